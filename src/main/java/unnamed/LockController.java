package unnamed;

import android.app.Activity;

/**
 * Controls the lock screen that is up. Only one exists at a time; {@link #getInstance} is null
 * while no lock screen is up.
 */
public class LockController {
    public static LockController instance;
    public final Activity activity;
    public final AppSettings settings;

    public LockController(Activity activity, AppSettings settings) {
        this.activity = activity;
        this.settings = settings;
        // The newest controller becomes the instance and replaces any earlier one.
        instance = this;
    }

    public static LockController getInstance() {
        return instance;
    }

    public AppSettings getSettings() {
        return settings;
    }

    public void setCallback(Runnable callback) {
    }

    /**
     * Ends the lock screen when finish is set.
     */
    public void unlock(boolean finish) {
        if (finish) {
            activity.finish();
        }
    }

    /** Called when the lock screen is gone. */
    public void release() {
        // An older controller released late does not clear a newer one.
        if (instance == this) {
            instance = null;
        }
    }
}
