/*
 * Keeps a minimal-importance foreground notification up and opens LockScreen_Activity each time
 * the screen turns off while the lock setting is on. RebootReceiver_Service starts it. The
 * screen-off receiver is registered in onCreate and unregistered in onDestroy, so it lives exactly
 * as long as the service.
 */
package com.Lanvitra.HanumanDoorLockScreeen.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import com.Lanvitra.HanumanDoorLockScreeen.R;

import unnamed.AppSettings;

/**
 * Foreground service that shows the lock screen whenever the screen goes off while the lock is
 * on. The screen-off broadcast reaches only receivers registered at run time.
 */
public class Reciever_Service extends Service {
    public static final String CHANNEL_ID = "lock_service";

    public final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The setting is read on every broadcast, so turning the lock off stops the screen
            // from appearing without stopping the service.
            if (AppSettings.getInstance(context).isLock()) {
                // Preview false means the back key cannot dismiss this lock screen.
                LockScreen_Activity.start(Reciever_Service.this, false);
            }
        }
    };

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate() {
        super.onCreate();
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_MIN));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        // On Android O and later a service started with startForegroundService must call
        // startForeground soon after starting, so this comes before the receiver is registered.
        startForeground(1, builder.setSmallIcon(R.drawable.sqe_lock_btn).setContentTitle(getString(R.string.app_name)).build());
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenOffReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
