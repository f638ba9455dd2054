/*
 * Receives the wallpaper once PasscodeBackground has loaded it and sets it as the background of
 * the door's passcode layout.
 */
package unnamed;

import com.Lanvitra.HanumanDoorLockScreeen.widget.Make_Door;

/**
 * Shows the loaded wallpaper behind the doors.
 */
public class LockBackgroundCallback implements PasscodeBackground.Callback {
    public final Make_Door door;

    public LockBackgroundCallback(Make_Door door) {
        this.door = door;
    }

    @Override
    public void onLoaded(PasscodeBackground background) {
        door.passcodeLayout.setBackground(background);
    }
}
