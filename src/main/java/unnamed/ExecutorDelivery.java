/*
 * Delivers request results through an executor built from the given Handler. Each post first adds
 * a marker to the request, then queues a DeliveryRunnable. Responses may carry an extra runnable
 * and are marked delivered first. Errors are wrapped with Response.error and carry no runnable.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class ExecutorDelivery implements ResponseDelivery
{
    public final Executor executor;
    
    public ExecutorDelivery(final Handler handler) {
        this.executor = new HandlerExecutor(this, handler);
    }
    
    @Override
    public final void postError(final Request2<?> request, final VolleyError volleyError) {
        request.addMarker("post-error");
        this.executor.execute(new DeliveryRunnable(request, Response.error(volleyError), null));
    }
    
    @Override
    public final void postResponse(final Request2<?> request, final Response<?> response) {
        this.postResponseAndRun(request, response, null);
    }
    
    @Override
    public final void postResponseAndRun(final Request2<?> request, final Response<?> response, final Runnable runnable) {
        // Marked delivered before queueing, so the flag is set by the time the runnable runs.
        request.markDelivered();
        request.addMarker("post-response");
        this.executor.execute(new DeliveryRunnable(request, response, runnable));
    }
}
