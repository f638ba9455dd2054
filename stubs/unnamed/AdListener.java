// Stand-in for the Google Mobile Ads AdListener: the ad events that an app's listener may take.
package unnamed;

/**
 * Hears what becomes of an ad. Each event does nothing unless the listener overrides it.
 */
public interface AdListener {

    /**
     * The ad could not be loaded.
     */
    default void onAdFailedToLoad() {
    }

    /**
     * The person closed the shown ad.
     */
    default void onAdClosed() {
    }
}
