package unnamed;

/**
 * A bitmap transcoded for display, so it stands where a gif's drawable would.
 */
public interface BitmapResult extends GifDrawableWrapper {
}
