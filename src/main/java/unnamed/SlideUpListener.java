package unnamed;

import android.app.Activity;
import android.view.animation.Animation;

/**
 * Slide-up of the settings panel. The panel is made visible before the animation starts, so
 * nothing is left to do when it ends.
 */
public class SlideUpListener implements Animation.AnimationListener {
    public SlideUpListener(Activity activity) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
