/*
 * Loads InputStreams for Uri models. Its Factory builds the loader around the registry's
 * UriModel-to-InputStream loader, and the factory's teardown does nothing. The loader creates a
 * UriDataFetcher for URIs and an AssetDataFetcher for asset paths. The asset fetcher reads through
 * the application context's AssetManager.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class UriStreamModelLoader extends BaseModelLoader<InputStream> implements UriModelLoader<Uri> {

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {

        @Override
        public void teardown() {}

        @Override
        public ModelLoader<Uri, InputStream> build(Context context, ModelLoaderRegistry factories) {
            return new UriStreamModelLoader(context,
                    factories.buildModelLoader(UriModel.class, InputStream.class));
        }
    }

    public UriStreamModelLoader(Context context, ModelLoader<UriModel, InputStream> uriModelLoader) {
        super(context, uriModelLoader);
    }

    @Override
    public DataFetcher<InputStream> buildFetcherForUri(Context context, Uri uri) {
        return new UriDataFetcher(context, uri);
    }

    @Override
    public DataFetcher<InputStream> buildFetcherForAsset(Context context, String asset) {
        return new AssetDataFetcher(context.getApplicationContext().getAssets(), asset);
    }
}
