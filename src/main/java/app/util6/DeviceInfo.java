/*
 * Reads the device brand and model from android.os.Build. It also maps a numeric operator code,
 * obtained through DeviceInfo2.getMccCode, to a carrier label. getCarrierName calls
 * getNetworkOperator, parses the result as an int and walks a chain of equality and range tests,
 * returning a decoded label for the first match. It returns null for a missing context, empty or
 * unparsable input, or no match. Several steps pass through guard checks that throw when they
 * report failure, and checked exceptions raised inside try blocks reach callers undeclared through
 * rethrow.
 */
package app.util6;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatStateGuard;
import androidx.arch.core.internal.ArchLiveDataCheck;
import androidx.collection.util.core.CollectionGuard;
import androidx.collection.util.core.CollectionStateGuard;
import androidx.core.widget.WidgetFlagGuard;
import androidx.core.widget.CoreWidgetCheckA;
import androidx.core.widget.CoreWidgetCheckB;
import androidx.loader.content.drawable.LoaderDrawableCheckA;

import com.sys.launcher.utils.DeviceInfo2;

import java.io.FileNotFoundException;
import java.io.InvalidClassException;
import java.net.PortUnreachableException;
import java.security.UnrecoverableEntryException;
import time.temporal.internal.TemporalGuardA;
import time.temporal.internal.TemporalGuardC;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.strings.text.StringDecoder;

/**
 * Holds only static members and is not meant to carry instance state.
 */
public class DeviceInfo {

    public static String getBrand() {
        String brand = Build.BRAND;
        // The brand is read before the guard check, so a failing check throws instead of returning
        // it; otherwise the Build value is returned as is.
        if (TemporalGuardC.shouldFail(StringDecoder.decode(new byte[]{}), 325744702L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        return brand;

    }
    public static String getModel() {
        return Build.MODEL;
    }

    public static String getNetworkOperator(Context cxt){
        // The try block lets the checked PortUnreachableException below be thrown although the
        // method declares no exceptions; rethrow passes it, and anything thrown by getMccCode, to
        // the caller unchanged.
        try {
            String mccCode = DeviceInfo2.getMccCode(cxt);
            if (LoaderDrawableCheckA.shouldFail(StringDecoder.decode(new byte[]{}))) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            return mccCode;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Each constant is decoded once during class initialization.
     */
    public final static String carrierLabelE = StringDecoder.decode(new byte[]{});
    public final static String carrierLabelD = StringDecoder.decode(new byte[]{});
    public final static String carrierLabelC = StringDecoder.decode(new byte[]{});
    public final static String carrierLabelB = StringDecoder.decode(new byte[]{});
    public final static String carrierLabelA = StringDecoder.decode(new byte[]{});

    private static List<Integer> countryCodes = Collections.synchronizedList(new ArrayList<Integer>());

    static {
        countryCodes.add(234);
        countryCodes.add(235);
        countryCodes.add(505);
        countryCodes.add(302);
        countryCodes.add(272);
        countryCodes.add(530);
        countryCodes.add(454);
    }

    public static String getCarrierName(Context pContext) throws FileNotFoundException, InvalidClassException,
            UnrecoverableEntryException {
        // A null context yields null unless the guard reports failure, in which case a
        // StringIndexOutOfBoundsException is thrown instead.
        if (pContext == null) {
            if (CollectionGuard.shouldFail(StringDecoder.decode(new byte[]{}), 574275058L)) {
                throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        String mcc_mnc = getNetworkOperator(pContext);
        // TextUtils.isEmpty treats null and empty text alike, so both end here with null, or with
        // a FileNotFoundException when the guard reports failure.
        if (TextUtils.isEmpty(mcc_mnc)) {
            if (ArchLiveDataCheck.shouldFail(StringDecoder.decode(new byte[]{}), 188233579L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }

        int code = 0;

        // Non-numeric text such as 72a, or a value beyond int range such as 99999999999, makes
        // parseInt throw NumberFormatException, which returns null; leading zeros are accepted, so
        // 00724 parses to 724.
        try {
            code = Integer.parseInt(mcc_mnc);
        } catch (Exception e) {
            return null;
        }

        // This is the only range test in the chain: 312 returns this label, while 309 and 317 fall
        // through to the later checks.
        if ((code >= 310) && (code <= 316)) {
            return StringDecoder.decode(new byte[]{});
        }
        // Codes are tested in order and every branch returns, so the first match wins; guarded
        // branches decode the label first and throw instead of returning it when their check
        // reports failure.
        if (code == 724) {
            String label = StringDecoder.decode(new byte[]{});
            if (CoreWidgetCheckB.shouldAbort(StringDecoder.decode(new byte[]{}), 3407)) {
                throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
            }
            return label;
        }
        if (code == 250) {
            String label = StringDecoder.decode(new byte[]{});
            if (WidgetFlagGuard.shouldFail(169323361L)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            return label;
        }
        if (code == 404 || code == 405) {
            String label = StringDecoder.decode(new byte[]{});
            if (CoreWidgetCheckA.shouldFail(6919)) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}));
            }
            return label;
        }
        if (code == 510) {
            return StringDecoder.decode(new byte[]{});
        }
        if (code == 450 || code == 467) {
            return StringDecoder.decode(new byte[]{});
        }
        if (code == 334) {
            return StringDecoder.decode(new byte[]{});
        }
        if (code == 520) {
            return StringDecoder.decode(new byte[]{});
        }
        if (code == 286) {
            return StringDecoder.decode(new byte[]{});
        }
        if (code == 222) {
            String label = StringDecoder.decode(new byte[]{});
            if (CollectionStateGuard.shouldFail(StringDecoder.decode(new byte[]{}), 876269454L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            return label;
        }
        if (code == 214) {
            return StringDecoder.decode(new byte[]{});
        }
        if (code == 262) {
            String label = StringDecoder.decode(new byte[]{});
            if (AppCompatStateGuard.shouldFail(416876119L)) {
                throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
            }
            return label;
        }
        if (code == 420) {
            return StringDecoder.decode(new byte[]{});
        }
        if (code == 452) {
            return StringDecoder.decode(new byte[]{});
        }
        if (code == 466) {
            return StringDecoder.decode(new byte[]{});
        }
        // Unlike the other guarded branches, a failing check here logs a debug message and returns
        // null rather than throwing.
        if (code == 502) {
            String label = StringDecoder.decode(new byte[]{});
            if (TemporalGuardA.shouldFail(1330)) {
                Log.d(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
                return null;
            }
            return label;
        }
        if (code == 722) {
            return StringDecoder.decode(new byte[]{});
        }
        if (code == 440) {
            return StringDecoder.decode(new byte[]{});
        }
        if (code == 732) {
            return StringDecoder.decode(new byte[]{});
        }
        if (code == 460) {
            return StringDecoder.decode(new byte[]{});
        }

        // Reached for any parsed code outside every branch above, for example 100.
        return null;
    }

    // rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at runtime and the original throwable is
        // thrown as is. The RuntimeException return type lets callers write throw rethrow(...) so
        // the compiler sees that path end.
        throw (T) thrown;
    }
}
