package unnamed;

/**
 * Receives the outcome of an ad load from an adapter.
 */
public abstract class AdLoadCallback {

    public abstract String getAdapterVersion();

    public abstract boolean isReady();

    public abstract void onFailure(AdError adError);

    /**
     * Like onFailure, but also carries the adapter's own error code.
     */
    public abstract void onFailureWithCode(AdError error, int adapterErrorCode);

    public abstract String getAdUnitId();
}
