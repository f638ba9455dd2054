package unnamed;

/**
 * Holds a session's pending and active requests, guarded by its lock; threads wait on the lock
 * for a result.
 */
public final class SessionManager {
    /**
     * Final, so every thread synchronizes on the same object. The accessors below take no lock, so
     * callers hold it around them.
     */
    public final Object lock = new Object();
    public PendingRequest pendingRequest;
    public ActiveRequest activeRequest;

    public static Object getLock(SessionManager manager) {
        return manager.lock;
    }

    public static void setPendingRequest(SessionManager manager, PendingRequest request) {
        manager.pendingRequest = request;
    }

    public static ActiveRequest getActiveRequest(SessionManager manager) {
        return manager.activeRequest;
    }

    public static void setActiveRequest(SessionManager manager, ActiveRequest request) {
        manager.activeRequest = request;
    }
}
