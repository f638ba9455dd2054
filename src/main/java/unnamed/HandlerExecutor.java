package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs each command on the handler's thread, for the ExecutorDelivery that owns it.
 */
public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(ExecutorDelivery delivery, Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        // The command is queued and runs later on the handler's looper, not inside execute.
        handler.post(command);
    }
}
