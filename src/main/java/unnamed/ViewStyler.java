/*
 * One shared instance that passes the drawable straight to View.setBackground on the given view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Sets a view's background.
 */
public final class ViewStyler {
    private static final ViewStyler INSTANCE = new ViewStyler();

    public static ViewStyler getInstance() {
        return INSTANCE;
    }

    public void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
