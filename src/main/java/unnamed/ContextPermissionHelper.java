package unnamed;

import android.content.Context;
import android.os.Process;

/**
 * Runtime permission check against the current process.
 */
public class ContextPermissionHelper {
    /**
     * PackageManager.PERMISSION_GRANTED or PackageManager.PERMISSION_DENIED.
     */
    public static int checkPermission(Context context, String permission) {
        // Uses this process's own pid and uid, so it answers for this app only.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
