/*
 * Sets every AppSettings value and reads each one back through a second instance built on the same
 * application context. The check therefore passes only if each setter stores its value where a new
 * instance's getter finds it. The integer settings get the distinct values 2 to 7, so a getter
 * wired to another setting's key shows up as a mismatch.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @Test
    public void everySettingIsReadBackByANewInstance() {
        AppSettings s = new AppSettings(RuntimeEnvironment.getApplication());
        s.setLock(false);
        s.setEmergencyExit(false);
        s.setFormat(false);
        s.setKeyBattery(false);
        s.setShowTime(false);
        s.setShowNetwork(false);
        s.setSound(false);
        s.setVibrate(false);
        s.setNoBack(false);
        s.setShowNotification(true);
        s.setHomeKeyLock(true);
        s.setKeepLocked(true);
        s.setPendant(2);
        s.setTimeTextColor(3);
        s.setDateTextColor(4);
        s.setNetworkColor(5);
        s.setBatteryColor(6);
        s.setBackground(7);
        s.setBackgroundPath("/wallpaper.jpg");

        // The new instance shares no fields with s, so each value it returns must come from what
        // the setters stored.
        AppSettings r = new AppSettings(RuntimeEnvironment.getApplication());
        assertFalse(r.isLock() || r.isEmergencyExit() || r.isFormat() || r.isKeyBattery() || r.isShowTime()
                || r.isShowNetwork() || r.isSound() || r.isVibrate() || r.isNoBack());
        assertTrue(r.isShowNotification() && r.isHomeKeyLock() && r.isKeepLocked());
        assertArrayEquals(new int[]{2, 3, 4, 5, 6, 7}, new int[]{r.getPendant(), r.getTimeTextColor(),
                r.getDateTextColor(), r.getNetworkColor(), r.getBatteryColor(), r.getBackground()});
        assertEquals("/wallpaper.jpg", r.getBackgroundPath());
    }
}
