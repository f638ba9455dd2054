package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class ExecutorDelivery implements ResponseDelivery
{
    public final Executor executor;
    
    public ExecutorDelivery(final Handler handler) {
        // Every delivery goes through this executor, which is built from the given handler.
        this.executor = new HandlerExecutor(this, handler);
    }
    
    @Override
    public final void postError(final Request2<?> request2, final VolleyError volleyError) {
        // Unlike a response, an error does not mark the request delivered.
        request2.addMarker("post-error");
        this.executor.execute(new DeliveryRunnable(request2, Response.error(volleyError), null));
    }
    
    @Override
    public final void postResponse(final Request2<?> request2, final Response<?> response) {
        // With a null runnable, nothing extra runs after delivery.
        this.postResponseAndRun(request2, response, null);
    }
    
    @Override
    public final void postResponseAndRun(final Request2<?> request2, final Response<?> response, final Runnable runnable) {
        // The request is marked delivered before the delivery is queued, not when it runs.
        request2.markDelivered();
        request2.addMarker("post-response");
        this.executor.execute(new DeliveryRunnable(request2, response, runnable));
    }
}
