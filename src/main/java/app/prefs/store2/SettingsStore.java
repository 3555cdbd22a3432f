/*
 * Stores the launcher's settings as typed key/value entries in one shared SettingsStoreBacking,
 * reached through a singleton that is created on first use. Each public getter or setter ties one
 * setting to a key and, on reads, to a default, then passes through a private typed helper or
 * calls the backing store directly. Many methods run an external check before or after the access,
 * and when it reports true they throw, log, or return early. Checked exceptions raised inside try
 * blocks leave undeclared through rethrow. As a ToggleCallback it stores view-state callbacks as
 * flags, registers with EventBus and announces some changes through EventDispatcher. It also reads
 * battery and power-saver state from the system.
 */
package app.prefs.store2;

import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.collection.util.core.lII11l1Il1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.ll11III11I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lll11IIIlI;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.l1l1l11III;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeoutException;

import event.bus.ToggleCallback;
import event.bus.EventBus;
import event.bus.EventHandler;
import event.bus.EventDispatcher;
import event.bus.PushItem;

import util.strings.text.StringDecoder;
import com.king.launcher.LauncherApp;

public class SettingsStore implements ToggleCallback {

    /**
     * These key constants are decoded once, during class initialization, before any instance
     * exists. If StringDecoder.decode throws here, the class fails to initialize and every later
     * use of SettingsStore fails. The public keys can also be read by other classes, and isKeyJ,
     * for example, refers to SettingsStore.KEY_b. Keys that differ only in letter case, such as
     * KEY_v and KEY_V or KEY_u and KEY_U, are separate fields and are used by separate methods.
     */
    public static final String KEY_a = StringDecoder.decode(new byte[]{});

    public static final String KEY_b = StringDecoder.decode(new byte[]{});

    public static final String KEY_c = StringDecoder.decode(new byte[]{});

    public static final String KEY_d = StringDecoder.decode(new byte[]{});

    public static final String KEY_e = StringDecoder.decode(new byte[]{});

    public static final String KEY_f = StringDecoder.decode(new byte[]{});

    public static final String KEY_g = StringDecoder.decode(new byte[]{});

    public static final String KEY_h = StringDecoder.decode(new byte[]{});

    public static final String KEY_i = StringDecoder.decode(new byte[]{});

    public static final String KEY_j = StringDecoder.decode(new byte[]{});

    public static final String KEY_k = StringDecoder.decode(new byte[]{});

    public static final String KEY_l = StringDecoder.decode(new byte[]{});

    public static final String KEY_m = StringDecoder.decode(new byte[]{});

    public static final String KEY_n = StringDecoder.decode(new byte[]{});

    public static final String KEY_o = StringDecoder.decode(new byte[]{});

    public static final String KEY_p = StringDecoder.decode(new byte[]{});

    public static final String KEY_q = StringDecoder.decode(new byte[]{});

    public static final String KEY_r = StringDecoder.decode(new byte[]{});

    public static final String KEY_s = StringDecoder.decode(new byte[]{});

    public static final String KEY_t = StringDecoder.decode(new byte[]{});

    public static final String KEY_u = StringDecoder.decode(new byte[]{});

    /**
     * The private keys are reached only through the methods of this class. A setting under one of
     * these keys can be changed only by editing its getter and setter here.
     */
    private static final String KEY_F = StringDecoder.decode(new byte[]{});

    private static final String KEY_G = StringDecoder.decode(new byte[]{});

    private static final String KEY_H = StringDecoder.decode(new byte[]{});

    private static final String KEY_I = StringDecoder.decode(new byte[]{});

    private static final String KEY_J = StringDecoder.decode(new byte[]{});

    private static final String KEY_K = StringDecoder.decode(new byte[]{});

    private static final String KEY_L = StringDecoder.decode(new byte[]{});

    private static final String KEY_M = StringDecoder.decode(new byte[]{});

    private static final String KEY_N = StringDecoder.decode(new byte[]{});

    private static final String KEY_O = StringDecoder.decode(new byte[]{});

    public static final String KEY_v = StringDecoder.decode(new byte[]{});

    public static final String KEY_w = StringDecoder.decode(new byte[]{});

    public static final String KEY_x = StringDecoder.decode(new byte[]{});

    public static final String KEY_y = StringDecoder.decode(new byte[]{});

    public static final String KEY_z = StringDecoder.decode(new byte[]{});

    public static final String KEY_A = StringDecoder.decode(new byte[]{});

    public static final String KEY_B = StringDecoder.decode(new byte[]{});

    public static final String KEY_C = StringDecoder.decode(new byte[]{});

    public static final String KEY_D = StringDecoder.decode(new byte[]{});

    private static final String KEY_P = StringDecoder.decode(new byte[]{});

    private static final String KEY_Q = StringDecoder.decode(new byte[]{});

    private static final String KEY_R = StringDecoder.decode(new byte[]{});

    private static final String KEY_S = StringDecoder.decode(new byte[]{});

    private static final String KEY_T = StringDecoder.decode(new byte[]{});

    private static final String KEY_U = StringDecoder.decode(new byte[]{});

    private static final String KEY_V = StringDecoder.decode(new byte[]{});

    private static final String KEY_W = StringDecoder.decode(new byte[]{});

    private static final String KEY_X = StringDecoder.decode(new byte[]{});

    private static final String KEY_Y = StringDecoder.decode(new byte[]{});

    private static final String KEY_Z = StringDecoder.decode(new byte[]{});

    private static final String KEY_aa = StringDecoder.decode(new byte[]{});

    private static final String KEY_ab = StringDecoder.decode(new byte[]{});

    private static final String KEY_ac = StringDecoder.decode(new byte[]{});

    private static final String KEY_ad = StringDecoder.decode(new byte[]{});

    private static final String KEY_ae = StringDecoder.decode(new byte[]{});

    private static final String KEY_af = StringDecoder.decode(new byte[]{});

    private static final String KEY_ag = StringDecoder.decode(new byte[]{});

    private static final String KEY_ah = StringDecoder.decode(new byte[]{});

    private static final String KEY_ai = StringDecoder.decode(new byte[]{});

    private static final String KEY_aj = StringDecoder.decode(new byte[]{});

    private static final String KEY_ak = StringDecoder.decode(new byte[]{});

    private static final String KEY_al = StringDecoder.decode(new byte[]{});

    private static final String KEY_am = StringDecoder.decode(new byte[]{});

    private static final String KEY_an = StringDecoder.decode(new byte[]{});

    private static final String KEY_ao = StringDecoder.decode(new byte[]{});

    private static final String KEY_ap = StringDecoder.decode(new byte[]{});

    /**
     * KEY_E is public, unlike the private keys around it. setKeyE2 writes it and isKeyE2 reads it,
     * with false as the default.
     */
    public static final String KEY_E = StringDecoder.decode(new byte[]{});

    private static final String KEY_aq = StringDecoder.decode(new byte[]{});

    private static final String KEY_ar = StringDecoder.decode(new byte[]{});

    private static final String KEY_as = StringDecoder.decode(new byte[]{});

    private static final String KEY_at = StringDecoder.decode(new byte[]{});

    private static final String KEY_au = StringDecoder.decode(new byte[]{});

    private static final String KEY_av = StringDecoder.decode(new byte[]{});

    private static final String KEY_aw = StringDecoder.decode(new byte[]{});

    private static final String KEY_ax = StringDecoder.decode(new byte[]{});

    private static final String KEY_ay = StringDecoder.decode(new byte[]{});

    private static final String KEY_az = StringDecoder.decode(new byte[]{});

    private static final String KEY_aA = StringDecoder.decode(new byte[]{});

    private static final String KEY_aB = StringDecoder.decode(new byte[]{});

    private static final String KEY_aC = StringDecoder.decode(new byte[]{});

    private static final String KEY_aD = StringDecoder.decode(new byte[]{});

    private static final String KEY_aE = StringDecoder.decode(new byte[]{});

    private static final String KEY_aF = StringDecoder.decode(new byte[]{});

    private static final String KEY_aG = StringDecoder.decode(new byte[]{});

    private static final String KEY_aH = StringDecoder.decode(new byte[]{});

    private static final String KEY_aI = StringDecoder.decode(new byte[]{});

    private static final String KEY_aJ = StringDecoder.decode(new byte[]{});

    private static final String KEY_aK = StringDecoder.decode(new byte[]{});

    private static final String KEY_aL = StringDecoder.decode(new byte[]{});

    private static final String KEY_aM = StringDecoder.decode(new byte[]{});

    private static final String KEY_aN = StringDecoder.decode(new byte[]{});

    private static final String KEY_aO = StringDecoder.decode(new byte[]{});

    private static final String KEY_aP = StringDecoder.decode(new byte[]{});

    private static final String KEY_aQ = StringDecoder.decode(new byte[]{});

    private static final String KEY_aR = StringDecoder.decode(new byte[]{});

    private static final String KEY_aS = StringDecoder.decode(new byte[]{});

    private static final String KEY_aT = StringDecoder.decode(new byte[]{});

    private static final String KEY_aU = StringDecoder.decode(new byte[]{});

    private static final String KEY_aV = StringDecoder.decode(new byte[]{});

    private static final String KEY_aW = StringDecoder.decode(new byte[]{});

    private static final String KEY_aX = StringDecoder.decode(new byte[]{});

    private static final String KEY_aY = StringDecoder.decode(new byte[]{});

    private static final String KEY_aZ = StringDecoder.decode(new byte[]{});

    private static final String KEY_ba = StringDecoder.decode(new byte[]{});

    private static final String KEY_bb = StringDecoder.decode(new byte[]{});

    private static final String KEY_bc = StringDecoder.decode(new byte[]{});

    private static final String KEY_bd = StringDecoder.decode(new byte[]{});

    private static final String KEY_be = StringDecoder.decode(new byte[]{});

    private static final String KEY_bf = StringDecoder.decode(new byte[]{});

    private static final String KEY_bg = StringDecoder.decode(new byte[]{});

    private static final String KEY_bh = StringDecoder.decode(new byte[]{});

    private static final String KEY_bi = StringDecoder.decode(new byte[]{});

    private static final String KEY_bj = StringDecoder.decode(new byte[]{});

    private static final String KEY_bk = StringDecoder.decode(new byte[]{});

    private static final String KEY_bl = StringDecoder.decode(new byte[]{});

    private static final String KEY_bm = StringDecoder.decode(new byte[]{});

    private static final String KEY_bn = StringDecoder.decode(new byte[]{});

    private static final String KEY_bo = StringDecoder.decode(new byte[]{});

    private static final String KEY_bp = StringDecoder.decode(new byte[]{});

    private static final String KEY_bq = StringDecoder.decode(new byte[]{});

    private static final String KEY_br = StringDecoder.decode(new byte[]{});

    private static final String KEY_bs = StringDecoder.decode(new byte[]{});

    private static final String KEY_bt = StringDecoder.decode(new byte[]{});

    private static final String KEY_bu = StringDecoder.decode(new byte[]{});

    private static final String KEY_bv = StringDecoder.decode(new byte[]{});

    private static final String KEY_bw = StringDecoder.decode(new byte[]{});

    private static final String KEY_bx = StringDecoder.decode(new byte[]{});

    private static final String KEY_by = StringDecoder.decode(new byte[]{});

    private static final String KEY_bz = StringDecoder.decode(new byte[]{});

    private static final String KEY_bA = StringDecoder.decode(new byte[]{});

    private static final String KEY_bB = StringDecoder.decode(new byte[]{});

    private static final String KEY_bC = StringDecoder.decode(new byte[]{});

    private static final String KEY_bD = StringDecoder.decode(new byte[]{});

    private static final String KEY_bE = StringDecoder.decode(new byte[]{});

    private static final String KEY_bF = StringDecoder.decode(new byte[]{});

    private static final String KEY_bG = StringDecoder.decode(new byte[]{});

    private static final String KEY_bH = StringDecoder.decode(new byte[]{});

    private static final String KEY_bI = StringDecoder.decode(new byte[]{});

    private static final String KEY_bJ = StringDecoder.decode(new byte[]{});

    private static final String KEY_bK = StringDecoder.decode(new byte[]{});

    private static final String KEY_bL = StringDecoder.decode(new byte[]{});

    private static final String KEY_bM = StringDecoder.decode(new byte[]{});

    private static final String KEY_bN = StringDecoder.decode(new byte[]{});

    private static final String KEY_bO = StringDecoder.decode(new byte[]{});

    private static final String KEY_bP = StringDecoder.decode(new byte[]{});

    private static final String KEY_bQ = StringDecoder.decode(new byte[]{});

    private static final String KEY_bR = StringDecoder.decode(new byte[]{});

    private static final String KEY_bS = StringDecoder.decode(new byte[]{});

    private static final String KEY_bT = StringDecoder.decode(new byte[]{});

    private static final String KEY_bU = StringDecoder.decode(new byte[]{});

    private static final String KEY_bV = StringDecoder.decode(new byte[]{});

    private static final String KEY_bW = StringDecoder.decode(new byte[]{});

    private static final String KEY_bX = StringDecoder.decode(new byte[]{});

    private static final String KEY_bY = StringDecoder.decode(new byte[]{});

    /**
     * The one shared instance. It stays null until the first getInstance call creates it, and it
     * is never reset afterwards.
     */
    private static SettingsStore instance = null;

    /**
     * An in-memory toggle flag changed by setChecked and notifyClicked. It is never written to
     * prefs, so it starts as false again in each new process.
     */
    private boolean checked;

    /**
     * The backing store, fetched once in the constructor. Every read and write in this class goes
     * through it, whether by way of the typed helpers or by direct calls.
     */
    private SettingsStoreBacking prefs;

    /**
     * The constructor is private so that only getInstance can build the object. It declares
     * UnknownServiceException, which getInstance passes on unchanged through rethrow.
     */
    private SettingsStore() throws UnknownServiceException {
        checked = false;
        prefs = SettingsStoreBacking.getInstance();
    }

    public static SettingsStore getInstance() {
        try {
            // This external check runs on every call, even before the fast path. When it reports
            // true, the caller receives a NoSuchAlgorithmException, even though getInstance
            // declares no checked exceptions.
            if (I1III1llll.lIIllII1l1(371034675L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            // The field is read once into a local variable. This lets the common case, where the
            // instance already exists, return without taking the class lock.
            SettingsStore current = instance;
            if (current != null) {
                return current;
            }
            // Taking the class lock and checking for null again inside it means that two threads
            // which both saw null create only one instance. The second thread finds the instance
            // already set and returns it.
            synchronized (SettingsStore.class) {
                if (instance == null) {
                    instance = new SettingsStore();
                }
            }
            return instance;
        } catch (Throwable error) {
            // Any Throwable, checked or not, leaves this method unchanged. rethrow only hides the
            // checked type from the compiler; it does not wrap the exception.
            throw rethrow(error);
        }
    }

    @Override
    public void setChecked(boolean value) {
        // This interface callback only sets the in-memory flag and stores nothing. A value set
        // here is therefore gone after the process restarts.
        checked = value;
    }

    /** A click on the settings row toggles it (ViewClickListener). */
    public void notifyClicked() {
        // Each click inverts the in-memory flag. The first click sets it from false to true, and
        // the second sets it back to false.
        setChecked(!checked);
    }

    @Override
    public boolean accepts(EventHandler handler) {
        // Registers this store with the shared EventBus for the given handler and returns the
        // bus's answer. If the later check throws NoClassDefFoundError, the registration made just
        // before it stays in place.
        boolean accepted = EventBus.getInstance().register(this, handler);
        if (I1111IlIlI.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 321288143L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        return accepted;
    }

    @Override
    public boolean rejects(EventHandler handler) {
        // The handler is unregistered first. If the check below forces the result to false, the
        // handler has already been removed even though the caller is told it was not.
        boolean rejected = EventBus.getInstance().unregister(this, handler);
        if (I1III1llll.lIIllII1l1(280149769L)) {
            Log.w(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            rejected = false;
        }
        return rejected;
    }

    /**
     * This two-argument form is the one used by almost every boolean setter. It passes false as
     * the third argument, which the three-argument form never reads. Checked exceptions from
     * either form, such as CertificateException, reach the caller through rethrow.
     */
    private void putBoolean(String key, boolean value) {
        try {
            if (l1I11lII11.I1I1l1IlII(8296)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            putBoolean(key, value, false);
            // This check only decides whether to log. It runs after the write and does not change
            // what was stored.
            if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The two checks surround the single write. An ExceptionInInitializerError from the first
     * check means nothing was stored. A CertificateException from the second means the value was
     * already stored.
     */
    private void putBoolean(String key, boolean value, boolean ignored) throws CertificateException {
        if (lI1l1lIlIl.llIIIII1ll(227970696L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        this.prefs.putBoolean(key, value);
        if (Il1IIl1lII.IlIIllIlIl(675864007L)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Returns the stored value, or defaultValue when the key holds none. isKeyO, isKeyBW, isKeyBX
     * and isKeyBY call prefs directly, so they skip this helper's check.
     */
    private boolean getBoolean(String key, boolean defaultValue) {
        try {
            if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(new byte[]{}))) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            return this.prefs.getBoolean(key, defaultValue);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The string is written first and checked afterwards. A SignatureException from the check
     * therefore arrives after the new value is already stored.
     */
    private void putString(String key, String value) {
        try {
            this.prefs.putString(key, value);
            if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The value is read first and the check runs afterwards. When the check throws, the value that
     * was read is discarded.
     */
    private String getString(String key, String defaultValue) {
        try {
            String value = prefs.getString(key, defaultValue);
            if (I1III1llll.lIIllII1l1(176713314L)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            return value;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * This writer is public, unlike the other typed writers, so callers can store a long under any
     * key they build. The indexed, per-push and per-name methods below call it with formatted
     * keys.
     */
    public void putLong(String key, long value) {
        try {
            prefs.putLong(key, value);
            if (I1lllI1l1l.I1lIIlIl1l(531793962L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * This reader declares InterruptedIOException. Its callers either declare the exception as
     * well, as getLongIndexed and getLongByPush do, or catch it, as getLong(String) does.
     */
    private long getLong(String key, long defaultValue) throws InterruptedIOException {
        long value = prefs.getLong(key, defaultValue);
        if (IIl11lI111.I1I1l1IlII(304723460L)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    /**
     * A plain pass-through to prefs.putInt with no check, so it can neither throw nor skip the
     * write on its own.
     */
    private void putInt(String key, int value) {
        prefs.putInt(key, value);
    }

    /**
     * The check runs before the read, so a RejectedExecutionException means prefs was never
     * consulted for this key.
     */
    private int getInt(String key, int defaultValue) {
        if (I1111IlIlI.IlIll11lI1(809793840L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        return prefs.getInt(key, defaultValue);
    }

    /** Whether click sounds are off under the given sound key (the settings rows read it for their own click sound). */
    public boolean isSoundMuted(String soundKey) {
        // soundKey is used exactly as given, as the key. When nothing is stored under it, the
        // result is false, meaning not muted.
        return getBoolean(soundKey, false);
    }

    /**
     * Reads KEY_f, the flag that setActivated writes. It reads true until a value is stored.
     */
    public boolean isKeyF() {
        return getBoolean(KEY_f, true);
    }

    @Override
    public void setActivated(boolean isActivated) throws CertPathValidatorException {
        // When this check reports true, setActivated logs a warning and returns early. The new
        // value is then not stored and no exception is raised.
        if (I1111IlIlI.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
            Log.w(
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return;
        }
        putBoolean(KEY_f, isActivated);
        if (androidx.constraintlayout.widget.lI1l1lIlIl.I11l1I1Il1(196420386L)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Writes KEY_aw, which isKeyC reads back with false as its default. This is unrelated to
     * setKeyIBool, which writes KEY_I.
     */
    public void setKeyI(boolean viewed) {
        try {
            if (l111lI1l1I.IlIIllIlIl(5423)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            putBoolean(KEY_aw, viewed);
            if (Illl1llIIl.I1lIIlIl1l(6710)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public boolean isKeyC() {
        boolean value = getBoolean(KEY_aw, false);
        if (lII1ll1lIl.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 413160122L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    /**
     * Pairs with isKeyD on KEY_ax, which reads true until this method stores a value.
     */
    public void setKeyJ(boolean value) {
        putBoolean(KEY_ax, value);
    }

    public boolean isKeyD() {
        return getBoolean(KEY_ax, true);
    }

    /**
     * Despite its name, this method writes nothing. It returns the flag stored under KEY_g and
     * uses the argument only as the default when nothing is stored. setPressed is the method that
     * writes this key.
     */
    public boolean setKeyK(boolean toggle) {
        try {
            boolean isOn = getBoolean(KEY_g, toggle);
            if (androidx.constraintlayout.widget.lI1l1lIlIl.l1II1l1lll(227235402L)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            return isOn;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void setPressed(boolean expanded) {
        if (IlIIll1II1.I111l1l1l1(StringDecoder.decode(new byte[]{}), 4009)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // The value is stored before it is announced. Listeners on EventDispatcher SLOT_ONE
        // receive KEY_g and the new value, so a listener that calls setKeyK at that moment sees
        // the value just stored.
        putBoolean(KEY_g, expanded);
        EventDispatcher.getInstance().dispatch(EventDispatcher.SLOT_ONE, KEY_g, expanded);
    }

    public boolean setKeyL(boolean toggle) {
        // The result is the KEY_i flag (default true) AND setKeyN(toggle). With nothing stored,
        // toggle false gives true & true, which is true, and toggle true gives true & false, which
        // is false. If the check after that reports true, the result is forced to false whatever
        // the stored flags are.
        boolean isOn = getBoolean(KEY_i, true);
        isOn &= setKeyN(toggle);
        if (IIllII1Il1.I111l1l1l1(7286)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            isOn = false;
        }
        return isOn;
    }

    /**
     * Writes KEY_i, the left operand of the AND in setKeyL(boolean).
     */
    public void setKeyM(boolean value) {
        putBoolean(KEY_i, value);
    }

    /**
     * Reads KEY_h. When nothing is stored, the default is the inverse of toggle, so toggle true
     * reads as false and toggle false reads as true. setCheckedAnimated writes this key.
     */
    public boolean setKeyN(boolean toggle) {
        try {
            boolean isOn = getBoolean(KEY_h, !toggle);
            if (lIIlI1ll1I.IlIIllIlIl(324663890L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            return isOn;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void setCheckedAnimated(boolean checked, boolean animated) {
        // Only non-animated updates are stored. An animated call returns and leaves KEY_h as it
        // was, so the stored value keeps the last non-animated state.
        if (animated) {
            return;
        }
        putBoolean(KEY_h, checked);
    }

    /**
     * Reads KEY_p as setSelected writes it, and reads true until a value is stored.
     */
    public boolean isKeyE() {
        return getBoolean(KEY_p, true);
    }

    @Override
    public void setSelected(boolean value) {
        if (time.temporal.internal.lI1l1lIlIl.l1Ill1lll1(329092227L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        putBoolean(KEY_p, value);
    }

    public boolean setKeyO(boolean value) {
        try {
            if (lI1l1lIlIl.l11lI1l111(745366738L)) {
                throw new UnknownError(StringDecoder.decode(new byte[]{}));
            }
            // isKeyQ either throws or returns false, so this AND is false whenever the method
            // returns, whatever KEY_k holds. The single & still evaluates both sides, so KEY_k is
            // read before isKeyQ runs.
            boolean booleanToggle = getBoolean(KEY_k, true) & isKeyQ(value);
            if (l111IlI11l.I111lI11lI(StringDecoder.decode(new byte[]{}), 526547564L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            return booleanToggle;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Writes KEY_k, the left operand of the AND in setKeyO(boolean). The
     * CertPathValidatorException from the trailing check can only arrive after the write.
     */
    public void setKeyP(boolean value) throws CertPathValidatorException {
        putBoolean(KEY_k, value);
        if (lIIl1Il1I1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 4770)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void setActivatedAnimated(boolean checked, boolean animated) {
        // Follows the same rule as setCheckedAnimated, but for KEY_j: animated calls are not
        // stored.
        if (animated) {
            return;
        }
        putBoolean(KEY_j, checked);
    }

    /**
     * This boolean overload writes KEY_l, while setKeyR(int) writes KEY_r. Java picks the overload
     * by argument type, so setKeyR(true) and setKeyR(1) change different entries.
     */
    public void setKeyR(boolean value) {
        putBoolean(KEY_l, value);
    }

    /**
     * The write to KEY_n sits between two checks. An OutOfMemoryError before it means nothing was
     * stored. An EOFException after it means the value was already stored.
     */
    public void setKeyS(boolean value) throws EOFException {
        if (l111I11ll1.IlIIllIlIl(5507)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        putBoolean(KEY_n, value);
        if (l1II1l11Il.llIlIIlIII(1004162830L)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The int overloads write int entries under their own keys, separate from the boolean methods
     * that share their names. For example, setKeyQ(int) writes KEY_q, while isKeyQ reads nothing
     * at all.
     */
    public void setKeyQ(int value) {
        putInt(KEY_q, value);
    }

    public void setKeyR(int value) throws UTFDataFormatException {
        if (l1l1l11III.I111lI11lI(StringDecoder.decode(new byte[]{}), 307543496L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        putInt(KEY_r, value);
        if (III1l1Il11.IlIIllIlIl(950000865L)) {
            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * setKeyG and getKeyG share KEY_G. The getter takes its default from the caller, so two
     * callers with different defaults can read different results before the first write.
     */
    public void setKeyG(boolean value) {
        putBoolean(KEY_G, value);
    }

    public boolean getKeyG(boolean defaultValue) {
        if (I11I1I1lI1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 7315)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        boolean value = getBoolean(KEY_G, defaultValue);
        if (llIIl1IIII.I1I1l1IlII(5090)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    /**
     * The check runs before the write, so a ReflectiveOperationException leaves KEY_H unchanged.
     */
    public void setKeyH(boolean value) throws ReflectiveOperationException {
        if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(new byte[]{}), 7101)) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
        }
        putBoolean(KEY_H, value);
    }

    /**
     * setKeyIBool writes KEY_I. The similarly named setKeyI writes KEY_aw instead.
     */
    public void setKeyIBool(boolean value) {
        putBoolean(KEY_I, value);
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3266)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setKeyJI(int value) {
        putInt(KEY_J, value);
    }

    public void setKeyK(int value) throws SyncFailedException {
        if (I1l1IIl111.IlIll11lI1(515452620L)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
        // Negative inputs are stored as 0, so -7 becomes 0 and 12 stays 12. As a result, this
        // method never stores a value below 0 in KEY_K.
        value = value < 0 ? 0 : value;
        putInt(KEY_K, value);
        if (lIIIllIlll.lIIllII1l1(5449)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setKeyL(int value) throws NoSuchProviderException {
        // The same clamp applies to KEY_L: -1 is stored as 0, and 0 or any positive value is
        // stored unchanged.
        value = value < 0 ? 0 : value;
        putInt(KEY_L, value);
        if (lIll11Illl.lIIllII1l1(1339392854L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    public int getKeyN() {
        // Reads 5 when nothing is stored. That is the same value setKeyN(int) stores in place of a
        // negative input.
        int value = getInt(KEY_N, 5);
        if (lI1l1lIlII.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    public void setKeyN(int value) throws CertPathBuilderException {
        if (lI1l1lIIIl.Il1llIlI1l(3725)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
        // A negative argument stores 5 rather than 0: -2 becomes 5, while 0 and 9 are stored
        // unchanged. getKeyN then returns 5, just as it would if the key had never been set.
        value = value < 0 ? 5 : value;
        putInt(KEY_N, value);
    }

    public int getKeyM() {
        return getInt(KEY_M, 0);
    }

    /**
     * Writes KEY_M, which getKeyM reads with 0 as the default. An InstantiationException from the
     * check arrives after the write.
     */
    public void setKeyMInt(int value) throws InstantiationException {
        putInt(KEY_M, value);
        if (I11I1I1lI1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 3292)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setKeyO(int value) throws KeyManagementException {
        if (androidx.appcompat.app.lI1l1lIlIl.Il1l111lII(9475)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        // Enforces a lower bound of 2000: 1500 is stored as 2000 and 7000 is stored as 7000.
        // getKeyO reads 5000 until a value is stored.
        value = Math.max(value, 2000);
        putInt(KEY_O, value);
    }

    public int getKeyO() {
        // When this check reports true, the getter logs and returns 0 without reading.
        // setKeyO(int) can never store 0, because it raises anything below 2000 to 2000.
        if (l11I11I11l.ll1lI1I1l1(160585485L)) {
            Log.v(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return 0;
        }
        return getInt(KEY_O, 5000);
    }

    /**
     * setKeyV(int) writes the int entry KEY_v. setKeyV(boolean) writes the boolean entry KEY_V,
     * which is a different field.
     */
    public void setKeyV(int value) {
        putInt(KEY_v, value);
    }

    public void setKeyW(int keyW) {
        try {
            putInt(KEY_w, keyW);
            if (l111IlI11l.llIlIIlIII(StringDecoder.decode(new byte[]{}),
                    5964)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Reads 180000 when KEY_w holds nothing. setKeyW writes this key with no bound on the value.
     */
    public int getKeyW() throws UnrecoverableEntryException {
        if (lII111IIl1.lIIllII1l1(604220104L)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
        return getInt(KEY_w, 180000);
    }

    public void setKeyX(int keyX) throws UnrecoverableEntryException {
        if (I1l11IlI11.I1lIIlIl1l(254965489L)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
        putInt(KEY_x, keyX);
    }

    public boolean isKeyO() {
        try {
            // Reads prefs directly rather than through getBoolean, so only this method's own check
            // applies. KEY_o defaults to true and is written by setSelectedAnimated.
            boolean value = prefs.getBoolean(KEY_o, true);
            if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 9241)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            return value;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void setSelectedAnimated(boolean selected, boolean animated) throws CertificateException {
        if (IlIIll1II1.I11IllI11l(StringDecoder.decode(new byte[]{}), 4125)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }

        // Animated calls return before storing, as in the other animated callbacks. The check
        // inside that branch can turn the early return into a CertificateException.
        if (animated) {
            if (III1l1Il11.Il1llIlI1l(532759105L)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        // Writes prefs directly and bypasses putBoolean, so the helper's checks do not run for
        // this key.
        prefs.putBoolean(KEY_o, selected);
    }

    /**
     * KEY_y (lower case) pairs with isKeyY, which defaults to true. KEY_Y is a separate key, used
     * by setKeyF and isKeyY2.
     */
    public void setKeyY(boolean selectedY) {
        if (I1l11IlI11.I1lIIlIl1l(950000865L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        putBoolean(KEY_y, selectedY);
    }

    public boolean isKeyY() {
        return getBoolean(KEY_y, true);
    }

    /**
     * setKeyB and isKeyB work on KEY_B with a default of true. setKeyC and isKeyC2 work on KEY_C
     * in the same way.
     */
    public void setKeyB(boolean value) throws CertPathBuilderException {
        putBoolean(KEY_B, value);
        if (IIlII1IIll.lIIllII1l1(570)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean isKeyC2() {
        return getBoolean(KEY_C, true);
    }

    public void setKeyC(boolean value) {
        putBoolean(KEY_C, value);
    }

    public boolean isKeyB() {
        boolean value = getBoolean(KEY_B, true);
        if (l11IIl1l11.IlIIllIlIl(5753)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    /**
     * The trailing check only logs, so KEY_D is written whichever way it turns out.
     */
    public void setKeyD(int value) {
        try {
            if (Illl1llIIl.I1lIIlIl1l(6819)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            putInt(KEY_D, value);
            if (l11IIl1l11.I1I1l1IlII(647775507L)) {
                Log.d(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setKeyQInt(int value) {
        try {
            if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 2653)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            putInt(KEY_Q, value);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public boolean isKeyR() throws InvalidKeyException {
        if (l1Illll1ll.I111l1l1l1(942880944L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        // Reads KEY_R, which setKeyRBool writes. The default is false.
        boolean value = getBoolean(KEY_R, false);
        if (l1IIlII11I.Il1llIlI1l(406955084L)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    public void setKeyRBool(boolean value) {
        if (I1111IlIlI.I1lIIlIl1l(3102)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        putBoolean(KEY_R, value);
    }

    public boolean isKeyS() throws InterruptedIOException {
        if (III1I1lllI.llIlIIlIII(StringDecoder.decode(new byte[]{}), 206289717L)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        // Reads KEY_S, which setKeySBool writes. The default is false.
        boolean value = getBoolean(KEY_S, false);
        if (l1Illll1ll.I1IllIlII1(StringDecoder.decode(new byte[]{}), 170157627L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    public void setKeySBool(boolean value) {
        try {
            if (I1l1IIl111.I1I11IIlII(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            putBoolean(KEY_S, value);
            if (Il1llII1ll.I11IllI11l(219558913L)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setKeyU(boolean value) {
        try {
            if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 164101519L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            putBoolean(KEY_U, value);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * isKeyU reads the boolean KEY_U. isKeyU2 and isKeyUBool work on the lower-case KEY_u.
     */
    public boolean isKeyU() {
        return getBoolean(KEY_U, false);
    }

    public void setKeyV(boolean value) {
        try {
            if (IIIIl1lll1.IlIIllIlIl(529396334L)) {
                throw new InternalError(StringDecoder.decode(new byte[]{}));
            }
            putBoolean(KEY_V, value);
            if (IIllII1Il1.Il1llIlI1l(164300522L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public boolean isKeyV() throws InvalidAlgorithmParameterException {
        if (lII1I1I1ll_2.lIIllII1l1(1574)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
        // KEY_V reads true until setKeyV(boolean) stores another value.
        boolean value = getBoolean(KEY_V, true);
        if (l111IlI11l.ll1lll1IIl(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    /**
     * Stores the string under KEY_W, which getKeyString reads back.
     */
    public void setKeyString(String value) {
        try {
            putString(KEY_W, value);
            if (lIIl11IIlI.III11I1II1(324663890L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public String getKeyString() {
        return getString(KEY_W, "");
    }

    /**
     * These three flag readers default to false. Their writers are setKeyE for KEY_X, setKeyF for
     * KEY_Y and setKeyGBool for KEY_Z, and the method names do not match the keys.
     */
    public boolean isKeyX() {
        return getBoolean(KEY_X, false);
    }

    public boolean isKeyY2() {
        return getBoolean(KEY_Y, false);
    }

    public boolean isKeyZ() {
        return getBoolean(KEY_Z, false);
    }

    public void setKeyE(boolean value) {
        putBoolean(KEY_X, value);
    }

    public void setKeyF(boolean value) {
        try {
            putBoolean(KEY_Y, value);
            if (lII1I1I1ll_2.IlIIllIlIl(3707)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setKeyGBool(boolean value) {
        try {
            if (l1Illll1ll.lIIllII1l1(404896920L)) {
                throw new CancellationException(StringDecoder.decode(new byte[]{}));
            }
            putBoolean(KEY_Z, value);
            if (l1lIl1IIII.I11IllI11l(9340)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Stores the string under KEY_aa, which getKeyAa reads back.
     */
    public void setKeyAa(String value) {
        putString(KEY_aa, value);
    }

    public String getKeyAa() {
        try {
            String value = getString(KEY_aa, "");
            if (lIIIllIlll.lIIllII1l1(3460)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            return value;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * KEY_ab is used as a String.format template with the index as its argument, so each index
     * gets its own long entry. putLongIndexed builds the key the same way, and that is what lets a
     * read find the value written for the same index.
     */
    public long getLongIndexed(int index, long defaultValue) throws InterruptedIOException {
        return getLong(String.format(KEY_ab, index), defaultValue);
    }

    public void putLongIndexed(int index, long value) throws SignatureException {
        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        // The key is formatted exactly as in getLongIndexed. Changing one of the two without the
        // other would make reads and writes use different keys.
        putLong(String.format(KEY_ab, index), value);
    }

    /**
     * Writes KEY_ac, which isKeyAc reads with true as the default.
     */
    public void setKeyAc(boolean value) {
        try {
            putBoolean(KEY_ac, value);
            if (lll11IIIlI.lIIllII1l1(186895331L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public boolean isKeyAc() {
        if (lI1l1lIlII.IlIll1III1(1345532164L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        boolean value = getBoolean(KEY_ac, true);
        if (III1llI11I.IlIIllIlIl(1141)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    /**
     * Writes KEY_ae, which isKeyAe reads with false as the default. A CertificateParsingException
     * from the check arrives after the write.
     */
    public void setKeyAe(boolean value) throws CertificateParsingException {
        putBoolean(KEY_ae, value);
        if (llIIl1IIII.I1lIIlIl1l(6750)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean isKeyAe() {
        boolean value = getBoolean(KEY_ae, false);
        if (l1II111l1I.lIIllII1l1(187772026L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    /**
     * Writes KEY_ad, which isKeyAd reads with true as the default.
     */
    public void setKeyAd(boolean value) {
        putBoolean(KEY_ad, value);
    }

    public boolean isKeyAd() {
        return getBoolean(KEY_ad, true);
    }

    public String getKeyAf() {
        // Unlike the other string getters, this one takes its fallback from StringDecoder rather
        // than from a literal.
        return getString(KEY_af, StringDecoder.decode(new byte[]{}));
    }

    public void setKeyAfString(String value) {
        putString(KEY_af, value);
    }

    @Override
    public void setHovered(boolean hovered) {
        // The hover state is stored in KEY_ag, which isKeyAg reads with true as the default.
        putBoolean(KEY_ag, hovered);
    }

    public boolean isKeyAg() {
        return getBoolean(KEY_ag, true);
    }

    @Override
    public void setFocused(boolean value) {
        // The focus state is stored in KEY_al. An ExceptionInInitializerError from the trailing
        // check arrives after the write.
        putBoolean(KEY_al, value);
        if (l1l1l11III.I111lI11lI(StringDecoder.decode(new byte[]{}), 267797111L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean isKeyAl() {
        if (IlIIll1II1.I1I1l1IlII(170371600L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        boolean value = getBoolean(KEY_al, false);
        if (androidx.core.widget.lI1l1lIlIl.l1Ill1lll1(179816396L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    /**
     * Reads KEY_s, which setExpanded writes. The default is true.
     */
    public boolean isKeyS2() {
        return getBoolean(KEY_s, true);
    }

    @Override
    public void setExpanded(boolean value) throws CertificateExpiredException {
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 2502)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        putBoolean(KEY_s, value);
    }

    @Override
    public void setEnabled(boolean value) {
        // Writes KEY_as, which both isKeyAs and isEnabled read.
        putBoolean(KEY_as, value);
        if (androidx.constraintlayout.widget.lI1l1lIlIl.Il1I1IIll1(392359457L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean isKeyAs() {
        return getBoolean(KEY_as, false);
    }

    /**
     * KEY_at is written before the check, so a NumberFormatException from the check arrives with
     * the value already stored.
     */
    public void setKeyAt(boolean value) {
        putBoolean(KEY_at, value);
        if (Il1llII1ll.I11IllI11l(679514507L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Writes KEY_au. getKeyAu returns -1 until a value is stored, which separates "never set" from
     * any value a caller stored.
     */
    public void setKeyAu(int notIfPoor) throws InvalidKeyException {
        putInt(KEY_au, notIfPoor);
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7650)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    public int getKeyAu() {
        return getInt(KEY_au, -1);
    }

    public boolean isKeyU2() {
        try {
            // contains reports whether KEY_u holds an entry at all, whatever its value. isKeyUBool
            // returns the value itself, false when absent. Used together, they separate "never
            // set" from "set to false".
            boolean value = prefs.contains(KEY_u);
            if (lI1l1lIlII.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            return value;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public boolean isKeyUBool() {
        return getBoolean(KEY_u, false);
    }

    public void setKeyUBool(boolean value) {
        if (I1III1llll.I1lIIlIl1l(6323)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        putBoolean(KEY_u, value);
    }

    public boolean isKeyT() {
        try {
            if (IIlII1IIll.IlIll11lI1(213620570L)) {
                throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
            }
            boolean value = getBoolean(KEY_t, false);
            if (I1l11IlI11.I1lIIlIl1l(188072782L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            return value;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public long getLongByPush(int index) throws InterruptedIOException {
        // The push name at the given index is formatted into KEY_ah. An index outside
        // PushItem.NAMES throws ArrayIndexOutOfBoundsException before anything is read. A result
        // of 0 means nothing was recorded.
        return getLong(String.format(KEY_ah, PushItem.NAMES[index]), 0L);
    }

    public void putLongByPush(int index) {
        // Records the current wall-clock time in milliseconds under the same formatted key that
        // getLongByPush reads.
        putLong(String.format(KEY_ah, PushItem.NAMES[index]), System.currentTimeMillis());
        if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 184874735L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void putLongByPushWithValue(int index, long value) {
        // Writes a value given by the caller into the KEY_ai family, one entry per push name. This
        // family is separate from KEY_ah and KEY_aj.
        putLong(String.format(KEY_ai, PushItem.NAMES[index]), value);
        if (IIll1Illll.l11II1lI1I(StringDecoder.decode(new byte[]{}), 221463800L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }

    public long getLongByPushB(int index) throws InterruptedIOException {
        // Reads the KEY_aj entry for the push name, which putLongByPushC writes. The result is 0
        // when nothing is stored.
        return getLong(String.format(KEY_aj, PushItem.NAMES[index]), 0L);
    }

    public void putLongByPushC(int index, long value) {
        try {
            if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            putLong(String.format(KEY_aj, PushItem.NAMES[index]), value);
            if (lllIlllll1_2.III11I1II1(217283691L)) {
                throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setKeyBBool(boolean value) {
        // KEY_b is read back by isKeyJ with true as the default. The trailing check only logs.
        putBoolean(KEY_b, value);
        if (I11IIlIll1.I1lIIlIl1l(642810804L)) {
            Log.v(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean isKeyJ() {
        try {
            if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            boolean value = getBoolean(SettingsStore.KEY_b, true);
            if (androidx.arch.core.internal.lI1l1lIlIl.Il1l111lII(210682010L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            return value;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setKeyCBool(boolean value) {
        // Writes KEY_c, which isKeyCBool reads with false as the default.
        putBoolean(KEY_c, value);
    }

    public boolean isKeyCBool() {
        return getBoolean(KEY_c, false);
    }

    public void setKeyAOBool(boolean value) {
        // Writes KEY_a, which isKeyA reads. This key is separate from KEY_aO, which setKeyAO and
        // isKeyAO use.
        putBoolean(KEY_a, value);
        if (IlIllI1lIl.III11I1II1(StringDecoder.decode(new byte[]{}), 2392)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean isKeyA() {
        boolean value = getBoolean(KEY_a, false);
        if (l1I1l11111_2.IlIll1III1(232147305L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    public void setKeyE2(boolean value) {
        putBoolean(KEY_E, value);
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean isKeyE2() throws InvalidObjectException {
        if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 389927297L)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
        return getBoolean(KEY_E, false);
    }

    /**
     * Writes KEY_aO, which isKeyAO reads with true as the default.
     */
    public void setKeyAO(boolean keyAO) {
        putBoolean(KEY_aO, keyAO);
    }

    public boolean isKeyAO() {
        return getBoolean(KEY_aO, true);
    }

    public void setKeyRBoolean(boolean value) {
        // The key is decoded on every call instead of being taken from a constant field.
        // setKeySBoolean, setKeyDString and setKeyEString build their keys the same way.
        putBoolean(StringDecoder.decode(new byte[]{}), value);
        if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 2129)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    public void setKeySBoolean(boolean value) {
        try {
            putBoolean(StringDecoder.decode(new byte[]{}), value);
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2800)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setKeyDString(String value) {
        if (l1II1l11Il.I1lIIlIl1l(8380)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        putString(StringDecoder.decode(new byte[]{}), value);
        if (l1II111l1I.IlIIllIlIl(328172462L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    public void setKeyEString(String value) {
        putString(StringDecoder.decode(new byte[]{}), value);
    }

    /**
     * Writes KEY_az, which isKeyAz reads with false as the default.
     */
    public void setKeyAz(boolean value) {
        putBoolean(KEY_az, value);
    }

    public boolean isKeyAz() {
        return getBoolean(KEY_az, false);
    }

    /**
     * The string write sits between two checks. An InterruptedException means nothing was written.
     * An UnrecoverableEntryException means the value was already stored.
     */
    public void setKeyAG(String value) throws InterruptedException, UnrecoverableEntryException {
        if (IIll1Illll.ll11Ill1Il(StringDecoder.decode(new byte[]{}),
                302629141L)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
        putString(KEY_aG, value);
        if (III1l1Il11.I1IllIlII1(StringDecoder.decode(new byte[]{}), 9074)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setKeyAH(String value) {
        putString(KEY_aH, value);
    }

    public void setKeyAC(int value) {
        putInt(KEY_aC, value);
        if (lIIl11IIlI.Il1llIlI1l(166900559L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setKeyAEString(String value) throws ReflectiveOperationException {
        if (l1l1l11III.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 1548)) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
        }
        putString(KEY_aE, value);
        if (l1Illll1ll.I1IllIlII1(StringDecoder.decode(new byte[]{}), 591835216L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setKeyAD(int value) throws InstantiationException {
        putInt(KEY_aD, value);
        if (III1l1Il11.I1lIIlIl1l(4496)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setKeyAFString(String value) {
        if (I1l11IlI11.I1lIIlIl1l(768121065L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        putString(KEY_aF, value);
        if (lI1l1lIlIl.lIlIIlll11(217821123L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setKeyAI(boolean value) {
        putBoolean(KEY_aI, value);
    }

    /**
     * Writes KEY_aA, which isKeyAA reads with true as the default.
     */
    public void setKeyAA(boolean value) {
        try {
            if (Il1IIl1lII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 298880299L)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            putBoolean(KEY_aA, value);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public boolean isKeyAA() {
        return getBoolean(KEY_aA, true);
    }

    public void setKeyAJ(boolean value) throws CharConversionException {
        if (androidx.appcompat.app.lI1l1lIlIl.l1IllII11I(1492)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        putBoolean(KEY_aJ, value);
    }

    public void setKeyAL(String value) throws UnknownHostException {
        putString(KEY_aL, value);
        if (lI1l1lIlIl.l1lllII1I1(719)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Reads KEY_aN, which setKeyANString writes. The check that follows can still throw after the
     * read.
     */
    public String getKeyAN() {
        try {
            String value = getString(KEY_aN, "");
            if (IlIllI1lIl.I111l1l1l1(StringDecoder.decode(new byte[]{}), 175463399L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            return value;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setKeyANString(String value) {
        putString(KEY_aN, value);
    }

    public void setKeyAM(boolean value) throws UnrecoverableKeyException {
        putBoolean(KEY_aM, value);
        if (IIIl1I11Il.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 1052)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Writes KEY_aR, which isKeyAR reads with true as the default. isKeyARChecked reports whether
     * the entry exists at all.
     */
    public void setKeyAR(boolean value) {
        putBoolean(KEY_aR, value);
    }

    public boolean isKeyAR() {
        return getBoolean(KEY_aR, true);
    }

    public boolean isKeyARChecked() throws CharConversionException, BrokenBarrierException {
        if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}),
                8368)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
        // Uses contains, not the value. It returns true even when the stored value is false, so it
        // answers only whether an entry exists under KEY_aR.
        boolean value = prefs.contains(KEY_aR);
        if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}),
                1421)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    /**
     * Writes KEY_aU, which isKeyAU reads with true as the default.
     */
    public void setKeyAU(boolean value) {
        putBoolean(KEY_aU, value);
        if (Il1llII1ll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Writes KEY_bh, which isKeyBh reads with true as the default.
     */
    public void setKeyBh(boolean value) throws UnrecoverableEntryException {
        putBoolean(KEY_bh, value);
        if (I11I1I1lI1.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean isKeyBh() {
        try {
            if (lII1ll1lIl.lIIllII1l1(6080)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            return getBoolean(KEY_bh, true);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setKeyAT(boolean value) throws NoSuchMethodException, UnknownServiceException {
        if (III111llIl_2.lIIllII1l1(165941360L)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
        putBoolean(KEY_aT, value);
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6957)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean isKeyAT() throws InvalidKeyException {
        if (lI1lII1Il1.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        boolean value = getBoolean(KEY_aT, true);
        if (lI1l1lIIIl.IlIIllIlIl(6248)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    public boolean isKeyAU() {
        return getBoolean(KEY_aU, true);
    }

    public void setKeyAV(boolean value) {
        putBoolean(KEY_aV, value);
    }

    public boolean isKeyAV() {
        try {
            if (lIIlI1ll1I.IlIIllIlIl(600511968L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            return getBoolean(KEY_aV, true);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setKeyBe(boolean value) {
        try {
            if (III1l1Il11.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
            putBoolean(KEY_be, value);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public boolean isKeyBe() {
        return getBoolean(KEY_be, true);
    }

    public void setKeyAW(boolean value) {
        putBoolean(KEY_aW, value);
        if (IIllII1Il1.I111l1l1l1(6139)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean isKeyAW() {
        if (lll11IIIlI.I1lIIlIl1l(7521)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        boolean value = getBoolean(KEY_aW, true);
        // This check runs after the read. When it reports true, it logs and forces the result to
        // false, even if KEY_aW holds true.
        if (IIl11lI111.I111lI11lI(StringDecoder.decode(new byte[]{}), 270969477L)) {
            Log.v(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            value = false;
        }
        return value;
    }

    /**
     * Writes KEY_bd. isKeyBd reads it with false as the default, while most of the neighbouring
     * flags default to true.
     */
    public void setKeyBd(boolean value) {
        putBoolean(KEY_bd, value);
    }

    public boolean isKeyBd() throws EOFException {
        if (androidx.constraintlayout.widget.lI1l1lIlIl.IlIIllll1l(4088)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        boolean value = getBoolean(KEY_bd, false);
        if (I1I11II1lI.IlIIllIlIl(5660)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    public void setKeyBf(boolean value) {
        putBoolean(KEY_bf, value);
    }

    public boolean isKeyBf() {
        if (androidx.appcompat.app.lI1l1lIlIl.l1111ll1lI(6492)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        return getBoolean(KEY_bf, true);
    }

    public void setKeyBg(boolean value) throws NoSuchMethodException {
        if (lIIl1Il1I1.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 180887501L)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
        putBoolean(KEY_bg, value);
    }

    public boolean isKeyBg() {
        if (lI1lII1Il1.I111lI11lI(StringDecoder.decode(new byte[]{}), 229695044L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return getBoolean(KEY_bg, true);
    }

    public void setKeyBi(boolean value) {
        if (I1l1IIl111.III11I1II1(449885467L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        putBoolean(KEY_bi, value);
    }

    public boolean isKeyBi() {
        return getBoolean(KEY_bi, true);
    }

    public void setKeyBj(boolean value) {
        putBoolean(KEY_bj, value);
        if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}), 7044)) {
            Log.v(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean isKeyBj() throws NoRouteToHostException {
        boolean value = getBoolean(KEY_bj, true);
        if (l11I11I11l.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 205375653L)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    public void setKeyBk(boolean value) throws UnsupportedEncodingException {
        if (l1Illll1ll.Il1llIlI1l(939360855L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        putBoolean(KEY_bk, value);
    }

    public boolean isKeyBk() {
        if (llIIl1IIII.IlIIllIlIl(8197)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        return getBoolean(KEY_bk, true);
    }

    public void setKeyBl(boolean value) throws CharConversionException, CertPathBuilderException {
        if (I1III1llll.lIIllII1l1(607764528L)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        putBoolean(KEY_bl, value);
        if (Illl1llIIl.I1lIIlIl1l(8081)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean isKeyBl() throws ClassNotFoundException {
        if (l1I1l11111_2.I111l1l1l1(565607451L)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        boolean value = getBoolean(KEY_bl, true);
        if (lll11IllI1.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 453943712L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    public void setKeyBm(boolean value) throws UnrecoverableKeyException {
        putBoolean(KEY_bm, value);
        if (lI1l1lIlIl.I11llII1Il(166868934L)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean isKeyBm() throws UnrecoverableKeyException {
        boolean value = getBoolean(KEY_bm, true);
        if (l111IlI11l.lIIllII1l1(184874735L)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    public void setKeyBn(boolean value) {
        putBoolean(KEY_bn, value);
    }

    public boolean isKeyBn() {
        return getBoolean(KEY_bn, true);
    }

    public void setKeyBo(boolean value) {
        try {
            if (Illl1llIIl.I1lIIlIl1l(6276)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            putBoolean(KEY_bo, value);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public boolean isKeyBo() {
        try {
            if (IIlII1IIll.Il1llIlI1l(671227745L)) {
                throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            }
            boolean value = getBoolean(KEY_bo, true);
            if (III1I1lllI.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            return value;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Reads KEY_bF, which setKeyBF writes, with false as the default.
     */
    public boolean isKeyBF() {
        boolean value = getBoolean(KEY_bF, false);
        if (llIIl1IIII.I1I1l1IlII(8366)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    public void setKeyBF(boolean value) {
        putBoolean(KEY_bF, value);
    }

    public void setKeyBG(boolean value) {
        putBoolean(KEY_bG, value);
        if (IlIllI1lIl.lIIllII1l1(5954)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean isKeyBG() {
        try {
            boolean value = getBoolean(KEY_bG, false);
            if (IIl11lI111.I111lI11lI(StringDecoder.decode(new byte[]{}), 171934947L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            return value;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setKeyBH(boolean value) {
        if (l1l1l11III.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 2396)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        putBoolean(KEY_bH, value);
    }

    public boolean isKeyBH() throws CertStoreException {
        if (lII1ll1lIl.lIIllII1l1(4560)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        return getBoolean(KEY_bH, false);
    }

    public void setKeyBp(boolean value) {
        try {
            putBoolean(KEY_bp, value);
            if (IIlII1IIll.lllI1l1l1l(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public boolean isKeyBp() {
        return getBoolean(KEY_bp, true);
    }

    public void setKeyBq(boolean value) {
        putBoolean(KEY_bq, value);
    }

    public boolean isKeyBq() {
        if (Il1IIl1lII.Il1llIlI1l(1284683883L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        return getBoolean(KEY_bq, true);
    }

    public int getIndexedInt(int index) throws FileNotFoundException, UnrecoverableKeyException {
        // The entry for index - 1 is removed before the entry for index is read, so reading index
        // n deletes the value for n - 1. Reading 3 removes the entry keyed with 2 and returns the
        // one keyed with 3, or -1 if there is none. Keys are the decoded prefix with the number
        // appended, so index 0 removes a key ending in -1.
        prefs.remove(StringDecoder.decode(new byte[]{}) + (index - 1));
        int value = getInt(StringDecoder.decode(new byte[]{}) + index,
                -1);
        if (I1lllI1l1l.I1lIIlIl1l(625462217L)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    public void setIndexedInt(int index, int currentInstaller) throws CertificateException {
        if (Il1llII1ll.lIIllII1l1(283030950L)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
        // Stores the value under the decoded prefix followed by the index, the same way of
        // building keys that getIndexedInt uses for its read.
        putInt(StringDecoder.decode(new byte[]{}) + index, currentInstaller);
        if (l1I1l11111_2.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 178486177L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Writes KEY_bv, which isKeyBv reads with true as the default.
     */
    public void setKeyBv(boolean notifyRelay) {
        putBoolean(KEY_bv, notifyRelay);
    }

    public boolean isKeyBv() {
        return getBoolean(KEY_bv, true);
    }

    public void setKeyBw(boolean value) {
        putBoolean(KEY_bw, value);
        if (lIIlI1ll1I.lIIllII1l1(924)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setKeyBx(String value) {
        putString(KEY_bx, value);
    }

    public String getKeyBx() {
        // Reads KEY_bx, which setKeyBx writes. The check afterwards can throw after the read.
        String string = getString(KEY_bx, "");
        if (l11I11I11l.llIlIIlIII(165863226L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return string;
    }

    public void setKeyBy(boolean value) {
        putBoolean(KEY_by, value);
        if (IIlII1IIll.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 294335161L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean isKeyBy() throws InvalidAlgorithmParameterException, SignatureException {
        if (III111I111.I11IllI11l(4005)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        boolean value = getBoolean(KEY_by, false);
        if (I11I1I1lI1.I111lI11lI(StringDecoder.decode(new byte[]{}), 10174)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    /**
     * Reads KEY_bJ, which setKeyBJ writes, with 0 as the default.
     */
    public int getKeyBJ() {
        return getInt(KEY_bJ, 0);
    }

    public void setKeyBJ(int value) throws GeneralSecurityException {
        if (lIll11Illl.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
        putInt(KEY_bJ, value);
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 10842)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean isKeyBK() throws KeyException {
        if (lIIIIIIllI.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
        boolean value = getBoolean(KEY_bK, false);
        if (lI1l1lIlII.ll1lI1I1l1(160424592L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    public void setKeyBM(boolean value) {
        putBoolean(KEY_bM, value);
        if (lIIlI1ll1I.lIIllII1l1(7096)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    public boolean isKeyBM() {
        return getBoolean(KEY_bM, false);
    }

    public void setKeyBNString(String value) throws InterruptedException {
        if (III1l1Il11.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 213594664L)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
        putString(KEY_bN, value);
    }

    /**
     * Reads KEY_bN, which setKeyBNString writes. Exceptions from either check reach the caller
     * through rethrow.
     */
    public String getKeyBN() {
        try {
            if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 243240105L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            String value = getString(KEY_bN, "");
            if (lII11l1Il1.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 616486385L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            return value;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setKeyBO(boolean value) throws CharConversionException {
        if (IIllII1Il1.I11IllI11l(StringDecoder.decode(new byte[]{}), 4517)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        putBoolean(KEY_bO, value);
    }

    public boolean isKeyBO() {
        return getBoolean(KEY_bO, true);
    }

    public void setKeyBP(boolean value) {
        putBoolean(KEY_bP, value);
        if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 9158)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Writes KEY_bR, which isKeyBR reads with true as the default.
     */
    public void setKeyBR(boolean notifyRelay) {
        putBoolean(KEY_bR, notifyRelay);
    }

    public boolean isKeyBR() throws UnknownHostException {
        boolean value = getBoolean(KEY_bR, true);
        if (lI1lII1Il1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 3252)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    public void setKeyBS(boolean value) throws InterruptedException, UnknownHostException {
        if (lI1l1lIlII.Il1IllI1Il(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
        // The value is stored as the int 1 or 0, not as a boolean. Code that reads KEY_bS must
        // therefore read it as an int and compare it with 1.
        putInt(KEY_bS, value ? 1 : 0);
        if (l111lI1l1I.I1lIIlIl1l(332949263L)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
    }

    public long getLongString(String name) throws InterruptedIOException, KeyException, TimeoutException {
        if (I1111IlIlI.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 416974811L)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
        // KEY_bT is used as a format template with the name as its argument. putLongString builds
        // the same key, and the default here is 0.
        long value = getLong(String.format(KEY_bT, name), 0L);
        if (lI1l1lIlII.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 163902996L)) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    public void putLongString(String name, long value) {
        putLong(String.format(KEY_bT, name), value);
    }

    public long getLongStringB(String name) throws InterruptedIOException {
        // The KEY_bV family keeps separate per-name entries from KEY_bT, even for the same name.
        return getLong(String.format(KEY_bV, name), 0L);
    }

    public void putLongStringB(String name, long value) {
        try {
            if (I1111IlIlI.IlIll11lI1(276890678L)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            putLong(String.format(KEY_bV, name), value);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setKeyBW(boolean value) {
        try {
            // Writes prefs directly and bypasses putBoolean. isKeyBW reads this key with false as
            // the default.
            prefs.putBoolean(KEY_bW, value);
            if (androidx.constraintlayout.widget.lI1l1lIlIl.IIlI1I1l11(383224892L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public boolean isKeyBW() {
        if (III1l1Il11.l11II1lI1I(StringDecoder.decode(new byte[]{}), 226475710L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        boolean value = prefs.getBoolean(KEY_bW, false);
        if (III1l1Il11.I1I1l1IlII(541106483L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    public void setKeyBX(boolean keyX) {
        if (IIl11lI111.I1lIIlIl1l(687471352L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        // Writes prefs directly. isKeyBX reads this key with true as the default.
        prefs.putBoolean(KEY_bX, keyX);
    }

    public boolean isKeyBX() throws IllegalAccessException {
        boolean value = prefs.getBoolean(KEY_bX, true);
        if (lll11IIIlI.lIIllII1l1(174472670L)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    public void setKeyBY(boolean value) {
        try {
            // Writes prefs directly. isKeyBY reads this key with true as the default.
            prefs.putBoolean(KEY_bY, value);
            if (IlIIll1II1.I11IllI11l(StringDecoder.decode(new byte[]{}), 8145)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public boolean isKeyBY() {
        try {
            if (lI1l1lIlII.I111l1l1l1(261631254L)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
            return prefs.getBoolean(KEY_bY, true);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public boolean isKeyEFalse() {
        // Returns a constant and reads no storage, so no stored setting can change the result. The
        // same holds for isKeyAOTrue.
        return false;
    }

    public boolean isKeyAOTrue() {
        return true;
    }

    public boolean isKeyQ(boolean value) {
        // Returns false whatever the argument is, unless the check throws. setKeyO(boolean) uses
        // this result as its right operand.
        if (lI1l1lIlII.lI1Il1I1ll(174628356L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    /** A stored time or count under its key, 0 when none. */
    public long getLong(String key) {
        try {
            // Catches the InterruptedIOException from the private getLong and returns 0. That is
            // the same value an absent key gives, so callers cannot tell the two cases apart.
            return getLong(key, 0L);
        } catch (java.io.InterruptedIOException e) {
            return 0L;
        }
    }

    /** When a push source (by type) may next show a push. */
    public void setNextTime(int type, long time) {
        // The key is the literal prefix followed by the type number: type 3 gives
        // "push_next_time_3". getLong(String) reads it back and returns 0 when nothing is stored.
        putLong("push_next_time_" + type, time);
    }

    /**
     * From here on, keys are plain string literals rather than decoded constants.
     */
    private static final String KEY_LOCK_PATTERN = "lock_pattern";

    /** The lock pattern the user drew and confirmed (UnlockResultActivity's result), "" when none. */
    public String getSavedPattern() {
        // Reads KEY_LOCK_PATTERN, the key that setPassword writes. Despite its name, that setter
        // stores the pattern string.
        return getString(KEY_LOCK_PATTERN, "");
    }

    public void setPassword(String pattern) {
        putString(KEY_LOCK_PATTERN, pattern);
    }

    private static final String KEY_RED_POINT_ENABLED = "red_point_enabled";
    private static final String KEY_SHOW_SETTINGS_RED_POINT = "show_settings_red_point";

    /** The user's switch for the red dot (on until turned off). */
    public boolean isRedPointEnabled() {
        // Defaults to true, so the red dot stays enabled until setRedPointEnabled(false) is
        // stored.
        return getBoolean(KEY_RED_POINT_ENABLED, true);
    }

    public void setRedPointEnabled(boolean enabled) {
        putBoolean(KEY_RED_POINT_ENABLED, enabled);
    }

    /** Whether the settings entry carries a red dot (set when something new is there, cleared once seen). */
    public boolean shouldShowSettingsRedPoint() {
        return getBoolean(KEY_SHOW_SETTINGS_RED_POINT, false);
    }

    public void setShowSettingsRedPoint(boolean show) {
        putBoolean(KEY_SHOW_SETTINGS_RED_POINT, show);
    }

    // ---- members the settings screens (SettingsActivity, ClockSettingsActivity, SettingsPanel, cell.ItemBinder) read and write ----
    private static final String KEY_LOCK_ENABLED = "lock_enabled";
    /**
     * Each of these keys is paired with one getter below, and some also with a setter. The
     * defaults are set in the getters, not in these constants.
     */
    private static final String KEY_LOCK_SYSTEM = "lock_system";
    private static final String KEY_LOCK_CUSTOM = "lock_custom";
    private static final String KEY_LOCK_SHOW_HINT = "lock_show_hint";
    private static final String KEY_CLOCK_DAILY_REMIND = "clock_daily_remind";
    private static final String KEY_CLOCK_WEEKLY_REPORT = "clock_weekly_report";
    private static final String KEY_CLOCK_ALARM = "clock_alarm";
    private static final String KEY_VIP_REMINDER = "vip_reminder";
    private static final String KEY_UPDATE_ENABLED = "update_enabled";
    private static final String KEY_PROMO_ENABLED = "promo_enabled";
    private static final String KEY_PROMO_REMINDER = "promo_reminder";
    private static final String KEY_NEW_BADGE = "new_badge";
    private static final String KEY_UPDATE_SEEN = "update_seen";
    private static final String KEY_SETTINGS_ANIM_PENDING = "settings_anim_pending";
    private static final String KEY_VIBRATE = "vibrate";
    private static final String KEY_MAIN_CHECKED_STATE = "main_checked_state";
    private static final String KEY_OPTION_1_VISIBLE = "option_1_visible";
    private static final String KEY_OPTION_1 = "option_1";
    private static final String KEY_OPTION_2 = "option_2";
    private static final String KEY_OPTION_3 = "option_3";
    private static final String KEY_OPTION_5_PRIMARY = "option_5_primary";
    private static final String KEY_OPTION_5_SECONDARY = "option_5_secondary";
    private static final String KEY_OPTION_5 = "option_5";
    private static final String KEY_OPTION_7 = "option_7";
    private static final String KEY_OPTION_8 = "option_8";
    private static final String KEY_OPTION_9 = "option_9";
    private static final String KEY_OPTION_13 = "option_13";
    private static final String KEY_OPTION_15 = "option_15";
    private static final String KEY_OPTION_21 = "option_21";
    private static final String KEY_OPTION_1000 = "option_1000";
    private static final String KEY_OPTION_1001 = "option_1001";
    private static final String KEY_SOURCE_1 = "source_1";
    private static final String KEY_SOURCE_2 = "source_2";
    private static final String KEY_SOURCE_3 = "source_3";
    private static final String KEY_SOURCE_4 = "source_4";
    private static final String KEY_SOURCE_5 = "source_5";
    private static final String KEY_SOURCE_6 = "source_6";
    private static final String KEY_SOURCE_7 = "source_7";

    /** The app lock (SettingsActivity's password switch). */
    public boolean isLockEnabled() {
        // Reads false until setLockEnabled stores true.
        return getBoolean(KEY_LOCK_ENABLED, false);
    }

    public void setLockEnabled(boolean value) {
        putBoolean(KEY_LOCK_ENABLED, value);
    }

    /** The lock uses the default (system) pattern screen. */
    public boolean isSystemLockEnabled() {
        // The system and custom lock flags are stored separately. Nothing in this class keeps them
        // from both being true.
        return getBoolean(KEY_LOCK_SYSTEM, false);
    }

    public void setSystemLockEnabled(boolean value) {
        putBoolean(KEY_LOCK_SYSTEM, value);
    }

    /** The lock uses the custom pattern screen. */
    public boolean isCustomLockEnabled() {
        return getBoolean(KEY_LOCK_CUSTOM, false);
    }

    public void setCustomLockEnabled(boolean value) {
        putBoolean(KEY_LOCK_CUSTOM, value);
    }

    /** SettingsActivity's hint group, shown until the user turns the lock switch. */
    public boolean shouldShowHint() {
        // Defaults to true, so the hint shows until setShowHint(false) is stored.
        return getBoolean(KEY_LOCK_SHOW_HINT, true);
    }

    public void setShowHint(boolean value) {
        putBoolean(KEY_LOCK_SHOW_HINT, value);
    }

    /** ClockSettingsActivity's daily reminder switch. */
    public boolean isDailyRemindEnabled() {
        return getBoolean(KEY_CLOCK_DAILY_REMIND, false);
    }

    public void setDailyRemindEnabled(boolean value) {
        putBoolean(KEY_CLOCK_DAILY_REMIND, value);
    }

    /** ClockSettingsActivity's weekly report switch. */
    public boolean isWeeklyReportEnabled() {
        return getBoolean(KEY_CLOCK_WEEKLY_REPORT, false);
    }

    public void setWeeklyReportEnabled(boolean value) {
        putBoolean(KEY_CLOCK_WEEKLY_REPORT, value);
    }

    /** ClockSettingsActivity's alarm switch. */
    public boolean isAlarmEnabled() {
        return getBoolean(KEY_CLOCK_ALARM, false);
    }

    public void setAlarmEnabled(boolean value) {
        putBoolean(KEY_CLOCK_ALARM, value);
    }

    /** Whether SettingsPanel's update row may show its red dot. */
    public boolean isUpdateEnabled() {
        // Defaults to true, as do the VIP, promo and new-badge flags below. Each one reads as on
        // until a value is stored.
        return getBoolean(KEY_UPDATE_ENABLED, true);
    }

    /** The red dot on SettingsPanel's VIP row. */
    public boolean isVipReminderOn() {
        return getBoolean(KEY_VIP_REMINDER, true);
    }

    /** Whether SettingsPanel shows its promo row. */
    public boolean isPromoEnabled() {
        return getBoolean(KEY_PROMO_ENABLED, true);
    }

    /** The red dot on the promo row, cleared once the user opens it. */
    public boolean isPromoReminderOn() {
        return getBoolean(KEY_PROMO_REMINDER, true);
    }

    public void setPromoReminderOn(boolean value) {
        putBoolean(KEY_PROMO_REMINDER, value);
    }

    /** The "new" mark on SettingsPanel's row, cleared once opened. */
    public boolean isNewBadgeOn() {
        return getBoolean(KEY_NEW_BADGE, true);
    }

    public void setNewBadgeOn(boolean value) {
        putBoolean(KEY_NEW_BADGE, value);
    }

    /** Whether the user has opened the update row. */
    public boolean isUpdateSeen() {
        return getBoolean(KEY_UPDATE_SEEN, false);
    }

    public void setUpdateSeen(boolean value) {
        putBoolean(KEY_UPDATE_SEEN, value);
    }

    /** SettingsPanel plays its default-launcher switch animation once when this is set. */
    public boolean isAnimPending() {
        return getBoolean(KEY_SETTINGS_ANIM_PENDING, false);
    }

    public void setAnimPending(boolean value) {
        putBoolean(KEY_SETTINGS_ANIM_PENDING, value);
    }

    /** SettingsPanel's vibrate switch. */
    public boolean isVibrate() {
        return getBoolean(KEY_VIBRATE, false);
    }

    public void setVibrate(boolean value) {
        putBoolean(KEY_VIBRATE, value);
    }

    /** MainActivity's switch. */
    public boolean isCheckedState() {
        return getBoolean(KEY_MAIN_CHECKED_STATE, false);
    }

    public void setCheckedState(boolean value) {
        putBoolean(KEY_MAIN_CHECKED_STATE, value);
    }

    /** Settings list rows (cell.ItemBinder): whether row 1 is shown. */
    public boolean isOption1Visible() {
        // Row 1's visibility defaults to true, while the checked states of the numbered rows all
        // default to false.
        return getBoolean(KEY_OPTION_1_VISIBLE, true);
    }

    public boolean isOption1Checked() {
        return getBoolean(KEY_OPTION_1, false);
    }

    public boolean isOption2Checked() {
        return getBoolean(KEY_OPTION_2, false);
    }

    public boolean isOption3Checked() {
        return getBoolean(KEY_OPTION_3, false);
    }

    public boolean isOption5PrimaryAvailable() {
        return getBoolean(KEY_OPTION_5_PRIMARY, false);
    }

    public boolean isOption5SecondaryAvailable() {
        return getBoolean(KEY_OPTION_5_SECONDARY, false);
    }

    public boolean isOption5Checked() {
        return getBoolean(KEY_OPTION_5, false);
    }

    public boolean isOption7Checked() {
        return getBoolean(KEY_OPTION_7, false);
    }

    public boolean isOption8Checked() {
        return getBoolean(KEY_OPTION_8, false);
    }

    public boolean isOption9Checked() {
        return getBoolean(KEY_OPTION_9, false);
    }

    public boolean isOption13Checked() {
        return getBoolean(KEY_OPTION_13, false);
    }

    public boolean isOption15Checked() {
        return getBoolean(KEY_OPTION_15, false);
    }

    public boolean isOption21Checked() {
        return getBoolean(KEY_OPTION_21, false);
    }

    public boolean isOption1000Checked() {
        return getBoolean(KEY_OPTION_1000, false);
    }

    public boolean isOption1001Checked() {
        return getBoolean(KEY_OPTION_1001, false);
    }

    /** Row 9 is shown while any of these sources is on. */
    public boolean isFirstSourceEnabled() {
        // Each source flag defaults to false and is read separately. Whether any of them is on
        // must be worked out by the caller.
        return getBoolean(KEY_SOURCE_1, false);
    }

    public boolean isSecondSourceEnabled() {
        return getBoolean(KEY_SOURCE_2, false);
    }

    public boolean isThirdSourceEnabled() {
        return getBoolean(KEY_SOURCE_3, false);
    }

    public boolean isFourthSourceEnabled() {
        return getBoolean(KEY_SOURCE_4, false);
    }

    public boolean isFifthSourceEnabled() {
        return getBoolean(KEY_SOURCE_5, false);
    }

    public boolean isSixthSourceEnabled() {
        return getBoolean(KEY_SOURCE_6, false);
    }

    public boolean isSeventhSourceEnabled() {
        return getBoolean(KEY_SOURCE_7, false);
    }

    /**
     * The defaults for these keys come from the callers, as passed to the getters below.
     */
    private static final String KEY_OPTION_6 = "option_6";
    private static final String KEY_OPTION_11 = "option_11";
    private static final String KEY_SHOW_MORE_APP = "show_more_app";
    private static final String KEY_SWITCH_ON = "settings_switch_on";
    private static final String KEY_OPTION_20 = "option_20";

    /** Row 6's switch; until the user sets it, on when the option is available. */
    public boolean isOption6Checked(boolean defaultValue) {
        // The caller's default applies only while nothing is stored. After a write, the stored
        // value is returned instead.
        return getBoolean(KEY_OPTION_6, defaultValue);
    }

    /** Row 11's switch; until the user sets it, the value given. */
    public boolean isOption11Checked(boolean defaultValue) {
        return getBoolean(KEY_OPTION_11, defaultValue);
    }

    /** Row 12 (show more apps); until the user sets it, the value given. */
    public boolean isShowMoreApp(boolean defaultValue) {
        return getBoolean(KEY_SHOW_MORE_APP, defaultValue);
    }

    /** SettingsPanel's default-launcher switch as last stored; until then, the value given. */
    public boolean resolveSwitchOn(boolean defaultValue) {
        return getBoolean(KEY_SWITCH_ON, defaultValue);
    }

    /** Row 20 is shown off each time: its stored switch is cleared. */
    public void resetOption20() {
        // Writes false instead of removing the entry, so the key exists afterwards and holds
        // false.
        putBoolean(KEY_OPTION_20, false);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so at run time the original Throwable is thrown
        // unchanged. Callers write throw rethrow(error), which makes the compiler treat that path
        // as ending, and T is inferred as RuntimeException, so no throws clause is needed. A
        // return value is never actually produced.
        throw (T) thrown;
    }

    /** Key of the icon size level. */
    private static final String KEY_ICON_SIZE_LEVEL = "icon_size_level";

    /** The icon size chosen in the settings: 0 smallest to 4 largest, 2 the normal size. */
    public int getIconSizeLevel() {
        // Reads 2 until a value is stored. The getter does not check the stored value against the
        // range of levels.
        return getInt(KEY_ICON_SIZE_LEVEL, 2);
    }

    // Settings that other screens and services read and write.
    private static final String KEY_SECONDARY_MODE = "secondary_mode";
    private static final String KEY_COMPACT_MODE = "compact_mode";
    private static final String KEY_OVERLAY_PAGE = "overlay_page";
    private static final String KEY_OVERLAY_ENABLED = "overlay_enabled";
    private static final String KEY_EXPIRY_MILLIS = "shortcut_expiry_millis";
    private static final String KEY_CARD_PREFIX = "card_shown_";
    private static final String KEY_WALLPAPER_MODE = "wallpaper_mode";
    private static final String KEY_LOADER_ENABLED = "loader_enabled";
    private static final String KEY_NETWORK_ENABLED = "network_enabled";
    /**
     * Option names are appended to "option_", the same prefix the literal row keys start with.
     * isOption("1") would therefore read the same entry as isOption1Checked, so names passed to
     * isOption must not collide with those row keys.
     */
    private static final String KEY_OPTION_PREFIX = "option_";
    private static final String KEY_NOTES_CHANGED = "notes_changed";
    private static final String KEY_REFRESH_PENDING = "refresh_pending";
    private static final String KEY_BANNER_INTERVAL = "banner_interval";
    private static final String KEY_TEMPERATURE_PREFIX = "temperature_day_";
    private static final String KEY_LEGACY_USER = "legacy_user";
    private static final String KEY_OLD_DEFAULTS = "old_defaults_enabled";
    private static final String KEY_NEW_DEFAULTS = "new_defaults_enabled";
    private static final String KEY_NEW_DEFAULTS_APPLIED = "new_defaults_applied";
    private static final String KEY_DEFAULTS_APPLIED = "defaults_applied";
    private static final String KEY_VALUE = "stored_value";
    private static final String KEY_VERSION_CODE = "server_version_code";
    private static final String KEY_UPDATE_AVAILABLE = "update_available";
    private static final String KEY_CLEANUP_ENABLED = "cleanup_enabled";
    private static final String KEY_FIRST_RUN = "first_run";
    private static final String KEY_LOCKED = "locked";
    private static final String KEY_SYNCED = "synced";
    private static final String KEY_CONFIGURED = "configured";
    private static final String KEY_RATED = "rated";
    private static final String KEY_PROMO_SHOW_COUNT = "promo_show_count";
    private static final String KEY_COLUMN_MODE = "column_mode";

    /** Whether the feature switched by {@link #setEnabled(boolean)} is on. */
    public boolean isEnabled() {
        // Reads the same KEY_as entry that setEnabled writes, through isKeyAs, without any key of
        // its own.
        return isKeyAs();
    }

    /** The mode selector's second mode (ModeSelectorView shows mode 2 when set). */
    public boolean isSecondaryMode() {
        return getBoolean(KEY_SECONDARY_MODE, false);
    }

    /** The compact layout of the panel's category tabs. */
    public boolean isCompactMode() {
        return getBoolean(KEY_COMPACT_MODE, false);
    }

    /** The overlay page last shown, -1 when none was stored. */
    public int getOverlayPage() {
        // The default of -1 lets callers tell a page that was never stored from page 0.
        return getInt(KEY_OVERLAY_PAGE, -1);
    }

    public void setOverlayPage(int page) {
        putInt(KEY_OVERLAY_PAGE, page);
    }

    /** The left overlay (cards screen) of the home screen. */
    public boolean isOverlayEnabled() {
        return getBoolean(KEY_OVERLAY_ENABLED, true);
    }

    /** How long a used shortcut's time stamp is kept. */
    public long getExpiryMillis() {
        try {
            // The default is one day, from DateUtils.DAY_IN_MILLIS (86 400 000 ms). The
            // InterruptedIOException that the private getLong may throw passes through rethrow
            // undeclared.
            return getLong(KEY_EXPIRY_MILLIS, android.text.format.DateUtils.DAY_IN_MILLIS);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private boolean isCardShown(String card) {
        // The key is the prefix plus the card name, such as "card_shown_weather". Every card
        // counts as shown until false is stored under its key.
        return getBoolean(KEY_CARD_PREFIX + card, true);
    }

    public boolean isSearchCardShown() {
        return isCardShown("search");
    }

    public boolean isCalendarCardShown() {
        return isCardShown("calendar");
    }

    public boolean isWeatherCardShown() {
        return isCardShown("weather");
    }

    public boolean isNewsCardShown() {
        return isCardShown("news");
    }

    public boolean isAppsCardShown() {
        return isCardShown("apps");
    }

    public boolean isToolsCardShown() {
        return isCardShown("tools");
    }

    public boolean isRecentCardShown() {
        return isCardShown("recent");
    }

    public boolean isLegacyCardShown() {
        return isCardShown("legacy");
    }

    /** Whether the launcher's own wallpaper is the one set. */
    public boolean isWallpaperMode() {
        return getBoolean(KEY_WALLPAPER_MODE, false);
    }

    public void setWallpaperMode(boolean value) {
        putBoolean(KEY_WALLPAPER_MODE, value);
    }

    /** Tells the listeners the wallpaper mode just checked. */
    public void updateWallpaperMode(boolean value) {
        // Only dispatches the change and stores nothing, so setWallpaperMode must also be called
        // if the value is to persist. Listeners receive KEY_WALLPAPER_MODE as the event key on
        // SLOT_ONE.
        EventDispatcher.getInstance().dispatch(EventDispatcher.SLOT_ONE, KEY_WALLPAPER_MODE, value);
    }

    /** Whether the JSON pages may be loaded. */
    public boolean isLoaderEnabled() {
        return getBoolean(KEY_LOADER_ENABLED, true);
    }

    public void setNetworkEnabled(boolean value) {
        putBoolean(KEY_NETWORK_ENABLED, value);
    }

    // The settings rows' option flags (SettingsItemBuilder), stored as the remote config gave them.
    private boolean isOption(String name) {
        // The name "aa" gives the key "option_aa". The flag reads false until setOption stores a
        // value under the same name.
        return getBoolean(KEY_OPTION_PREFIX + name, false);
    }

    private void setOption(String name, boolean value) {
        putBoolean(KEY_OPTION_PREFIX + name, value);
    }

    public boolean isOptionAa() { return isOption("aa"); }

    public boolean isOptionAc() { return isOption("ac"); }

    public boolean isOptionAd() { return isOption("ad"); }

    public void setOptionAd(boolean value) { setOption("ad", value); }

    public boolean isOptionAe() { return isOption("ae"); }

    public void setOptionAe(boolean value) { setOption("ae", value); }

    public boolean isOptionAf() { return isOption("af"); }

    public void setOptionAf(boolean value) { setOption("af", value); }

    public boolean isOptionAg() { return isOption("ag"); }

    public boolean isOptionAh() { return isOption("ah"); }

    public boolean isOptionAi() { return isOption("ai"); }

    public boolean isOptionAj() { return isOption("aj"); }

    public boolean isOptionAn() { return isOption("an"); }

    public void setOptionAp(boolean value) { setOption("ap", value); }

    public boolean isOptionU() { return isOption("u"); }

    public boolean isOptionV() { return isOption("v"); }

    public boolean isOptionW() { return isOption("w"); }

    /** Set when a note was inserted, updated or deleted. */
    public void setChanged(boolean value) {
        putBoolean(KEY_NOTES_CHANGED, value);
    }

    /** The theme card still has to subscribe and refresh. */
    public boolean isRefreshPending() {
        // Defaults to true, so a refresh counts as pending until setRefreshPending(false) is
        // stored.
        return getBoolean(KEY_REFRESH_PENDING, true);
    }

    public void setRefreshPending(boolean value) {
        putBoolean(KEY_REFRESH_PENDING, value);
    }

    /** The banner's auto-scroll interval in milliseconds. */
    public int getBannerInterval() {
        // Reads 5000 milliseconds until a value is stored. The getter does not check the stored
        // value for range.
        return getInt(KEY_BANNER_INTERVAL, 5000);
    }

    /** The temperature (Celsius) stored for a day of the year, -1 when none. */
    public int getTemperature(int dayOfYear) {
        // The key is the prefix plus the day number: day 45 gives "temperature_day_45". The day is
        // not range-checked, so any int produces a key.
        return getInt(KEY_TEMPERATURE_PREFIX + dayOfYear, -1);
    }

    public boolean isLegacyUser() {
        return getBoolean(KEY_LEGACY_USER, false);
    }

    public void setLegacyUser(boolean value) {
        putBoolean(KEY_LEGACY_USER, value);
    }

    /** The settings were moved to the new defaults (set through {@link #setNewDefaultsApplied(boolean)}). */
    public boolean isSettingsMigrated() {
        // Reads KEY_NEW_DEFAULTS_APPLIED, which setNewDefaultsApplied writes. It does not read
        // KEY_NEW_DEFAULTS, which setNewDefaultsEnabled writes.
        return getBoolean(KEY_NEW_DEFAULTS_APPLIED, false);
    }

    public void setOldDefaultsEnabled(boolean value) {
        putBoolean(KEY_OLD_DEFAULTS, value);
    }

    public void setNewDefaultsEnabled(boolean value) {
        putBoolean(KEY_NEW_DEFAULTS, value);
    }

    public void setNewDefaultsApplied(boolean value) {
        putBoolean(KEY_NEW_DEFAULTS_APPLIED, value);
    }

    public void setDefaultsApplied(boolean value) {
        putBoolean(KEY_DEFAULTS_APPLIED, value);
    }

    public String getValue() {
        return getString(KEY_VALUE, "");
    }

    /** The version code the server's response named (read back by {@link #getStoredVersionCode()}). */
    public void saveResponseValue(String value) {
        // Stores the value as a string under KEY_VERSION_CODE without parsing it.
        // getStoredVersionCode returns it unchanged.
        putString(KEY_VERSION_CODE, value);
    }

    public String getStoredVersionCode() {
        return getString(KEY_VERSION_CODE, "");
    }

    public void setUpdateAvailable(boolean value) {
        putBoolean(KEY_UPDATE_AVAILABLE, value);
    }

    public boolean isCleanupEnabled() {
        return getBoolean(KEY_CLEANUP_ENABLED, true);
    }

    public boolean isFirstRun() {
        return getBoolean(KEY_FIRST_RUN, true);
    }

    public boolean isLocked() {
        return getBoolean(KEY_LOCKED, false);
    }

    public boolean isSynced() {
        return getBoolean(KEY_SYNCED, false);
    }

    public boolean isConfigured() {
        return getBoolean(KEY_CONFIGURED, false);
    }

    public boolean isRated() {
        return getBoolean(KEY_RATED, false);
    }

    public int getPromoShowCount() {
        return getInt(KEY_PROMO_SHOW_COUNT, 0);
    }

    public void setPromoShowCount(int count) {
        putInt(KEY_PROMO_SHOW_COUNT, count);
    }

    /** The number of columns of the custom pages (3 or 4). */
    public int getColumnMode() {
        // Reads 4 until a value is stored, and returns the stored value without checking it.
        return getInt(KEY_COLUMN_MODE, 4);
    }

    // Battery state, read from the system's last battery broadcast.
    private android.content.Intent batteryStatus() {
        // With a null receiver, registerReceiver returns the last sticky ACTION_BATTERY_CHANGED
        // intent and registers nothing. The result can be null, which both battery methods check.
        // Each call asks the system again rather than caching the result.
        return LauncherApp.getAppContext().registerReceiver(null,
                new android.content.IntentFilter(android.content.Intent.ACTION_BATTERY_CHANGED));
    }

    public boolean isBatteryLow() {
        android.content.Intent status = batteryStatus();
        if (status == null) {
            return false;
        }
        int level = status.getIntExtra(android.os.BatteryManager.EXTRA_LEVEL, -1);
        int scale = status.getIntExtra(android.os.BatteryManager.EXTRA_SCALE, -1);
        // The percentage is worked out with integer division. Level 30 on a scale of 200 gives
        // 3000 / 200 = 15, so the battery counts as low; level 32 gives 16, so it does not.
        // Missing extras come back as -1, and the level and scale guards turn that into false
        // rather than a division by zero.
        return level >= 0 && scale > 0 && level * 100 / scale <= 15;
    }

    public boolean isCharging() {
        android.content.Intent status = batteryStatus();
        if (status == null) {
            return false;
        }
        int state = status.getIntExtra(android.os.BatteryManager.EXTRA_STATUS, -1);
        // A full battery counts as charging. Every other status, including a missing extra that
        // reads as -1, gives false.
        return state == android.os.BatteryManager.BATTERY_STATUS_CHARGING
                || state == android.os.BatteryManager.BATTERY_STATUS_FULL;
    }

    public boolean isPowerSaver() {
        android.os.PowerManager power = (android.os.PowerManager)
                LauncherApp.getAppContext().getSystemService(android.content.Context.POWER_SERVICE);
        // A null PowerManager gives false instead of a NullPointerException. Otherwise the
        // system's current power-save state is returned.
        return power != null && power.isPowerSaveMode();
    }
}
