package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Asks for runtime permissions and remembers which ones have been asked for, so PermissionChecker
 * can tell a first request from a permission turned off for good.
 */
public class PermissionRequester {
    /**
     * Keys are permission names, each set to true once requested.
     */
    static final String PREFS = "permissions_asked";

    public static void request(Activity activity, String[] permissions, int requestCode) {
        SharedPreferences.Editor editor = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE).edit();
        for (String permission : permissions) {
            editor.putBoolean(permission, true);
        }
        // commit writes before returning, so the flags are stored before the prompt appears.
        editor.commit();
        activity.requestPermissions(permissions, requestCode);
    }
}
