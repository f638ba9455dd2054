package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

import com.Lanvitra.HanumanDoorLockScreeen.R;

/**
 * Slide-down of the settings panel: the panel is gone once it has slid down, so the next back
 * press leaves the screen.
 */
public class SlideDownListener implements Animation.AnimationListener {
    public final Activity activity;

    public SlideDownListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hidden only at the end, so the panel stays visible through the slide. GONE also gives up
        // its layout space.
        activity.findViewById(R.id.layout_slide).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
