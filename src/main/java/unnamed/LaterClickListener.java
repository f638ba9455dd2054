package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Later of the notification dialog: only closes it. The notification row is set again by the
 * next refresh of the settings.
 */
public class LaterClickListener implements DialogInterface.OnClickListener {
    /**
     * The activity is not kept; dismissing needs only the dialog.
     */
    public LaterClickListener(Activity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
