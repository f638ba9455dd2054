// Stand-in for lal.adhish.gifprogressbar.GifView (served by no reachable registry): an ImageView that shows its image unanimated.
package lal.adhish.gifprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifView extends ImageView {
    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
