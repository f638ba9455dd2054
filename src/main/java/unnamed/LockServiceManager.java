/*
 * Finds, and can open, a device maker's settings screen for letting the app start automatically,
 * choosing the screen by the Build.MANUFACTURER string. openAutoStartSettings builds explicit
 * intents and checks each one with canResolveIntent. It launches resolvable ones only when
 * startImmediately is true, so passing false just probes. Launch failures are swallowed and their
 * results ignored, so the returned code reflects whether screens resolve, not whether one actually
 * opened.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class LockServiceManager {
    /**
     * Returns false instead of passing on any exception thrown while starting the activity.
     */
    public static boolean startIntent(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Does the same as startIntent, but starts the activity from the given activity.
     */
    public static boolean tryStartActivity(Activity activity, Intent intent, int code) {
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * A null intent counts as unresolvable. Otherwise this is true when the package manager finds
     * an activity for the intent, with no flags.
     */
    public static boolean canResolveIntent(Context context, Intent intent) {
        return intent != null && context.getPackageManager().resolveActivity(intent, 0) != null;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * Manufacturers are matched case-insensitively, one branch each. The code is -1 for an
     * unhandled maker, and also for two branches whose deciding screen is missing. It is 0 when a
     * single-screen branch finds no screen. A positive code says which screen resolved.
     */
    @SuppressLint("WrongConstant")
    public static int openAutoStartSettings(Activity activity, boolean startImmediately) {
        if (getManufacturer().equalsIgnoreCase("HUAWEI")) {
            // The result stays 0 unless the first screen resolves, which makes it 1. A resolvable
            // second screen returns 2 instead. With startImmediately set, both screens may be
            // launched, the second one last. If the first resolves and the second does not, the
            // result is 1.
            int result = 0;
            Intent protectIntent = new Intent();
            protectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            protectIntent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
            if (canResolveIntent(activity, protectIntent)) {
                if (startImmediately) {
                    tryStartActivity(activity, protectIntent, 1);
                }
                result = 1;
            }
            Intent startupIntent = new Intent();
            startupIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startupIntent.setComponent(ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity"));
            if (canResolveIntent(activity, startupIntent)) {
                if (startImmediately) {
                    startIntent(activity, startupIntent);
                }
                return 2;
            } else {
                return result;
            }
        } else if (getManufacturer().equalsIgnoreCase("Xiaomi")) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            if (!canResolveIntent(activity, intent)) {
                return 0;
            }
            if (startImmediately) {
                startIntent(activity, intent);
            }
            return 1;
        } else if (getManufacturer().equalsIgnoreCase("Letv")) {
            // Found by action rather than by an explicit component, so any activity that handles
            // the action qualifies.
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("com.letv.android.permissionautoboot");
            if (!canResolveIntent(activity, intent)) {
                return 0;
            }
            if (startImmediately) {
                startIntent(activity, intent);
            }
            return 1;
        } else if (getManufacturer().equalsIgnoreCase("samsung")) {
            Intent autoRunIntent = new Intent();
            autoRunIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            autoRunIntent.setComponent(new ComponentName("com.samsung.android.sm_cn", "com.samsung.android.sm.ui.ram.AutoRunActivity "));
            if (canResolveIntent(activity, autoRunIntent) && startImmediately) {
                startIntent(activity, autoRunIntent);
            }
            Intent ramIntent = new Intent();
            ramIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ramIntent.setComponent(ComponentName.unflattenFromString("com.samsung.android.sm/.ui.ram.RamActivity"));
            if (canResolveIntent(activity, ramIntent) && startImmediately) {
                startIntent(activity, ramIntent);
            }
            Intent dashboardIntent = new Intent();
            dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            dashboardIntent.setComponent(ComponentName.unflattenFromString("com.samsung.android.sm /.app.dashboard.SmartManagerDashBoardActivity "));
            if (canResolveIntent(activity, dashboardIntent)) {
                if (startImmediately) {
                    startIntent(activity, dashboardIntent);
                }
                return 3;
            }
            return -1;
        } else if (getManufacturer().equalsIgnoreCase("vivo")) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(ComponentName.unflattenFromString("com.iqoo.secure/.safeguard.PurviewTabActivity"));
            if (!canResolveIntent(activity, intent)) {
                return 0;
            }
            if (startImmediately) {
                startIntent(activity, intent);
            }
            return 1;
        } else if (getManufacturer().equalsIgnoreCase("Meizu")) {
            // The first screen is opened if possible, but the result depends only on the second
            // screen: -1 when it is missing, 1 when it resolves.
            Intent permissionIntent = new Intent();
            permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            permissionIntent.setComponent(ComponentName.unflattenFromString("com.meizu.safe/.permission.PermissionMainActivity"));
            if (canResolveIntent(activity, permissionIntent) && startImmediately) {
                startIntent(activity, permissionIntent);
            }
            Intent smartBgIntent = new Intent();
            smartBgIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            smartBgIntent.setComponent(ComponentName.unflattenFromString("com.meizu.safe/.permission.SmartBGActivity"));
            if (!canResolveIntent(activity, smartBgIntent)) {
                return -1;
            }
            if (startImmediately) {
                startIntent(activity, smartBgIntent);
            }
            return 1;
        } else if (getManufacturer().equalsIgnoreCase("OPPO")) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(ComponentName.unflattenFromString("com.oppo.safe/.permission.startup.StartupAppListActivity"));
            if (!canResolveIntent(activity, intent)) {
                return 0;
            }
            if (startImmediately) {
                startIntent(activity, intent);
            }
            return 1;
        } else if (!getManufacturer().equalsIgnoreCase("ulong")) {
            return -1;
        } else {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName("com.yulong.android.coolsafe", ".ui.activity.autorun.AutoRunListActivity"));
            if (!canResolveIntent(activity, intent)) {
                return 0;
            }
            if (startImmediately) {
                startIntent(activity, intent);
            }
            return 1;
        }
    }
}
