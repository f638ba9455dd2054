/*
 * Wraps one non-null value as a Resource with a reported size of 1 and nothing to release. A null
 * value throws NullPointerException at construction.
 */
package unnamed;

public class DirectResource<T> implements Resource<T>
{
    public final T data;
    
    public DirectResource(final T data) {
        if (data == null) {
            throw new NullPointerException("Data must not be null");
        }
        this.data = data;
    }
    
    @Override
    public final T get() {
        return this.data;
    }
    
    @Override
    public final int getSize() {
        return 1;
    }
    
    @Override
    public void recycle() {
    }
}
