/*
 * Collapses the door's sliding panel when a touch on the view this listener is set on lifts.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.Lanvitra.HanumanDoorLockScreeen.widget.Make_Door;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * A tap beside the notification panel closes it.
 */
public class ClickAreaTouchListener implements View.OnTouchListener {
    public final Make_Door door;

    public ClickAreaTouchListener(Make_Door door) {
        this.door = door;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            door.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
        // Returning true consumes every event, so views beneath never receive these touches.
        return true;
    }
}
