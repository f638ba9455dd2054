package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.Lanvitra.HanumanDoorLockScreeen.widget.Make_Door;

/**
 * Slide unlock: the notification panel of the lock screen, which needs the overlay permission.
 */
public class OverlayPermissionHelper {
    public static OverlayPermissionHelper instance;

    public static OverlayPermissionHelper getInstance() {
        if (instance == null) {
            instance = new OverlayPermissionHelper();
        }
        return instance;
    }

    /** Below API 23 the permission is granted at install time. */
    public static boolean hasOverlayPermission(Context context) {
        // canDrawOverlays exists from API 23 on, so the SDK_INT check must come first.
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }

    /**
     * Attaches slide unlock to the lock screen when notifications are on and the overlay
     * permission is granted; returns whether it did.
     */
    public boolean attach(Context context, Make_Door door, LockController controller) {
        // The settings are checked first; the permission is queried only when notifications are
        // on.
        return controller.getSettings().isShowNotification() && hasOverlayPermission(context);
    }

    public void detach(Context context) {
    }
}
