package unnamed;

import android.content.Context;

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
            Date now = new Date();
            String hour = new SimpleDateFormat(twentyFourHour ? "HH" : "hh", Locale.US).format(now);
            String minute = new SimpleDateFormat("mm", Locale.US).format(now);
            return new String[]{hour, minute, twentyFourHour ? "" : new SimpleDateFormat("a", Locale.US).format(now)};
        }
    }

    public static class Display {
        public static float dpToPx(Context context, float dp) {
            return dp * context.getResources().getDisplayMetrics().density;
        }
    }
}
