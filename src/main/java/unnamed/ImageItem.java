package unnamed;

/**
 * An image as it came with the ad, wrapped; BitmapLoader.unwrap takes the drawable out.
 */
public final class ImageItem {
    /**
     * Stored exactly as given, null included.
     */
    public final Object wrappedDrawable;

    public ImageItem(Object wrappedDrawable) {
        this.wrappedDrawable = wrappedDrawable;
    }

    public Object getWrappedDrawable() {
        return wrappedDrawable;
    }
}
