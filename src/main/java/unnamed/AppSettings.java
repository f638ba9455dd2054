/*
 * Holds the lock-screen settings in memory and mirrors them in the default SharedPreferences. The
 * constructor sets defaults and records whether the package was updated after install.
 * loadPreferences then replaces each field with its stored value and uses the current field value
 * when nothing is stored. Most setters assign the field and commit the same key at once, so memory
 * and storage agree. The two background setters also pass the new value to ImageFileHelper.
 * getInstance keeps one shared instance built on the application context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

public class AppSettings implements LockPreferencesSource
{
    /**
     * Background index. setBackgroundPath resets it to 0, and getBackground masks it with -1 while
     * noBack is set.
     */
    public int background;
    /**
     * Background image path. setBackground sets it to null both here and in storage.
     */
    public String backgroundPath;
    public int batteryColor;
    public Context context;
    public int dateTextColor;
    public boolean emergencyExit;
    public boolean format;
    public boolean keyBattery;
    public boolean lock;
    public int networkColor;
    public boolean noBack;
    public int pendant;
    public String passcode;
    public int passcodeThemeColor;
    public SharedPreferences prefs;
    public boolean randomLock;
    /**
     * -1 means no style is chosen, which hasSecLockStyle reports as false. It is forced to 0 when
     * the legacy pin flag is found.
     */
    public int secLockStyle;
    public boolean showNetwork;
    public boolean showNotification;
    public boolean showTime;
    public boolean sound;
    public int timeTextColor;
    public int lockTextColor;
    /**
     * True only when lastUpdateTime is later than firstInstallTime. It supplies the homeKeyLock
     * default when no value is stored.
     */
    public boolean updatedSinceInstall;
    public boolean vibrate;
    public boolean homeKeyLock;
    /**
     * No default is set in the constructor, so it starts false before loadPreferences reads it.
     */
    public boolean keepLocked;
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    public static AppSettings instance;
    
    public AppSettings(final Context context) {
        this.background = 0;
        this.backgroundPath = null;
        this.batteryColor = -1;
        this.dateTextColor = -1;
        this.pendant = 0;
        this.format = true;
        this.emergencyExit = true;
        this.lock = true;
        this.noBack = true;
        this.showNotification = false;
        this.randomLock = false;
        this.keyBattery = true;
        this.showNetwork = true;
        this.showTime = true;
        this.sound = true;
        this.updatedSinceInstall = false;
        this.vibrate = true;
        this.homeKeyLock = false;
        this.secLockStyle = -1;
        this.lockTextColor = -1;
        this.networkColor = -1;
        this.passcodeThemeColor = -1;
        this.passcode = "";
        this.timeTextColor = -1;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.context = context;
        // If the package lookup throws, the exception is swallowed and updatedSinceInstall keeps
        // its false default.
        try {
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            this.updatedSinceInstall = (packageInfo.firstInstallTime < packageInfo.lastUpdateTime);
        }
        catch (Exception ex) {}
        // Must run after prefs and updatedSinceInstall are set, because it reads from prefs and
        // takes the homeKeyLock default from updatedSinceInstall.
        this.loadPreferences();
    }
    
    public static AppSettings getInstance(final Context context) {
        if (AppSettings.instance == null) {
            // Keeps the application context rather than the Context passed in. Later calls ignore
            // their argument and return this same instance.
            AppSettings.instance = new AppSettings(context.getApplicationContext());
        }
        return AppSettings.instance;
    }
    
    public void loadPreferences() {
        // A stored value wins. With nothing stored, a fresh install gives false and an updated
        // install gives true.
        this.homeKeyLock = this.updatedSinceInstall;
        this.homeKeyLock = this.prefs.getBoolean("pref_lock_homekey", this.homeKeyLock);
        this.lock = this.prefs.getBoolean("door_pref_key_lock", this.lock);
        // The style is read with a fixed default of -1, not the field's value. If the legacy pin
        // flag is true, the style becomes 0, and setSecLockStyle writes 0 and clears the flag, so
        // this runs once.
        final boolean pinSecLock = this.prefs.getBoolean("door_pref_key_pin_lock_screen", false);
        this.secLockStyle = this.prefs.getInt("door_pref_key_sec_lock_style", -1);
        if (pinSecLock) {
            this.secLockStyle = 0;
            this.setSecLockStyle(this.secLockStyle);
        }
        this.emergencyExit = this.prefs.getBoolean("door_pref_key_emergency_exit", this.emergencyExit);
        this.randomLock = this.prefs.getBoolean("door_pref_key_isRandomLock", this.randomLock);
        this.format = this.prefs.getBoolean("door_pref_key_format", this.format);
        this.background = this.prefs.getInt("door_pref_key_bg", this.background);
        this.passcodeThemeColor = this.prefs.getInt("door_pref_key_passcodeThemeColor", this.passcodeThemeColor);
        this.timeTextColor = this.prefs.getInt("door_pref_key_timeTextColor", this.timeTextColor);
        this.dateTextColor = this.prefs.getInt("door_pref_key_dateTextColor", this.dateTextColor);
        this.lockTextColor = this.prefs.getInt("door_pref_key_lockTextColor", this.lockTextColor);
        this.backgroundPath = this.prefs.getString("door_pref_key_bg_path", this.backgroundPath);
        this.showNotification = this.prefs.getBoolean("pref_show_notification", this.showNotification);
        this.passcode = this.prefs.getString("door_pref_key_passcode", this.passcode);
        this.sound = this.prefs.getBoolean("door_pref_key_sound", this.sound);
        this.vibrate = this.prefs.getBoolean("door_pref_key_vibrate", this.vibrate);
        this.emergencyExit = this.prefs.getBoolean("door_pref_key_emergency_exit", this.emergencyExit);
        this.showTime = this.prefs.getBoolean("door_pref_key_show_time", this.showTime);
        this.showNetwork = this.prefs.getBoolean("door_pref_key_show_network", this.showNetwork);
        this.randomLock = this.prefs.getBoolean("door_pref_key_isRandomLock", this.randomLock);
        this.format = this.prefs.getBoolean("door_pref_key_format", this.format);
        this.background = this.prefs.getInt("door_pref_key_bg", this.background);
        this.pendant = this.prefs.getInt("door_pref_key_pendant", this.pendant);
        this.noBack = this.prefs.getBoolean("door_pref_key_no_back", this.noBack);
        this.keyBattery = this.prefs.getBoolean("door_pref_key_key_battery", this.keyBattery);
        this.batteryColor = this.prefs.getInt("door_pref_key_battery_color", this.batteryColor);
        this.networkColor = this.prefs.getInt("door_pref_key_network_color", this.networkColor);
        this.backgroundPath = this.prefs.getString("door_pref_key_bg_path", this.backgroundPath);
        this.keepLocked = this.prefs.getBoolean("door_pref_key_keep_locked", this.keepLocked);
    }
    
    public void setBackground(final int background) {
        this.background = background;
        this.backgroundPath = null;
        // Passing null to putString removes the path key, so a later load keeps the path at null.
        // commit writes at once.
        this.prefs.edit().putInt("door_pref_key_bg", background).putString("door_pref_key_bg_path", null).commit();
        ImageFileHelper.applyBackground(this.context, background);
    }
    
    public void setEmergencyExit(final boolean emergencyExit) {
        // The assignment inside the argument updates the field and passes the same value on to be
        // stored.
        prefs.edit().putBoolean("door_pref_key_emergency_exit", this.emergencyExit = emergencyExit).commit();
    }
    
    public void setFormat(final boolean format) {
        prefs.edit().putBoolean("door_pref_key_format", this.format = format).commit();
    }
    
    public void setLock(final boolean lock) {
        prefs.edit().putBoolean("door_pref_key_lock", this.lock = lock).commit();
    }
    
    /**
     * Only stored under its own key. It leaves the background values alone and only changes what
     * getBackground returns.
     */
    public void setNoBack(final boolean noBack) {
        this.noBack = noBack;
        prefs.edit().putBoolean("door_pref_key_no_back", noBack).commit();
    }
    
    public void setShowNotification(final boolean showNotification) {
        prefs.edit().putBoolean("pref_show_notification", this.showNotification = showNotification).commit();
    }
    
    public int getTimeTextColor() {
        return this.timeTextColor;
    }
    
    public boolean isEmergencyExit() {
        return this.emergencyExit;
    }
    
    public boolean isFormat() {
        return this.format;
    }
    
    public boolean isLock() {
        return this.lock;
    }
    
    public void setVibrate(final boolean vibrate) {
        prefs.edit().putBoolean("door_pref_key_vibrate", this.vibrate = vibrate).commit();
    }
    
    public boolean isShowNotification() {
        return this.showNotification;
    }
    
    /**
     * True for any style of 0 or above. The default -1 reports no style.
     */
    public boolean hasSecLockStyle() {
        return this.secLockStyle >= 0;
    }
    
    public boolean isKeyBattery() {
        return this.keyBattery;
    }
    
    public boolean isShowNetwork() {
        return this.showNetwork;
    }
    
    public boolean isShowTime() {
        return this.showTime;
    }
    
    public boolean isSound() {
        return this.sound;
    }
    
    public boolean isVibrate() {
        return this.vibrate;
    }
    
    public void setKeyBattery(final boolean keyBattery) {
        prefs.edit().putBoolean("door_pref_key_key_battery", this.keyBattery = keyBattery).commit();
    }
    
    public void setShowNetwork(final boolean showNetwork) {
        prefs.edit().putBoolean("door_pref_key_show_network", this.showNetwork = showNetwork).commit();
    }
    
    public void setShowTime(final boolean showTime) {
        prefs.edit().putBoolean("door_pref_key_show_time", this.showTime = showTime).commit();
    }
    
    public void setSound(final boolean sound) {
        prefs.edit().putBoolean("door_pref_key_sound", this.sound = sound).commit();
    }
    
    /**
     * With noBack set, this returns -1 whatever the index is. For example, background 3 with
     * noBack true gives -1, and with noBack false gives 3.
     */
    public int getBackground() {
        if (this.noBack) {
            return -1;
        }
        return this.background;
    }
    
    public String getBackgroundPath() {
        return this.backgroundPath;
    }
    
    public void setSecLockStyle(final int secLockStyle) {
        this.secLockStyle = secLockStyle;
        // Clears the legacy pin flag in the same commit, so loadPreferences will not force style 0
        // again.
        this.prefs.edit().putInt("door_pref_key_sec_lock_style", secLockStyle).putBoolean("door_pref_key_pin_lock_screen", false).commit();
    }
    
    public int getPendant() {
        return this.pendant;
    }
    
    public void setTimeTextColor(final int timeTextColor) {
        prefs.edit().putInt("door_pref_key_timeTextColor", this.timeTextColor = timeTextColor).commit();
    }
    
    public boolean isNoBack() {
        return this.noBack;
    }
    
    /**
     * Resets the in-memory index to 0 but writes only the path key, then hands the path to
     * ImageFileHelper.
     */
    public void setBackgroundPath(final String backgroundPath) {
        this.background = 0;
        this.backgroundPath = backgroundPath;
        this.prefs.edit().putString("door_pref_key_bg_path", backgroundPath).commit();
        ImageFileHelper.applyBackgroundPath(this.context, backgroundPath);
    }
    
    public void setPendant(final int pendant) {
        this.pendant = pendant;
        this.prefs.edit().putInt("door_pref_key_pendant", pendant).commit();
    }
    
    public void setNetworkColor(final int networkColor) {
        prefs.edit().putInt("door_pref_key_network_color", this.networkColor = networkColor).commit();
    }
    
    public int getBatteryColor() {
        return this.batteryColor;
    }
    
    public void setDateTextColor(final int dateTextColor) {
        prefs.edit().putInt("door_pref_key_dateTextColor", this.dateTextColor = dateTextColor).commit();
    }
    
    public int getDateTextColor() {
        return this.dateTextColor;
    }
    
    public int getNetworkColor() {
        return this.networkColor;
    }
    
    /**
     * Stored only. No field keeps this value, and loadPreferences never reads it.
     */
    public void setUseFingerprint(final boolean useFp) {
        prefs.edit().putBoolean("pref_use_fingerprint", useFp).commit();
    }
    
    public void setBatteryColor(final int batteryColor) {
        prefs.edit().putInt("door_pref_key_battery_color", this.batteryColor = batteryColor).commit();
    }
    
    public boolean isHomeKeyLock() {
        return this.homeKeyLock;
    }
    
    public void setHomeKeyLock(final boolean homeKeyLock) {
        prefs.edit().putBoolean("pref_lock_homekey", this.homeKeyLock = homeKeyLock).commit();
    }
    
    public boolean isKeepLocked() {
        return this.keepLocked;
    }
    
    public void setKeepLocked(final boolean keepLocked) {
        prefs.edit().putBoolean("door_pref_key_keep_locked", this.keepLocked = keepLocked).commit();
    }
}
