/*
 * Fetches the body of an HTTP response for a UriModel's address: loadData opens the connection and
 * returns its stream, and cleanup closes whatever loadData opened. The connection and stream live
 * in fields so cleanup can release them, even after loadData threw.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens a web address and gives the body of its answer; an answer other than 2xx is an error.
 */
public class HttpUrlFetcher implements DataFetcher<InputStream> {
    public final UriModel model;
    public HttpURLConnection connection;
    public InputStream stream;

    public HttpUrlFetcher(UriModel model) {
        this.model = model;
    }

    @Override
    public InputStream loadData() throws Exception {
        connection = (HttpURLConnection) new URL(model.url).openConnection();
        int code = connection.getResponseCode();
        // Integer division keeps only the hundreds digit: 204 gives 2 and passes, 304 gives 3 and
        // throws.
        if (code / 100 != 2) {
            throw new IOException("HTTP " + code + " for " + model.url);
        }
        stream = connection.getInputStream();
        return stream;
    }

    @Override
    public void cleanup() {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException ignored) {
        }
        if (connection != null) {
            connection.disconnect();
        }
    }
}
