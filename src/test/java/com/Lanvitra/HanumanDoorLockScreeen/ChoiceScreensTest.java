/*
 * Robolectric tests that make a pick on the door, wallpaper and sound choice screens and then
 * check that the lock screen shows or plays that pick. Each test picks through the real choice
 * activity, then calls lockScreen, which asks LockScreen_Activity to start itself and builds that
 * activity from the intent the application recorded. The picks reach the lock screen only through
 * the AppSettings singleton.
 */
package com.Lanvitra.HanumanDoorLockScreeen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.Lanvitra.HanumanDoorLockScreeen.services.LockScreen_Activity;
import com.Lanvitra.HanumanDoorLockScreeen.widget.Make_Door;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import unnamed.AppSettings;
import unnamed.PasscodeBackground;

@RunWith(RobolectricTestRunner.class)
public class ChoiceScreensTest {
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The singleton is cleared before each test so a pick stored by one test cannot change
        // what the next test's lock screen shows.
        AppSettings.instance = null;
    }

    /** Taps the second choice on the screen and checks that it ended. */
    Activity pickSecond(Class<? extends Activity> screen, int listId) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ((LinearLayout) activity.findViewById(listId)).getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
        return activity;
    }

    /** The system's part: runs the lock screen that the app started. */
    Make_Door lockScreen() {
        LockScreen_Activity.start(app, true);
        // The intent that start recorded is consumed here, so lockScreen must run after the pick
        // and once per started lock screen.
        return Robolectric.buildActivity(LockScreen_Activity.class, shadowOf(app).getNextStartedActivity()).setup().get().door;
    }

    @Test
    public void thePickedDoorIsShownOnTheLockScreen() {
        Activity doors = pickSecond(Door_Activity.class, R.id.choice_list);
        assertEquals(Activity.RESULT_OK, shadowOf(doors).getResultCode());
        assertEquals(R.drawable.door_2, shadowOf(lockScreen().leftDoor.getBackground()).getCreatedFromResId());
    }

    @Test
    public void thePickedWallpaperIsShownOnTheLockScreen() {
        // The no-background setting is turned off so the passcode layout carries a
        // PasscodeBackground whose resource id can be read.
        AppSettings.getInstance(app).setNoBack(false);
        pickSecond(Wall_Activity.class, R.id.choice_list);
        PasscodeBackground wallpaper = (PasscodeBackground) lockScreen().passcodeLayout.getBackground();
        assertEquals(R.drawable.wall_2, wallpaper.resId);
    }

    @Test
    public void thePickedSoundPlaysOnUnlock() {
        Activity sounds = Robolectric.buildActivity(Soundselection.class).setup().get();
        sounds.findViewById(R.id.sound_other).performClick();
        assertTrue(sounds.isFinishing());
        // Every media source reports a 10000 ms duration and a 0 ms preparation delay, so the
        // shadow player can prepare and report its source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        Make_Door door = lockScreen();
        // A single ACTION_DOWN at the origin of the lock view starts the unlock.
        door.findViewById(R.id.lock).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Two seconds of main-looper time let delayed posts, such as starting the sound, run
        // before the player is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.raw.ganesh, shadowOf(door.player).getSourceResId());
    }
}
