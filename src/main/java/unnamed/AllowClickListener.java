package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.Lanvitra.HanumanDoorLockScreeen.Main_Activity;

/**
 * Allow of the notification dialog: opens the overlay permission screen for this app under the
 * activity's overlay_permission_code, whose result sets the notification row.
 */
public class AllowClickListener implements DialogInterface.OnClickListener {
    public final Main_Activity activity;

    public AllowClickListener(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The package: Uri opens the overlay setting for this app alone rather than the list of
        // all apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        // The result comes back to the activity's onActivityResult under overlay_permission_code.
        activity.startActivityForResult(intent, activity.overlay_permission_code);
    }
}
