/*
 * Runs a Task on a background executor, tied to the Looper of the thread that calls start, with at
 * most one task in flight. start needs a Looper and no running task, sets started, and submits a
 * new WorkerTask. cancel needs started. clearStarted and clearWorker reset that state from outside
 * the class. shutdown cancels any running task and then shuts the executor down.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class LooperWorker
{
    public final ExecutorService executor;
    public boolean started;
    public WorkerTask worker;
    
    public LooperWorker(final String threadName) {
        this.executor = ExecutorFactory.newExecutor(threadName);
    }
    
    public final void cancel() {
        // Fails unless start has run and the flag has not been cleared since.
        Preconditions.checkState(this.started);
        this.worker.cancel();
    }
    
    public final boolean isStarted() {
        return this.started;
    }
    
    public final void shutdown() {
        if (this.started) {
            // Guarded because cancel fails its check when nothing is started.
            this.cancel();
        }
        this.executor.shutdown();
    }
    
    public final void start(final Task task, final Listener listener) {
        final Looper myLooper = Looper.myLooper();
        // start must be called on a thread with a Looper, and it cannot be called again while a
        // task is started.
        Preconditions.checkState(myLooper != null);
        Preconditions.checkState(!this.started);
        this.started = true;
        this.worker = new WorkerTask(this, myLooper, task, listener, 0);
        this.executor.submit(this.worker);
    }
    
    // Always clears the flag, whatever value is passed.
    public static boolean clearStarted(final LooperWorker looperWorker, final boolean started) {
        looperWorker.started = false;
        return false;
    }
    
    // Always clears the worker, whatever value is passed.
    public static WorkerTask clearWorker(final LooperWorker looperWorker, final WorkerTask workerTask) {
        looperWorker.worker = null;
        return null;
    }
}
