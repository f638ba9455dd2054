/*
 * Routes the lock screen's broadcasts by action. A battery change becomes a status and a
 * percentage, a connectivity change refreshes the network display, and every other action
 * refreshes the time.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.BatteryManager;

import com.Lanvitra.HanumanDoorLockScreeen.widget.Make_Door;

/**
 * Hands the time, battery and connectivity broadcasts to the lock screen.
 */
public class DoorInfoReceiver extends BroadcastReceiver {
    public final Make_Door door;

    public DoorInfoReceiver(Make_Door door) {
        this.door = door;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
            // Multiplying before dividing keeps integer precision: level 45 of scale 50 gives 4500
            // / 50 = 90, while 45 / 50 first would give 0. A missing scale counts as 100.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            door.setBatteryLevel(intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0), level);
        } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            door.updateNetworkInfo();
        } else {
            door.updateTimeInfo();
        }
    }
}
