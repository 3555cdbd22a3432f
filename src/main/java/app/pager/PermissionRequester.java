/*
 * Singleton that keeps two guarded delegates, each built from a view made by the view factory. It
 * uses the first ready one to start an authentication flow on an activity. refreshSessions reloads
 * the on and off labels, then walks the sessions in order, notifying the listener once when a
 * ready session is found and releasing those that are not. requestAuthentication picks the first
 * ready session, stores the caller's callback, reports a status code and label through the
 * optional function, tells the backend proxy the default scene opened, and attaches the session to
 * the activity.
 */
package app.pager;

import android.app.Activity;

import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.llIIl1IIII;

import app.ads.format.AdFormat;
import app.ads.format.AdFormat2;
import app.bridge2.BackendProxy;
import util.strings.text.StringDecoder;
import app.loader.TextResolver;
import app.loader.ViewFactory;
import app.log2.AppLog;
import app.network.callback.Callback;
import app.scene.provider.Scene;

import com.king.launcher.LauncherApp;

import java.io.EOFException;
import java.io.SyncFailedException;
import java.security.KeyException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateParsingException;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public class PermissionRequester {

    private static final String logTag;
    private static final String prefKeyState;
    /**
     * Fixed two-element array built in the constructor; its order decides which session is
     * preferred by both refresh and request.
     */
    private final GuardedDelegate[] sessions;
    private static final String prefKeyMode;
    /**
     * Receives onEnabled(true) at most once per refresh, guarded by the notified flag.
     */
    Callback listener;
    /**
     * Overwritten by each requestAuthentication call that finds a ready session; calls that return
     * false leave it unchanged.
     */
    AuthCallback pendingCallback;
    boolean notified = false;
    private static final String prefKeyOn;
    private static final String prefKeyOff;
    /**
     * Labels passed to the function in requestAuthentication; first set in the static block and
     * then reloaded from the on and off keys by loadLabels on each refresh.
     */
    static String onLabel;
    static String offLabel;

    static {
        logTag = StringDecoder.decode(new byte[]{});
        prefKeyState = StringDecoder.decode(new byte[]{});
        prefKeyMode = StringDecoder.decode(new byte[]{});
        prefKeyOn = StringDecoder.decode(new byte[]{});
        prefKeyOff = StringDecoder.decode(new byte[]{});
        onLabel = TextResolver.lookup(StringDecoder.decode(new byte[]{}));
        offLabel = TextResolver.lookup(StringDecoder.decode(new byte[]{}));
    }

    /**
     * Re-resolves both labels through the text resolver, so every refresh picks up the current
     * text for the on and off keys.
     */
    private static void loadLabels() throws SyncFailedException {
        onLabel = TextResolver.lookup(prefKeyOn);
        offLabel = TextResolver.lookup(prefKeyOff);
        if (l1II111l1I.IlIIllIlIl(255224112L)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
    }

    public static synchronized PermissionRequester getInstance() throws KeyException {
        if (llIIl1IIII.I1lIIlIl1l(7583)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
        // Returns the shared instance kept in the holder class.
        return PermissionRequesterHolder.INSTANCE;
    }

    /**
     * Each handler receives this requester, a boolean flag (true for the first, false for the
     * second) and session0.
     */
    PermissionRequester() {
        GuardedDelegate session0 = new GuardedDelegate(ViewFactory.create(LauncherApp.getContext(),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{})));
        session0.setListener(new AnimatedPanelListener(this, true, session0));
        GuardedDelegate session1 = new GuardedDelegate(ViewFactory.create(LauncherApp.getContext(),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
        session1.setListener(new SlideStateHandler(this, false, session0));
        GuardedDelegate[] guardedDelegates;
        guardedDelegates = new GuardedDelegate[]{session0, session1};
        this.sessions = guardedDelegates;
    }

    public void refreshSessions() throws SyncFailedException {
        AppLog.debug(logTag, StringDecoder.decode(new byte[]{}));
        loadLabels();
        // Resetting notified lets the listener hear about a ready session again during this
        // refresh.
        this.notified = false;
        GuardedDelegate[] guardedDelegates;
        int length = (guardedDelegates = this.sessions).length;
        // The loop stops at the first session that is ready, either already or right after
        // release. Example: if session0 is not ready and stays so after release while session1 is
        // ready, session0 is released and the listener is notified through session1. A session
        // that becomes ready only after release is logged with its token and ends the loop without
        // notifying.
        for (int i = 0; i < length; i++) {
            GuardedDelegate guardedDelegate = guardedDelegates[i];
            if (guardedDelegate.isReady()) {
                if (this.listener != null && !this.notified) {
                    this.notified = true;
                    this.listener.onEnabled(true);
                }
                break;
            }
            guardedDelegate.release();
            if (guardedDelegate.isReady()) {
                AppLog.debug(logTag, guardedDelegate.getToken() + StringDecoder.decode(new byte[]{}));
                break;
            }
        }
        if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 179706315L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean requestAuthentication(Activity activity, Function4<Integer, String, AdFormat, AdFormat2, Unit> function4, AuthCallback callback)
            throws EOFException, NoSuchMethodException, CertStoreException, CertificateParsingException {
        AppLog.debug(logTag, StringDecoder.decode(new byte[]{}));
        // A null activity returns false before any session is touched, so pendingCallback keeps
        // its previous value.
        if (activity == null) {
            if (lI1l1lIlIl.IlIlllI1Il(466446398L)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        GuardedDelegate[] guardedDelegateArr = this.sessions;
        GuardedDelegate activeSession = findActiveSession(guardedDelegateArr);
        if (activeSession == null) {
            AppLog.debug(logTag, StringDecoder.decode(new byte[]{}));
            return false;
        }
        this.pendingCallback = callback;
        // Status is 2 when the hash does not match, otherwise 1 if the session is pending and 3 if
        // it is not. Example: hashMatches true and pending false gives 3.
        int status = activeSession.hashMatches ? activeSession.pending ? 1 : 3 : 2;
        if (function4 != null) {
            // The label follows hashMatches: onLabel when it matches, offLabel otherwise; the
            // session's state and config are passed along unchanged.
            function4.invoke(status, activeSession.hashMatches ? onLabel : offLabel, activeSession.getState(), activeSession.getConfig());
        }
        // The backend is told about the scene before the session attaches to the activity.
        BackendProxy.INSTANCE.onSceneOpened(Scene.DEFAULT);
        activeSession.attach(activity);
        if (androidx.loader.content.drawable.l111I11ll1.lIIllII1l1(798776236L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    /**
     * Returns the first session in array order whose isReady is true, or null when none is; an
     * empty array also yields null.
     */
    private static GuardedDelegate findActiveSession(GuardedDelegate[] sessionArr) {
        if (androidx.loader.content.drawable.lI1l1lIlIl.III1I1I11I(191175686L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        for (GuardedDelegate session : sessionArr) {
            if (session.isReady()) {
                if (l1Illll1ll.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                    throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
                }
                return session;
            }
        }
        return null;
    }
}
