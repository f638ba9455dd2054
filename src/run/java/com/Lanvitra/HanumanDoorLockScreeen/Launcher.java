package com.Lanvitra.HanumanDoorLockScreeen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The start: opens Main_Activity as the phone's launcher does, then plays the person and the system
 * from lines typed on standard input, printing what the screen shows after each one. Robolectric stands
 * in for the phone, a common one of 360x640 dp, with the battery at 80% and sounds of 1.5 s. Actions:
 * <pre>
 * tap NAME [N]       tap a view by its id name, a settings row by its number, or a shown text or label;
 *                    with N, the Nth item inside it (a picture in a list of choices)
 * back               press back
 * press TEXT         press the shown dialog's button with that text
 * touch NAME DX DY   a finger down, a move and up at DX, DY pixels from the middle of the named view
 * key volume-up|volume-down
 * screen-off         send the system broadcast
 * battery LEVEL [charging]  the battery's new sticky broadcast, charging when the word is given
 * boot               restart the phone: end the app's screens and services, then send BOOT_COMPLETED
 * grant-overlay      grant the draw-over-other-apps permission
 * screenshot FILE    save the current screen as a PNG
 * quit
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Launcher {

    /**
     * Runs the single test itself so the driver starts as a plain program. It exits with 1 on any
     * failure.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launcher.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** A screen on the stack: one of the app's activities, or another app's screen that left it. */
    static final class Screen {
        /**
         * Null for another app's screen, which only sits on the stack until back.
         */
        ActivityController<? extends Activity> controller;
        Intent intent;
        /**
         * -1 when no result was asked for; close hands a result back only for 0 or more.
         */
        int requestCode;
    }

    final Application app = (Application) org.robolectric.RuntimeEnvironment.getApplication();
    final Deque<Screen> stack = new ArrayDeque<>();
    /**
     * Keyed by class name, so a repeated start reaches the same running service.
     */
    final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * The last values printed, so show prints a toast or the service list only when it changes.
     */
    String lastToast;
    String lastServices;
    final List<MediaPlayer> players = new ArrayList<>();
    /**
     * Players already reported, so each sound is printed once.
     */
    final List<MediaPlayer> heard = new ArrayList<>();

    @Test
    public void run() throws Exception {
        // Sent before launch so the sticky intent is there when the app first registers for it.
        battery(80, false);
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                // Every sound lasts 1500 ms and prepares with no delay.
                return new ShadowMediaPlayer.MediaInfo(1500, 0);
            }
        });
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            @Override
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                players.add(player);
            }
        });
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // -1: the launch asks for no result.
        open(launch, -1);
        settle();
        show("start");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped, so input can hold comments.
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.equals("quit")) break;
            // Only runtime errors are caught and printed. A checked exception ends the run and
            // fails the test.
            try {
                act(line);
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            settle();
            // Every input line is followed by settle and a report, even when its action failed.
            show(line);
        }
    }

    void act(String line) throws Exception {
        // Limit 2 keeps the rest of the line, spaces included, as one argument.
        String[] words = line.split("\\s+", 2);
        String arg = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "tap": tap(arg); break;
            case "touch": touch(arg); break;
            case "back": back(); break;
            case "press": press(arg); break;
            // Any word other than volume-up counts as volume-down.
            case "key": key(arg.equals("volume-up") ? KeyEvent.KEYCODE_VOLUME_UP : KeyEvent.KEYCODE_VOLUME_DOWN); break;
            case "screen-off": app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF)); break;
            // "battery 15 charging" gives level 15, charging; any line ending in that word counts
            // as charging.
            case "battery": battery(Integer.parseInt(arg.split(" ")[0]), arg.endsWith("charging")); break;
            case "boot": boot(); break;
            // Only the permission check changes. The settings screen on the stack stays until
            // back.
            case "grant-overlay": ShadowSettings.setCanDrawOverlays(true); break;
            case "screenshot": screenshot(arg); break;
            default: System.out.println("? unknown action: " + words[0]);
        }
    }

    /** The phone's sticky battery broadcast: the level of 100, charging or discharging. */
    void battery(int level, boolean charging) {
        // Scale 100, so LEVEL reads directly as a percent.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, charging ? BatteryManager.BATTERY_STATUS_CHARGING
                        : BatteryManager.BATTERY_STATUS_DISCHARGING));
    }

    /** A restart: the app's screens and services end, then the phone tells the app it has booted. */
    void boot() {
        while (!stack.isEmpty()) {
            Screen top = stack.pop();
            // Other apps' screens have no controller to end.
            if (top.controller != null) top.controller.pause().stop().destroy();
        }
        for (ServiceController<? extends Service> service : services.values()) service.destroy();
        services.clear();
        // Sent only after everything has ended, so the app answers it from a cold state.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    }

    /** Opens an activity of the app, or records a screen of another app. */
    void open(Intent intent, int requestCode) throws Exception {
        Screen screen = new Screen();
        screen.intent = intent;
        screen.requestCode = requestCode;
        Screen top = stack.peek();
        // Only an intent naming a component of this package is built. Implicit ones, such as the
        // overlay settings screen, count as another app.
        if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
            // The covered screen is paused and stopped, not destroyed, so closing the new one can
            // resume it.
            if (top != null && top.controller != null) top.controller.pause().stop();
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            stack.push(screen);
            screen.controller = Robolectric.buildActivity(cls, intent).setup();
        } else {
            System.out.println("-> left the app: " + intent);
            stack.push(screen);
        }
    }

    /** Plays the system's part: starts what the app started, ends what finished, hands results back. */
    void settle() throws Exception {
        // At most 20 rounds, so starts that keep causing more starts cannot hang the driver.
        for (int round = 0; round < 20; round++) {
            // Runs everything posted to the main looper before looking at what the app asked for.
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            List<Intent> started = new ArrayList<>();
            for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) started.add(i);
            // The latest start comes back first; reversing restores the order the app made them
            // in.
            Collections.reverse(started);
            for (Intent i : started) {
                changed = true;
                String name = i.getComponent().getClassName();
                ServiceController<? extends Service> service = services.get(name);
                // The first start creates the service; later ones only deliver another command.
                if (service == null) {
                    service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), i).create();
                    services.put(name, service);
                }
                // Flags are always 0 and the start id always 1.
                service.withIntent(i).startCommand(0, 1);
            }
            for (Intent i; (i = shadowOf(app).getNextStoppedService()) != null; ) {
                // Stopping a service that is not running changes nothing and is not counted as a
                // change.
                ServiceController<? extends Service> service = services.remove(i.getComponent().getClassName());
                if (service != null) {
                    service.destroy();
                    changed = true;
                }
            }
            List<IntentForResult> activities = new ArrayList<>();
            for (IntentForResult i; (i = shadowOf(app).getNextStartedActivityForResult()) != null; ) activities.add(i);
            // The plain list of started activities is emptied too, so no start waits there for a
            // later round.
            shadowOf(app).clearNextStartedActivities();
            Collections.reverse(activities);
            for (IntentForResult i : activities) {
                changed = true;
                open(i.intent, i.requestCode);
            }
            Screen top = stack.peek();
            // Only the top screen is checked, one per round; a finish below waits until that
            // screen is on top.
            if (top != null && top.controller != null && top.controller.get().isFinishing()) {
                changed = true;
                close(shadowOf(top.controller.get()).getResultCode(), shadowOf(top.controller.get()).getResultIntent());
            }
            // A round with no start, stop or finish means the app has settled.
            if (!changed) return;
        }
    }

    /** Ends the top screen, handing its result to the one below when that one asked for it. */
    void close(int resultCode, Intent data) {
        Screen top = stack.pop();
        // The finished screen is destroyed, unlike a screen that open only covers.
        if (top.controller != null) top.controller.pause().stop().destroy();
        Screen below = stack.peek();
        // Nothing to resume when the app's last screen closed or another app's screen is
        // uncovered.
        if (below == null || below.controller == null) return;
        // Takes the stopped screen back through onRestart, onStart and onResume.
        below.controller.restart().resume();
        // The result passes back only when the screen was opened with a request code of 0 or more.
        if (top.requestCode >= 0) shadowOf(below.controller.get()).callOnActivityResult(top.requestCode, resultCode, data);
    }

    Activity activity() {
        Screen top = stack.peek();
        return top == null || top.controller == null ? null : top.controller.get();
    }

    /** The dialog shown over the current activity, if any. */
    Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog can still be the latest one, so it counts only while showing.
        if (dialog == null || !dialog.isShowing()) return null;
        Context owner = dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
        // A dialog of a covered activity is ignored, so actions reach the top screen.
        return owner == activity() ? dialog : null;
    }

    View window() {
        Dialog dialog = dialog();
        // With a dialog up, lookups and taps go to the dialog, not the screen behind it.
        if (dialog != null) return dialog.getWindow().getDecorView();
        return activity() == null ? null : activity().getWindow().getDecorView();
    }

    void back() {
        Dialog dialog = dialog();
        // Back goes to a dialog first, then the activity. On another app's screen it closes that
        // screen with a cancel result.
        if (dialog != null) dialog.onBackPressed();
        else if (activity() != null) activity().onBackPressed();
        else if (!stack.isEmpty()) close(Activity.RESULT_CANCELED, null);
    }

    void key(int code) {
        Activity activity = activity();
        // A full press: down, then up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    /** Finds a view by id name, by number (the settings rows), or by the text it shows. */
    View find(String name) {
        View root = window();
        if (root == null) return null;
        // getIdentifier gives 0 for an unknown name. A number is then taken as the id itself, as
        // for the settings rows with ids 1 to 99.
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0 && name.matches("\\d+")) id = Integer.parseInt(name);
        View view = id != 0 ? root.findViewById(id) : null;
        // When no id matches, falls back to a shown text or content description.
        return view != null ? view : findText(root, name);
    }

    View findText(View view, String text) {
        // A hidden view and everything inside it are skipped, so only what is on screen matches.
        if (!view.isShown()) return null;
        // Exact, case-sensitive match on the whole text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) return view;
        for (View child : children(view)) {
            View found = findText(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /** A finger down and up on the middle of the view, through the window as a touch arrives. */
    void tap(String name) {
        String[] parts = name.split(" ");
        View view = find(parts[0]);
        // N counts from 1: "tap NAME 2" taps the second child.
        if (parts.length > 1 && view instanceof ViewGroup) view = ((ViewGroup) view).getChildAt(Integer.parseInt(parts[1]) - 1);
        finger(view, name, 0, 0, false);
    }

    /** A finger down, a move and up, all at DX, DY pixels from the middle of the named view. */
    void touch(String arg) {
        String[] parts = arg.split(" ");
        finger(find(parts[0]), parts[0], Float.parseFloat(parts[1]), Float.parseFloat(parts[2]), true);
    }

    void finger(View view, String name, float dx, float dy, boolean move) {
        if (view == null || !view.isShown()) {
            System.out.println("! nothing shown as " + name);
            return;
        }
        // Scrolled into view immediately, so the touch lands inside the window.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // Lets the scroll take effect before the position is read.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The middle plus the offset: a 100x40 view at (20, 300) with DX 5, DY 0 gives x 75, y
        // 320.
        float x = at[0] + view.getWidth() / 2f + dx, y = at[1] + view.getHeight() / 2f + dy;
        // Dispatched from the root so parents can intercept, as with a real touch.
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Stamped 0, 25 and 50 ms after down, all at one point, so the move carries no distance.
        if (move) root.dispatchTouchEvent(MotionEvent.obtain(now, now + 25, MotionEvent.ACTION_MOVE, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    void press(String text) {
        // Text is searched only in the dialog's window, and only while a dialog shows.
        View button = dialog() == null ? null : findText(window(), text);
        if (button == null) System.out.println("! no dialog button " + text);
        else button.performClick();
    }

    void screenshot(String file) throws Exception {
        View root = activity() != null ? activity().getWindow().getDecorView() : null;
        if (root == null) {
            System.out.println("! no screen of the app is shown");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View top = dialog.getWindow().getDecorView();
            // Drawn centred over the screen, where a dialog window shows by default.
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    /** Prints the activity, the texts and switches shown, the dialog, the latest toast. */
    void show(String action) {
        System.out.println("== after: " + action);
        Screen top = stack.peek();
        if (top == null) {
            System.out.println("(the app is closed)");
        } else if (top.controller == null) {
            System.out.println("screen of another app: " + top.intent + "  (back returns)");
        } else {
            System.out.println("screen: " + top.controller.get().getClass().getSimpleName());
            print(top.controller.get().getWindow().getDecorView(), "  ");
            Dialog dialog = dialog();
            if (dialog != null) {
                System.out.println("dialog:");
                print(dialog.getWindow().getDecorView(), "  ");
            }
        }
        String toast = ShadowToast.getTextOfLatestToast();
        // A toast with the same text as the last one is not printed again.
        if (toast != null && !toast.equals(lastToast)) System.out.println("toast: " + toast);
        lastToast = toast;
        String running = "running services: " + services.keySet();
        if (!running.equals(lastServices)) System.out.println(running);
        lastServices = running;
        for (MediaPlayer player : players) {
            ShadowMediaPlayer.State state = shadowOf(player).getState();
            // A player counts as heard once it is seen started, paused or completed.
            if (!heard.contains(player) && (state == ShadowMediaPlayer.State.STARTED || state == ShadowMediaPlayer.State.PAUSED
                    || state == ShadowMediaPlayer.State.PLAYBACK_COMPLETED)) {
                heard.add(player);
                System.out.println("sound: " + app.getResources().getResourceEntryName(shadowOf(player).getSourceResId()));
            }
        }
        // The length of the last vibration.
        long vibrated = shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
        if (vibrated > 0) System.out.println("vibrated: " + vibrated + " ms");
        // Reset after each report, so the next one shows only new vibration.
        ShadowVibrator.reset();
    }

    void print(View root, String indent) {
        List<String> lines = new ArrayList<>();
        describe(root, lines);
        for (String line : lines) System.out.println(indent + line);
    }

    /** One line a text or switch; a settings row (ids 1 to 99) on one line of its own. */
    void describe(View view, List<String> lines) {
        if (!view.isShown()) return;
        // Ids 1 to 99 are treated as settings rows, with their texts and switches joined on one
        // line.
        if (view.getId() > 0 && view.getId() < 100) {
            List<String> parts = new ArrayList<>();
            for (View child : children(view)) describe(child, parts);
            lines.add("row " + view.getId() + ": " + String.join(" | ", parts));
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add(((TextView) view).getText().toString().replace('\n', ' '));
        } else if (view instanceof Checkable) {
            lines.add(((Checkable) view).isChecked() ? "[on]" : "[off]");
        } else if (view instanceof ImageView && view.hasOnClickListeners()) {
            // A clickable picture with no id name or description is named by its place in its
            // parent, counted from 1.
            ViewGroup list = (ViewGroup) view.getParent();
            String name = name(view) != null ? name(view) : view.getContentDescription() != null ? view.getContentDescription().toString()
                    : "picture " + (list.indexOfChild(view) + 1) + " in " + name(list);
            lines.add("[" + name + "]");
        }
        for (View child : children(view)) describe(child, lines);
    }

    /** The view's id name, or null when its id is none of the app's resources. */
    String name(View view) {
        // App resource ids have 0x7f in the top byte. Framework and generated ids do not, and
        // getResourceEntryName throws for them.
        return view.getId() >>> 24 == 0x7f ? app.getResources().getResourceEntryName(view.getId()) : null;
    }

    List<View> children(View view) {
        List<View> children = new ArrayList<>();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) children.add(((ViewGroup) view).getChildAt(i));
        }
        return children;
    }
}
