package unnamed;

/**
 * Holds the listener that DeferredCall tells of an event.
 */
public final class Dispatcher {
    public interface EventListener {
        void onEvent(String tag, long startMillis, long endMillis);
    }

    public final EventListener listener;

    public Dispatcher(EventListener listener) {
        this.listener = listener;
    }

    /**
     * A null dispatcher throws NullPointerException rather than returning null.
     */
    public static EventListener getListener(Dispatcher dispatcher) {
        return dispatcher.listener;
    }
}
