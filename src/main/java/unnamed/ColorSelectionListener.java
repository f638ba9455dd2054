/*
 * Maps a settings-list position to the matching colour setter on the activity's AppSettings, which
 * stores the colour.
 */
package unnamed;

import com.Lanvitra.HanumanDoorLockScreeen.Main_Activity;
import com.larswerkman.holocolorpicker.ColorPicker;

/**
 * Stores the colour picked in the colour dialog for the row it was opened from: 13 time, 14 date,
 * 17 network, 19 battery.
 */
public class ColorSelectionListener implements ColorPicker.OnColorSelectedListener {
    public final Main_Activity activity;
    public final int position;

    public ColorSelectionListener(Main_Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onColorSelected(int color) {
        // Any other position stores nothing, and the picked colour is dropped.
        switch (position) {
            case 13:
                activity.settings.setTimeTextColor(color);
                break;
            case 14:
                activity.settings.setDateTextColor(color);
                break;
            case 17:
                activity.settings.setNetworkColor(color);
                break;
            case 19:
                activity.settings.setBatteryColor(color);
                break;
        }
    }
}
