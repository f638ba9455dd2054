package unnamed;

/**
 * Told the size a target wants, once the target knows it.
 */
public interface SizeCallback {
    void onSizeReady(int width, int height);
}
