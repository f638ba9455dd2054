package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListFactory {
    /**
     * An empty list with room for size elements; it still grows past them.
     */
    public static <T> List<T> presizedList(int size) {
        // A negative size makes ArrayList throw IllegalArgumentException.
        return new ArrayList<>(size);
    }
}
