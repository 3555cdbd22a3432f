/*
 * Rebuilds NotificationSetting objects from a Parcel and allocates typed arrays for the Parcelable
 * framework. readFromParcel reads fields in exactly the order NotificationSetting.writeToParcel
 * writes them: seven ints, a long, an int, a long, and then the flag array. Flags are copied only
 * when that array exists and holds exactly eleven entries; otherwise every flag keeps its field
 * default of false. Guard checks at several points can make a method throw, and rethrow lets
 * checked exceptions pass without being declared.
 */
package com.selderex.notification.normal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.constraintlayout.widget.ConstraintCheck;
import androidx.core.widget.WidgetCheck;
import androidx.loader.content.drawable.LoaderDrawableCheckD;
import androidx.loader.content.drawable.LoaderDrawableCheckE;

import java.net.PortUnreachableException;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

class NotificationSettingCreator implements Parcelable.Creator<NotificationSetting> {
    @Override
    public NotificationSetting createFromParcel(Parcel source) {
        // Delegates so the same reading logic can also be called directly as readFromParcel.
        return readFromParcel(source);
    }

    @Override
    public NotificationSetting[] newArray(int size) {
        try {
            NotificationSetting[] settings = createArray(size);
            if (LoaderDrawableCheckE.isTripped(185478264L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            return settings;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public NotificationSetting readFromParcel(Parcel source) {
        if (LoaderDrawableCheckD.isTripped(167455942L)) {
            throw rethrow(new ReflectiveOperationException(StringDecoder.decode(new byte[]{})));
        }
        // Starts from the field defaults, and each read below then overwrites one field in the
        // writer's order.
        NotificationSetting value = new NotificationSetting();
        value.priority = source.readInt();
        value.visibility = source.readInt();
        // The protected importance field can be assigned here because this class shares the
        // package with NotificationSetting.
        value.importance = source.readInt();
        value.vibrateMode = source.readInt();
        value.lightMode = source.readInt();
        value.badgeMode = source.readInt();
        value.soundMode = source.readInt();

        value.durationMillis = source.readLong();
        value.timeoutLevel = source.readInt();
        value.intervalMillis = source.readLong();

        // The result may be null, and a length other than 11 means the data does not match the
        // writer's layout, so in both cases the flags stay false.
        boolean[] values = source.createBooleanArray();
        if (values != null && values.length == 11) {
            value.enabled = values[0];
            value.showBanner = values[1];
            value.showLockScreen = values[2];
            value.showInStatusBar = values[3];
            value.alertOnce = values[4];

            value.vibrate = values[5];
            value.light = values[6];
            value.silent = values[7];
            value.sound = values[8];
            value.floating = values[9];
            value.ongoing = values[10];
        }
        if (WidgetCheck.isKeyFlagged(273749083L)) {
            throw rethrow(new PortUnreachableException(StringDecoder.decode(new byte[]{})));
        }
        return value;
    }

    public NotificationSetting[] createArray(int size) throws InvalidAlgorithmParameterException {
        // Every slot starts as null.
        NotificationSetting[] settings = new NotificationSetting[size];
        if (ConstraintCheck.isTripped(9028)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
        return settings;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception type propagates unchanged.
        throw (T) thrown;
    }

}
