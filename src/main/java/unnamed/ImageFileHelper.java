package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.Lanvitra.HanumanDoorLockScreeen.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Door art and the wallpaper files. A preset wallpaper is a drawable resource id; a custom one is
 * the cropped image in {@link #getTempFile}, stored as a path or a file URI.
 */
public class ImageFileHelper {
    /** Door art, indexed by the pendant setting */
    public static final int[] doorBackgrounds = {R.drawable.door_1, R.drawable.door_2, R.drawable.door_3};

    @SuppressWarnings("deprecation")
    public static Drawable loadDrawable(Context context, int id) {
        return context.getResources().getDrawable(id);
    }

    /**
     * The wallpaper to show, or null when no wallpaper is set or "no wallpaper" is on. A custom
     * image comes before the preset.
     */
    public static PasscodeBackground loadPasscodeBackground(Context context, LockPreferencesSource settings) {
        int background = settings.getBackground();
        String path = settings.getBackgroundPath();
        // -1 means the wallpaper is off; 0 with no path means nothing was chosen. A path with
        // preset 0 still shows.
        if (background < 0 || (path == null && background == 0)) {
            return null;
        }
        return new PasscodeBackground(context, path == null ? null : Uri.parse(path).getPath(), background);
    }

    /** A preset replaces the custom image, so its file is removed. */
    public static void applyBackground(Context context, int background) {
        // delete returns false when there is no file, and that is ignored.
        getTempFile(context).delete();
    }

    public static void applyBackgroundPath(Context context, String path) {
        if (path != null) {
            processImage(context, path);
        }
    }

    /** Where the cropper writes the custom wallpaper. */
    public static File getTempFile(Context context) {
        return new File(context.getFilesDir(), "wallpaper.jpg");
    }

    /**
     * Shrinks the image at the path (or file URI) in place, by halves, while it stays at least the
     * screen's size. An image that is already small enough, or unreadable, is left as it is.
     */
    public static void processImage(Context context, String path) {
        String file = Uri.parse(path).getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the size is read here; no pixels are decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, options);
        DisplayMetrics screen = context.getResources().getDisplayMetrics();
        int sample = 1;
        // Halves while the next halving still covers the screen: 4320x7680 on a 1080x1920 screen
        // gives a sample of 4, so 1080x1920. An unreadable file has size -1 and keeps sample 1.
        while (options.outWidth / (sample * 2) >= screen.widthPixels && options.outHeight / (sample * 2) >= screen.heightPixels) {
            sample *= 2;
        }
        // Nothing to shrink, so the file is left untouched.
        if (sample == 1) {
            return;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file, options);
        // The source file is overwritten, as JPEG at quality 90.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
        }
    }
}
