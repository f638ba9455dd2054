/*
 * Lifecycle-aware target for resources of type R. It reports its size through a callback and gets
 * load start, failure, clear and ready events, some with placeholders. It also stores its current
 * request.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ResourceTarget<R> extends LifecycleListener {

    void getSize(SizeCallback sizeCallback);

    void onLoadCleared(Drawable placeholder);

    void onLoadFailed(Exception error, Drawable placeholder);
    void onLoadStarted(Drawable placeholder);

    void onResourceReady(R resource, ImageTransition<? super R> glideAnimation);

    RequestHolder getRequest();

    void setRequest(RequestHolder holder);
}
