package unnamed;

import android.os.IInterface;

/**
 * Binder callback delivering one response with its request token.
 */
public abstract interface ResponseCallback extends IInterface {
    public abstract void onResponse(RequestData requestData, RequestToken requestToken);
}
