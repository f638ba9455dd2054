package unnamed;

/**
 * A loaded value with its size; recycle releases what it holds.
 */
public interface Resource<T> {
    T get();

    int getSize();

    /**
     * Releases what the value holds; the result of get is not to be used afterwards.
     */
    void recycle();
}
