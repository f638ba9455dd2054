/*
 * Key made of a type, a value accessor, an instance and an array of element keys, compared one
 * position at a time.
 */
package unnamed;

public final class MatchKey {
    public final Object instance;
    public final ElementKey[] keys;

    public final ValueGetter accessor;

    public final ProtoType type;

    public MatchKey(ProtoType type, ValueGetter accessor, Object instance, ElementKey[] keys) {
        this.type = type;
        this.accessor = accessor;
        this.instance = instance;
        this.keys = keys;
    }

    /**
     * True only when other is non-null and, at the index, both accessors' values and both element
     * keys are equal. Type and instance are not compared. The index must lie within both keys
     * arrays.
     */
    public final boolean equalsAt(MatchKey other, int index) {
        if (other == null) {
            return false;
        }
        if (ObjectUtils.areEqual(this.accessor.get(index), other.accessor.get(index)) &&
                ObjectUtils.areEqual(this.keys[index], other.keys[index])) {
            return true;
        }
        return false;
    }
}
