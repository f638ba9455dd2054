package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs a task on the worker's executor and reports how it ended to the listener on the starting
 * looper, after clearing the worker's started state.
 */
public final class WorkerTask extends Handler implements Runnable {
    public final LooperWorker owner;
    public final Task task;
    public final Listener listener;
    /**
     * volatile: written on the worker thread and read by cancel on another.
     */
    public volatile Thread thread;

    /**
     * The trailing int is not read.
     */
    public WorkerTask(LooperWorker owner, Looper looper, Task task, Listener listener, int unused) {
        super(looper);
        this.owner = owner;
        this.task = task;
        this.listener = listener;
    }

    public void cancel() {
        task.cancel();
        // Copied to a local so a null written after the check cannot throw here.
        Thread running = thread;
        if (running != null) {
            running.interrupt();
        }
    }

    @Override
    public void run() {
        Exception error = null;
        try {
            // Set before the cancel check, so a cancel arriving after it interrupts the running
            // task.
            thread = Thread.currentThread();
            if (!task.isCanceled()) {
                task.run();
            }
        } catch (InterruptedException e) {
            // Cancelled while running; reported as cancelled.
        } catch (Exception e) {
            error = e;
        }
        // Cleared before reporting, so a late cancel no longer interrupts this thread.
        thread = null;
        // Hands the error to handleMessage on the constructor's looper. It is null after success
        // or cancel.
        obtainMessage(0, error).sendToTarget();
    }

    @Override
    public void handleMessage(Message msg) {
        // The worker's state is cleared before the listener runs, so the listener may start the
        // next task.
        LooperWorker.clearStarted(owner, false);
        LooperWorker.clearWorker(owner, null);
        // Cancel takes precedence: a task cancelled mid-run that then threw is reported as
        // cancelled.
        if (task.isCanceled()) {
            listener.onCanceled(task);
        } else if (msg.obj != null) {
            listener.onError(task, (Exception) msg.obj);
        } else {
            listener.onCompleted(task);
        }
    }
}
