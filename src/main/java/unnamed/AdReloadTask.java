package unnamed;

/**
 * Runs on the main thread after a failed load and tells the ad's listener that loading failed.
 */
public final class AdReloadTask implements Runnable {
    public final AdLoadFailureHandler handler;

    public AdReloadTask(AdLoadFailureHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // Reached through the handler's config, so neither the handler nor the config may be null
        // when this runs.
        handler.config.listener.onAdFailedToLoad();
    }
}
