/*
 * Robolectric tests for the settings screen, which is opened the way the launcher opens it and
 * then driven through its rows, lock icon, dialogs and activity results. Rows are found by plain
 * integer view ids, and each row's switch sits at the row id plus 100. The checks read back the
 * shared AppSettings, the toasts, the started intents and services, and the broadcasts.
 * AppSettings.instance is cleared before each test so stored values do not carry over.
 */
package com.Lanvitra.HanumanDoorLockScreeen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.Lanvitra.HanumanDoorLockScreeen.services.Reciever_Service;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.suke.widget.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.AppSettings;
import unnamed.ImageFileHelper;

@RunWith(RobolectricTestRunner.class)
public class Main_ActivityTest {
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppSettings.instance = null;
    }

    /** Opens the settings screen as the launcher does. */
    Main_Activity launch() {
        // The package's launch intent is the same intent a home-screen tap would send.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Main_Activity activity = (Main_Activity) Robolectric.buildActivity(Main_Activity.class, intent).setup().get();
        // Idling runs work the activity posted during setup, such as showing the first-run dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    boolean switchOf(Main_Activity activity, int row) {
        // For row 6 the switch has id 106.
        return ((SwitchButton) activity.findViewById(row + 100)).isChecked();
    }

    String subtitleOf(Main_Activity activity, int row) {
        // The subtitle is looked up inside the row view, because every row reuses the same
        // subtitle id.
        return ((TextView) activity.findViewById(row).findViewById(R.id.subtitle)).getText().toString();
    }

    @Test
    public void openingShowsTheSettingsAndAsksForTheOverlayFirst() {
        Main_Activity activity = launch();

        // The first text must carry a typeface different from the one a plain TextView gets by
        // default.
        assertNotEquals(new TextView(app).getTypeface(), activity.firstText.getTypeface());
        assertTrue(AppSettings.getInstance(app).isLock());
        assertEquals(R.drawable.sqe_lock_btn, shadowOf(activity.lockIcon.getDrawable()).getCreatedFromResId());
        assertEquals(Reciever_Service.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("Lock Enabled", ShadowToast.getTextOfLatestToast());
        // Seven rows are expected in the general list.
        assertEquals(7, activity.generalList.getChildCount());
        assertEquals(AppSettings.getInstance(app).isVibrate(), switchOf(activity, 6));
        assertEquals(AppSettings.getInstance(app).isVibrate() ? "Enabled" : "Disabled", subtitleOf(activity, 6));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Accepting the dialog should open the overlay-permission screen for a result, with
        // request code 10.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        IntentForResult overlay = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        assertEquals(10, overlay.requestCode);

        // Returning result code 0 from the overlay screen should move on to the security settings
        // and store "set" under first_time in MyPrefs.
        shadowOf(activity).receiveResult(overlay.intent, 0, null);
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals("set", activity.getSharedPreferences("MyPrefs", 0).getString("first_time", null));
    }

    @Test
    public void theLockIconTurnsTheLockOffAndOnUnlessKeptLocked() {
        Main_Activity activity = launch();
        AppSettings settings = AppSettings.getInstance(app);
        // The first click turns the lock off; the second turns it back on and sends
        // com.lock.ENABLE, checked as the last broadcast sent.
        activity.lockIcon.performClick();
        assertFalse(settings.isLock());
        assertEquals("Lock Disabled", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.sqe_unlock_btn, shadowOf(activity.lockIcon.getDrawable()).getCreatedFromResId());

        activity.lockIcon.performClick();
        assertTrue(settings.isLock());
        assertEquals("com.lock.ENABLE", shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1).getAction());

        // With keep-locked on, a click is expected to leave the lock on.
        settings.setKeepLocked(true);
        activity.lockIcon.performClick();
        assertTrue(settings.isLock());
    }

    @Test
    public void switchRowsFlipAndStoreTheirSettings() {
        Main_Activity activity = launch();
        AppSettings settings = AppSettings.getInstance(app);
        boolean vibrate = settings.isVibrate();
        // Row 6 is the vibrate row: a click flips the stored value, the switch and the subtitle
        // together.
        activity.findViewById(6).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(!vibrate, settings.isVibrate());
        assertEquals(!vibrate, switchOf(activity, 6));
        assertEquals(vibrate ? "Disabled" : "Enabled", subtitleOf(activity, 6));

        // Row 8 needs the overlay permission, so it shows a dialog whose positive button reads
        // "Allow".
        activity.findViewById(8).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Allow", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        IntentForResult overlay = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(activity.overlay_permission_code, overlay.requestCode);
        // The permission is granted before the result comes back, so the activity finds it and
        // turns the notification setting and its switch on.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(overlay.intent, 0, null);
        assertTrue(settings.isShowNotification());
        assertTrue(switchOf(activity, 8));
    }

    @Test
    public void colourRowsPickAndStoreTheColour() {
        Main_Activity activity = launch();
        // The colour is stored first, so the picker dialog of row 17 must open on blue.
        AppSettings.getInstance(app).setNetworkColor(Color.BLUE);
        activity.findViewById(17).performClick();
        ColorPicker wheel = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.picker);
        assertEquals(Color.BLUE, wheel.getColor());
        wheel.setColor(Color.GREEN);
        // Only the positive button stores the colour chosen on the wheel.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.positive).performClick();
        assertEquals(Color.GREEN, AppSettings.getInstance(app).getNetworkColor());
    }

    @Test
    public void rowsOpenTheirScreens() {
        Main_Activity activity = launch();
        shadowOf(app).clearNextStartedActivities();
        // Row ids and expected targets pair up by index, for example row 35 with Door_Activity and
        // row 52 with a chooser.
        int[] rows = {1, 35, 31, 33, 4, 51, 52};
        String[] opened = {"services.LockScreen_Activity", "Door_Activity", "Wall_Activity", "Soundselection",
                Settings.ACTION_SECURITY_SETTINGS, "market://details?id=" + app.getPackageName(), Intent.ACTION_CHOOSER};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(app).getNextStartedActivity();
            // An explicit intent is compared by class name, a view intent by its data URI, and
            // anything else by its action; endsWith allows the package prefix in class names.
            String what = intent.getComponent() != null ? intent.getComponent().getClassName()
                    : intent.getData() != null ? intent.getData().toString() : intent.getAction();
            assertTrue(rows[i] + " opened " + what, what.endsWith(opened[i]));
        }
        // After the loop the latest toast must be the summary text for disabling the system lock
        // screen.
        assertEquals(activity.getString(R.string.disable_lock_screen_summary), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRateRowWithNoStoreAppSaysSoAndStaysOpen() {
        Main_Activity activity = launch();
        // With activity checking on, starting an intent that no installed activity handles throws,
        // as it would on a device without a store app.
        shadowOf(app).checkActivities(true);
        activity.findViewById(51).performClick();
        assertEquals("No app store found", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theSettingsIconSlidesThePanelAndBackClosesIt() {
        Main_Activity activity = launch();
        View panel = activity.findViewById(R.id.layout_slide);
        // The ad container starts hidden.
        assertEquals(View.GONE, activity.nativeAdContainer.getVisibility());

        activity.settingImage.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The first back press closes the open panel after its one-second animation instead of
        // leaving the screen; only the second one finishes.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionsAreSortedAndCropResultsStoreTheWallpaper() {
        Main_Activity activity = launch();
        // GET_ACCOUNTS is granted, READ_PHONE_STATE is marked as asked before, and
        // WRITE_EXTERNAL_STORAGE is neither, so each is expected to land in a different group:
        // left out, disabled and denied.
        shadowOf(app).grantPermissions(android.Manifest.permission.GET_ACCOUNTS);
        activity.getSharedPreferences("permissions_asked", 0).edit().putBoolean(android.Manifest.permission.READ_PHONE_STATE, true).commit();
        activity.checkPermissions();
        assertEquals(java.util.Arrays.asList(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), activity.deniedPermissions);
        assertEquals(java.util.Arrays.asList(android.Manifest.permission.READ_PHONE_STATE), activity.disabledPermissions);

        // An image picked under request code 100 should start the crop screen with request code
        // 69.
        activity.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        Uri output = Uri.fromFile(ImageFileHelper.getTempFile(activity));
        // The same crop output is stored as a URI string for request 69 but as a file path for
        // request 102.
        activity.onActivityResult(69, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        assertEquals(output.toString(), AppSettings.getInstance(app).getBackgroundPath());
        activity.onActivityResult(102, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        assertEquals(output.getPath(), AppSettings.getInstance(app).getBackgroundPath());
    }
}
