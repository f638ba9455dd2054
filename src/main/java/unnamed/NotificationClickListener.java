/*
 * Expands the door screen's sliding notification panel when the notification button is clicked,
 * whatever state the panel was in.
 */
package unnamed;

import android.view.View;

import com.Lanvitra.HanumanDoorLockScreeen.widget.Make_Door;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * The notification button opens the notification panel.
 */
public class NotificationClickListener implements View.OnClickListener {
    public final Make_Door door;

    public NotificationClickListener(Make_Door door) {
        this.door = door;
    }

    @Override
    public void onClick(View view) {
        door.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }
}
