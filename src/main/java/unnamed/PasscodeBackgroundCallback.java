package unnamed;

import com.Lanvitra.HanumanDoorLockScreeen.widget.Make_Door;

/**
 * Shows the loaded wallpaper, with its passcode layer, behind the passcode.
 */
public class PasscodeBackgroundCallback implements PasscodeBackground.Callback {
    public final Make_Door door;

    public PasscodeBackgroundCallback(Make_Door door) {
        this.door = door;
    }

    @Override
    public void onLoaded(PasscodeBackground background) {
        // As the background, the drawable is sized to the view and drawn with its layers.
        door.passcodeLayout.setBackground(background);
    }
}
