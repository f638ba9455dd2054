package unnamed;

import com.Lanvitra.HanumanDoorLockScreeen.Main_Activity;
import com.Lanvitra.HanumanDoorLockScreeen.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Takes a loaded native ad: stores it on the activity, binds it into the ad layout and shows that
 * layout in the native container, through the activity's static helpers.
 */
public class NativeAdLoadedListener implements NativeAdLoader.OnAdLoadedListener {
    public final Main_Activity activity;

    public NativeAdLoadedListener(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(NativeAdData nativeAd) {
        NativeAdData old = Main_Activity.getNativeAd(activity);
        // The previous ad is destroyed before it is replaced, so it is not left alive.
        if (old != null) {
            old.destroy();
        }
        Main_Activity.setNativeAd(activity, nativeAd);
        // Inflated without a parent; it is attached further down.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        Main_Activity.populateNativeAd(activity, nativeAd, adView);
        // After this, only the new ad view is left in the container.
        activity.nativeAdContainer.removeAllViews();
        activity.nativeAdContainer.addView(adView);
    }
}
