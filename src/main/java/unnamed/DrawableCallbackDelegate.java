/*
 * Passes a drawable's redraw and scheduling callbacks on to the owner given at construction. It
 * ignores which drawable called, so a child's requests act as the owner's own invalidate and
 * schedule calls.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class DrawableCallbackDelegate implements Drawable.Callback
{
    public final DrawableOwner target;
    
    public DrawableCallbackDelegate(final DrawableOwner target) {
        this.target = target;
    }
    
    @Override
    public void invalidateDrawable(final Drawable drawable) {
        this.target.invalidateSelf();
    }
    
    @Override
    public void scheduleDrawable(final Drawable drawable, final Runnable runnable, final long n) {
        // The runnable and its time are passed on unchanged.
        this.target.scheduleSelf(runnable, n);
    }
    
    @Override
    public void unscheduleDrawable(final Drawable drawable, final Runnable runnable) {
        this.target.unscheduleSelf(runnable);
    }
}
