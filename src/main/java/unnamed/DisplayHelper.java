package unnamed;

/**
 * The display helper's single instance; its conversions are in AppUtils.
 */
public final class DisplayHelper {
    private static final DisplayHelper INSTANCE = new DisplayHelper();

    public static DisplayHelper getInstance() {
        return INSTANCE;
    }
}
