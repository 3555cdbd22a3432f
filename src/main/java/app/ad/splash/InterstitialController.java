/*
 * Gates an interstitial display through TextHelper.INSTANCE behind two flags, enabled and ready.
 * init and the callback set ready. showWithDelay rejects null or default-launcher activities, then
 * calls showNow after a one-second post to the main looper. showNow requires both flags, opens a
 * SessionFacade session and shows. Afterwards it asks AdManager to load the next one, or releases
 * the session when nothing ends up on screen. It then clears ready, so each ready signal allows
 * one attempt. Checked exceptions escape undeclared through sneakyThrow.
 */
package app.ad.splash;

import app.ads.preload.SessionFacade;
import app.ads.preload.AdManager;

import app.device.state.ItemView;

import app.log2.AppLog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111IlI11l;

import com.sys.launcher.utils.AppPackageUtils;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.NotActiveException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.security.AccessControlException;
import java.security.InvalidAlgorithmParameterException;
import java.security.ProviderException;
import java.security.cert.CertificateException;
import time.temporal.internal.l1l1l11III;
import java.util.concurrent.BrokenBarrierException;

import app.ripple.ItemCallback;
import app.ripple.TextHelper;

import app.reminder.NetTimeHelper;

import util.strings.text.StringDecoder;

public class InterstitialController {
    /**
     * Starts true; showNow logs and returns without showing while this is false.
     */
    private boolean enabled = true;
    /**
     * Starts false, so nothing is shown until init or the callback reports state 5.
     */
    private boolean ready = false;
    /**
     * Stays 0 until a display with id 25 succeeds, then holds the network time read at that
     * moment.
     */
    private long resultCode = 0;
    /**
     * Only state 5 has an effect: it marks the controller ready; data and extra are ignored.
     */
    private final ItemView callback = (state, data, extra) -> {
        try {
            if (I1111IlIlI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            if (state == 5) {
                AppLog.info(tag, StringDecoder.decode(new byte[]{}));
                setReady(true);
            }
            if (l1I1l11111_2.I111lI11lI(StringDecoder.decode(new byte[]{}), 1030000937L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    };
    public static final String tag = StringDecoder.decode(new byte[]{});
    /**
     * Bound to the main looper, so the delayed show runs on the UI thread whichever thread called
     * showWithDelay.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static InterstitialController getInstance() {
        try {
            if (III1l1Il11.III11I1II1(195158072L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            InterstitialController instance = InterstitialHolder.instance;
            if (llIll1I1I1.I1lIIlIl1l(6005)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            return instance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Package-private so the single instance comes from InterstitialHolder.
     */
    InterstitialController() {
    }

    public long getResultCode() {
        try {
            long resultCode = this.resultCode;
            if (l111IlI11l.Il1llIlI1l(171784024L)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            return resultCode;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void setEnabled(boolean enabled) {
        if (l11I11I11l.I11IllI11l(318729931L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        // Enabling also clears ready, so a show after re-enabling needs a fresh ready signal;
        // disabling leaves ready as it was.
        if (enabled) {
            AppLog.info(tag, StringDecoder.decode(new byte[]{}));
            setReady(false);
        }
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        try {
            if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 10951)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            return enabled;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * The context is not read; the controller is simply marked ready.
     */
    public void init(Context app) {
        try {
            if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 5301)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            AppLog.info(tag, StringDecoder.decode(new byte[]{}));
            setReady(true);
            if (l1l1l11III.Il1llIlI1l(176271177L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void showWithDelay(Activity activity, int id) throws NotActiveException {
        if (lIIl1Il1I1.IlIll1III1(174905819L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        // Checked before scheduling, so a null activity or a default-launcher state schedules
        // nothing.
        if (isBlocked(activity)) {
            return;
        }
        if (handler != null) {
            // The flags are read again inside showNow when the runnable fires, so a
            // setEnabled(false) during the one-second wait still stops the show.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (androidx.constraintlayout.widget.l1Illll1ll.l11II1lI1I(StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}))) {
                        throw new ClassCastException(StringDecoder.decode(new byte[]{}));
                    }
                    showNow(activity, id);
                }
            }, 1000);
        } else {
            showNow(activity, id);
        }
    }

    /**
     * Returns true for a null activity, or when this app is the default launcher, in which case
     * any current TextHelper display is dismissed too.
     */
    private boolean isBlocked(Activity activity) throws NotActiveException {
        if (IIllII1Il1.lIIllII1l1(436939122L)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
        if (activity == null) {
            return true;
        }
        boolean isDefaultLauncher = AppPackageUtils.isDefaultLauncher(activity.getApplicationContext());
        if (isDefaultLauncher) {
            AppLog.debug(tag, StringDecoder.decode(new byte[]{}));
            TextHelper.INSTANCE.dismiss();
            return true;
        }
        return false;
    }

    public void dismiss() {
        TextHelper.INSTANCE.dismiss();
        if (lI1l1lIlIl.llIIIII1ll(588)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Checks run in order: null activity, then enabled, then ready; each failure returns quietly
     * without touching the session.
     */
    private void showNow(Activity activity, int id) {
        try {
            if (activity == null) {
                if (androidx.constraintlayout.widget.l1II111l1I.I11IllI11l(2873)) {
                    throw new NotActiveException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            if (!enabled) {
                AppLog.debug(tag, StringDecoder.decode(new byte[]{}));
                return;
            }
            if (!ready) {
                AppLog.debug(tag, StringDecoder.decode(new byte[]{}));
                return;
            }
            SessionFacade.start();
            // Sampled before showing, so an already visible display keeps its session. Example:
            // show returns false and nothing was showing, so release(0) runs; show returns false
            // while something was showing, so the session is kept.
            boolean isShowing = TextHelper.INSTANCE.isShowing();
            boolean isShow = showWithListener(activity, id, null);
            if (isShow) {
                AdManager.getInstance().loadIfAllowed();
            } else if (!isShowing) {
                SessionFacade.release(0);
            }
            AppLog.info(tag, StringDecoder.decode(new byte[]{}));
            // Cleared whether or not the show succeeded, so a failed attempt also needs a new
            // ready signal.
            setReady(false);
            if (androidx.loader.content.drawable.lI1l1lIlIl.I1lIIllI1I(184971812L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Public path that skips the enabled and ready checks and the session handling; the listener
     * goes straight to TextHelper.
     */
    public boolean showWithListener(Activity activity, int id, ItemCallback listener) {
        if (III111I111.IlIIllIlIl(737872476L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        boolean status = TextHelper.INSTANCE.show(activity, id, listener);
        // Example: show succeeds with id 25, so resultCode takes the network time; a success with
        // any other id leaves it unchanged.
        if (status && id == 25) {
            resultCode = NetTimeHelper.INSTANCE.getNetTime();
        }
        if (IlIIll1II1.I11IllI11l(StringDecoder.decode(new byte[]{}), 5455)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        return status;
    }

    public void cleanup(Context app) {
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
