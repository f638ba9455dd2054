/*
 * Lists each door design from ImageFileHelper.doorBackgrounds as a tappable image, building the
 * rows with Wall_Activity.addChoice. Each row is tagged with its array index, so the pendant
 * setting stores a position in doorBackgrounds rather than a drawable id.
 */
package com.Lanvitra.HanumanDoorLockScreeen;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AppSettings;
import unnamed.ImageFileHelper;

/**
 * Shows the door designs; a tap stores the picked one as the pendant and returns RESULT_OK.
 */
public class Door_Activity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice);
        ((TextView) findViewById(R.id.choice_title)).setText(R.string.pendant);
        LinearLayout list = findViewById(R.id.choice_list);
        for (int i = 0; i < ImageFileHelper.doorBackgrounds.length; i++) {
            View item = Wall_Activity.addChoice(list, ImageFileHelper.doorBackgrounds[i]);
            item.setTag(i);
            item.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // The tag is always the Integer index set in onCreate, so this cast holds for every row.
        AppSettings.getInstance(this).setPendant((Integer) view.getTag());
        setResult(RESULT_OK);
        finish();
    }
}
