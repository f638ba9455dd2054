/*
 * Tests loading InputStreams for Uris. A factory-built loader reads a content Uri registered with
 * the shadow content resolver and an android_asset file Uri, which is compared byte for byte with
 * the project's asset file. A loader from ModelRegistry fetches http Uris from a local server,
 * where a missing path must fail.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class UriStreamModelLoaderTest {

    @Test
    public void readsContentAndAssetUris() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ModelLoader<Uri, InputStream> loader = new UriStreamModelLoader.Factory().build(context, new ModelLoaderRegistry(context));
        Uri content = Uri.parse("content://media/images/1");
        shadowOf(context.getContentResolver()).registerInputStream(content, new ByteArrayInputStream("door".getBytes()));
        assertArrayEquals("door".getBytes(), loader.getResourceFetcher(content, 0, 0).loadData().readAllBytes());
        // The relative path resolves against the test's working directory, so the tests must run
        // from the project root.
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets/font.otf")),
                loader.getResourceFetcher(Uri.parse("file:///android_asset/font.otf"), 0, 0).loadData().readAllBytes());
    }

    @Test
    public void readsWebAddressesThroughTheRegistry() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress below.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/door.png");
            // For a miss, the 404 with length -1 sends no body, and loadData for that path throws
            // IOException.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? 4 : -1);
            if (found) exchange.getResponseBody().write("door".getBytes());
            exchange.close();
        });
        server.start();
        try {
            String base = "http://localhost:" + server.getAddress().getPort();
            ModelLoader<Uri, InputStream> loader = ModelRegistry.get(RuntimeEnvironment.getApplication())
                    .buildModelLoader(Uri.class, InputStream.class);
            DataFetcher<InputStream> fetcher = loader.getResourceFetcher(Uri.parse(base + "/door.png"), 0, 0);
            assertArrayEquals("door".getBytes(), fetcher.loadData().readAllBytes());
            // cleanup frees the fetcher's stream once its bytes have been read.
            fetcher.cleanup();
            assertThrows(IOException.class, () -> loader.getResourceFetcher(Uri.parse(base + "/none.png"), 0, 0).loadData());
        } finally {
            // Stopping in finally ends the server even when a check fails.
            server.stop(0);
        }
    }
}
