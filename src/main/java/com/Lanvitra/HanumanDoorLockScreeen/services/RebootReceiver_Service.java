package com.Lanvitra.HanumanDoorLockScreeen.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import unnamed.AppSettings;

/**
 * Starts the lock service after boot (declared in the manifest) and on the app's own
 * "com.lock.ENABLE" broadcast (registered by {@link #register}), when the lock is on.
 */
public class RebootReceiver_Service extends BroadcastReceiver {
    public static final String ACTION_ENABLE = "com.lock.ENABLE";
    /**
     * A static guard, so repeated register calls add at most one receiver per process.
     */
    public static RebootReceiver_Service registered;

    /** Registers the enable receiver once, on the application context. */
    public static void register(Context context) {
        if (registered != null) {
            return;
        }
        registered = new RebootReceiver_Service();
        IntentFilter filter = new IntentFilter(ACTION_ENABLE);
        if (Build.VERSION.SDK_INT >= 33) {
            // Android 13 added the export flag. RECEIVER_NOT_EXPORTED lets only this app's
            // broadcasts reach the receiver.
            context.registerReceiver(registered, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(registered, filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!AppSettings.getInstance(context).isLock()) {
            return;
        }
        Intent service = new Intent(context, Reciever_Service.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a background start needs startForegroundService, and the service must
            // then call startForeground, which its onCreate does.
            context.startForegroundService(service);
        } else {
            context.startService(service);
        }
    }
}
