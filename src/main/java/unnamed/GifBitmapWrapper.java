package unnamed;

import android.graphics.Bitmap;

/**
 * Holds a decoded image: a bitmap resource for a still image, or a gif resource.
 */
public class GifBitmapWrapper {
    /**
     * Either may be null; the constructor does not check which one is set.
     */
    public final Resource<Bitmap> bitmapResource;
    public final Resource<GifDrawableWrapper> gifResource;

    public GifBitmapWrapper(Resource<Bitmap> bitmapResource, Resource<GifDrawableWrapper> gifResource) {
        this.bitmapResource = bitmapResource;
        this.gifResource = gifResource;
    }

    public Resource<Bitmap> getBitmapResource() {
        return bitmapResource;
    }

    public Resource<GifDrawableWrapper> getGifResource() {
        return gifResource;
    }
}
