package unnamed;

/**
 * Watches the network while its lifecycle is started.
 */
public interface ConnectivityMonitor extends LifecycleListener {

    interface ConnectivityListener {
        /**
         * ConnectivityFactory's monitor calls this only when the state changes.
         */
        void onConnectivityChanged(boolean isConnected);
    }
}
