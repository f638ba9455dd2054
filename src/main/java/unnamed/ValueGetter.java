package unnamed;

/**
 * Reads the value at one position.
 */
public interface ValueGetter {
    Object get(int index);
}
