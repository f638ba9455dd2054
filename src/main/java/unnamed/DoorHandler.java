package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.Lanvitra.HanumanDoorLockScreeen.widget.Make_Door;

/**
 * The lock screen's handler on the main thread.
 */
public class DoorHandler extends Handler {
    public DoorHandler(Make_Door door) {
        // The door argument is not kept; only the main looper is used.
        super(Looper.getMainLooper());
    }
}
