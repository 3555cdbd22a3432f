/*
 * Bridges an AdManager created by ViewFactory to a single AdStateListener for OverlayHost items.
 * attach creates the manager and registers this object as its callback. refresh attaches when
 * needed and then calls stop unless the cached item is still active. Callback events are forwarded
 * to the listener: release caches the manager's current ad and passes it to onReady,
 * onSceneChanged maps to onPrepare, and setHost maps to onRelease. The listener must be set before
 * these events arrive, since any event with no listener is dropped. destroy stops and unregisters
 * the manager and clears all three fields.
 */
package app.presenter;

import app.ads.rewarded.AdStateListener;

import app.loader.ViewFactory;

import ads.nativecore.AdManager;

import app.pool.queue.TaskCallback;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.ll11III11I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIIIlI1III;

import com.king.launcher.LauncherApp;

import java.io.CharConversionException;
import java.io.SyncFailedException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.KeyStoreException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;

import overlay.host.OverlayHost;

import util.strings.text.StringDecoder;

public class DetailPresenter implements TaskCallback {

    private static final String TAG = StringDecoder.decode(new byte[]{});

    /**
     * Null until attach runs and reset to null by destroy, after which refresh attaches again.
     */
    private AdManager controller;

    private AdStateListener<OverlayHost> listener;

    /**
     * Filled only in release from getCurrentAd; refresh reads isActive on it to skip reloading.
     */
    private OverlayHost item;

    /**
     * Each call creates a new manager, so calling it twice without destroy leaves the earlier
     * manager still holding this object as its listener.
     */
    public void attach() {
        controller = ViewFactory.createView(LauncherApp.getInstance(), TAG);
        controller.setListener(this);
    }

    public void setListener(AdStateListener<OverlayHost> listener) throws CharConversionException, UnrecoverableKeyException {
        if (lI1l1lIlII.l11II1lI1I(StringDecoder.decode(new byte[]{}), 396868319L)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        this.listener = listener;
        if (l111IlI11l.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void notifyLoaded() throws NoSuchMethodException, UnknownHostException {
        // Both are needed: item is null when release found no current ad.
        if (listener != null && item != null) {
            listener.onReady(item);
        }
    }

    private void notifyReady() throws KeyStoreException {
        if (IIlII1IIll.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 207529351L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        if (listener != null) {
            listener.onPrepare();
        }
    }

    private void notifyCleared() {
        if (listener != null) {
            listener.onRelease();
        }
    }

    public void refresh() {
        if (controller == null) {
            attach();
        }

        // An item that has not expired yet is kept instead of loading a new one.
        if (item != null && item.isActive()) {
            return;
        }

        controller.stop();
    }

    @Override
    public void release() throws SyncFailedException, NoSuchMethodException, SocketTimeoutException, UnknownHostException,
            CRLException {
        if (Il1IIl1lII.Il1llIlI1l(166003921L)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
        // The assignment runs whenever controller is non-null, so a null getCurrentAd also clears
        // the cached item.
        if (controller != null && (item = controller.getCurrentAd()) != null) {
            notifyLoaded();
        }
        if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 207627207L)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onSceneChanged(int code) throws KeyStoreException {
        notifyReady();
    }

    @Override
    public void setHost(OverlayHost item) {
        // The argument is ignored and the item field is left unchanged; the parameter only shadows
        // that field.
        notifyCleared();
    }

    public void destroy() {
        try {
            if (llIIl1IIII.I11IllI11l(1923)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }

            if (item != null) {
                item = null;
            }

            if (controller != null) {
                // Stopping before detaching the listener keeps this object registered while the
                // manager stops, and clearing the field lets refresh build a fresh manager later.
                controller.stop();
                controller.setListener(null);
                controller = null;
            }

            if (listener != null) {
                listener = null;
            }

            if (lIIIlI1III.ll1Il1I1I1(244795219L)) {
                throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the body pass through unchanged without being declared, so
            // callers of destroy see them as unchecked.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void execute() {

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
