/*
 * Binder interface for status updates: raw payloads, error codes, status values, serialized events
 * (optionally with a concrete event name), completion and id arrays.
 */
package unnamed;

import android.os.IInterface;

public interface StatusCallback extends IInterface {
    void onDataReceived(byte[] payload);

    void onErrorCode(int errorCode);

    void onStatusChanged(int status);

    void onEvent(RequestToken requestToken, String serializedEvent);

    void onCompleted();

    void onEventWithDetail(RequestToken requestToken, String serializedEvent, String concreteEventName);

    void onIdsReceived(int[] ids);
}
