/*
 * Robolectric tests for the Make_Door view that LockScreen_Activity shows. They cover how it is
 * drawn from the stored settings, unlocking by touch or by the volume keys, live updates from
 * system broadcasts, and the notification badge and panel. The lock screen is started either
 * through LockScreen_Activity.start or by a screen-off broadcast sent to a running
 * Reciever_Service. In both cases the test builds the activity from the intent the application
 * recorded.
 */
package com.Lanvitra.HanumanDoorLockScreeen.widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.Lanvitra.HanumanDoorLockScreeen.R;
import com.Lanvitra.HanumanDoorLockScreeen.services.LockScreen_Activity;
import com.Lanvitra.HanumanDoorLockScreeen.services.Reciever_Service;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import unnamed.AppSettings;
import unnamed.PasscodeBackground;

@RunWith(RobolectricTestRunner.class)
public class Make_DoorTest {
    Application app = RuntimeEnvironment.getApplication();
    /**
     * The phone service's shadow sets the SIM state and operator name that the network label
     * shows.
     */
    TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
    AppSettings settings;

    @Before
    public void setUp() {
        AppSettings.instance = null;
        settings = AppSettings.getInstance(app);
    }

    /** The system's part: runs the lock screen that the app started. */
    ActivityController<LockScreen_Activity> shown() {
        // The next started activity is consumed, so shown must follow exactly one start of the
        // lock screen.
        return Robolectric.buildActivity(LockScreen_Activity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    ActivityController<LockScreen_Activity> start(boolean preview) {
        LockScreen_Activity.start(app, preview);
        return shown();
    }

    @Test
    public void screenOffShowsTheDoorsAsSet() {
        // Pendant 2 is expected to give the left door the door_3 drawable.
        settings.setPendant(2);
        settings.setNoBack(false);
        settings.setBackground(R.drawable.door_1);
        // The 12-hour format is chosen, so an AM or PM marker must be shown.
        settings.setFormat(false);
        settings.setTimeTextColor(0xFFFF0000);
        // With the battery key off, the battery info is hidden as INVISIBLE rather than GONE.
        settings.setKeyBattery(false);
        // An absent SIM is expected to give the "No service" network label.
        shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        // The service must be created and started before the screen-off broadcast, or nothing is
        // listening to bring up the lock screen.
        Robolectric.buildService(Reciever_Service.class).create().startCommand(0, 1);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();

        Make_Door door = shown().get().door;
        assertEquals(R.drawable.door_3, shadowOf(door.leftDoor.getBackground()).getCreatedFromResId());
        assertTrue(door.passcodeLayout.getBackground() instanceof PasscodeBackground);
        assertTrue(door.ampmView.getText().toString().matches("AM|PM"));
        assertEquals(new SimpleDateFormat("EEE, MMM dd", Locale.US).format(new Date()), door.dateView.getText().toString());
        assertEquals(0xFFFF0000, door.hourView.getCurrentTextColor());
        assertEquals("No service", door.networkNameView.getText().toString());
        assertEquals(View.INVISIBLE, door.findViewById(R.id.lin_batteryInfo).getVisibility());
    }

    @Test
    public void touchingTheLockOpensTheDoorsWithTheDefaultSound() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        LockScreen_Activity activity = start(true).get();

        activity.door.findViewById(R.id.lock).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Touching the lock vibrates for 500 ms.
        assertEquals(500, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.raw.doorsound, shadowOf(activity.door.player).getSourceResId());
        assertTrue(activity.door.player.isPlaying());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void twoVolumePressesUnlockOnlyWithQuickUnlock() {
        // Both values of the quick-unlock setting are tried, each on a freshly started non-preview
        // lock screen.
        for (boolean quick : new boolean[]{false, true}) {
            settings.setEmergencyExit(quick);
            LockScreen_Activity activity = start(false).get();
            // Volume down followed by volume up is the two-press unlock.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
            assertEquals(quick, activity.isFinishing());
        }
    }

    @Test
    public void broadcastsUpdateTheShownValuesUntilRelease() {
        ActivityController<LockScreen_Activity> lockScreen = start(true);
        Make_Door door = lockScreen.get().door;
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        // The minute text is cleared so that two characters after the tick prove the time
        // broadcast refilled it.
        door.minuteView.setText("");
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(phone).setNetworkOperatorName("Carrier");
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("42%", door.batteryPercentView.getText().toString());
        assertEquals("Charging", door.batteryStatusView.getText().toString());
        assertEquals(2, door.minuteView.getText().length());
        assertEquals("Carrier", door.networkNameView.getText().toString());

        // Destroying the activity must unregister its time-tick receiver.
        lockScreen.destroy();
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_TIME_TICK)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void badgeAndPanelWorkWhenSlideUnlockIsAttached() {
        settings.setShowNotification(true);
        ShadowSettings.setCanDrawOverlays(true);
        Make_Door door = start(true).get().door;
        // A count of 100 is expected to draw the same badge as 1000 but not as 99, so counts past
        // 99 share one badge.
        door.setNotificationCount(100);
        assertEquals(View.VISIBLE, door.notificationBackground.getVisibility());
        assertTrue(door.badgeBitmap.sameAs(Make_Door.createBadgeBitmap(app, 1000)));
        assertFalse(door.badgeBitmap.sameAs(Make_Door.createBadgeBitmap(app, 99)));

        // The notification button sets collapseOnShow, and an ACTION_UP on view_click clears it.
        door.notificationButton.performClick();
        assertTrue(door.collapseOnShow);
        door.findViewById(R.id.view_click).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertFalse(door.collapseOnShow);
    }
}
