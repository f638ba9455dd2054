package unnamed;

import android.graphics.Bitmap;

/**
 * Turns a resource holding either a bitmap or a GIF into a drawable resource. When a bitmap
 * resource is present, it goes through the wrapped bitmap transcoder. Otherwise the GIF resource
 * is returned unchanged.
 */
public class GifBitmapWrapperTranscoder implements
        ResourceTranscoder<GifBitmapWrapper, GifDrawableWrapper> {
    public final ResourceTranscoder<Bitmap, BitmapResult> bitmapTranscoder;

    public GifBitmapWrapperTranscoder(ResourceTranscoder<Bitmap, BitmapResult> bitmapTranscoder) {
        this.bitmapTranscoder = bitmapTranscoder;
    }

    @Override
    public Resource<GifDrawableWrapper> transcode(Resource<GifBitmapWrapper> toTranscode) {
        GifBitmapWrapper gifBitmap = toTranscode.get();
        Resource<Bitmap> bitmapResource = gifBitmap.getBitmapResource();
        // The bitmap wins when both are present. The transcoder's result is cast to the target
        // resource type without a check.
        return bitmapResource != null
                ? (Resource<GifDrawableWrapper>) (Resource) this.bitmapTranscoder.transcode(bitmapResource)
                : gifBitmap.getGifResource();
    }

    @Override
    public String getId() {
        return "GifBitmapWrapperDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
