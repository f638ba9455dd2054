package unnamed;

/**
 * Gives the fetcher that gets the data of type T for a model of type A.
 */
public interface ModelLoader<A, T> {
    /**
     * width and height are the target's size in pixels, as onSizeReady passes them.
     */
    DataFetcher<T> getResourceFetcher(A model, int width, int height);
}
