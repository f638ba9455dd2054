package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * The single-value and collection-valued sources that a SourceListBuilder gathered.
 */
public final class ChainResult<T> {
    /**
     * Both lists are kept by reference, exactly as the builder passed them.
     */
    public final List<ValueSource<T>> singleSources;
    public final List<ValueSource<Collection<T>>> collectionSources;

    /**
     * The flags argument is not read.
     */
    public ChainResult(List<ValueSource<T>> singleSources, List<ValueSource<Collection<T>>> collectionSources, BuilderFlags flags) {
        this.singleSources = singleSources;
        this.collectionSources = collectionSources;
    }
}
