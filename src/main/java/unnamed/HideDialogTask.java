package unnamed;

import com.Lanvitra.HanumanDoorLockScreeen.Main_Activity;

/**
 * Posted by onSlider: closes the ad dialog and shows the interstitial.
 */
public class HideDialogTask implements Runnable {
    public final Main_Activity activity;

    public HideDialogTask(Main_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The dialog closes before the interstitial shows, so the two are never up together.
        activity.dialog.dismiss();
        activity.mInterstitialAd.show();
    }
}
