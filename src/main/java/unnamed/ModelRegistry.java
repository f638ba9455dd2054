/*
 * Process-wide registry of model loaders. The constructor registers stream factories for UriModel,
 * Uri, File and Integer models, and get lazily makes the single instance. Loaders are built on
 * first request and cached by the parent; File and Integer loaders wrap the Uri loader, and
 * UriModel loads go through HttpUrlFetcher. clearMemory and trimMemory drop the cache so loaders
 * are rebuilt later.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.InputStream;

/**
 * The app's one registry of model loaders: web addresses, Uris, Files and resource ids load as streams.
 */
public class ModelRegistry extends ModelLoaderRegistry {
    public static ModelRegistry instance;

    /**
     * Files and resource ids load through the registry's loader for their Uri.
     */
    static class UriFactory<A> implements ModelLoaderFactory<A, InputStream> {

        @Override
        public ModelLoader<A, InputStream> build(final Context context, ModelLoaderRegistry factories) {
            // Looked up once when this wrapper is built, so a rebuild after clearMemory fetches
            // the Uri loader again.
            final ModelLoader<Uri, InputStream> uriLoader = factories.buildModelLoader(Uri.class, InputStream.class);
            return new ModelLoader<A, InputStream>() {
                @Override
                public DataFetcher<InputStream> getResourceFetcher(A model, int width, int height) {
                    Uri uri = model instanceof File ? Uri.fromFile((File) model) : Uri.parse(
                            ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + model);
                    return uriLoader.getResourceFetcher(uri, width, height);
                }
            };
        }

        @Override
        public void teardown() {}
    }

    /**
     * Web addresses load over HTTP.
     */
    static class UrlFactory implements ModelLoaderFactory<UriModel, InputStream> {

        @Override
        public ModelLoader<UriModel, InputStream> build(Context context, ModelLoaderRegistry factories) {
            return new ModelLoader<UriModel, InputStream>() {
                @Override
                public DataFetcher<InputStream> getResourceFetcher(UriModel model, int width, int height) {
                    // Each request gets a new fetcher, since HttpUrlFetcher keeps its connection
                    // and stream in fields.
                    return new HttpUrlFetcher(model);
                }
            };
        }

        @Override
        public void teardown() {}
    }

    public ModelRegistry(Context context) {
        super(context);
        register(UriModel.class, InputStream.class, new UrlFactory());
        register(Uri.class, InputStream.class, new UriStreamModelLoader.Factory());
        register(File.class, InputStream.class, new UriFactory<File>());
        register(Integer.class, InputStream.class, new UriFactory<Integer>());
    }

    public static synchronized ModelRegistry get(Context context) {
        if (instance == null) {
            // The application context is stored rather than the caller's, so a passed activity is
            // not held by the static instance.
            instance = new ModelRegistry(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The loader of file descriptors registered for this model class, or null.
     */
    public static <T> ModelLoader<T, ParcelFileDescriptor> buildFileModelLoader(Class<T> modelClass, Context context) {
        // Null unless a factory for this class and ParcelFileDescriptor has been registered; the
        // constructor registers stream factories only.
        return get(context).buildModelLoader(modelClass, ParcelFileDescriptor.class);
    }

    public static <T> ModelLoader<T, InputStream> buildStreamModelLoader(Class<T> modelClass, Context context) {
        return get(context).buildModelLoader(modelClass, InputStream.class);
    }

    /**
     * Drops the loaders built so far; they are built again when next asked for.
     */
    public synchronized void clearMemory() {
        loaders.clear();
    }

    public void trimMemory(int level) {
        // TRIM_MEMORY_MODERATE and higher levels clear the cache; lighter trims keep it.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            clearMemory();
        }
    }
}
