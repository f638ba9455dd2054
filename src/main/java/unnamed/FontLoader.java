package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Loads typefaces shipped in the assets.
 */
public class FontLoader {
    public static Typeface load(Context context, String name) {
        // name is a path inside the assets; a missing file throws at runtime.
        return Typeface.createFromAsset(context.getAssets(), name);
    }
}
