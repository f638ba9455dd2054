/*
 * Tests RequestManager's request builders, memory callbacks, lifecycle handling and connectivity
 * retry. Lifecycle listeners are collected in a list, so the test drives onStart, onStop and
 * onDestroy itself. Loads wait for the target's size callback, which the test fires by hand.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.drawable.Drawable;
import android.net.*;
import android.os.Looper;
import java.io.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {
    final Context context = RuntimeEnvironment.getApplication();
    final List<LifecycleListener> lifecycle = new ArrayList<>();
    /**
     * Each lifecycle listener the manager registers is added to the list above.
     */
    final RequestManager manager = new RequestManager(context, lifecycle::add, null);

    /**
     * Logs each target callback as text in order, and keeps the size callback so the test decides
     * when the size becomes known.
     */
    static class Target implements ResourceTarget<String> {
        String log = "";
        SizeCallback size;
        public void getSize(SizeCallback callback) { size = callback; }
        public void onLoadCleared(Drawable d) { log += "cleared,"; }
        public void onLoadFailed(Exception e, Drawable d) { log += "failed,"; }
        public void onLoadStarted(Drawable d) { log += "started,"; }
        public void onResourceReady(String r, ImageTransition<? super String> t) { log += r + ","; }
        public RequestHolder getRequest() { return null; }
        public void setRequest(RequestHolder holder) {}
        public void onStart() {} public void onStop() {} public void onDestroy() {}
    }

    @Test
    public void buildersAndMemory() {
        List<Object> made = new ArrayList<>();
        manager.requestListener = made::add;
        // Each builder call is reported to requestListener in call order.
        assertEquals(Arrays.asList(manager.loadFile(new File("a")), manager.loadInteger(7)), made);
        // Integer loads are signed with the key ThemeUtils derives from the context.
        assertEquals(ThemeUtils.obtain(context), manager.loadInteger(7).signature);
        assertThrows(IllegalArgumentException.class, () -> manager.buildRequest(String.class));
        manager.onLowMemory();
        assertTrue(manager.modelRegistry.loaders.isEmpty());
        manager.asFile();
        // A moderate trim level empties the model registry just as onLowMemory does.
        manager.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_MODERATE);
        assertTrue(manager.modelRegistry.loaders.isEmpty());
    }

    @Test
    public void lifecycleAndConnectivity() {
        ModelLoader<String, String> loader = (model, width, height) -> new DataFetcher<String>() {
            public String loadData() throws IOException {
                // With no active network the fetcher throws IOException, which gives the "failed"
                // entry.
                if (!ConnectivityFactory.isConnected(context)) throw new IOException();
                return model + width;
            }
            public void cleanup() {}
        };
        Target target = manager.modelBuilder(loader, String.class).load("door").build(String.class).into(new Target());
        lifecycle.forEach(LifecycleListener::onStop);
        target.size.onSizeReady(4, 4);
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        lifecycle.forEach(LifecycleListener::onStart);
        target.size.onSizeReady(4, 4);
        shadowOf(cm).setActiveNetworkInfo(online);
        // The broadcast reaches the manager's connectivity receiver only after the main looper
        // idles.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        target.size.onSizeReady(4, 4);
        lifecycle.forEach(LifecycleListener::onDestroy);
        // "door4" is the model joined with width 4, and "cleared" comes from onDestroy.
        assertEquals("started,started,failed,started,door4,cleared,", target.log);
    }
}
