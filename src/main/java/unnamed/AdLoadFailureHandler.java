/*
 * Ad load callback that reports itself as never ready and has no adapter version or ad unit id. It
 * keeps only the given config. A failure reported through either failure method logs a fixed error
 * message. It then posts an AdReloadTask built from this handler to the main-thread handler.
 */
package unnamed;

public final class AdLoadFailureHandler extends AdLoadCallback {
    public final AdConfig config;

    public AdLoadFailureHandler(AdConfig adConfig) {
        config = adConfig;
    }

    public AdLoadFailureHandler(AdConfig adConfig, FailureHandlerTag tag) {
        this(adConfig);
    }

    @Override
    public final String getAdapterVersion() {
        return null;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void onFailure(AdError adError) {
        onFailureWithCode(adError, 1);
    }

    @Override
    public final void onFailureWithCode(AdError error, int adapterErrorCode) {
        Logger.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        AppUtils.mainHandler.post(new AdReloadTask(this));
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }
}
