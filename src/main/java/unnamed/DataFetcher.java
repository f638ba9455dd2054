package unnamed;

/**
 * Gets the data once; cleanup releases it after it has been used.
 */
public interface DataFetcher<T> {
    T loadData() throws Exception;

    /**
     * Must cope with a loadData that never ran or that failed.
     */
    void cleanup();
}
