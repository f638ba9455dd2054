package unnamed;

import android.view.View;

import com.Lanvitra.HanumanDoorLockScreeen.widget.Make_Door;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Turns the slide-up arrow with the panel, and while the panel is open has the next showDoor
 * close it.
 */
public class DoorPanelListener implements SlidingUpPanelLayout.PanelSlideListener {
    public final Make_Door door;

    public DoorPanelListener(Make_Door door) {
        this.door = door;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        // The arrow turns 0 to 180 degrees as the panel goes from collapsed to expanded, so
        // halfway open is 90 degrees.
        door.slideUpIcon.setRotation(180 * slideOffset);
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        // Any state other than EXPANDED clears the flag, including while the panel is being
        // dragged.
        door.collapseOnShow = newState == SlidingUpPanelLayout.PanelState.EXPANDED;
    }
}
