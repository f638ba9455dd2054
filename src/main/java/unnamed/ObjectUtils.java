package unnamed;

public final class ObjectUtils {
    /**
     * Null-safe equals: two nulls are equal, a null and a non-null are not.
     */
    public static boolean areEqual(Object a, Object b) {
        // When a is not null, a's own equals decides, also when b is null.
        return a == null ? b == null : a.equals(b);
    }
}
