package unnamed;

/**
 * A lifecycle (an activity's or fragment's) that tells its listeners when it starts, stops and ends.
 */
public interface LifecycleTracker {
    /**
     * The listener is told of each later start, stop and destroy.
     */
    void addListener(LifecycleListener listener);
}
