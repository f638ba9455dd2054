// Stand-in for the Google Mobile Ads UnifiedNativeAd: the parts of a native ad that the app shows.
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A loaded native ad, handed to NativeAdLoader.OnAdLoadedListener. A part the ad lacks is null.
 */
public interface NativeAdData {

    String getHeadline();

    String getBody();

    String getCallToAction();

    Image getIcon();

    String getPrice();

    String getStore();

    Double getStarRating();

    String getAdvertiser();

    /**
     * Frees the ad once it is no longer shown.
     */
    void destroy();

    interface Image {
        Drawable getDrawable();
    }
}
