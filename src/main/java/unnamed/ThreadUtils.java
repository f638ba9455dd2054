/*
 * A thread without a looper also counts as background, so assertMainThread throws there too.
 */
package unnamed;

import android.os.Looper;

public final class ThreadUtils {

    public static boolean isOnBackgroundThread() {
        return Looper.myLooper() != Looper.getMainLooper();
    }

    public static void assertMainThread() {
        if (isOnBackgroundThread()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
