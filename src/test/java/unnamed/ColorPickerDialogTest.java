package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerDialogTest {

    @Test
    public void setHandsBackTheWheelsColourAndCancelOnlyCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] picked = {0};
        ColorPickerDialog builder = ColorPickerDialog.with(activity);
        builder.setColor(0xFFFFFFFF);
        builder.setPositiveButton("Set", color -> picked[0] = color);
        builder.setNegativeButton("Cancel", null);
        builder.show();
        builder.picker.setColor(0xFF00FF00);
        builder.positiveButton.performClick();
        assertEquals(0xFF00FF00, picked[0]);
        assertFalse(builder.dialog.isShowing());

        builder.show();
        builder.negativeButton.performClick();
        assertFalse(builder.dialog.isShowing());
    }
}
