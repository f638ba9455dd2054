package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds model loaders from the factories registered for a model class and a data class, and
 * keeps the loaders it built until its memory is cleared.
 */
public class ModelLoaderRegistry {
    public final Context context;
    /**
     * Keys are [modelClass, dataClass] lists, equal by their elements.
     */
    public final Map<List<Class<?>>, ModelLoaderFactory<?, ?>> factories = new HashMap<>();
    public final Map<List<Class<?>>, ModelLoader<?, ?>> loaders = new HashMap<>();

    public ModelLoaderRegistry(Context context) {
        this.context = context;
    }

    /**
     * A later factory for the same pair replaces the earlier one, but a loader already built is
     * kept.
     */
    public synchronized <T, Y> void register(Class<T> modelClass, Class<Y> dataClass, ModelLoaderFactory<T, Y> factory) {
        factories.put(Arrays.<Class<?>>asList(modelClass, dataClass), factory);
    }

    /**
     * Returns null when no factory is registered for these classes.
     */
    public synchronized <T, Y> ModelLoader<T, Y> buildModelLoader(Class<T> modelClass, Class<Y> dataClass) {
        List<Class<?>> key = Arrays.<Class<?>>asList(modelClass, dataClass);
        ModelLoader<T, Y> loader = (ModelLoader<T, Y>) loaders.get(key);
        ModelLoaderFactory<T, Y> factory = (ModelLoaderFactory<T, Y>) factories.get(key);
        // A loader is built once per pair and reused until loaders is cleared.
        if (loader == null && factory != null) {
            // build may call back into this method; the lock is reentrant, so that thread does not
            // block.
            loader = factory.build(context, this);
            loaders.put(key, loader);
        }
        return loader;
    }
}
