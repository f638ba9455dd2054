/*
 * Runnable that captures a dispatcher, a tag and a start and end time in milliseconds. When run,
 * it passes the tag and both times unchanged to the dispatcher's listener through onEvent.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final String tag;
    public final Dispatcher dispatcher;
    public final long endMillis;
    public final long startMillis;

    public DeferredCall(Dispatcher dispatcher, String tag, long startMillis, long endMillis) {
        this.dispatcher = dispatcher;
        this.tag = tag;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final void run() {
        Dispatcher.getListener(this.dispatcher).onEvent(this.tag, this.startMillis, this.endMillis);
    }
}
