package unnamed;

import android.view.View;

import com.Lanvitra.HanumanDoorLockScreeen.Main_Activity;

/**
 * A native ad that fails to load leaves nothing to show: the native container is hidden.
 */
public class NativeAdFailedListener implements AdListener {
    public final Main_Activity activity;

    public NativeAdFailedListener(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad() {
        // GONE rather than INVISIBLE, so the empty container takes no space.
        activity.nativeAdContainer.setVisibility(View.GONE);
    }
}
