package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * The wallpaper of the lock screen, from a file or a drawable resource, with its layers drawn
 * over it.
 */
public class PasscodeBackground extends Drawable {

    /**
     * Called only when load decoded an image.
     */
    public interface Callback {
        void onLoaded(PasscodeBackground background);
    }

    public final Context context;
    /** File of the custom wallpaper, or null for the preset */
    public final String path;
    public final int resId;
    /**
     * Starts empty so draw works before setLayers is called. The layers are drawn in array order,
     * each over the last.
     */
    public Layer[] layers = new Layer[0];
    public Bitmap bitmap;
    /**
     * FILTER_BITMAP_FLAG smooths the bitmap when it is scaled to the bounds.
     */
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public PasscodeBackground(Context context, String path, int resId) {
        this.context = context;
        this.path = path;
        this.resId = resId;
    }

    public void setLayers(Layer[] layers) {
        this.layers = layers;
    }

    /**
     * Decodes the image and hands this drawable to the callback. An image that cannot be decoded
     * calls nothing.
     */
    public void load(Callback callback) {
        // A set path means the file is used, otherwise resId. A failed decode leaves bitmap null.
        bitmap = path != null ? BitmapFactory.decodeFile(path) : BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap != null) {
            callback.onLoaded(this);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Before a successful load, only the layers are drawn.
        if (bitmap != null) {
            // A null source rect stretches the whole image over the bounds, without keeping its
            // aspect ratio.
            canvas.drawBitmap(bitmap, null, getBounds(), paint);
        }
        for (Layer layer : layers) {
            layer.draw(canvas, getBounds());
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
