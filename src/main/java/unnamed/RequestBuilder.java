package unnamed;

import android.content.Context;

/**
 * A request for models of type T with the registry's loaders for T; the signature tells variants apart.
 */
public class RequestBuilder<T> extends Request<T, Object, Object, Object> {
    public final Class<T> modelClass;
    public final ModelLoader<T, ?> fileModelLoader;
    public final ModelLoader<T, ?> streamModelLoader;
    /**
     * Stays null until signature is called.
     */
    public Key signature;

    public RequestBuilder(Class<T> modelClass, ModelLoader<T, ?> fileModelLoader, ModelLoader<T, ?> streamModelLoader,
            Context context, ModelRegistry modelRegistry, RequestTracker requestTracker,
            LifecycleTracker lifecycleTracker, RequestManager.RequestRegistry requestRegistry) {
        this.modelClass = modelClass;
        this.fileModelLoader = fileModelLoader;
        this.streamModelLoader = streamModelLoader;
    }

    /**
     * A later call replaces the earlier key. With ThemeUtils.obtain, day and night loads get
     * different keys.
     */
    public RequestBuilder<T> signature(Key signature) {
        this.signature = signature;
        return this;
    }
}
