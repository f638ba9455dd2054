package unnamed;

/**
 * A running load, as its target and the RequestTracker see it.
 */
public interface RequestHolder {
    void begin();

    void pause();

    void clear();

    boolean isRunning();

    /**
     * RequestTracker begins again any request that is neither complete nor running.
     */
    boolean isComplete();
}
