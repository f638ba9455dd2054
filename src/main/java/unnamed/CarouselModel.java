package unnamed;

import java.util.List;

/**
 * One element of an ad carousel: a text, its colours and size, and the images that play after it.
 */
public final class CarouselModel {
    public final String text;
    public final int backgroundColor;
    public final int textColor;
    public final int textSize;
    /**
     * The list is stored as passed, not copied, so later changes to it show through.
     */
    public final List<ImageItem> images;
    public final int animationDuration;

    /**
     * No argument is checked; null text or images are stored as given.
     */
    public CarouselModel(String text, int backgroundColor, int textColor, int textSize,
                         List<ImageItem> images, int animationDuration) {
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textSize = textSize;
        this.images = images;
        this.animationDuration = animationDuration;
    }

    public String getText() {
        return text;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public List<ImageItem> getImages() {
        return images;
    }

    /**
     * How long each image shows, in milliseconds.
     */
    public int getAnimationDuration() {
        return animationDuration;
    }
}
