/*
 * Opens an AssetManager stream for a path relative to the assets folder and keeps it so cleanup
 * can close it after use.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens an asset by its path.
 */
public class AssetDataFetcher implements DataFetcher<InputStream> {
    public final AssetManager assets;
    public final String path;
    public InputStream stream;

    public AssetDataFetcher(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    @Override
    public InputStream loadData() throws Exception {
        stream = assets.open(path);
        return stream;
    }

    @Override
    public void cleanup() {
        // Cleanup before loadData does nothing, and a failing close is ignored.
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException ignored) {
        }
    }
}
