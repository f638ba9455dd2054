/*
 * Checks that one reported ad load failure writes an error-level entry under the "Ads" log tag at
 * once, naming Google Play services as missing or out of date. The listener's failure callback is
 * posted to the main looper instead of being called inline, so it has not run until that looper is
 * idled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdLoadFailureHandlerTest {

    @Test
    public void failureIsLoggedAndToldToTheListenerOnTheMainThread() {
        // A one-element array lets the anonymous listener count its calls, since a local int could
        // not be changed from inside it.
        int[] failures = new int[1];
        AdListener listener = new AdListener() {
            @Override
            public void onAdFailedToLoad() {
                failures[0]++;
            }
        };

        new AdLoadFailureHandler(new AdConfig(listener)).onFailure(new AdError());

        ShadowLog.LogItem item = ShadowLog.getLogsForTag("Ads").get(0);
        assertEquals(Log.ERROR, item.type);
        assertTrue(item.msg.contains("Google Play services is either missing or out of date"));
        // Zero before idling and one after shows the callback was queued on the main looper, not
        // called during onFailure.
        assertEquals(0, failures[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failures[0]);
    }
}
