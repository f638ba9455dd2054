// Stand-in for the Google Mobile Ads InterstitialAd: no ad network is reached, so it never loads.
package unnamed;

import android.content.Context;

/**
 * A full-screen ad that never loads: isLoaded stays false, so there is nothing to show and its
 * listener never hears of an ad closing.
 */
public final class InterstitialAdHelper {

    public InterstitialAdHelper(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequestBuilder request) {
    }

    /**
     * Always false; real ads report true.
     */
    public boolean isLoaded() {
        return false;
    }

    public void setListener(AdListener listener) {
    }

    public void show() {
    }
}
