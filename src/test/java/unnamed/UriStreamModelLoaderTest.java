package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import java.io.*;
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
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets/font.otf")),
                loader.getResourceFetcher(Uri.parse("file:///android_asset/font.otf"), 0, 0).loadData().readAllBytes());
    }
}
