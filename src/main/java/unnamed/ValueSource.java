package unnamed;

/**
 * A source of values of type T, gathered by SourceListBuilder; declares no members.
 */
public interface ValueSource<T> {
}
