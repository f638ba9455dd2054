package unnamed;

/**
 * Told when the lifecycle it was added to starts, stops and is destroyed.
 */
public interface LifecycleListener {
    /**
     * onStart and onStop may alternate; onDestroy ends the lifecycle.
     */
    void onStart();

    void onStop();

    void onDestroy();
}
