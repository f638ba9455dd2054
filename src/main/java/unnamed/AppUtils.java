package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

/**
 * The main-thread handler and dp conversion that the ad pieces share.
 */
public final class AppUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static int dpToPx(Context context, int dp) {
        // The cast drops fractions: 10 dp at density 1.5 gives 15 px, and at 1.33 gives 13.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
