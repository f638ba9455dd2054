/*
 * Builds IconTextView from carousel models and checks its children and animation. With a title,
 * the first child is a TextView and the second an ImageView ruled to sit right of it, animating
 * the drawable items as frames. With no title and one image, the only child is an ImageView
 * showing that drawable. The animation stays stopped until the view is attached and the main
 * looper has run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class IconTextViewTest {

    @Test
    public void placesTheImageRightOfTheTextAndPlaysSeveralImagesOnceAttached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        // The middle item holds a string rather than a drawable. It is logged under "Ads" as an
        // error getting a drawable and left out, so only two frames remain.
        CarouselModel model = new CarouselModel("Ad", Color.WHITE, Color.BLACK, 12,
                Arrays.asList(new ImageItem(new ColorDrawable(Color.RED)), new ImageItem("broken"),
                        new ImageItem(new ColorDrawable(Color.BLUE))), 200);
        IconTextView view = new IconTextView(activity, model, params);

        TextView text = (TextView) view.getChildAt(0);
        ImageView image = (ImageView) view.getChildAt(1);
        assertEquals("Ad", text.getText().toString());
        // The image's RIGHT_OF rule points at the text view's id, placing it beside the text.
        assertEquals(text.getId(), ((RelativeLayout.LayoutParams) image.getLayoutParams())
                .getRules()[RelativeLayout.RIGHT_OF]);
        assertEquals(2, view.frameAnimation.getNumberOfFrames());
        assertEquals("Error while getting drawable.", ShadowLog.getLogsForTag("Ads").get(0).msg);
        assertFalse(view.frameAnimation.isRunning());
        activity.setContentView(view);
        // Attaching alone is not enough; the animation is running only after the main looper
        // idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.frameAnimation.isRunning());

        ColorDrawable only = new ColorDrawable(Color.GREEN);
        // With a null title there is no TextView, so the single ImageView is child 0 and shows the
        // drawable itself, not an animation.
        IconTextView single = new IconTextView(activity, new CarouselModel(null, Color.WHITE,
                Color.BLACK, 12, Collections.singletonList(new ImageItem(only)), 200), params);
        assertEquals(1, single.getChildCount());
        assertSame(only, ((ImageView) single.getChildAt(0)).getDrawable());
    }
}
