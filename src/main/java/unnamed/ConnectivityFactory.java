/*
 * Builds connectivity monitors that register a receiver on start and unregister it on stop. The
 * listener hears only when the connected flag changes. isConnected also works on its own.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityFactory {

    /**
     * A monitor that listens for connectivity broadcasts while started and tells the listener when
     * the connection comes or goes.
     */
    public ConnectivityMonitor build(Context context, final ConnectivityMonitor.ConnectivityListener listener) {
        // The receiver is registered and unregistered on the application context, which outlives
        // any single screen.
        final Context appContext = context.getApplicationContext();
        return new ConnectivityMonitor() {
            boolean isConnected;
            boolean isRegistered;
            final BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean wasConnected = isConnected;
                    // A broadcast that leaves the state as it was, such as one while the device
                    // stays connected, is not passed on.
                    isConnected = isConnected(appContext);
                    if (wasConnected != isConnected) {
                        listener.onConnectivityChanged(isConnected);
                    }
                }
            };

            @Override
            public void onStart() {
                // The flag keeps repeated onStart calls from registering twice and keeps onStop
                // from unregistering a receiver that is not registered.
                if (!isRegistered) {
                    // The state is read before registering, so a broadcast right after registering
                    // reports nothing unless the state really differs.
                    isConnected = isConnected(appContext);
                    appContext.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                    isRegistered = true;
                }
            }

            @Override
            public void onStop() {
                if (isRegistered) {
                    appContext.unregisterReceiver(receiver);
                    isRegistered = false;
                }
            }

            @Override
            public void onDestroy() {
            }
        };
    }

    public static boolean isConnected(Context context) {
        // No active network gives null, which counts as disconnected.
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
