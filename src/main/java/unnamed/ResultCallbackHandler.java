/*
 * When a result arrives, clears the session manager's pending and active requests while holding
 * its lock. It then wakes every thread waiting on that lock so they can re-check the cleared
 * state.
 */
package unnamed;

public final class ResultCallbackHandler implements ResultRouter.Callback {
    public final SessionManager manager;

    public ResultCallbackHandler(SessionManager sessionManager) {
        this.manager = sessionManager;
    }

    @Override
    public final void onResult(Result result) {
        synchronized (SessionManager.getLock(this.manager)) {
            SessionManager.setPendingRequest(this.manager, null);
            if (SessionManager.getActiveRequest(this.manager) != null)
                SessionManager.setActiveRequest(this.manager, null);
            SessionManager.getLock(this.manager).notifyAll();
        }
    }
}
