package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Something drawn over a {@link PasscodeBackground}.
 */
public interface Layer {
    /**
     * Draws on the canvas within bounds.
     */
    void draw(Canvas canvas, Rect bounds);
}
