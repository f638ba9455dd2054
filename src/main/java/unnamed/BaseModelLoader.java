/*
 * Routes each Uri to one of three fetcher sources by its scheme and first path segment. Subclasses
 * supply the asset and generic fetchers for their data type T.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.List;

/**
 * Loads Uris: an http or https Uri through the UriModel loader when there is one, an asset Uri
 * (file:///android_asset/...) through buildFetcherForAsset, any other through buildFetcherForUri.
 */
public abstract class BaseModelLoader<T> implements ModelLoader<Uri, T> {
    public static final String ASSET_PREFIX = "file:///android_asset/";
    public final Context context;
    public final ModelLoader<UriModel, T> uriModelLoader;

    public BaseModelLoader(Context context, ModelLoader<UriModel, T> uriModelLoader) {
        this.context = context;
        this.uriModelLoader = uriModelLoader;
    }

    @Override
    public final DataFetcher<T> getResourceFetcher(Uri uri, int width, int height) {
        List<String> segments = uri.getPathSegments();
        // With no uriModelLoader, http and https Uris fall through to buildFetcherForUri.
        if (uriModelLoader != null && ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))) {
            return uriModelLoader.getResourceFetcher(new UriModel(uri.toString()), width, height);
        }
        if ("file".equals(uri.getScheme()) && !segments.isEmpty() && "android_asset".equals(segments.get(0))) {
            return buildFetcherForAsset(context, uri.toString().substring(ASSET_PREFIX.length()));
        }
        return buildFetcherForUri(context, uri);
    }

    public abstract DataFetcher<T> buildFetcherForUri(Context context, Uri uri);

    public abstract DataFetcher<T> buildFetcherForAsset(Context context, String asset);
}
