/*
 * Sends named analytics events through FirebaseEvents.logEvent, logging each one through
 * ConsoleLog first. Callers get the shared object from getInstance and use one of three send
 * overloads. The shorter two supply the application context from LauncherApp, plus a null bundle
 * for the single-argument form, then delegate to the three-argument form. That form resolves a
 * context, drops events whose name is null or empty, and otherwise logs and forwards the event.
 * Guard checks may throw exceptions, checked ones included, which reach callers through rethrow.
 */
package app.util6;

import app.common.log.ConsoleLog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatGuard;
import androidx.core.widget.WidgetStateGuard;
import androidx.core.widget.WidgetInputGuard;
import androidx.core.widget.CoreWidgetCheckB;
import androidx.loader.content.drawable.DrawableLoadGuard;

import java.io.NotSerializableException;
import java.net.MalformedURLException;
import java.security.InvalidAlgorithmParameterException;
import java.util.concurrent.RejectedExecutionException;

import analytics.firebase.FirebaseEvents;

import util.strings.text.StringDecoder;

import com.king.launcher.LauncherApp;

public class EventSender {

    /**
     * Tag for every ConsoleLog call in this class, decoded once at class load.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{});

    public static EventSender getInstance() {
        try {
            // The guard runs before the instance is returned, so a failing check throws the
            // checked exception through rethrow and no instance is handed out.
            if (DrawableLoadGuard.shouldFail(183430702L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            return RouterHolder.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final String valueA = StringDecoder.decode(new byte[]{});
    public static final String valueB = StringDecoder.decode(new byte[]{});

    public void send(Context context, String eventCategory, Bundle value) {
        try {
            // A null context is replaced by the application context; only if that is also null is
            // the event logged as an error and dropped before reaching Firebase.
            if (context == null) {
                context = LauncherApp.getAppContext();
            }
            if (context == null) {
                ConsoleLog.logErrorMessage(logTag, eventCategory + StringDecoder.decode(new byte[]{}));
                return;
            }

            // an event without a name is not sent
            if(isEmptyEvent(eventCategory,value)){
                // The category is concatenated into the message, so a null name appears as the
                // text null.
                ConsoleLog.logErrorMessage(logTag, eventCategory + StringDecoder.decode(new byte[]{}));
                if (WidgetInputGuard.shouldFail(StringDecoder.decode(new byte[]{}), 10718)) {
                    throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }

            // send to firebase event
            ConsoleLog.logInfo(logTag, eventCategory + StringDecoder.decode(new byte[]{}));
            // The bundle is optional: its contents are logged only when present, and a null bundle
            // is still passed on to logEvent.
            if (value != null) {
                ConsoleLog.logInfo(logTag, eventCategory + StringDecoder.decode(new byte[]{}) + value.toString());
            }
            //log firebase events
            FirebaseEvents.logEvent(eventCategory, value);
            if (AppCompatGuard.shouldFail(StringDecoder.decode(new byte[]{}), 662641686L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * Only the category decides emptiness, so a bundle with entries does not keep an event with an
     * empty name from being dropped.
     */
    private boolean isEmptyEvent(String categoryLog,Bundle value){
        return TextUtils.isEmpty(categoryLog);
    }

    public void send(String eventCategory, Bundle value) {
        try {
            // The try block lets the checked ReflectiveOperationException below escape. Guards run
            // both before and after the delegated send, so the second one can throw after the
            // event was already sent.
            if (WidgetStateGuard.shouldFail(255076264L)) {
                throw new VerifyError(StringDecoder.decode(new byte[]{}));
            }
            send(LauncherApp.getAppContext(), eventCategory, value);
            if (WidgetStateGuard.shouldAbort(250220429L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void send(String eventCategory) {
        // No try block is needed because RejectedExecutionException is unchecked; the guard runs
        // only after the event has been sent.
        send(LauncherApp.getAppContext(), eventCategory, null);
        if (CoreWidgetCheckB.shouldFail(StringDecoder.decode(new byte[]{}), 187372511L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    // rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
