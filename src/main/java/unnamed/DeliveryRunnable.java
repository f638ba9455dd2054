package unnamed;

/**
 * Hands the response or its error to the request, then runs the extra runnable if there is one.
 * A cancelled request gets neither and the runnable does not run.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DeliveryRunnable implements Runnable {
    public final Request2 request;
    public final Response response;
    public final Runnable runnable;

    public DeliveryRunnable(Request2 request, Response response, Runnable runnable) {
        this.request = request;
        this.response = response;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // Checked when the runnable runs, not when it is posted, so a cancel in between still
        // stops delivery.
        if (request.isCanceled()) {
            return;
        }
        if (response.isSuccess()) {
            request.deliverResponse(response.result);
        } else {
            request.deliverError(response.error);
        }
        // Runs only after delivery has reached the request.
        if (runnable != null) {
            runnable.run();
        }
    }
}
