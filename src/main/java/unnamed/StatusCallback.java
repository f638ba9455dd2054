package unnamed;

import android.os.IInterface;

/**
 * Binder callback interface delivering data, error codes, status changes, events and completion.
 */
public abstract interface StatusCallback extends IInterface {
    public abstract void onDataReceived(byte[] payload);

    public abstract void onErrorCode(int errorCode);

    public abstract void onStatusChanged(int status);

    public abstract void onEvent(RequestToken requestToken, String serializedEvent);

    public abstract void onCompleted();

    public abstract void onEventWithDetail(RequestToken requestToken, String serializedEvent, String concreteEventName);

    public abstract void onIdsReceived(int payloadSize[]);
}
