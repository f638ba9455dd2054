/*
 * Builds a rounded tile from a carousel model. Its background is a filled rounded rectangle in the
 * model's background color. An optional text label sits at the left, and an image view follows to
 * the label's right. With several images, the image view's background cycles through them as a
 * frame animation, which starts when the tile is attached to a window. With exactly one image,
 * that image is shown as static content.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

@KeepAnnotation
public final class IconTextView extends RelativeLayout {
    /**
     * Eight values give the x and y radius of each of the four corners, 5 pixels each.
     */
    public static final float[] CORNER_RADII =
            new float[] { 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F };

    public AnimationDrawable frameAnimation;

    public IconTextView(Context context, CarouselModel carouselElement,
                        RelativeLayout.LayoutParams layoutParams) {
        super(context);
        Checks.checkNotNull(carouselElement);
        RoundRectShape roundRectShape = new RoundRectShape(CORNER_RADII, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(carouselElement.getBackgroundColor());
        setLayoutParams(layoutParams);
        ViewStyler.getInstance().setBackground(this, shapeDrawable);
        // Created before the text check so that the image view gets these params. The RIGHT_OF
        // rule is added to them only when a label exists.
        RelativeLayout.LayoutParams textParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (!TextUtils.isEmpty(carouselElement.getText())) {
            // The caller's params were already applied to this layout above. This new object goes
            // to the label only.
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            TextView textView = new TextView(context);
            textView.setLayoutParams(layoutParams);
            // A fixed id is needed so that the image view's RIGHT_OF rule can point at the label.
            textView.setId(1195835393);
            textView.setTypeface(Typeface.DEFAULT);
            textView.setText(carouselElement.getText());
            textView.setTextColor(carouselElement.getTextColor());
            textView.setTextSize(carouselElement.getTextSize());
            // Pads 4 dp on the left and right and nothing vertically.
            int padding = AppUtils.dpToPx(context, 4);
            textView.setPadding(padding, 0,
                                AppUtils.dpToPx(context, 4), 0);
            addView(textView);
            // Without a label this rule is absent, so the image sits at the layout's top-left.
            textParams.addRule(RelativeLayout.RIGHT_OF, textView.getId());
        }
        ImageView imageView = new ImageView(context);

        imageView.setLayoutParams(textParams);
        imageView.setId(1195835394);

        List<ImageItem> imageList = carouselElement.getImages();
        // With more than one image, each drawable becomes a frame lasting the model's animation
        // duration. An image that fails is logged and skipped, so the animation can have fewer
        // frames than the list.
        if (imageList != null && imageList.size() > 1) {
            frameAnimation = new AnimationDrawable();
            for (ImageItem image : imageList) {
                try {
                    Drawable drawable = (Drawable)BitmapLoader.unwrap(image.getWrappedDrawable());
                    frameAnimation.addFrame(drawable, carouselElement.getAnimationDuration());
                } catch (Exception exception) {
                    Logger.error("Error while getting drawable.", exception);
                }
            }
            ViewStyler.getInstance().setBackground(imageView, frameAnimation);
        } else if (imageList != null && imageList.size() == 1) {
            try {
                Drawable drawable = (Drawable)BitmapLoader.unwrap(imageList.get(0).getWrappedDrawable());
                imageView.setImageDrawable(drawable);
            } catch (Exception exception) {
                Logger.error("Error while getting drawable.", exception);
            }
        }
        addView(imageView);
    }

    @Override
    public final void onAttachedToWindow() {
        // Only the multi-image case creates frameAnimation, so only that case is started here.
        if (frameAnimation != null)
            frameAnimation.start();
        super.onAttachedToWindow();
    }
}
