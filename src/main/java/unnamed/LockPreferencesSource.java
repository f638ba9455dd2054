package unnamed;

/**
 * The wallpaper settings that the lock screen reads to load its background.
 */
public interface LockPreferencesSource {
    /** The preset wallpaper (a drawable resource id, 0 for none), or -1 when no wallpaper is shown. */
    int getBackground();

    /** Path or file URI of the custom wallpaper, or null. */
    String getBackgroundPath();
}
