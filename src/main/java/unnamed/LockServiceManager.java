package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Helpers that open a vendor's auto-start or background-permission screen, if the device has one.
 */
public class LockServiceManager {
    /**
     * Catches every exception, so an activity that is missing, not exported or refused yields
     * false instead of crashing the caller.
     */
    public static boolean startIntent(Context activity, Intent intent2) {
        try {
            activity.startActivity(intent2);
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Same as startIntent but needs an Activity; the code argument is passed through and not read.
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
     * False for a null intent or when no activity on the device resolves it. Flags 0 means no
     * extra match restrictions.
     */
    public static boolean canResolveIntent(Context activity, Intent intent) {
        return intent != null && activity.getPackageManager().resolveActivity(intent, 0) != null;
    }

    /**
     * Value from Build.MANUFACTURER; every check below compares it case-insensitively.
     */
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @SuppressLint("WrongConstant")
    public static int openAutoStartSettings(Activity activity, boolean startImmediately) {
        Intent intent2 = new Intent();
        if (getManufacturer().equalsIgnoreCase("HUAWEI")) {
            int result = 0;
            ComponentName componentName = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
            Intent intent3 = new Intent();
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK; every intent here sets it.
            intent3.addFlags(268435456);
            intent3.setComponent(componentName);
            if (canResolveIntent(activity, intent3)) {
                if (startImmediately) {
                    tryStartActivity(activity, intent3, 1);
                }
                // Remembered so that, if the second screen is absent, the first one's result is
                // still returned.
                result = 1;
            }
            ComponentName componentName2 = ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity");
            Intent intent4 = new Intent();
            intent4.addFlags(268435456);
            intent4.setComponent(componentName2);
            if (canResolveIntent(activity, intent4)) {
                if (startImmediately) {
                    startIntent(activity, intent4);
                }
                // The second screen takes precedence and reports 2 even when the first also
                // resolved.
                return 2;
            } else {
                return result;
            }
        } else if (getManufacturer().equalsIgnoreCase("Xiaomi")) {
            ComponentName componentName3 = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
            Intent intent5 = new Intent();
            intent5.addFlags(268435456);
            intent5.setComponent(componentName3);
            if (!canResolveIntent(activity, intent5)) {
                return 0;
            }
            if (startImmediately) {
                startIntent(activity, intent5);
            }
            return 1;
        } else if (getManufacturer().equalsIgnoreCase("Letv")) {
            Intent intent6 = new Intent();
            intent6.addFlags(268435456);
            intent6.setAction("com.letv.android.permissionautoboot");
            if (!canResolveIntent(activity, intent6)) {
                return 0;
            }
            if (startImmediately) {
                startIntent(activity, intent6);
            }
            return 1;
        } else if (getManufacturer().equalsIgnoreCase("samsung")) {
            ComponentName componentName4 = new ComponentName("com.samsung.android.sm_cn", "com.samsung.android.sm.ui.ram.AutoRunActivity ");
            Intent intent7 = new Intent();
            intent7.addFlags(268435456);
            intent7.setComponent(componentName4);
            // In this branch the first two screens only launch when resolvable; only the third one
            // decides the return value.
            if (canResolveIntent(activity, intent7) && startImmediately) {
                startIntent(activity, intent7);
            }
            ComponentName componentName5 = ComponentName.unflattenFromString("com.samsung.android.sm/.ui.ram.RamActivity");
            Intent intent8 = new Intent();
            intent8.addFlags(268435456);
            intent8.setComponent(componentName5);
            if (canResolveIntent(activity, intent8) && startImmediately) {
                startIntent(activity, intent8);
            }
            ComponentName componentName6 = ComponentName.unflattenFromString("com.samsung.android.sm /.app.dashboard.SmartManagerDashBoardActivity ");
            Intent intent9 = new Intent();
            intent9.addFlags(268435456);
            intent9.setComponent(componentName6);
            if (canResolveIntent(activity, intent9)) {
                if (startImmediately) {
                    startIntent(activity, intent9);
                }
                // 3 is returned only from this branch.
                return 3;
            }
            return -1;
        } else if (getManufacturer().equalsIgnoreCase("vivo")) {
            ComponentName componentName7 = ComponentName.unflattenFromString("com.iqoo.secure/.safeguard.PurviewTabActivity");
            Intent intent10 = new Intent();
            intent10.addFlags(268435456);
            intent10.setComponent(componentName7);
            if (!canResolveIntent(activity, intent10)) {
                return 0;
            }
            if (startImmediately) {
                startIntent(activity, intent10);
            }
            return 1;
        } else if (getManufacturer().equalsIgnoreCase("Meizu")) {
            ComponentName componentName8 = ComponentName.unflattenFromString("com.meizu.safe/.permission.PermissionMainActivity");
            Intent intent11 = new Intent();
            intent11.addFlags(268435456);
            intent11.setComponent(componentName8);
            // The first screen never affects the result; only the second one decides between 1 and
            // -1.
            if (canResolveIntent(activity, intent11) && startImmediately) {
                startIntent(activity, intent11);
            }
            ComponentName componentName9 = ComponentName.unflattenFromString("com.meizu.safe/.permission.SmartBGActivity");
            Intent intent12 = new Intent();
            intent12.addFlags(268435456);
            intent12.setComponent(componentName9);
            if (!canResolveIntent(activity, intent12)) {
                return -1;
            }
            if (startImmediately) {
                startIntent(activity, intent12);
            }
            return 1;
        } else if (getManufacturer().equalsIgnoreCase("OPPO")) {
            ComponentName componentName10 = ComponentName.unflattenFromString("com.oppo.safe/.permission.startup.StartupAppListActivity");
            Intent intent13 = new Intent();
            intent13.addFlags(268435456);
            intent13.setComponent(componentName10);
            if (!canResolveIntent(activity, intent13)) {
                return 0;
            }
            if (startImmediately) {
                startIntent(activity, intent13);
            }
            return 1;
        } else if (!getManufacturer().equalsIgnoreCase("ulong")) {
            // Manufacturers with no branch here get -1 without any intent being checked.
            return -1;
        } else {
            ComponentName componentName11 = new ComponentName("com.yulong.android.coolsafe", ".ui.activity.autorun.AutoRunListActivity");
            Intent intent14 = new Intent();
            intent14.addFlags(268435456);
            intent14.setComponent(componentName11);
            if (!canResolveIntent(activity, intent14)) {
                return 0;
            }
            if (startImmediately) {
                startIntent(activity, intent14);
            }
            return 1;
        }
    }
}
