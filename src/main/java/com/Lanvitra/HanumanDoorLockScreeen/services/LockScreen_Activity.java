package com.Lanvitra.HanumanDoorLockScreeen.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.Lanvitra.HanumanDoorLockScreeen.widget.Make_Door;

import unnamed.AppSettings;
import unnamed.LockController;

/**
 * Shows the door lock screen over the keyguard. Unlocking ends it; only a preview can be left
 * with the back key.
 */
public class LockScreen_Activity extends Activity {
    public static final String EXTRA_PREVIEW = "preview";
    public Make_Door door;
    public LockController controller;

    public static void start(Context context, boolean preview) {
        // NEW_TASK is needed because Reciever_Service calls this with a service context, which has
        // no task.
        context.startActivity(new Intent(context, LockScreen_Activity.class)
                .putExtra(EXTRA_PREVIEW, preview)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The controller must exist before the door inflates: binding the views reads its settings.
        controller = new LockController(this, AppSettings.getInstance(this));
        door = Make_Door.inflate(this);
        door.applyConfig();
        door.showDoor();
        setContentView(door);
        door.requestFocus();
    }

    @Override
    public void onBackPressed() {
        // Outside a preview the back key is swallowed, so the real lock can only be left by
        // unlocking.
        if (getIntent().getBooleanExtra(EXTRA_PREVIEW, false)) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Released in reverse order of creation: the door first, then the controller whose
        // settings it read.
        door.release();
        controller.release();
        super.onDestroy();
    }
}
