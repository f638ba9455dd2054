/*
 * Restores the settings screen after the interstitial is dismissed: the settings icon is reset,
 * and the slide layout is made visible and animated upward with a SlideUpListener attached.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.Lanvitra.HanumanDoorLockScreeen.Main_Activity;
import com.Lanvitra.HanumanDoorLockScreeen.R;

/**
 * When the interstitial closes, the settings panel slides up as in onSlider's other branch.
 */
public class InterstitialAdListener implements AdListener {
    public final Main_Activity activity;

    public InterstitialAdListener(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Main_Activity.getSettingImage(activity).setImageResource(R.drawable.sqe_setting_icon);
        Animation slide = AnimationUtils.loadAnimation(activity, R.anim.anim_slide_up);
        slide.setAnimationListener(new SlideUpListener(activity));
        // The layout is made visible before the animation starts, so the slide-up plays on a shown
        // view.
        activity.findViewById(R.id.layout_slide).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.layout_slide).startAnimation(slide);
    }
}
