package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Takes the drawable out of a wrapped image.
 */
public final class BitmapLoader {

    /**
     * A drawable comes back as it is; anything else is no image.
     */
    public static Object unwrap(Object wrapped) {
        if (wrapped instanceof Drawable) {
            return wrapped;
        }
        // Anything that is not a Drawable fails here instead of returning null.
        throw new IllegalArgumentException("Not an image: " + wrapped);
    }
}
