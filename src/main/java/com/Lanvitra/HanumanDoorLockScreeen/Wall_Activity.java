/*
 * Fills the shared choice layout with one image per entry of wallpapers and stores the tapped one
 * as the lock screen background. Door_Activity also builds its rows with addChoice, so a change
 * there affects both screens.
 */
package com.Lanvitra.HanumanDoorLockScreeen;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AppSettings;

/**
 * Shows the preset wallpapers; a tap stores and applies the picked one and returns RESULT_OK.
 */
public class Wall_Activity extends Activity implements View.OnClickListener {
    public static final int[] wallpapers = {R.drawable.wall_1, R.drawable.wall_2, R.drawable.wall_3};

    /** Adds one image to the list of choices and returns it. */
    static ImageView addChoice(LinearLayout list, int image) {
        // Inflating with the list as parent but attachToRoot false gives the item the list's
        // layout params, and addView then attaches it once.
        ImageView item = (ImageView) LayoutInflater.from(list.getContext()).inflate(R.layout.item_choice, list, false);
        item.setImageResource(image);
        list.addView(item);
        return item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice);
        ((TextView) findViewById(R.id.choice_title)).setText(R.string.wallpaper);
        LinearLayout list = findViewById(R.id.choice_list);
        for (int wallpaper : wallpapers) {
            ImageView item = addChoice(list, wallpaper);
            // Unlike Door_Activity's index tags, the tag here is the drawable resource id itself,
            // and setBackground receives that id.
            item.setTag(wallpaper);
            item.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        AppSettings.getInstance(this).setBackground((Integer) view.getTag());
        setResult(RESULT_OK);
        finish();
    }
}
