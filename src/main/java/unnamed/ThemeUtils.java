package unnamed;

import android.content.Context;
import android.content.res.Configuration;

public final class ThemeUtils {

    /**
     * A key for the context's day or night theme, so a resource loaded under one is not taken for the other.
     */
    public static Key obtain(Context context) {
        // Only the night bits of uiMode go in, so changes to other mode bits keep the same key.
        return new StringSignature("night-mode-"
                + (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK));
    }
}
