package unnamed;

/**
 * Work that a LooperWorker runs off the looper.
 */
public interface Task {
    /**
     * Asks the task to stop; run may be interrupted as well.
     */
    void cancel();

    boolean isCanceled();

    /**
     * An InterruptedException after cancel is reported by WorkerTask as cancelled, not as an
     * error.
     */
    void run() throws Exception;
}
