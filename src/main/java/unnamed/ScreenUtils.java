package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Clock and display helpers of the lock screen.
 */
public class ScreenUtils {

    public static class Clock {
        /**
         * Hour, minute and AM/PM marker of the current time. In 24-hour form the marker is empty.
         */
        public static String[] getTimeParts(boolean twentyFourHour) {
            // One Date for all three parts, so they cannot fall on either side of a minute change.
            Date now = new Date();
            // Locale.US keeps Latin digits and an English AM/PM marker in any language. "hh" gives
            // 01 to 12 and "HH" gives 00 to 23.
            String hour = new SimpleDateFormat(twentyFourHour ? "HH" : "hh", Locale.US).format(now);
            String minute = new SimpleDateFormat("mm", Locale.US).format(now);
            return new String[]{hour, minute, twentyFourHour ? "" : new SimpleDateFormat("a", Locale.US).format(now)};
        }
    }

    public static class Display {
        public static float dpToPx(Context context, float dp) {
            // density is pixels per dp: 24 dp at density 2.0 gives 48 px. The result is not
            // rounded.
            return dp * context.getResources().getDisplayMetrics().density;
        }
    }

    public static class ScreenSize {
        /**
         * Width and height of the screen in pixels.
         */
        public static int[] get(Context context) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Follows the current orientation: width and height swap when the screen rotates.
            return new int[]{metrics.widthPixels, metrics.heightPixels};
        }
    }
}
