/*
 * Creates and tracks load requests for one lifecycle. It builds request builders for files and
 * themed integers, using loaders from a model registry. It pauses, resumes or clears every tracked
 * request as the lifecycle starts, stops or is destroyed. Builders and requests made here share
 * its context, model registry, request tracker and lifecycle tracker. Each one passes through a
 * RequestRegistry that reports it to the optional requestListener. A connectivity monitor restarts
 * requests when the network comes back.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class RequestManager implements LifecycleListener {
    public final Context context;
    public final LifecycleTracker lifecycleTracker;
    public final ModelRegistry modelRegistry;
    public final RequestTracker requestTracker;
    public final TreeNode treeNode;
    public final RequestRegistry requestRegistry;
    /**
     * Read at each registration, so assigning it affects only requests created afterwards. A null
     * value means no one is notified.
     */
    public RequestListener requestListener;

    public interface RequestListener {
        <T> void onRequestCreated(Request<T, ?, ?, ?> request);
    }

    private static class NetworkChangeListener implements ConnectivityMonitor.ConnectivityListener {

        public final RequestTracker requestTracker;

        public NetworkChangeListener(RequestTracker requestTracker) {
            this.requestTracker = requestTracker;
        }

        /**
         * Only reconnection acts. Losing connectivity leaves requests as they are.
         */
        @Override
        public void onConnectivityChanged(boolean isConnected) {
            if (isConnected) {
                requestTracker.restartRequests();
            }
        }
    }

    public RequestManager(Context context, LifecycleTracker lifecycleTracker, TreeNode treeNode) {
        this(context, lifecycleTracker, treeNode, new RequestTracker(), new ConnectivityFactory());
    }

    public RequestManager(Context context, final LifecycleTracker lifecycleTracker, TreeNode treeNode,
                   RequestTracker requestTracker, ConnectivityFactory factory) {
        // Keeps the application context rather than the caller's, for use by every builder. The
        // model registry below is still looked up with the context as passed.
        this.context = context.getApplicationContext();
        this.lifecycleTracker = lifecycleTracker;
        this.treeNode = treeNode;
        this.requestTracker = requestTracker;
        this.modelRegistry = ModelRegistry.get(context);
        this.requestRegistry = new RequestRegistry();

        ConnectivityMonitor connectivityMonitor = factory.build(context,
                new NetworkChangeListener(requestTracker));

        // From a background thread, the registration is posted to the main thread
        if (ThreadUtils.isOnBackgroundThread()) {
            // Until this posted task runs, lifecycle events may reach the connectivity monitor,
            // which is registered below at once, but not this manager.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    lifecycleTracker.addListener(RequestManager.this);
                }
            });
        } else {
            lifecycleTracker.addListener(this);
        }

        lifecycleTracker.addListener(connectivityMonitor);
    }

    /**
     * Start maps to resume, stop to pause, and destroy to clearing every tracked request.
     */
    @Override
    public void onStart() {
        resumeRequests();
    }

    @Override
    public void onStop() {
        pauseRequests();
    }

    @Override
    public void onDestroy() {
        requestTracker.clearRequests();
    }

    public RequestBuilder<File> asFile() {
        return buildRequest(File.class);
    }

    /**
     * Like asFile but for Integer models, with a signature from ThemeUtils.obtain(context) added
     * to the builder.
     */
    public RequestBuilder<Integer> asThemedInteger() {
        RequestBuilder<Integer> requestBuilder = buildRequest(Integer.class);
        requestBuilder.signature(ThemeUtils.obtain(context));
        return requestBuilder;
    }

    public void onLowMemory() {
        modelRegistry.clearMemory();
    }

    public void onTrimMemory(int level) {
        modelRegistry.trimMemory(level);
    }

    /**
     * Both pause and resume assert the main thread, so onStart and onStop must also be called
     * there.
     */
    public void pauseRequests() {
        ThreadUtils.assertMainThread();
        requestTracker.pauseRequests();
    }

    public void resumeRequests() {
        ThreadUtils.assertMainThread();
        requestTracker.resumeRequests();
    }

    public <A, T> ModelBuilder<A, T> modelBuilder(
            ModelLoader<A, T> modelLoader, Class<T> dataClass) {
        return new ModelBuilder<>(modelLoader, dataClass);
    }

    /**
     * Builds requests with an explicitly given model loader and data class, rather than the file
     * and stream loaders that buildRequest looks up.
     */
    public final class ModelBuilder<A, T> {

        public final Class<T> dataClass;
        public final ModelLoader<A, T> modelLoader;

        public final class LoadRequestBuilder {

            public final A model;
            public final Class<A> modelClass;
            public final boolean hasModel;

            public LoadRequestBuilder(A model) {
                this.hasModel = true;
                this.model = model;
                // A null model gives a null class through classOfNullable.
                this.modelClass = RequestManager.classOf(model);
            }

            /**
             * Creates the request with this manager's shared parts and reports it through the
             * registry. Because the only constructor sets hasModel, build always loads the model
             * before returning the request.
             */
            public <Z> GenericRequest<A, T, Z> build(Class<Z> resourceClass) {
                RequestRegistry requestRegistry =
                        RequestManager.getRequestRegistry(RequestManager.this);
                GenericRequest<A, T, Z> request = new GenericRequest<>(RequestManager.getContext(RequestManager.this),
                        RequestManager.getModelRegistry(RequestManager.this), modelClass,
                        RequestManager.getModelLoader(ModelBuilder.this), RequestManager.getDataClass(ModelBuilder.this),
                        resourceClass, RequestManager.getRequestTracker(RequestManager.this),
                        RequestManager.getLifecycleTracker(RequestManager.this),
                        RequestManager.getRequestRegistry(RequestManager.this));
                requestRegistry.register(request);
                if (hasModel) {
                    request.load(model);
                }
                return request;
            }
        }

        public ModelBuilder(ModelLoader<A, T> modelLoader, Class<T> dataClass) {
            this.modelLoader = modelLoader;
            this.dataClass = dataClass;
        }

        public LoadRequestBuilder load(A model) {
            return new LoadRequestBuilder(model);
        }
    }

    public RequestBuilder<File> loadFile(File file) {
        RequestBuilder<File> requestBuilder = asFile();
        requestBuilder.load(file);
        return requestBuilder;
    }

    public RequestBuilder<Integer> loadInteger(Integer integer) {
        RequestBuilder<Integer> requestBuilder = asThemedInteger();
        requestBuilder.load(integer);
        return requestBuilder;
    }

    /**
     * Looks up file and stream loaders for the type. A non-null type with neither loader fails at
     * once with IllegalArgumentException; a null type skips the check.
     */
    public final <T> RequestBuilder<T> buildRequest(Class<T> type) {
        ModelLoader<T, ?> fileModelLoader = ModelRegistry.buildFileModelLoader(type, context);
        ModelLoader<T, ?> streamModelLoader = ModelRegistry.buildStreamModelLoader(type, context);
        if (type != null && fileModelLoader == null && streamModelLoader == null) {
            throw new IllegalArgumentException("Unknown type " + type
                    + ". You must provide a Model of a type for which there is a registered ModelLoader,"
                    + " if you are using a custom model, you must first call Glide#register"
                    + " with a ModelLoaderFactory for your custom model class");
        }

        RequestBuilder<T> requestBuilder = new RequestBuilder<>(type, fileModelLoader, streamModelLoader,
                context, modelRegistry, requestTracker, lifecycleTracker, requestRegistry);
        // Registration notifies requestListener, if it is set, before the builder is returned.
        requestRegistry.register(requestBuilder);
        return requestBuilder;
    }

    /**
     * Returns the object's runtime class, which may be a subclass of T's declared class, or null
     * for a null object.
     */
    public static <T> Class<T> classOfNullable(T object) {
        return object != null ? (Class<T>) object.getClass() : null;
    }

    public static Class classOf(Object obj) {
        return classOfNullable(obj);
    }

    class RequestRegistry {

        public RequestRegistry() {
        }

        /**
         * Returns the same request it was given, so the call can be used inline.
         */
        public <A, X extends Request<A, ?, ?, ?>> X register(X request) {
            if (RequestManager.getRequestListener(RequestManager.this) != null) {
                RequestManager.getRequestListener(RequestManager.this).onRequestCreated(request);
            }

            return request;
        }
    }

    /**
     * Static accessors through which the nested builders read the fields of this manager and of a
     * ModelBuilder.
     */
    public static RequestRegistry getRequestRegistry(RequestManager requestManager) {
        return requestManager.requestRegistry;
    }

    public static Class getDataClass(ModelBuilder modelBuilder) {
        return modelBuilder.dataClass;
    }

    public static Context getContext(RequestManager requestManager) {
        return requestManager.context;
    }

    public static ModelLoader getModelLoader(ModelBuilder modelBuilder) {
        return modelBuilder.modelLoader;
    }

    public static LifecycleTracker getLifecycleTracker(RequestManager requestManager) {
        return requestManager.lifecycleTracker;
    }

    public static ModelRegistry getModelRegistry(RequestManager requestManager) {
        return requestManager.modelRegistry;
    }

    public static RequestTracker getRequestTracker(RequestManager requestManager) {
        return requestManager.requestTracker;
    }

    public static RequestListener getRequestListener(RequestManager requestManager) {
        return requestManager.requestListener;
    }
}
