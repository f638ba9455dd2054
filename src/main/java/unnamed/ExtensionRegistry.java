package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extensions by the message they extend and their field number.
 */
public final class ExtensionRegistry {
    public final Map<List<Object>, ExtensionDescriptor<?, ?>> extensions = new HashMap<>();

    public void add(MessageLite containingType, int number, ExtensionDescriptor<?, ?> extension) {
        // The key is the list [message, number], equal by its elements; a later add for the same
        // pair replaces the earlier extension.
        extensions.put(Arrays.asList(containingType, number), extension);
    }

    /**
     * Null when no extension with that number is registered for the message.
     */
    public ExtensionDescriptor<?, ?> findExtension(MessageLite containingType, int number) {
        return extensions.get(Arrays.asList(containingType, number));
    }
}
