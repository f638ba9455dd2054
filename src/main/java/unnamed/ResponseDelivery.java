package unnamed;

/**
 * Hands responses and errors to their requests.
 */
public interface ResponseDelivery {
    void postResponse(Request2<?> request, Response<?> response);

    /**
     * Runs runnable after the response is delivered; null runs nothing.
     */
    void postResponseAndRun(Request2<?> request, Response<?> response, Runnable runnable);

    void postError(Request2<?> request, VolleyError error);
}
