/*
 * Mutable holder for a single long value, with no behavior.
 */
package unnamed;

public final class LongHolder {
    public long value;
}
