package unnamed;

import android.media.MediaPlayer;
import android.view.animation.Animation;

import com.Lanvitra.HanumanDoorLockScreeen.widget.Make_Door;

/**
 * Plays the chosen sound while the doors open, and ends the lock screen once they are open.
 */
public class DoorAnimationListener implements Animation.AnimationListener {
    public final Make_Door door;

    public DoorAnimationListener(Make_Door door) {
        this.door = door;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // playOpenEffects creates at most one of the two players; it becomes the door's player, so
        // the next opening releases it.
        MediaPlayer sound = door.doorSoundPlayer != null ? door.doorSoundPlayer : door.ganeshSoundPlayer;
        // Both are cleared so a sound plays once per opening and a later animation does not reuse
        // it.
        door.doorSoundPlayer = null;
        door.ganeshSoundPlayer = null;
        if (sound != null) {
            door.player = sound;
            sound.start();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs only once the opening animation has ended; per the class doc, this ends the lock
        // screen.
        door.hideZipper();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
