/*
 * Abstract contract for message extensions. A subclass reads extension fields from a Reader into
 * an ExtensionSet, finds extensions in an ExtensionRegistry by field number, sizes and writes set
 * entries, and freezes a message's extensions. The class holds no state; all of the work is left
 * to subclasses.
 */
package unnamed;

import java.util.Map;

/**
 * Reads, looks up and makes immutable the extensions of the messages that a schema supports.
 */
public abstract class ExtensionSchema<T> {
    public abstract ExtensionSet<T> getExtensions(Object message);

    public abstract ExtensionSet<T> getMutableExtensions(Object message);

    public abstract void makeImmutable(Object message);

    public abstract <UT, UB> UB parseExtensionWithBuilder(Reader reader, Object extension, ExtensionRegistry registry, ExtensionSet<T> set, UB unknownFields, UnknownFieldSet<UT, UB> unknownFieldSet);

    public abstract int computeEntrySize(Map.Entry<?, ?> entry);

    /**
     * Takes the same registry, message and field number that ExtensionRegistry.findExtension keys
     * on.
     */
    public abstract Object findExtensionByNumber(ExtensionRegistry registry, MessageLite message, int number);

    public abstract boolean isSupported(MessageLite message);

    public abstract void parseExtensionField(Reader reader, Object extension, ExtensionRegistry registry, ExtensionSet<T> set);

    public abstract void parseLazyExtension(LazyReader reader, Object extension, ExtensionRegistry registry, ExtensionSet<T> set);

    public abstract void writeEntry(Writer writer, Map.Entry<?, ?> entry);
}
