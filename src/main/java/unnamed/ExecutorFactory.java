/*
 * Builds single-thread executors whose one worker thread carries a caller-chosen name, so
 * submitted tasks run one at a time in submission order.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ExecutorFactory {
    /**
     * A single-thread executor whose thread has the given name.
     */
    public static ExecutorService newExecutor(final String threadName) {
        return Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                // Every thread the factory makes gets the same name.
                return new Thread(runnable, threadName);
            }
        });
    }
}
