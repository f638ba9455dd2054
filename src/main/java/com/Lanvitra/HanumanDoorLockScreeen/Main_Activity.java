/*
 * Runs the settings screen of a lock-screen app. onCreate loads the ads, builds the setting rows
 * in setupViews, registers a reboot receiver, asks for overlay permission when it is missing, and
 * then turns the lock on. Each row view gets a small integer id and its switch gets that id plus
 * 100. onClick routes row taps by the row id, the two onCheckedChanged overloads route switch
 * changes by the switch id, and both write through the shared AppSettings instance.
 * refreshSettings copies stored values back into the rows, and onActivityResult handles what
 * returns from the security settings, image picking, cropping and overlay screens.
 */
package com.Lanvitra.HanumanDoorLockScreeen;

import static android.Manifest.permission.GET_ACCOUNTS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.Lanvitra.HanumanDoorLockScreeen.mi.BackgroundDetectService;
import com.Lanvitra.HanumanDoorLockScreeen.services.LockScreen_Activity;
import com.Lanvitra.HanumanDoorLockScreeen.services.RebootReceiver_Service;
import com.Lanvitra.HanumanDoorLockScreeen.services.Reciever_Service;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import lal.adhish.gifprogressbar.GifView;

import unnamed.AdRequestBuilder;
import unnamed.AllowClickListener;
import unnamed.AppSettings;
import unnamed.BaseActivity;
import unnamed.ColorPickerDialog;
import unnamed.ColorSelectionListener;
import unnamed.ContextPermissionHelper;
import unnamed.HideDialogTask;
import unnamed.ImageCropper;
import unnamed.ImageFileHelper;
import unnamed.InterstitialAdHelper;
import unnamed.InterstitialAdListener;
import unnamed.LaterClickListener;
import unnamed.LockServiceManager;
import unnamed.NativeAdData;
import unnamed.NativeAdFailedListener;
import unnamed.NativeAdLoadedListener;
import unnamed.NativeAdLoader;
import unnamed.OverlayPermissionHelper;
import unnamed.OverlayPermissionListener;
import unnamed.PermissionChecker;
import unnamed.PermissionRequester;
import unnamed.ScreenUtils;
import unnamed.SlideDownListener;
import unnamed.SlideUpListener;

@SuppressLint("WrongConstant")
public class Main_Activity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SwitchButton.OnCheckedChangeListener {
    /**
     * Base request code for Door_Activity; openDoorActivity adds its argument to it.
     */
    private static final int REQUEST_DOOR_CHOICE = 205;
    /**
     * Request code matched in onActivityResult to re-read the overlay permission and sync the
     * notification switch with it.
     */
    public int overlay_permission_code = 267;
    public LinearLayout adViewContainer;
    public LinearLayout nativeAdContainer;
    public InterstitialAdHelper mInterstitialAd;
    public AdView adView;
    /**
     * Set from outside through the static accessors and released in onDestroy when non-null.
     */
    public NativeAdData nativeAd;
    public AppSettings settings;
    public ImageView lockIcon;
    public ImageView settingImage;
    public SharedPreferences preferences;
    public AlertDialog dialog;
    public LinearLayout generalList, clockList, statusList, themeList, otherList;
    public TextView firstText, secondText, thirdText;
    /**
     * Filled by checkPermissions with permissions whose state is ASK or DENY; cleared at the start
     * of each check, so repeated checks never pile up duplicates.
     */
    public final List<String> deniedPermissions = new ArrayList<>();
    /**
     * Filled by checkPermissions with permissions whose state is DISABLE, kept apart from the
     * denied ones.
     */
    public final List<String> disabledPermissions = new ArrayList<>();
    /**
     * Starts true and is only rewritten by checkPermissions on API 23 and above, so on older
     * devices it stays true.
     */
    public boolean overlayGranted = true;
    public boolean setupDone = false;

    /**
     * These static accessors expose the activity's ad fields and ad binding to code outside this
     * class that receives the activity as an argument.
     */
    public static ImageView getSettingImage(Main_Activity activity) {
        return activity.settingImage;
    }

    public static NativeAdData getNativeAd(Main_Activity activity) {
        return activity.nativeAd;
    }

    /**
     * Stores the ad on the activity and returns the same reference so a caller can use it inline.
     */
    public static NativeAdData setNativeAd(Main_Activity activity, NativeAdData nativeAd) {
        activity.nativeAd = nativeAd;
        return nativeAd;
    }

    public static void populateNativeAd(Main_Activity activity, NativeAdData nativeAd, UnifiedNativeAdView adView) {
        activity.bindNativeAd(nativeAd, adView);
    }

    /**
     * Builds a plain-text share whose body embeds the app name and a store link made from this
     * package name; any failure in building or starting the chooser is swallowed, so the call
     * never throws.
     */
    public static void shareApp(Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Have a look a new Lock Screen ");
            intent.putExtra(Intent.EXTRA_TEXT, "Hey Check out this new Lock Screen App - " + activity.getString(R.string.app_name) + " \nAvailable on Google play store,You can also download it from \"https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\"");
            // Started for result with request code 200, which onActivityResult does not act on.
            activity.startActivityForResult(Intent.createChooser(intent, "Share via"), 200);
        } catch (Exception e) {
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later the status bar is made translucent and the screen is kept on while
        // this activity is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        setContentView(R.layout.activity_main);
        // The interstitial load starts before any view lookup, so onSlider can later ask whether
        // it has finished loading.
        loadInterstitialAd();
        nativeAdContainer = findViewById(R.id.linerdata);
        // The native ad is only requested when a network is active or connecting; with none, its
        // container is hidden and no request is made.
        if (isNetworkAvailable()) {
            loadNativeAd();
            nativeAdContainer.setVisibility(View.VISIBLE);
        } else {
            nativeAdContainer.setVisibility(View.GONE);
        }
        adViewContainer = findViewById(R.id.linerdata1);
        adView = findViewById(R.id.adView);
        // The banner follows the same network check; offline, the banner view is hidden as well as
        // the native container.
        if (isNetworkAvailable()) {
            nativeAdContainer.setVisibility(View.VISIBLE);
            adView.loadAd(new AdRequestBuilder.Builder().build());
        } else {
            nativeAdContainer.setVisibility(View.GONE);
            adView.setVisibility(View.GONE);
        }
        // lockIcon must be found before setupViews, because setupViews calls refreshSettings,
        // which sets the lock icon image.
        lockIcon = findViewById(R.id.image_icon);
        firstText = findViewById(R.id.text_1);
        secondText = findViewById(R.id.text_2);
        thirdText = findViewById(R.id.text_3);
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "Comfortaa-Medium.ttf");
        firstText.setTypeface(myCustomFont);
        secondText.setTypeface(myCustomFont);
        thirdText.setTypeface(myCustomFont);

        // Must run before enableLock, since it assigns the settings field that enableLock writes
        // to.
        setupViews();
        RebootReceiver_Service.register(getApplicationContext());

        // Greater than LOLLIPOP_MR1 means API 23 or higher, the level where
        // Settings.canDrawOverlays exists.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (!Settings.canDrawOverlays(this)) {
                // The dialog cannot be cancelled; its OK button hands off to
                // OverlayPermissionListener.
                showOverlayPermissionDialog();
            }

        }


        // Runs on every creation, so opening this screen always leaves the lock switched on,
        // whatever was stored before.
        enableLock();
    }


    /**
     * Copies stored settings into the UI: starts the lock service when the lock is on, picks the
     * lock or unlock icon, then sets each switch by its row id within its list.
     */
    public final void refreshSettings() {
        Intent lockService = new Intent(this, Reciever_Service.class);
        boolean lockEnabled = settings.isLock();
        if (lockEnabled) {
            // From Android O a background-started service must be started as a foreground service;
            // older versions use a plain startService.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(lockService);
            } else {
                startService(lockService);
            }
            lockIcon.setImageResource(R.drawable.sqe_lock_btn);
        } else {
            lockIcon.setImageResource(R.drawable.sqe_unlock_btn);
        }


        setSwitchState(generalList, 3, settings.isEmergencyExit());
        setSwitchState(generalList, 6, settings.isVibrate());
        setSwitchState(generalList, 7, settings.isSound());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // The notification switch shows as on only when the setting is stored as on and
            // overlay permission is granted; on API below 18 that row is never created, so it is
            // skipped here too.
            setSwitchState(generalList, 8, settings.isShowNotification() && OverlayPermissionHelper.hasOverlayPermission(getApplicationContext()));
        }

        setSwitchState(clockList, 11, settings.isFormat());
        setSwitchState(clockList, 15, settings.isShowTime());

        setSwitchState(statusList, 16, settings.isShowNetwork());
        setSwitchState(statusList, 18, settings.isKeyBattery());

        setSwitchState(themeList, 37, settings.isNoBack());
        // Writes On or Off into the subtitle of row 5 of the general list; setSubtitleState
        // returns silently when no row has that id.
        setSubtitleState(generalList, 5, settings.isKeepLocked());
        LockServiceManager.openAutoStartSettings(this, false);
    }

    /**
     * Creates every settings row and attaches it to its section list. The order of addView calls
     * is the order on screen, and the numeric ids given here are the same values onClick,
     * setSwitchState and toggleSwitch look up later.
     */
    public final void setupViews() {
        settings = AppSettings.getInstance(this);

        settingImage = findViewById(R.id.setting_image);

        generalList = findViewById(R.id.general_list);
        clockList = findViewById(R.id.clock_list);
        statusList = findViewById(R.id.status_list);
        themeList = findViewById(R.id.theme_list);
        otherList = findViewById(R.id.other_list);

        generalList.addView(createItem(1, R.string.preview));
        // A switch row with id 3 gets a switch with id 103, which both onCheckedChanged overloads
        // map to the emergency exit setting.
        generalList.addView(createSwitchItem(3, R.string.quick_unlock));
        generalList.addView(createSwitchItem(2, R.string.home_key));
        setSubtitle(generalList, 2, getString(R.string.home_key_summary));
        generalList.addView(createItem(4, R.string.disable_lock_sreen));
        setSubtitle(generalList, 4, "Disable other lock to avoid multiple LockScreen");
        generalList.addView(createSwitchItem(6, R.string.vibrater));
        generalList.addView(createSwitchItem(7, R.string.sound));
        // The notification row is only added on API 18 and above, matching the same guard in
        // refreshSettings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            generalList.addView(createSwitchItem(8, R.string.notification));
        }

        clockList.addView(createSwitchItem(11, R.string.hr_format));
        clockList.addView(createSwitchItem(15, R.string.show_time));
        clockList.addView(createItem(13, R.string.time_color));
        clockList.addView(createItem(14, R.string.date_color));

        statusList.addView(createSwitchItem(16, R.string.show_network));
        statusList.addView(createItem(17, R.string.network_color));
        statusList.addView(createSwitchItem(18, R.string.show_battery));
        statusList.addView(createItem(19, R.string.battery_color));

        themeList.addView(createItem(31, R.string.wallpaper));
        themeList.addView(createItem(33, R.string.custom_wallpaper));
        themeList.addView(createSwitchItem(37, R.string.no_wallpaper));

        themeList.addView(createItem(35, R.string.pendant));
        otherList.addView(createItem(51, R.string.rate_app));
        otherList.addView(createItem(52, R.string.share_app));

        // Runs after all rows exist, so setSwitchState can find each row and show its stored
        // value.
        refreshSettings();
        // This service is stopped again in onDestroy.
        startService(new Intent(this, BackgroundDetectService.class));
    }

    /**
     * Returns false when there is no active network, since getActiveNetworkInfo then returns null;
     * otherwise it reports whether that network is connected or connecting.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Replaces the interstitial field with a fresh helper and starts loading it; onSlider reads
     * isLoaded from this instance.
     */
    public final void loadInterstitialAd() {
        mInterstitialAd = new InterstitialAdHelper(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequestBuilder adRequest = new AdRequestBuilder.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Builds a native ad loader for the configured unit id; the loaded and failed listeners both
     * receive this activity so they can store or bind the result.
     */
    public final void loadNativeAd() {

        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(Main_Activity.this, getString(R.string.native_ad_id));

        builder.withAdLoadedListener(new NativeAdLoadedListener(Main_Activity.this));

        builder.withAdFailedListener(new NativeAdFailedListener(Main_Activity.this));

        builder.build().loadAd(new AdRequestBuilder.Builder().build());
    }

    /**
     * Registers every sub-view with the native ad view first, then fills each one. An asset that
     * is null is hidden: the icon with GONE, so it takes no space, and the others with INVISIBLE,
     * so the layout keeps its shape.
     */
    public final void bindNativeAd(NativeAdData nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {

            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called last, after all asset views are registered and filled, so the ad view is tied to
        // a fully bound layout.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Unconditionally stores the lock as on, starts the lock service in the way required by the
     * API level, and shows the locked icon.
     */
    public void enableLock() {
        Intent lockService = new Intent(this, Reciever_Service.class);
        settings.setLock(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(lockService);
        } else {
            startService(lockService);
        }

        lockIcon.setImageResource(R.drawable.sqe_lock_btn);
        showToast("Lock Enabled");
        // commit writes the flag synchronously, so it is on disk before the method returns.
        PreferenceManager.getDefaultSharedPreferences(Main_Activity.this).edit().putBoolean("policy_accepted_new", true).commit();
    }


    /**
     * A market: URI needs an installed store app. If none can handle it, a toast says so.
     */
    public final void openMarketPage() {
        // The store page is addressed by this app's package name.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast("No app store found");
        }
    }

    /**
     * Shows a non-cancellable dialog with an animated GIF; it has no buttons, so it only closes
     * when HideDialogTask is run from onSlider.
     */
    public void showAdDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Main_Activity.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_ad, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        GifView gifView = dialogView.findViewById(R.id.gifView);
        gifView.setImageResource(R.mipmap.ad);
        dialog = builder.create();
        // A transparent window background lets only the inflated layout be seen, without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Picks the dialog title and starting color from the row id; for example row 17 opens with the
     * stored network color under the network color title. An id not listed falls back to the time
     * color title with white.
     */
    public void pickColor( int position) {
        // The listener is given the row id so the chosen color can be saved to the matching
        // setting.
        ColorPicker.OnColorSelectedListener callback = new ColorSelectionListener(Main_Activity.this, position);
        int currentColor;
        int title;
        switch (position) {
            case 13:
                title = R.string.time_color;
                currentColor = settings.getTimeTextColor();
                break;
            case 14:
                title = R.string.date_color;
                currentColor = settings.getDateTextColor();
                break;
            case 17:
                title = R.string.color_network;
                currentColor = settings.getNetworkColor();
                break;
            case 19:
                title = R.string.color_battery;
                currentColor = settings.getBatteryColor();
                break;
            default:
                title = R.string.time_color;
                currentColor = Color.WHITE;
                break;
        }
        showColorPickerDialog(currentColor, title, callback);
    }

    /**
     * The request code carries requestCode as an offset from REQUEST_DOOR_CHOICE.
     */
    public final void openDoorActivity(int requestCode) {
        Intent intent = new Intent(this, Door_Activity.class);
        // For example onClick passes 0 for row 35, giving request code 205.
        startActivityForResult(intent, REQUEST_DOOR_CHOICE + requestCode);
    }


    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Result code is ignored here; after returning from code 10 the phone permissions are
        // requested, and on the first run the security settings are opened.
        if (10 == requestCode) {
            requestPhonePermissions();
            String manufacturer = android.os.Build.MANUFACTURER;
            preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            // The auto-start settings are only offered on the first run of a non-OPPO device
            boolean showAutoStart = false;
            try {
                // A missing key reads as "unset", so any value other than "set" counts as a first
                // run, and the flag is committed before any settings screen is started.
                String value = preferences.getString("first_time", "unset");
                if (!value.equals("set")) {
                    editor.putString("first_time", "set");
                    editor.commit();

                    startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                    Toast.makeText(Main_Activity.this, "Set Screen Lock \"None\" to avoid multiple lock", Toast.LENGTH_SHORT).show();
                    if (manufacturer.equalsIgnoreCase("OPPO")) {
                        openOppoFloatWindowSettings();
                    } else {
                        showAutoStart = true;
                    }

                }
            } catch (Exception e) {
                // On any failure in the first-run block, the rest of this method is skipped,
                // including the crop result check below.
                return;
            }

            if (showAutoStart) {
                try {
                    // The intent is given a component only for the three listed manufacturers; for
                    // any other device it stays empty.
                    Intent autoStartIntent = new Intent();

                    if ("Xiaomi".equalsIgnoreCase(manufacturer)) {
                        autoStartIntent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                    } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                        autoStartIntent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                    } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                        autoStartIntent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                    }

                    // The activity query guards startActivity: the intent is only launched when at
                    // least one activity can handle it, and any exception is swallowed.
                    List<ResolveInfo> list = getPackageManager().queryIntentActivities(autoStartIntent,
                            PackageManager.MATCH_DEFAULT_ONLY);
                    if (list.size() > 0) {
                        startActivity(autoStartIntent);
                    }
                } catch (Exception e) {
                }
            }
        } else if (requestCode == 101) {
            // Reloads settings from storage, since the screen that returned with code 101 may have
            // changed them.
            settings.loadPreferences();
            setSubtitleState(generalList, 5, settings.isKeepLocked());
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
            int[] screenSize = ScreenUtils.ScreenSize.get(Main_Activity.this);
            ImageCropper cropper = ImageCropper.of(intent.getData(), Uri.fromFile(ImageFileHelper.getTempFile(Main_Activity.this)));
            // The crop output is capped at the screen size; for example a 1080 by 1920 screen
            // limits the result to 1080 by 1920.
            cropper.setMaxSize(screenSize[0], screenSize[1]);
            cropper.start(Main_Activity.this);
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            // Reads the output URI from the result extras; a missing extra or a null intent would
            // throw here.
            settings.setBackgroundPath(Uri.parse(intent.getExtras().get("com.yalantis.ucrop.OutputUri").toString()).getPath());
            ImageFileHelper.processImage(this, ImageFileHelper.getTempFile(this).getAbsolutePath());
        } else if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            lockIcon.setImageResource(R.drawable.sqe_unlock_btn);
        } else if (requestCode == overlay_permission_code) {
            // The stored notification flag and its switch both follow the real overlay permission
            // state, whatever the user chose on the system screen.
            boolean isOverlayGranted = OverlayPermissionHelper.hasOverlayPermission(getApplicationContext());
            settings.setShowNotification(isOverlayGranted);
            setSwitchState(generalList, 8, isOverlayGranted);
        }

        // 69: crop finished, 96: crop failed
        if (resultCode == Activity.RESULT_OK && requestCode == ImageCropper.REQUEST_CROP) {
            Uri resultUri = ImageCropper.getOutput(intent);
            settings.setBackgroundPath(String.valueOf(resultUri));
        } else if (resultCode == 96) {
            ImageCropper.getError(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // While the slide-up panel is visible, back plays the slide-down animation instead of
        // leaving; only once it is hidden does back leave the activity.
        if (findViewById(R.id.layout_slide).getVisibility() == View.VISIBLE) {
            Animation slide = AnimationUtils.loadAnimation(Main_Activity.this, R.anim.anim_slide_down);
            slide.setAnimationListener(new SlideDownListener(Main_Activity.this));
            findViewById(R.id.layout_slide).startAnimation(slide);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Both onCheckedChanged overloads have the same body; this one serves CompoundButton callbacks
     * and the next serves SwitchButton. Cases are switch ids, which are the row id plus 100, so
     * 106 is the vibrate row 6.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case 102:
                settings.setHomeKeyLock(b);
                break;
            case 103:
                settings.setEmergencyExit(b);
                // Rows 3, 6, 7 and 8 also show Enabled or Disabled under their title; the other
                // switches only write the setting.
                setSubtitle(generalList, 3, b ? "Enabled" : "Disabled");
                break;
            case 111:
                settings.setFormat(b);
                break;
            case 118:
                settings.setKeyBattery(b);
                break;
            case 137:
                settings.setNoBack(b);
                break;
            case 115:
                settings.setShowTime(b);
                break;
            case 116:
                settings.setShowNetwork(b);
                break;
            case 106:
                settings.setVibrate(b);
                setSubtitle(generalList, 6, b ? "Enabled" : "Disabled");
                break;
            case 107:
                settings.setSound(b);
                setSubtitle(generalList, 7, b ? "Enabled" : "Disabled");
                break;
            // Turning notifications on without overlay permission opens the permission dialog and
            // stores nothing. In all other cases the stored value is the switch state AND the
            // permission state.
            case 108: {
                boolean overlayGranted = OverlayPermissionHelper.hasOverlayPermission(getApplicationContext());
                if (!overlayGranted && b) {
                    showNotificationDialog();
                } else {
                    boolean isNotificationEnable = b && overlayGranted;
                    settings.setShowNotification(isNotificationEnable);
                    setSubtitle(generalList, 8, isNotificationEnable ? "Enabled" : "Disabled");
                }
                break;
            }
            case 109:
                settings.setKeepLocked(b);
                break;
        }
    }

    /**
     * SwitchButton variant of the dispatcher above, with the same switch-id cases and effects.
     */
    @Override
    public void onCheckedChanged(SwitchButton switchButton, boolean b) {
        switch (switchButton.getId()) {
            case 102:
                settings.setHomeKeyLock(b);
                break;
            case 103:
                settings.setEmergencyExit(b);
                setSubtitle(generalList, 3, b ? "Enabled" : "Disabled");
                break;
            case 111:
                settings.setFormat(b);
                break;
            case 118:
                settings.setKeyBattery(b);
                break;
            case 137:
                settings.setNoBack(b);
                break;
            case 115:
                settings.setShowTime(b);
                break;
            case 116:
                settings.setShowNetwork(b);
                break;
            case 106:
                settings.setVibrate(b);
                setSubtitle(generalList, 6, b ? "Enabled" : "Disabled");
                break;
            case 107:
                settings.setSound(b);
                setSubtitle(generalList, 7, b ? "Enabled" : "Disabled");
                break;
            case 108: {
                boolean overlayGranted = OverlayPermissionHelper.hasOverlayPermission(getApplicationContext());
                if (!overlayGranted && b) {
                    showNotificationDialog();
                } else {
                    boolean isNotificationEnable = b && overlayGranted;
                    settings.setShowNotification(isNotificationEnable);
                    setSubtitle(generalList, 8, isNotificationEnable ? "Enabled" : "Disabled");
                }
                break;
            }
            case 109:
                settings.setKeepLocked(b);
                break;
        }
    }

    /**
     * Cases are row ids from setupViews. Switch rows toggle their own switch, which then reaches
     * onCheckedChanged; color rows open the picker; the others launch screens.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 1:
                LockScreen_Activity.start(this, true);
                break;
            case 2:
                toggleSwitch(generalList, 2);
                break;
            case 3:
                toggleSwitch(generalList, 3);
                break;
            case 4:

                // Opening the security settings may fail on some devices; the exception is
                // swallowed so the tap does nothing.
                try {
                    Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                    startActivity(intent);
                    Toast.makeText(Main_Activity.this, R.string.disable_lock_screen_summary, Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                }
                break;
            case 6:
                toggleSwitch(generalList, 6);
                break;
            case 7:
                toggleSwitch(generalList, 7);
                break;
            case 8:
                toggleSwitch(generalList, 8);
                break;
            case 9:
                toggleSwitch(generalList, 9);
                break;
            case 11:
                toggleSwitch(clockList, 11);
                break;
            case 13:
                pickColor(13);
                break;
            case 14:
                pickColor(14);
                break;
            case 15:
                toggleSwitch(clockList, 15);
                break;
            case 16:
                toggleSwitch(statusList, 16);
                break;
            case 17:
                pickColor(17);
                break;
            case 18:
                toggleSwitch(statusList, 18);
                break;
            case 19:
                pickColor(19);
                break;
            case 31:
                // Started with request code 333, which onActivityResult does not handle.
                startActivityForResult(new Intent(this, Wall_Activity.class), 333);
                break;
            case 32:
                toggleSwitch(themeList, 32);
                break;
            case 33:
                startActivity(new Intent(getApplicationContext(), Soundselection.class));
                break;
            case 35:
                openDoorActivity(0);
                break;
            case 37:
                toggleSwitch(themeList, 37);
                break;
            case 51:
                openMarketPage();
                break;
            case 52:
                onShareApp(view);
                break;
        }
    }

    public void onShareApp(View view) {
        shareApp(Main_Activity.this);
    }

    /**
     * Flips the lock. Turning it on starts the service and broadcasts com.lock.ENABLE only to this
     * package; turning it off is skipped entirely, with no toast, while keep-locked is set.
     */
    public void onLockToggle(View view) {
        boolean lockEnabled = settings.isLock();
        final Intent lockService = new Intent(this, Reciever_Service.class);
        if (!lockEnabled) {
            settings.setLock(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(lockService);
            } else {
                startService(lockService);
            }


            showToast("Lock Enabled");
            lockIcon.setImageResource(R.drawable.sqe_lock_btn);
            sendBroadcast(new Intent("com.lock.ENABLE").setPackage(getPackageName()));
        } else {
            boolean keptLocked = settings.isKeepLocked();
            if (!keptLocked) {
                settings.setLock(false);
                // The lock setting is cleared before the service is stopped.
                stopService(lockService);
                lockIcon.setImageResource(R.drawable.sqe_unlock_btn);

                showToast("Lock Disabled");
            }
        }
    }

    public final void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Finds the row by id and its switch inside the row, falling back to a search of the whole
     * activity for id plus 100. Returns silently if the row is missing.
     */
    public void setSwitchState(LinearLayout list, int id, boolean b) {
        View item = list.findViewById(id);
        if (item == null) return;
        SwitchButton switchButton = item.findViewById(R.id.cb_item);
        if (switchButton == null)
            switchButton = findViewById(id + 100);
        if (switchButton != null) {
            switchButton.setVisibility(View.VISIBLE);
            switchButton.setChecked(b);

            // Only rows 1 to 8, other than row 2, get Enabled or Disabled subtitles; so for
            // example 6 does and 11 does not.
            if (id != 2 && id <= 8) {
                setSubtitle(list, id, b ? "Enabled" : "Disabled");
            }
        }
    }

    /**
     * Writes On or Off, unlike setSubtitle's free text, and does nothing if the row or its
     * subtitle view is missing.
     */
    public final void setSubtitleState(LinearLayout list, int id, boolean b) {
        View item = list.findViewById(id);
        if (item == null) return;
        TextView subtitle = item.findViewById(R.id.subtitle);
        if (subtitle != null) {
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setText(b ? "On" : "Off");
        }
    }

    /**
     * The int overload resolves the string resource and delegates to the String overload.
     */
    public final View createSwitchItem( int id, int title) {
        return createSwitchItem(id, getString(title));
    }

    @SuppressLint("InflateParams")
    public final View createSwitchItem( int id, String title) {
        View item = getLayoutInflater().inflate(R.layout.item_setting_switch, null);
        TextView titleTextView = item.findViewById(R.id.title);
        SwitchButton switchButton = item.findViewById(R.id.cb_item);
        if (switchButton != null) {
            switchButton.setId(id + 100);
            switchButton.setOnCheckedChangeListener(this);
        }
        titleTextView.setText(title);
        item.setId(id);
        item.setOnClickListener(this);
        return item;
    }

    /**
     * Looks up the switch the same way setSwitchState does and toggles it, which fires
     * onCheckedChanged to persist the new state.
     */
    public final void toggleSwitch(LinearLayout list, int id) {
        View item = list.findViewById(id);
        if (item == null) return;
        SwitchButton switchButton = item.findViewById(R.id.cb_item);
        if (switchButton == null)
            switchButton = findViewById(id + 100);
        if (switchButton != null) {
            switchButton.setVisibility(View.VISIBLE);
            switchButton.toggle();
        }
    }

    public final View createItem( int id, int title) {
        return createItem( id, getString(title));
    }

    /**
     * A missing row is logged with its id and text, and nothing else happens.
     */
    public final void setSubtitle(LinearLayout list, int id, String s) {
        View item = list.findViewById(id);
        if (item == null) {
            Log.e("NULL:" + id, s);
            return;
        }
        TextView subtitle = item.findViewById(R.id.subtitle);
        if (subtitle != null) {
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setText(s);
        }
    }

    @SuppressLint("InflateParams")
    public final View createItem( int id, String title) {
        View item = getLayoutInflater().inflate(R.layout.item_setting, null);
        TextView titleTextView = item.findViewById(R.id.title);
        titleTextView.setText(title);
        item.setId(id);
        item.setOnClickListener(this);
        return item;
    }

    /**
     * Opens the color dialog with the current color; the positive button delivers the pick to the
     * callback, and the negative button has no listener, so it only closes the dialog.
     */
    public final void showColorPickerDialog(int initialColor, int title, ColorPicker.OnColorSelectedListener callback) {
        ColorPickerDialog builder = ColorPickerDialog.with(this);
        builder.setColor(initialColor);
        builder.setTitle(getString(title));
        builder.setPositiveButton(getString(R.string.btn_set), callback);
        builder.setNegativeButton(getString(R.string.keypad_cancel), null);

        builder.show();
    }


    @Override
    public void onPause() {

        // The banner is paused before super.onPause and resumed after super.onResume, so it only
        // runs while the activity is in the foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {

            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the service started in setupViews, then frees the banner and any stored native ad
        // before the activity is destroyed.
        stopService(new Intent(this, BackgroundDetectService.class));
        if (adView != null) {
            adView.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }

        super.onDestroy();
    }

    public void onRateApp(View view) {
        openMarketPage();
    }


    public void onCross(View view) {
        onBackPressed();
    }

    /**
     * If the interstitial is ready, it shows the ad dialog and schedules HideDialogTask after 3000
     * ms. Otherwise it records the settings tap, swaps the setting icon and slides the settings
     * panel up, making it visible before the animation starts.
     */
    public void onSlider(View view) {

        if (mInterstitialAd.isLoaded()) {
            showAdDialog();
            new Handler().postDelayed(new HideDialogTask(Main_Activity.this), 3000);
        } else {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(Main_Activity.this).edit();
            editor.putBoolean("settings_clicked", true);
            editor.commit();
            settingImage.setImageResource(R.drawable.sqe_setting_icon);
            Animation slide = AnimationUtils.loadAnimation(Main_Activity.this, R.anim.anim_slide_up);
            slide.setAnimationListener(new SlideUpListener(Main_Activity.this));

            findViewById(R.id.layout_slide).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_slide).startAnimation(slide);
        }

        // The listener is attached on every call, whichever branch ran.
        mInterstitialAd.setListener(new InterstitialAdListener(Main_Activity.this));
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 33331 triggers a fresh permission check; other codes, such as 1 from
        // requestPhonePermissions, pass through.
        if (33331 == requestCode) {
            checkPermissions();
        }
    }

    @SuppressLint("NewApi")
    public void checkPermissions() {
        deniedPermissions.clear();
        disabledPermissions.clear();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return;
        overlayGranted = Settings.canDrawOverlays(getApplicationContext());

        String[] permissions = {WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE, GET_ACCOUNTS};
        for (String permission : permissions) {
            PermissionChecker.PermissionState permissionState = PermissionChecker.check(this, permission);
            if (permissionState == PermissionChecker.PermissionState.ASK || permissionState == PermissionChecker.PermissionState.DENY) {
                deniedPermissions.add(permission);
            } else if (permissionState == PermissionChecker.PermissionState.DISABLE)
                disabledPermissions.add(permission);
        }
    }

    /**
     * Requests only what is not yet granted, with request code 1; when both are already granted,
     * no request is made.
     */
    public final void requestPhonePermissions() {

        String[] permissionList = new String[]{READ_PHONE_STATE, READ_EXTERNAL_STORAGE};

        List<String> permissionNeeded = new ArrayList<>();
        for (String permission : permissionList) {
            if (ContextPermissionHelper.checkPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionNeeded.add(permission);
            }
        }

        if (!permissionNeeded.isEmpty()) {
            String[] array = new String[permissionNeeded.size()];
            PermissionRequester.request(this, permissionNeeded.toArray(array), 1);
        }
    }

    /**
     * The OK button is the only way out, since the dialog cannot be cancelled.
     */
    public void showOverlayPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Enabled Permission First");
        builder.setMessage("You also need to permit drawing over other apps to show Lock Screen,Please proceed by allow");
        builder.setPositiveButton("OK", new OverlayPermissionListener(Main_Activity.this));
        builder.setCancelable(false);
        builder.show();
    }

    public final void showNotificationDialog() {


        // Shows nothing when overlay permission is already granted; otherwise Allow and Later each
        // go to their own listener.
        if (!OverlayPermissionHelper.hasOverlayPermission(getApplicationContext())) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.dialog_notification_title)
                    .setCancelable(false)
                    .setMessage(getResources().getString(R.string.dialog_notification_message))
                    .setPositiveButton("Allow", new AllowClickListener(Main_Activity.this))
                    .setNegativeButton("Later", new LaterClickListener(Main_Activity.this))
                    .create()
                    .show();
        }

    }

    /**
     * Ask the device to open up it's setting to access the permission for displaying on top of other apps
     * which is required on some devices.
     */
    public final void openOppoFloatWindowSettings() {
        // Tries three component names in turn, each only after the previous start throws; if all
        // three fail, only the stack traces are printed.
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName("com.oppo.safe", "com.oppo.safe.permission.floatwindow.FloatWindowListActivity"));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Intent intent = new Intent("action.coloros.safecenter.FloatWindowListActivity");
                intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.floatwindow.FloatWindowListActivity"));
                startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
                try {
                    Intent intent = new Intent("com.coloros.safecenter");
                    intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity"));
                    startActivity(intent);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

}
