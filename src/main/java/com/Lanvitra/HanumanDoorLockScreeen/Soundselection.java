package com.Lanvitra.HanumanDoorLockScreeen;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Offers the unlock sounds; a tap stores "soundselect" where the lock screen reads it, 1 for the
 * door sound and 2 for the other.
 */
public class Soundselection extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound);
        findViewById(R.id.sound_door).setOnClickListener(this);
        findViewById(R.id.sound_other).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any view other than sound_door stores 2, so only the two registered views should use
        // this listener.
        int sound = view.getId() == R.id.sound_door ? 1 : 2;
        // commit writes synchronously, so the value is saved before the activity finishes.
        getSharedPreferences("SettingPreference", MODE_PRIVATE).edit().putInt("soundselect", sound).commit();
        finish();
    }
}
