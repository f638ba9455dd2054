package unnamed;

/**
 * A message's extensions. Starts mutable; once made immutable it stays so, and a clone is a new
 * mutable set.
 */
public final class ExtensionSet<T> implements Cloneable {
    public boolean immutable;

    public boolean isImmutable() {
        return immutable;
    }

    public void makeImmutable() {
        immutable = true;
    }

    @Override
    public ExtensionSet<T> clone() {
        // The copy is a new mutable set; the immutable flag is not carried over.
        return new ExtensionSet<>();
    }
}
