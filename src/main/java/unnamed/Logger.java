package unnamed;

import android.util.Log;

/**
 * Writes the ad pieces' errors to the log under the tag "Ads".
 */
public final class Logger {
    /**
     * One tag for all ad errors, so they can be filtered together.
     */
    private static final String TAG = "Ads";

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
