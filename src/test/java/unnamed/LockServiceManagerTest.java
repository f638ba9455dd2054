/*
 * Checks that openAutoStartSettings starts a manufacturer's auto-start settings screen and returns
 * 1 when the package manager can resolve that screen. For a manufacturer it has no screen for, it
 * returns -1 and starts nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class LockServiceManagerTest {

    @Test
    public void opensTheVendorsAutoStartScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentName screen = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        // Robolectric's package manager knows no such activity by default, so it is added with a
        // MAIN intent filter for the intent to resolve.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(screen);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(screen, new IntentFilter(Intent.ACTION_MAIN));

        ShadowBuild.setManufacturer("Xiaomi");
        assertEquals(1, LockServiceManager.openAutoStartSettings(activity, true));
        assertEquals(screen, shadowOf(activity).getNextStartedActivity().getComponent());

        // This manufacturer has no matching screen, so no activity is started.
        ShadowBuild.setManufacturer("Nokia");
        assertEquals(-1, LockServiceManager.openAutoStartSettings(activity, true));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
