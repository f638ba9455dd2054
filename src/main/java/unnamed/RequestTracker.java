/*
 * Keeps requests in a weak set, so an entry can drop out once nothing else holds it. Pausing and
 * resuming flip the shared isPaused flag, and runRequest and restartRequests read that flag before
 * calling begin. Pausing touches only running requests, resuming only those neither running nor
 * complete.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Holds the running requests (as long as their targets do) and pauses, resumes, clears and restarts them.
 */
public class RequestTracker {
    public final Set<RequestHolder> requests = Collections.newSetFromMap(new WeakHashMap<RequestHolder, Boolean>());
    public boolean isPaused;

    public void runRequest(RequestHolder request) {
        requests.add(request);
        if (!isPaused) {
            request.begin();
        }
    }

    public void removeRequest(RequestHolder request) {
        requests.remove(request);
        request.clear();
    }

    public void pauseRequests() {
        isPaused = true;
        // The loops walk a copy, so a pause, begin or clear that changes the set does not disturb
        // the iteration.
        for (RequestHolder request : new ArrayList<>(requests)) {
            if (request.isRunning()) {
                request.pause();
            }
        }
    }

    public void resumeRequests() {
        isPaused = false;
        for (RequestHolder request : new ArrayList<>(requests)) {
            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
    }

    public void clearRequests() {
        for (RequestHolder request : new ArrayList<>(requests)) {
            request.clear();
        }
        requests.clear();
    }

    /**
     * Starts again every request that has not completed, failed ones too.
     */
    public void restartRequests() {
        for (RequestHolder request : new ArrayList<>(requests)) {
            if (!request.isComplete()) {
                // Pausing first stops the current attempt; while the tracker is paused, begin
                // waits for resumeRequests.
                request.pause();
                if (!isPaused) {
                    request.begin();
                }
            }
        }
    }
}
