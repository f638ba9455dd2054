/*
 * Robolectric test that a TextView_Lock built from the application context carries a typeface that
 * is set and is not Typeface.DEFAULT.
 */
package com.Lanvitra.HanumanDoorLockScreeen.views;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextView_LockTest {

    @Test
    public void showsTheAssetFont() {
        Typeface typeface = new TextView_Lock(RuntimeEnvironment.getApplication()).getTypeface();
        assertNotNull(typeface);
        assertNotEquals(Typeface.DEFAULT, typeface);
    }
}
