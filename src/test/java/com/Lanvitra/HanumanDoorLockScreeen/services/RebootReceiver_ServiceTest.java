/*
 * Robolectric test that the registered RebootReceiver_Service starts Reciever_Service on boot and
 * on com.lock.ENABLE, and only while the lock setting is on.
 */
package com.Lanvitra.HanumanDoorLockScreeen.services;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class RebootReceiver_ServiceTest {
    Application app = RuntimeEnvironment.getApplication();

    Intent startedAfter(String action) {
        // The package makes the broadcast explicit to this app; idling delivers it, and the result
        // is null when no service was started.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void bootAndTheEnableBroadcastStartTheLockServiceWhenTheLockIsOn() {
        AppSettings.instance = null;
        // Clearing registered lets register install a fresh receiver in this test's application.
        RebootReceiver_Service.registered = null;
        RebootReceiver_Service.register(app);
        AppSettings.getInstance(app).setLock(false);
        assertNull(startedAfter(Intent.ACTION_BOOT_COMPLETED));

        AppSettings.getInstance(app).setLock(true);
        assertEquals(Reciever_Service.class.getName(), startedAfter(Intent.ACTION_BOOT_COMPLETED).getComponent().getClassName());
        assertEquals(Reciever_Service.class.getName(), startedAfter("com.lock.ENABLE").getComponent().getClassName());
    }
}
