/*
 * Builds the door-style lock screen from layout_door, shows time, battery and network info, and
 * runs the unlock effects. inflate triggers onFinishInflate, which calls bindViews to find child
 * views and read settings from LockController. applyConfig must run next: it registers the info
 * receiver, colors or hides status rows and loads the passcode or lock background. showDoor resets
 * the doors for display, playOpenEffects plays sound, vibration and both door animations, and
 * hideZipper hides the zipper and unlocks directly when no secure lock style is set. When
 * emergency exit is on, a volume-key double tap forces an unlock, and release undoes the overlay
 * attach and receiver registration.
 */
package com.Lanvitra.HanumanDoorLockScreeen.widget;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.Lanvitra.HanumanDoorLockScreeen.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.AppSettings;
import unnamed.ClickAreaTouchListener;
import unnamed.DoorAnimationListener;
import unnamed.DoorHandler;
import unnamed.DoorInfoReceiver;
import unnamed.DoorPanelListener;
import unnamed.ImageFileHelper;
import unnamed.Layer;
import unnamed.LockBackgroundCallback;
import unnamed.LockController;
import unnamed.LockTouchListener;
import unnamed.NotificationClickListener;
import unnamed.OverlayPermissionHelper;
import unnamed.PasscodeBackground;
import unnamed.PasscodeBackgroundCallback;
import unnamed.PasscodeLayer;
import unnamed.ScreenUtils;

@SuppressLint("WrongConstant")
public class Make_Door extends FrameLayout {

    public View zipperView;
    public TextView dateView;
    public TextView hourView;
    public TextView minuteView;
    public TextView ampmView;
    public TextView batteryStatusView        = null;
    public TextView batteryPercentView        = null;
    public TextView networkNameView        = null;
    public ImageView batteryIcon            = null;
    public ImageView networkIcon            = null;
    public View leftDoor;
    public View rightDoor;
    public SlidingUpPanelLayout slidingPanel;
    public ImageView slideUpIcon;
    public ImageButton notificationButton;
    public View notificationBackground;
    /**
     * Count last drawn into badgeBitmap; setNotificationCount rebuilds the bitmap only when a new
     * count differs, so a first call with 0 never creates one.
     */
    public int badgeCount;
    public Bitmap badgeBitmap;
    public FrameLayout passcodeLayout;
    public TelephonyManager telephonyManager;
    public MediaPlayer doorSoundPlayer;
    public MediaPlayer ganeshSoundPlayer;
    public SharedPreferences settings;
    /**
     * Quick volume presses counted by handleVolumeTap within the current 1000 ms window.
     */
    public int tapCount = 0;
    /** Lock screen settings */
    public AppSettings config;
    /** Format date */
    public String dateFormat = "EEE, MMM dd ";
    /** Last volume key press time */
    public long lastKeyTime = 0;
    public Animation shakeAnimation;
    public MediaPlayer player;
    public static final Canvas measureCanvas = new Canvas();
    /**
     * Static, so each bindViews call replaces it for all instances; a repeat count of 1 makes it
     * play twice.
     */
    public static Animation pulseAnimation;
    /** Instance created by {@link #inflate} */
    public static Make_Door     instance;

    static {
        // The first argument lists flags to clear and the second flags to set, so dithering is
        // turned off and bitmap filtering on for draws through measureCanvas.
        measureCanvas.setDrawFilter(new PaintFlagsDrawFilter(Paint.DITHER_FLAG, Paint.FILTER_BITMAP_FLAG));
    }

    public Make_Door(Context context) {
        super(context);
    }

    public Make_Door(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("NewApi")
    public Make_Door(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("NewApi")
    public Make_Door(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Inflate view.<br/>
     * The inflated view is also kept in {@link #instance}.
     */
    @SuppressLint("InflateParams")
    public static Make_Door inflate(Context context) {
        // A null root means no parent layout params are generated; the cast requires the root
        // element of layout_door to be this class. Each call replaces the static instance.
        instance    = (Make_Door)LayoutInflater.from(context).inflate(R.layout.layout_door, null, false);
        return instance;
    }

    /** Whether the view is slide unlock enable. Set in {@link #bindViews} */
    public boolean slideEnabled;
    /** Settings flag passed to the clock formatter. Set in {@link #bindViews} */
    public boolean use24HourFormat = false;

    public boolean keyLocked       = false;
    /** Whether the view is hidden */
    public boolean dismissed       = false;

    /** Handler created in {@link #applyConfig} */
    public Handler handler;

    /**
     * Update informations on status bar.
     * Such as battery state, signal state, current time and date.
     */
    public BroadcastReceiver timeReceiver = new DoorInfoReceiver(this);

    /** Update the network signal information changes */
    public void updateNetworkInfo() {
        // The early returns let this run before bindViews has found the views or when
        // getSystemService returned no TelephonyManager.
        if(networkNameView == null) {
            return;
        }

        if(telephonyManager == null){
            return;
        }

        int simState = telephonyManager.getSimState();


        // Only a ready SIM shows an operator name; absent and every other SIM state fall to the
        // same no-service icon and text.
        if (simState == TelephonyManager.SIM_STATE_READY) {
            String networkName = telephonyManager.getNetworkOperatorName();

            // When the network operator name is null or empty, the SIM operator name is tried, and
            // Unknown is shown only when both are empty.
            if(networkName == null || networkName.isEmpty())
                networkName = telephonyManager.getSimOperatorName();

            // 如果有网络
            if (networkName != null && !networkName.isEmpty()) {
                networkNameView.setText(networkName);
                networkIcon.setImageResource(R.drawable.sqe_network);
            } else {
                networkNameView.setText("Unknown");
                networkIcon.setImageResource(R.drawable.sqe_no_network);
            }
        } else if (simState == TelephonyManager.SIM_STATE_ABSENT) {
            networkIcon.setImageResource(R.drawable.sqe_no_network);
            networkNameView.setText(R.string.no_service);
        } else {
            networkIcon.setImageResource(R.drawable.sqe_no_network);
            networkNameView.setText(R.string.no_service);
        }
    }
    /** Update the time and date information */
    public void updateTimeInfo() {
        if(hourView != null){

            // getTimeParts gives hour, minute and AM/PM text at indexes 0, 1 and 2 according to
            // use24HourFormat; minuteView and ampmView are expected to exist whenever hourView
            // does.
            String[] time = ScreenUtils.Clock.getTimeParts(use24HourFormat);
            hourView.setText(time[0]);
            minuteView.setText(time[1]);
            ampmView.setText(time[2]);
        }
        // Locale.US keeps weekday and month abbreviations in English whatever the device locale,
        // followed by a two-digit day.
        String currentTime = new SimpleDateFormat(dateFormat, Locale.US).format(new Date());
        if(dateView != null){
            dateView.setText(currentTime);
        }

    }

    /**
     * When true, showDoor collapses the sliding panel once and clears the flag, and
     * setNotificationCount holds back the badge image until it is false again.
     */
    public boolean collapseOnShow  = false;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Binding reads LockController settings and system services, so it runs only on a device,
        // not in the layout editor preview.
        if (!this.isInEditMode()) {
            bindViews();
        }
    }

    @SuppressLint("NewApi")
    public final void bindViews() {
        slidingPanel = findViewById(R.id.sp_unlock);
        slideUpIcon = findViewById(R.id.img_layout_unlock_slideup);
        notificationButton = findViewById(R.id.img_pending_notification);
        notificationBackground = findViewById(R.id.bg_pending_notification);
        dateView    = findViewById(R.id.tv_date);

        hourView    = findViewById(R.id.tv_time_1);

        minuteView  = findViewById(R.id.tv_time_2);

        ampmView    = findViewById(R.id.tv_time_a);
        networkNameView = findViewById(R.id.tv_network);
        networkIcon = findViewById(R.id.im_network);

        batteryIcon = findViewById(R.id.im_battery);
        // config must be read before the door backgrounds, which index
        // ImageFileHelper.doorBackgrounds by the chosen pendant.
        config      = LockController.getInstance().getSettings();
        leftDoor = findViewById(R.id.door1);
        rightDoor = findViewById(R.id.door2);
        int id      = ImageFileHelper.doorBackgrounds[config.getPendant()];
        // The left door gets the resource id, while the right door gets a Drawable loaded
        // separately through ImageFileHelper.
        leftDoor.setBackgroundResource(id);
        Drawable doorDrawable = ImageFileHelper.loadDrawable(getContext(), id);
        // setBackground exists only from API 16 (Jelly Bean); older versions need the deprecated
        // setBackgroundDrawable.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN) rightDoor.setBackground(doorDrawable);
        else rightDoor.setBackgroundDrawable(doorDrawable); 
        batteryStatusView   = findViewById(R.id.tv_battery_stat);
        batteryPercentView = findViewById(R.id.tv_battery_per);
        passcodeLayout      = findViewById(R.id.passcodeview);
        zipperView = findViewById(R.id.relZiper);
        telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        use24HourFormat = config.isFormat();
        pulseAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.animation);
        pulseAnimation.setRepeatCount(1);
        // Slide unlock manager
        slideEnabled  = OverlayPermissionHelper.getInstance().attach(getContext(), this, LockController.getInstance());
        if(slideEnabled){
            shakeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.icon_shake);
            findViewById(R.id.view_click).setOnTouchListener(new ClickAreaTouchListener(this));
            notificationButton.setOnClickListener(new NotificationClickListener(this));

            slidingPanel.addPanelSlideListener(new DoorPanelListener(this));
        }
    }

    /** Apply the configuration */
    @SuppressLint("HandlerLeak")
    public void applyConfig() {

        // A new DoorHandler replaces any earlier one on each call; this method relies on bindViews
        // having already set config and the views.
        handler = new DoorHandler(this);

        // Register needed action to infotmation update
        IntentFilter filter = new IntentFilter();
        // Only the actions for enabled info rows are registered, so disabled rows receive no
        // broadcasts.
        if (config.isShowTime()) {
            filter.addAction(Intent.ACTION_TIME_TICK);
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            filter.addAction(Intent.ACTION_TIME_CHANGED);
        }
        if (config.isKeyBattery()) filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        if (config.isShowNetwork()) filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // With no actions the receiver is set to null, which lets release skip unregistering a
        // receiver that was never registered.
        if (filter.countActions() > 0) getContext().registerReceiver(timeReceiver, filter);
        else timeReceiver = null;

        // Replaces the field default, dropping its trailing space, before the first updateTimeInfo
        // below.
        dateFormat      = "EEE, MMM dd";

        hourView.setTextColor(config.getTimeTextColor());
        minuteView.setTextColor(config.getTimeTextColor());
        ampmView.setTextColor(config.getTimeTextColor());
        dateView.setTextColor(config.getDateTextColor());
        networkNameView.setTextColor(config.getNetworkColor());
        batteryStatusView.setTextColor(config.getBatteryColor());
        batteryPercentView.setTextColor(config.getBatteryColor());
        // MULTIPLY scales each icon pixel by the configured color, so white pixels take that color
        // and black ones stay black.
        networkIcon.setColorFilter(config.getNetworkColor(), PorterDuff.Mode.MULTIPLY);
        batteryIcon.setColorFilter(config.getBatteryColor(), PorterDuff.Mode.MULTIPLY);

        // Hidden rows use INVISIBLE rather than GONE, so the remaining rows keep their positions.
        if(!config.isKeyBattery()) {
            findViewById(R.id.lin_batteryInfo).setVisibility(View.INVISIBLE);
        }
        if(!config.isShowNetwork()) {
            findViewById(R.id.lin_networkInfo).setVisibility(View.INVISIBLE);
        } else {
            // Network and time are filled once here so they show before the first broadcast
            // arrives; ACTION_TIME_TICK comes only once a minute.
            updateNetworkInfo();
        }
        if(!config.isShowTime()) {
            findViewById(R.id.lin_timeinfo).setVisibility(View.INVISIBLE);
        } else {

            updateTimeInfo();
        }

        PasscodeBackground passcodeDrawable   = ImageFileHelper.loadPasscodeBackground(getContext(), config);
        // With a secure lock style the passcode layout is shown on a dark gray base; if a
        // background exists it gets a PasscodeLayer before loading, otherwise the layout falls
        // back to plain black.
        if(config.hasSecLockStyle()){

            passcodeLayout.setVisibility(View.VISIBLE);
            passcodeLayout.setBackgroundColor(0xff1e1e1e);
            if(passcodeDrawable != null){
                passcodeDrawable.setLayers(new Layer[]{new PasscodeLayer(this.getContext())});
                passcodeDrawable.load(new PasscodeBackgroundCallback(this));
            }else{
                passcodeLayout.setBackgroundColor(Color.BLACK);
            }
        }else{

            // Without a secure style the same background loads through LockBackgroundCallback
            // instead, and the passcode layout is removed from layout only when there is no
            // background.
            if(passcodeDrawable != null){
                passcodeDrawable.load(new LockBackgroundCallback(this));
            }
            else{
                passcodeLayout.setVisibility(View.GONE);
            }

        }
        // The lock area gets a new LockTouchListener on each applyConfig call, replacing any
        // earlier one.
        findViewById(R.id.lock).setOnTouchListener(new LockTouchListener(this));

    }
    /**
     * Show the view.
     */
    public void showDoor(){
        // clearAnimation drops any door animation still applied from an earlier playOpenEffects
        // call.
        zipperView.setVisibility(View.VISIBLE);
        leftDoor.clearAnimation();
        rightDoor.clearAnimation();

        dismissed = false;
        if(slideEnabled){
            slidingPanel.setVisibility(View.VISIBLE);
            if(collapseOnShow){
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
            collapseOnShow = false;
        }
        // The controller callback is cleared each time the door is shown; the null check lets this
        // run when getInstance returns null.
        if(LockController.getInstance() != null)LockController.getInstance().setCallback(null);
        findViewById(R.id.lock).setVisibility(View.VISIBLE);
    }
    public void hideZipper() {
        zipperView.setVisibility(View.GONE);
        // Only the non-secure style unlocks here; with a secure style the zipper is hidden but no
        // unlock is requested.
        if (!config.hasSecLockStyle() && LockController.getInstance() != null) {
            LockController.getInstance().unlock(true);
        }
    }
    /**
     * Prepare the sound, vibrate and start the door opening animations
     */
    public void playOpenEffects(){
        // Any existing player is reset and released before new sounds are created.
        if (player != null) {
            player.reset();
            player.release();
        }
        settings=getContext().getSharedPreferences("SettingPreference", Context.MODE_PRIVATE);
        if(config.isSound() == true)
        {
            // soundselect defaults to 1, so a missing preference picks the door sound; 2 picks the
            // Ganesh sound and any other value creates no player.
            if(settings.getInt("soundselect", 1) == 1)
            {
                doorSoundPlayer = MediaPlayer.create(this.getContext(), R.raw.doorsound);
            }
            else if(settings.getInt("soundselect", 1) == 2)
            {
                ganeshSoundPlayer = MediaPlayer.create(this.getContext(), R.raw.ganesh);
            }
        }
        if (config.isVibrate() == true) {

            Vibrator myVibrator = (Vibrator) Make_Door.this.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates once for 500 ms.
            myVibrator.vibrate(500);
        }
        Animation mDoorAnimIn = AnimationUtils.loadAnimation(this.getContext(), R.anim.imgclick);
        Animation mDoorAnimOut = AnimationUtils.loadAnimation(this.getContext(), R.anim.animation2);
        // Only the left door's animation carries a listener, so DoorAnimationListener follows the
        // imgclick animation while the right door's animation runs unobserved.
        mDoorAnimIn.setAnimationListener(new DoorAnimationListener(this));
        leftDoor.startAnimation(mDoorAnimIn);
        rightDoor.startAnimation(mDoorAnimOut);
    }

    /** Release resources */
    public void release(){
        // Detaches the overlay helper that bindViews attached.
        OverlayPermissionHelper.getInstance().detach(getContext());

        if(getContext() != null){

            // timeReceiver is null exactly when applyConfig registered no actions, so only a
            // registered receiver is unregistered.
            if(timeReceiver != null)getContext().unregisterReceiver(timeReceiver);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        // Keys are intercepted only when a controller exists and emergency exit is enabled;
        // otherwise every key follows normal dispatch.
        if(LockController.getInstance() == null || !LockController.getInstance().getSettings().isEmergencyExit())
            return super.dispatchKeyEvent(event);
        // Both volume keys are consumed for down and up actions alike, but only ACTION_DOWN counts
        // as a tap, so a press is not counted again on release.
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME:
                return super.dispatchKeyEvent(event);
            case KeyEvent.KEYCODE_VOLUME_UP:
            {
                if (action != KeyEvent.ACTION_DOWN)
                    return true;
                handleVolumeTap();
                return true;
            }
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            {
                if (action != KeyEvent.ACTION_DOWN)
                    return true;
                handleVolumeTap();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
    /**
     * Handle a volume key press to detect a double tap.
     */
    public final boolean handleVolumeTap() {
        // A press within 1000 ms of the previous one raises tapCount, and a second such press
        // unlocks: a press at 0 ms sets tapCount to 1 and one at 600 ms raises it to 2 and calls
        // unlock; a gap of 1000 ms or more restarts the count at 1.
        if (System.currentTimeMillis() - lastKeyTime < 1000) {
            tapCount++;
            lastKeyTime = System.currentTimeMillis();
            // tapCount is not reset after unlocking, so each further quick press calls unlock
            // again.
            if (tapCount > 1) {
                if(LockController.getInstance() != null)LockController.getInstance().unlock(true);
            }
        } else {
            tapCount = 1;
            lastKeyTime = System.currentTimeMillis();
        }

        return true;
    }
    /**
     * Update the notification badge
     */
    public void setNotificationCount(int count){
        // Without slide unlock the badge views are never updated.
        if(slideEnabled){
            if(badgeCount != count){
                badgeCount  = count;
                // A count of 0 hides the badge background; any running shake is cleared before the
                // new bitmap is built.
                notificationBackground.setVisibility(count == 0 ? View.INVISIBLE : View.VISIBLE);
                notificationButton.clearAnimation();
                badgeBitmap = createBadgeBitmap(getContext(), count);
            }
            // While collapseOnShow is set, the bitmap is kept but not shown; a later call with the
            // same count shows it because badgeBitmap is retained.
            if(!collapseOnShow){
                if(badgeBitmap != null){
                    // Set the image
                    notificationButton.setImageBitmap(badgeBitmap);
                    // The shake plays each time a positive count is shown, even when the count did
                    // not change.
                    if(shakeAnimation != null && count > 0){
                        notificationButton.startAnimation(shakeAnimation);
                    }
                }
            }
        }
    }
    /**
     * Draw the badge count onto the notification icon
     */
    public static Bitmap createBadgeBitmap(Context context, int badgeCount){
        Bitmap bitmap   = BitmapFactory.decodeResource(context.getResources(), R.drawable.sqe_ic_notifications_white);
        // Zero or negative counts return the plain decoded icon with no badge.
        if(badgeCount <= 0) return bitmap;

        int width       = bitmap.getWidth();
        // Drawing needs a mutable bitmap, so a new ARGB_8888 bitmap of the icon's size receives
        // the icon and then the badge.
        Bitmap b        = Bitmap.createBitmap(width, bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c        = new Canvas(b);
        float textSize  = ScreenUtils.Display.dpToPx(context, 12.0F);
        Paint p         = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        p.setColor(Color.WHITE);
        p.setTextSize(textSize);
        String sBadgeCount  = String.valueOf(badgeCount);
        // Counts of 100 or more show 99+, so the text never exceeds three characters.
        if(badgeCount >= 100){
            sBadgeCount = "99+";
        }
        float rectHeight = ScreenUtils.Display.dpToPx(context, 18.0F);
        float padding = ScreenUtils.Display.dpToPx(context, 6.0F);
        float rectCorner = ScreenUtils.Display.dpToPx(context, 9.0F);
        // One is added and the result truncated to whole pixels, then stored back as a float.
        float textWidth = (int) (p.measureText(sBadgeCount) + 1.0F);
        // The width is twice the padding plus the text, but never under 18 dp; at that minimum it
        // equals the 18 dp height, and the 9 dp corner radius, half that height, makes a circle,
        // while wider text gives a pill with round ends.
        float rectWidth = Math.max(padding * 2.0F + textWidth, ScreenUtils.Display.dpToPx(context, 18.0F));
        // The badge sits in the top-right corner, inset 1 px from the top and right edges.
        RectF rectF = new RectF(width - rectWidth - 1.0F, 1.0F, width - 1, rectHeight + 1.0F);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        c.drawBitmap(bitmap, 0, 0, null);
        c.drawRoundRect(rectF, rectCorner, rectCorner, paint);
        // The pill's centre is width - rectWidth/2 - 1, and subtracting half the text width gives
        // width - (textWidth + rectWidth)/2 - 1, centring the text; the baseline sits at textSize
        // from the top.
        c.drawText(sBadgeCount, width - (textWidth + rectWidth) / 2.0F - 1.0F, textSize, p);

        return b;
    }
    /**
     * level is shown as a percentage; the text and icon update only when batteryPercentView was
     * found, and a charging status overrides the level icon.
     */
    public void setBatteryLevel(int status, int level){
        if(batteryPercentView != null){
            batteryPercentView.setText(String.valueOf(level) + "%");
            if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                batteryStatusView.setText("Charging");
                batteryIcon.setImageResource(R.drawable.sqe_charging);
            }
            else {
                // Only a level of exactly 100 reads Battery Full.
                batteryStatusView.setText(level < 100 ? "Battery" : "Battery Full");
                int iconResource  = R.drawable.sqe_battery_100;
                // 12 or below shows the 10 icon, 13 to 24 the 25 icon, 25 to 49 the 50 icon, 50 to
                // 74 the 75 icon, and 75 or more keeps the 100 icon; for example, level 60 shows
                // the 75 icon.
                if(level <= 12){
                    iconResource  = R.drawable.sqe_battery_10;
                }else{
                    if(level < 25){
                        iconResource  = R.drawable.sqe_battery_25;
                    }else{
                        if(level < 50){
                            iconResource  = R.drawable.sqe_battery_50;
                        }else{
                            if(level < 75){
                                iconResource  = R.drawable.sqe_battery_75;
                            }
                        }
                    }
                }
                batteryIcon.setImageResource(iconResource);
            }
        }
    }
}
