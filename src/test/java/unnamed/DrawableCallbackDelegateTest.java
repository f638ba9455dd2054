/*
 * Checks that DrawableCallbackDelegate passes invalidate, schedule and unschedule on to its
 * DrawableOwner, with the same runnable and time, even when the drawable argument is null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.*;
import org.junit.Test;

public class DrawableCallbackDelegateTest {

    @Test
    public void sendsEachCallbackToTheOwner() {
        List<Object> seen = new ArrayList<>();
        DrawableCallbackDelegate delegate = new DrawableCallbackDelegate(new DrawableOwner() {
            public void invalidateSelf() { seen.add("invalidate"); }
            public void scheduleSelf(Runnable what, long when) { Collections.addAll(seen, what, when); }
            public void unscheduleSelf(Runnable what) { seen.add(what); }
        });
        Runnable frame = () -> {};
        delegate.invalidateDrawable(null);
        delegate.scheduleDrawable(null, frame, 5);
        delegate.unscheduleDrawable(null, frame);
        // The int 5 passed as the time arrives as the long 5L.
        assertEquals(Arrays.asList("invalidate", frame, 5L, frame), seen);
    }
}
