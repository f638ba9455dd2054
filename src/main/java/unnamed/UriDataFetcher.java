/*
 * loadData opens the stream and keeps it, so cleanup can close it after the caller is done
 * reading.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens a file, content or android.resource Uri through the ContentResolver.
 */
public class UriDataFetcher implements DataFetcher<InputStream> {
    public final Context context;
    public final Uri uri;
    public InputStream stream;

    public UriDataFetcher(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public InputStream loadData() throws Exception {
        stream = context.getContentResolver().openInputStream(uri);
        return stream;
    }

    @Override
    public void cleanup() {
        // A failing close is ignored, and cleanup before any loadData finds a null stream and does
        // nothing.
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException ignored) {
        }
    }
}
