package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A request that receives its parsed response of type T or an error, unless it is cancelled.
 */
public abstract class Request2<T> {
    /**
     * Kept in the order added; nothing here removes them.
     */
    public final List<String> markers = new ArrayList<>();
    public boolean delivered;
    /**
     * Both flags only ever go from false to true in this class.
     */
    public boolean canceled;

    /**
     * Records an event in the request's life.
     */
    public void addMarker(String marker) {
        markers.add(marker);
    }

    public void markDelivered() {
        delivered = true;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public abstract void deliverResponse(T response);

    public abstract void deliverError(VolleyError error);
}
