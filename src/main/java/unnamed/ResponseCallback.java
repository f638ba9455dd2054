/*
 * Binder interface that receives request data together with its token.
 */
package unnamed;

import android.os.IInterface;

public interface ResponseCallback extends IInterface {
    void onResponse(RequestData requestData, RequestToken requestToken);
}
