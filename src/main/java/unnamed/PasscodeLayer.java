package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Darkens the wallpaper behind the passcode, so the passcode stays readable.
 */
public class PasscodeLayer implements Layer {
    public final Paint paint = new Paint();

    public PasscodeLayer(Context context) {
        // 0x99 alpha is 153 of 255, about 60% black. The context is not read.
        paint.setColor(0x99000000);
    }

    @Override
    public void draw(Canvas canvas, Rect bounds) {
        canvas.drawRect(bounds, paint);
    }
}
