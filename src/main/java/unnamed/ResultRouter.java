package unnamed;

/**
 * Routes results to callbacks.
 */
public interface ResultRouter {
    interface Callback {
        void onResult(Result result);
    }
}
