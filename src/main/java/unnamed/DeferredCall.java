package unnamed;

public final class DeferredCall implements Runnable {
    public final String tag;
    public final Dispatcher dispatcher;
    public final long endMillis;
    public final long startMillis;

    public DeferredCall(Dispatcher dispatcher, String str, long j, long j2) {
        this.dispatcher = dispatcher;
        this.tag = str;
        this.startMillis = j;
        this.endMillis = j2;
    }

    @Override
    public final void run() {
        // The listener is fetched when run is called, not at construction.
        Dispatcher.getListener(this.dispatcher).onEvent(this.tag, this.startMillis, this.endMillis);
    }
}
