package unnamed;

/**
 * The drawable that owns another; DrawableCallbackDelegate sends the inner drawable's callbacks here.
 */
public interface DrawableOwner {
    /**
     * The inner drawable changed, so the owner is asked to redraw.
     */
    void invalidateSelf();

    /**
     * The owner runs what at time when, on the inner drawable's behalf.
     */
    void scheduleSelf(Runnable what, long when);

    void unscheduleSelf(Runnable what);
}
