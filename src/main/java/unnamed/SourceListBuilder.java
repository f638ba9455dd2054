/*
 * Collects single-value sources and collection-valued sources into two lists, presized by maxCount
 * and selectorCount. When build is called, it hands both lists to a new ChainResult, with null as
 * the third argument.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class SourceListBuilder<T> {
    public final List<ValueSource<T>> singleSources;
    public final List<ValueSource<Collection<T>>> collectionSources;

    public SourceListBuilder(int maxCount, int selectorCount) {
        this.singleSources = ListFactory.presizedList(maxCount);
        this.collectionSources = ListFactory.presizedList(selectorCount);
    }

    public SourceListBuilder(int maxCount, int selectorCount, BuilderFlags builderFlags) {
        this(maxCount, selectorCount);
    }

    /**
     * The unchecked cast only widens the element type. Both add methods return this so calls can
     * be chained.
     */
    public final SourceListBuilder<T> addSource(ValueSource<? extends T> value) {
        this.singleSources.add((ValueSource<T>) value);
        return this;
    }

    public final SourceListBuilder<T> addCollectionSource(ValueSource<? extends Collection<? extends T>> value) {
        this.collectionSources.add((ValueSource<Collection<T>>) value);
        return this;
    }

    public final ChainResult<T> build() {
        return new ChainResult<>(singleSources, collectionSources, null);
    }
}
