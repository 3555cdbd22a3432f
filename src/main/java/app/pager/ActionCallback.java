/*
 * Adapts callback events from the NoOpCallback base to a PermissionRequester. Start, error and
 * completion are forwarded to the owner's listener when one is set, and start, error, message and
 * event calls also report to TraceTimer or a Tracker. Each instance is marked primary or not at
 * construction, which picks PermissionRequester.onLabel or offLabel for every report. The format
 * pair stored by setState is attached to those reports, so setState has to run before the
 * callbacks fire if the reports should carry anything but the DEFAULT values.
 */
package app.pager;

import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l11IlI11;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateNotYetValidException;

import app.network.callback.NoOpCallback;

import app.scene.provider.Scene;

import util.strings.text.StringDecoder;

import ads.analytics.events.TrackerKey;
import ads.analytics.events.Tracker;

import app.bridge2.BackendProxy;
import app.ad.dialog.TraceTimer;

import app.ads.format.AdFormat;
import app.ads.format.AdFormat2;

import app.sync.task.Features;

class ActionCallback extends NoOpCallback {
    /**
     * Fixed at construction; true selects onLabel and false selects offLabel in onStart, onError
     * and onEvent.
     */
    private final boolean isPrimary;
    /**
     * Both start as DEFAULT, so reports made before setState still have non-null values for
     * getValue to be called on.
     */
    private AdFormat state = AdFormat.DEFAULT;
    private AdFormat2 mode = AdFormat2.DEFAULT;
    final PermissionRequester owner;

    ActionCallback(PermissionRequester requester, boolean primary) {
        owner = requester;
        isPrimary = primary;
    }

    /**
     * Replaces both values together; only reports made after this call use the new pair.
     */
    public void setState(AdFormat state, AdFormat2 mode) {
        this.state = state;
        this.mode = mode;
    }

    @Override
    @lombok.SneakyThrows
    public void onProgress(int progress) {
        if (lII111IIl1.lIIllII1l1(204754894L)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onEnabled(boolean enabled) {
        try {
            if (I1lllI1l1l.I1lIIlIl1l(354886480L)) {
                throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
            } else if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 169649547L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onStart() {
        // The listener is optional; without one, the tracking call below still runs.
        if (owner.listener != null) {
            owner.listener.onStart();
        }
        TraceTimer.startTracking(isPrimary ? PermissionRequester.onLabel : PermissionRequester.offLabel, state, mode);
    }

    @Override
    @lombok.SneakyThrows
    public void onError() {
        // The scene is closed and Features.status is set before the listener is notified, so a
        // listener that reads Features.status on this thread sees the new value.
        BackendProxy.INSTANCE.onSceneClosed(Scene.DEFAULT);
        String err = isPrimary ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
        Features.status = err;
        if (owner.listener != null) {
            owner.listener.onError();
        }
        TraceTimer.trackIdle(isPrimary ? PermissionRequester.onLabel : PermissionRequester.offLabel, state, mode);
        if (l1Illll1ll.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onMessage(int code, String message) {
        // Always records a count of 12; the code and message are ignored.
        TraceTimer.trackCount(12);
    }

    @Override
    public void onComplete() {
        if (owner.listener != null) {
            owner.listener.onComplete();
        }
    }

    @Override
    public void onEvent(long time, int code, String message) {
        try {
            if (lII11l1Il1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 180831786L)) {
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
            }
            // The Tracker key is SECONDARY only when the owner's pending callback is
            // AuthCallback.SECONDARY, and PRIMARY for any other value, null included. The logged
            // fields are the mode value, time, code, message, the label chosen by isPrimary, and
            // the state value.
            Tracker.getInstance(owner.pendingCallback == AuthCallback.SECONDARY ? TrackerKey.SECONDARY : TrackerKey.PRIMARY).logEvent(mode.getValue(), time, code, message, isPrimary ? PermissionRequester.onLabel : PermissionRequester.offLabel, state.getValue());
            if (I1l11IlI11.I1lIIlIl1l(1718343026L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type is never produced; it only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
