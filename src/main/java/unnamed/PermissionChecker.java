package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Sorts a permission into granted, not asked yet, denied (the user can still be asked) and
 * disabled (denied with "don't ask again", so no prompt will appear).
 */
public class PermissionChecker {
    public enum PermissionState {
        GRANTED, ASK, DENY, DISABLE
    }

    /**
     * Granted is checked first. The rationale flag alone cannot tell a never-asked permission from
     * one turned off, so the stored asked flag decides between them.
     */
    public static PermissionState check(Activity activity, String permission) {
        if (ContextPermissionHelper.checkPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return PermissionState.GRANTED;
        }
        if (activity.shouldShowRequestPermissionRationale(permission)) {
            return PermissionState.DENY;
        }
        // Refused without a rationale: never asked yet, or turned off for good after being asked.
        boolean asked = activity.getSharedPreferences(PermissionRequester.PREFS, Activity.MODE_PRIVATE).getBoolean(permission, false);
        // The flag is set only by PermissionRequester, so a permission requested any other way
        // reads as ASK.
        return asked ? PermissionState.DISABLE : PermissionState.ASK;
    }
}
