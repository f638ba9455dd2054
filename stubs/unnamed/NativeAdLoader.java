// Stand-in for the Google Mobile Ads AdLoader: no ad network is reached, so every load fails.
package unnamed;

import android.content.Context;

/**
 * Loads a native ad. With no ad network each load fails as the SDK fails without Google Play
 * services: AdLoadFailureHandler logs it and tells the failed listener on the main thread.
 */
public final class NativeAdLoader {
    private final AdListener failedListener;

    private NativeAdLoader(AdListener failedListener) {
        this.failedListener = failedListener;
    }

    /**
     * The request is ignored here, unlike the real AdLoader, which sends it.
     */
    public void loadAd(AdRequestBuilder request) {
        new AdLoadFailureHandler(new AdConfig(failedListener)).onFailure(new AdError());
    }

    /**
     * Takes a loaded native ad.
     */
    public interface OnAdLoadedListener {
        void onAdLoaded(NativeAdData nativeAd);
    }

    public static final class Builder {
        private AdListener failedListener;

        public Builder(Context context, String adUnitId) {
        }

        /**
         * No ad ever loads, so the loaded listener is not kept.
         */
        public Builder withAdLoadedListener(OnAdLoadedListener listener) {
            return this;
        }

        public Builder withAdFailedListener(AdListener listener) {
            failedListener = listener;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(failedListener);
        }
    }
}
