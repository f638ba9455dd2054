package unnamed;

import android.content.Context;

/**
 * Loads its model through its loader once the target knows its size, and hands the data to the
 * target as the resource class. Its RequestTracker pauses, resumes and clears it.
 */
public class GenericRequest<A, T, Z> extends Request<A, T, Z, Z> implements RequestHolder, SizeCallback {
    public final ModelLoader<A, T> modelLoader;
    public final Class<Z> resourceClass;
    public final RequestTracker requestTracker;
    public final LifecycleTracker lifecycleTracker;
    public ResourceTarget<Z> target;
    public boolean running;
    public boolean complete;

    public GenericRequest(Context context, ModelRegistry modelRegistry, Class<A> modelClass,
            ModelLoader<A, T> modelLoader, Class<T> dataClass, Class<Z> resourceClass, RequestTracker requestTracker,
            LifecycleTracker lifecycleTracker, RequestManager.RequestRegistry requestRegistry) {
        this.modelLoader = modelLoader;
        this.resourceClass = resourceClass;
        this.requestTracker = requestTracker;
        this.lifecycleTracker = lifecycleTracker;
    }

    /**
     * Runs this request for the target, in place of the request the target held.
     */
    public <Y extends ResourceTarget<Z>> Y into(Y target) {
        // A target holds one request; the old one leaves the tracker before this one takes its
        // place.
        RequestHolder previous = target.getRequest();
        if (previous != null) {
            requestTracker.removeRequest(previous);
        }
        this.target = target;
        target.setRequest(this);
        // The target then hears the lifecycle's start, stop and destroy.
        lifecycleTracker.addListener(target);
        requestTracker.runRequest(this);
        return target;
    }

    @Override
    public void begin() {
        running = true;
        target.onLoadStarted(null);
        // Loading waits until the target calls onSizeReady with its size.
        target.getSize(this);
    }

    @Override
    public void onSizeReady(int width, int height) {
        // A request paused or cleared while it waited for the size does not load.
        if (!running) {
            return;
        }
        // Cleared first, so a second onSizeReady call does not load again.
        running = false;
        DataFetcher<T> fetcher = modelLoader.getResourceFetcher(model, width, height);
        try {
            // cast throws ClassCastException when the data is not of the resource class, and that
            // ends in onLoadFailed.
            Z resource = resourceClass.cast(fetcher.loadData());
            complete = true;
            target.onResourceReady(resource, null);
        } catch (Exception e) {
            target.onLoadFailed(e, null);
        } finally {
            // Runs after success and failure alike.
            fetcher.cleanup();
        }
    }

    @Override
    public void pause() {
        running = false;
    }

    @Override
    public void clear() {
        // complete is reset so that a cleared request reports no result.
        running = false;
        complete = false;
        target.onLoadCleared(null);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public boolean isComplete() {
        return complete;
    }
}
