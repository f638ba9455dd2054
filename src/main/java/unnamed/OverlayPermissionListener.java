package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * OK of the first-run dialog: opens the overlay permission screen for this app under request code
 * 10, whose result runs the first-run steps.
 */
public class OverlayPermissionListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public OverlayPermissionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The package Uri opens this app's own overlay settings page, not the list of all apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        // The request code must stay 10: that code's result is the one that runs the first-run
        // steps.
        activity.startActivityForResult(intent, 10);
    }
}
