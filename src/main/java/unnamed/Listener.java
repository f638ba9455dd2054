package unnamed;

/**
 * Told on the starting looper how a LooperWorker's task ended.
 */
public interface Listener {
    /**
     * Called on the looper that started the task, not on the worker.
     */
    void onCompleted(Task task);

    void onCanceled(Task task);

    void onError(Task task, Exception error);
}
