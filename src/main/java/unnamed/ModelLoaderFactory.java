package unnamed;

import android.content.Context;

/**
 * Builds the ModelLoaderRegistry's loader for models of type T and data of type Y.
 */
public interface ModelLoaderFactory<T, Y> {
    /**
     * factories lets a loader build the loaders it passes work to, as UriFactory does.
     */
    ModelLoader<T, Y> build(Context context, ModelLoaderRegistry factories);

    void teardown();
}
