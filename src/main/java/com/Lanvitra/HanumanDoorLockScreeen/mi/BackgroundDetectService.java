package com.Lanvitra.HanumanDoorLockScreeen.mi;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs while the settings screen is open: the screen starts it in setupViews and stops it in
 * onDestroy. It does no work of its own and binds to nothing.
 */
public class BackgroundDetectService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Null means no client can bind; the service is only started and stopped.
        return null;
    }
}
