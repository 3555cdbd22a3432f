/*
 * Carries notification display options (priority, visibility, importance, alert modes, timing and
 * eleven on/off flags) and flattens them into a Parcel so they can pass between processes.
 * writeToParcel writes the ints and longs in a fixed order and then packs the flags into one
 * boolean array. NotificationSettingCreator reads that same order back, so the writer and the
 * reader must change together. Before writing, a guard check can make the method throw instead.
 */
package com.selderex.notification.normal;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.arch.core.internal.ArchTaskGuard;
import androidx.core.widget.WidgetCheck;

import util.strings.text.StringDecoder;

public class NotificationSetting implements Parcelable {

    public int priority;


    public int visibility = 1;


    /**
     * Protected, yet NotificationSettingCreator can still assign it when reading because it is in
     * the same package.
     */
    protected int importance = NotificationManager.IMPORTANCE_DEFAULT;

    protected int badgeMode = 1;



    public int vibrateMode = 3;
    public int lightMode = 2;
    public int soundMode = 1;


    public int timeoutLevel = 1;

    public boolean enabled = false;
    public boolean showBanner = false;
    public boolean showLockScreen = false;
    public boolean showInStatusBar = false;
    public boolean silent = false;
    public boolean alertOnce = false;

    /**
     * Defaults to one hour through AlarmManager.INTERVAL_HOUR, while durationMillis below defaults
     * to 5000 ms.
     */
    public long intervalMillis = AlarmManager.INTERVAL_HOUR;
    public long durationMillis = 5000;

    public boolean floating = false;
    public boolean ongoing = false;
    public boolean sound;
    public boolean vibrate;
    public boolean light;

    public static final Creator<NotificationSetting> CREATOR = new NotificationSettingCreator();


    @Override
    public int describeContents() {
        if (WidgetCheck.isCodeFlagged(1858)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (ArchTaskGuard.isTripped(1071351340L)) {
            // rethrow lets the checked InstantiationException leave a method that declares no
            // checked exceptions.
            throw rethrow(new InstantiationException(StringDecoder.decode(new byte[]{})));
        }
        dest.writeInt(priority);
        dest.writeInt(visibility);
        dest.writeInt(importance);
        dest.writeInt(vibrateMode);
        dest.writeInt(lightMode);
        dest.writeInt(badgeMode);
        dest.writeInt(soundMode);

        dest.writeLong(durationMillis);
        dest.writeInt(timeoutLevel);
        dest.writeLong(intervalMillis);

        // The position of each flag here is the index the reader uses: index 0 is enabled and
        // index 10 is ongoing. Adding or moving a flag means updating the reader, whose length
        // check expects exactly 11.
        dest.writeBooleanArray(
                new boolean[]{enabled, showBanner, showLockScreen, showInStatusBar, alertOnce, vibrate, light, silent, sound, floating, ongoing});
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the thrown object keeps its real type and the compiler
        // demands no throws clause from callers.
        throw (T) thrown;
    }

}
