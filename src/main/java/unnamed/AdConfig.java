package unnamed;

/**
 * What an ad load was asked with: the listener that hears how it went.
 */
public final class AdConfig {
    /**
     * AdReloadTask calls onAdFailedToLoad on this listener after a failed load.
     */
    public final AdListener listener;

    public AdConfig(AdListener listener) {
        this.listener = listener;
    }
}
