package unnamed;

/**
 * What a GifBitmapWrapper becomes for display: the drawable of its bitmap or of its gif.
 */
public interface GifDrawableWrapper {
}
