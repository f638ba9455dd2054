/*
 * On the first touch of the lock view, hides that view and plays the door-opening effects.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.Lanvitra.HanumanDoorLockScreeen.widget.Make_Door;

/**
 * Touching the lock hides it and opens the doors.
 */
public class LockTouchListener implements View.OnTouchListener {
    public final Make_Door door;

    public LockTouchListener(Make_Door door) {
        this.door = door;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.setVisibility(View.INVISIBLE);
            door.playOpenEffects();
        }
        // Every event is reported as handled, not only the down that acts.
        return true;
    }
}
