/*
 * Handles extensions for messages that are ProtoEnums.ExtendableMessage by reading and replacing
 * their extensions field. getMutableExtensions swaps an immutable set for a clone, so a caller can
 * change it without altering the frozen one. Parsing, sizing and writing entries throw
 * NoSuchMethodError, so only lookup, support checks and freezing work here.
 */
package unnamed;

import java.util.Map;

public final class ExtensionSchemaLite extends ExtensionSchema<Object>
{
    @Override
    public final ExtensionSet<Object> getExtensions(final Object o) {
        // Casts without checking. A message that fails isSupported throws ClassCastException here.
        return ((ProtoEnums.ExtendableMessage)o).extensions;
    }
    
    @Override
    public final ExtensionSet<Object> getMutableExtensions(final Object o) {
        final ProtoEnums.ExtendableMessage message = (ProtoEnums.ExtendableMessage)o;
        // Copy on write. After makeImmutable, the next call stores a clone on the message, and
        // later calls reuse that clone until it is frozen again.
        if (message.extensions.isImmutable()) {
            message.extensions = message.extensions.clone();
        }
        return message.extensions;
    }
    
    @Override
    public final void makeImmutable(final Object o) {
        // Freezes the set the message holds now. A later getMutableExtensions call will then clone
        // it.
        this.getExtensions(o).makeImmutable();
    }
    
    @Override
    public final <UT, UB> UB parseExtensionWithBuilder(final Reader reader, final Object o, final ExtensionRegistry extensionRegistry, final ExtensionSet<Object> set, final UB ub, final UnknownFieldSet<UT, UB> unknownFieldSet) {
        throw new NoSuchMethodError();
    }
    
    @Override
    public final int computeEntrySize(final Map.Entry<?, ?> entry) {
        entry.getKey();
        throw new NoSuchMethodError();
    }
    
    @Override
    public final Object findExtensionByNumber(final ExtensionRegistry extensionRegistry, final MessageLite messageLite, final int n) {
        // Looks up the extension by field number through the registry for this message.
        return extensionRegistry.findExtension(messageLite, n);
    }
    
    @Override
    public final boolean isSupported(final MessageLite messageLite) {
        return messageLite instanceof ProtoEnums.ExtendableMessage;
    }
    
    @Override
    public final void parseExtensionField(final Reader reader, final Object o, final ExtensionRegistry extensionRegistry, final ExtensionSet<Object> set) {
        throw new NoSuchMethodError();
    }
    
    @Override
    public final void parseLazyExtension(final LazyReader lazyReader, final Object o, final ExtensionRegistry extensionRegistry, final ExtensionSet<Object> set) {
        throw new NoSuchMethodError();
    }
    
    @Override
    public final void writeEntry(final Writer writer, final Map.Entry<?, ?> entry) {
        entry.getKey();
        throw new NoSuchMethodError();
    }
}
