/*
 * A TextView that, from every constructor, sets the typeface FontLoader loads for the asset name
 * "font.otf"; if loading throws, the exception is dropped and the default typeface stays.
 */
package com.Lanvitra.HanumanDoorLockScreeen.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.FontLoader;

public class TextView_Lock extends TextView {

	@SuppressLint("NewApi")
	public TextView_Lock(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		setType(context);
	}

	public TextView_Lock(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setType(context);
	}

	public TextView_Lock(Context context, AttributeSet attrs) {
		super(context, attrs);
		setType(context);
	}

	public TextView_Lock(Context context) {
		super(context);
		setType(context);
	}

	/**
	 * Called after super in each of the four constructors, so the font applies whether the view
	 * comes from XML or from code.
	 */
	private void setType(Context context) {
        try {
			setTypeface(FontLoader.load(context, "font.otf"));
		} catch (Exception e) {
			
		}
    }
}
