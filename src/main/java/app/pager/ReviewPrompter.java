/*
 * Decides whether to show a prompt, which is requested through PermissionRequester, and records
 * each prompt that is shown. checkAndPrompt makes a light pass: it clears pending and promptState,
 * then stops at scene availability, the launch flag, the recent-window check or the daily cap.
 * showReview runs canPrompt's stricter chain, where each refusal reports its own numeric code to
 * ResultDispatcher, then asks PermissionRequester and calls recordPrompt on success. Each
 * threshold is read first from the ColorPaletteReader service, where -1 means unset, and otherwise
 * from Prefs. Checked exceptions escape unwrapped through rethrowUnchecked.
 */
package app.pager;

import app.stats.StatusCodeMapper;

import app.device.state.DeviceStates;

import app.log2.AppLog;

import app.factory.lazy.PurchaseConfigManager;

import app.settings.readers.ColorPaletteReader;

import android.app.Activity;

import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.l1I11lII11;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.LauncherApp;
import com.king.launcher.DesktopManager;

import java.io.CharConversionException;
import java.io.EOFException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateParsingException;
import java.text.SimpleDateFormat;
import time.temporal.internal.IIIIl1lll1;
import java.util.Calendar;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.TimeUnit;

import app.settings.prefs.SettingsManager;

import app.prefs3.Prefs;

import app.reminder.NetTimeHelper;

import app.scene.provider.Scene;

import util.strings.text.StringDecoder;

import ads.analytics.events.CachePolicy;

import app.bridge2.BackendProxy;

public class ReviewPrompter {
    /**
     * Volatile, so a reference published by one thread is seen fully built by the others.
     */
    private static volatile ReviewPrompter mInstance;

    public boolean pending;
    /**
     * Cleared by checkAndPrompt and read by canPrompt: BLOCKED refuses the prompt, and ALTERNATE
     * selects the alternate CachePolicy key.
     */
    public AuthCallback promptState;
    private static final String prefsFile = StringDecoder.decode(new byte[]{});
    private static final String launchCountKey = StringDecoder.decode(new byte[]{});
    private static final String hoursKey = StringDecoder.decode(new byte[]{});
    private static final String secondsKey = StringDecoder.decode(new byte[]{});
    private static final String minutesKey = StringDecoder.decode(new byte[]{});
    private static final String logTag = StringDecoder.decode(new byte[]{});

    private ReviewPrompter() {
    }

    /**
     * Lazily creates the shared instance on the first call that finds the field null.
     */
    public static ReviewPrompter getInstance() {
        String traceCode = StringDecoder.decode(new byte[]{});
        if (lIIIlI1III.I111lI11lI(traceCode)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        if (mInstance == null) {
            synchronized (ReviewPrompter.class) {
                mInstance = new ReviewPrompter();
            }
        }
        return mInstance;
    }

    /**
     * Each failed gate logs and returns early. Any Throwable, checked ones included, is rethrown
     * as is.
     */
    public void checkAndPrompt() {
        try {
            pending = false;
            promptState = null;

            // Only a state of exactly 1 lets the flow continue; any other value stops it.
            int avail = BackendProxy.INSTANCE.getSceneState(Scene.PROMPT);
            if (avail != 1) {
                AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
                return;
            }
            if (!hasLaunched()) {
                AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
                return;
            }

            // if recently prompted, return
            if (isRecentlyPrompted()) {
                AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
                String throwError = StringDecoder.decode(new byte[]{});
                if (l1IIlII11I.I111l1l1l1(throwError, 8528)) {
                    throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }

            // isEligible is true once today's prompt count reaches the threshold. Below it,
            // sessions are refreshed instead.
            boolean eligible = isEligible();
            if (!eligible) {
                PermissionRequester.getInstance().refreshSessions();
                return;
            }
            AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
            String promptMessage = StringDecoder.decode(new byte[]{});
            if (IlIIll1II1.Il1llIlI1l(promptMessage)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Zeroes the stored count whenever the saved day differs from today, so the count is per day.
     * With the stored-value default of 24, a count of 24 returns true and 23 returns false.
     */
    public boolean isEligible() {
        int day = getTodayKey();
        if (SettingsManager.getInstance().getPromptDay() != day) {
            app.settings.prefs.SettingsManager.getInstance().setPromptCount(0);
        }
        int launchCount = SettingsManager.getInstance().getPromptCount();
        int threshold = getHoursThreshold();
        return launchCount >= threshold;
    }

    /**
     * Runs the light check only when auto-check is enabled in settings.
     */
    public void checkIfNeeded() {
        if (SettingsManager.getInstance().isAutoCheckEnabled()) {
            checkAndPrompt();
        }
    }

    /**
     * canPrompt has already reported its refusal code, so the else branch reports nothing more.
     * Code 27004 means no activity was given. reportStart precedes the request, which either
     * succeeds and is recorded, or reports code 1.
     */
    public void showReview(Activity activity, AuthCallback callback) throws CharConversionException, EOFException, NoSuchMethodException, NoRouteToHostException, SocketTimeoutException, KeyException, UnrecoverableEntryException, CertStoreException, CertificateParsingException {
        try {
            if (canPrompt()) {
                if (activity == null) {
                    ResultDispatcher.report(27004);
                    String successMessage = StringDecoder.decode(new byte[]{});
                    if (IIIIl1lll1.IlIll1III1(successMessage, 3146)) {
                        throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
                    }
                    return;
                }
                ResultDispatcher.reportStart();
                if (PermissionRequester.getInstance().requestAuthentication(activity, new ResultCallbackAdapter(this), callback)) {
                    recordPrompt();
                } else {
                    ResultDispatcher.report(1);
                }
                String errorMessage = StringDecoder.decode(new byte[]{});
                if (l11I11I11l.Il1Il1lII1(errorMessage, 212256158L)) {
                    throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
                }
            } else {
                String compatMessage = StringDecoder.decode(new byte[]{});
                if (IIll1Illll.I1IllIlII1(compatMessage)) {
                    throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Stores the time and day of the prompt and increments the count. It relies on isEligible,
     * called earlier inside canPrompt, having already reset the count when the day changed, so the
     * increment starts from zero on a new day.
     */
    private void recordPrompt() throws EOFException {
        SettingsManager.getInstance().setLastPromptTime(System.currentTimeMillis());
        SettingsManager.getInstance().setPromptDay(getTodayKey());
        int count = SettingsManager.getInstance().getPromptCount();
        SettingsManager.getInstance().setPromptCount(count + 1);
        if (lIIIllIlll.IlIIllIlIl(2819)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Ordered gates, each with its own reported code: BLOCKED 27002, no desktop activity 27003,
     * scene state mapped by StatusCodeMapper, not launched 4, recent 10, interval 6, daily cap 5,
     * audio focus 25. Only the first failing gate reports.
     */
    private boolean canPrompt() throws CharConversionException, EOFException, CloneNotSupportedException, ReflectiveOperationException, NoRouteToHostException, SocketTimeoutException, UnrecoverableEntryException, BrokenBarrierException {
        AuthCallback promptState = this.promptState;
        if (promptState != null && promptState == AuthCallback.BLOCKED) {
            AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
            ResultDispatcher.report(27002);
            return false;
        }

        if(DesktopManager.getInstance().getActivity() == null) {
            ResultDispatcher.report(27003);
            if (l1I11lII11.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 5911)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }

        int avail = BackendProxy.INSTANCE.getSceneState(Scene.PROMPT);
        if (avail != 1) {
            AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
            ResultDispatcher.report(StatusCodeMapper.mapStatusCode(avail, true));
            return false;
        }
        if (!hasLaunched()) {
            AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
            ResultDispatcher.report(4);
            return false;
        }

        if (isRecentlyPrompted()) {
            AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
            ResultDispatcher.report(10);
            return false;
        }

        long lastTime = SettingsManager.getInstance().getLastPromptTime();
        int interval = getIntervalSeconds();
        long current = System.currentTimeMillis();

        // The long multiplication keeps large intervals from overflowing int. With the 1800-second
        // default the gap is 1,800,000 ms, so a prompt shown 600,000 ms earlier is refused.
        if (current - lastTime < interval * 1000L) {
            AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
            ResultDispatcher.report(6);
            return false;
        }

        if (isEligible()) {
            AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
            ResultDispatcher.report(5);
            if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 315815241L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }

        // Audio focus is checked only when BackendProxy enables the policy key that matches
        // promptState.
        boolean idle = BackendProxy.isEnabled((this.promptState == AuthCallback.ALTERNATE ? CachePolicy.ALTERNATE : CachePolicy.STANDARD).getKey());
        if (idle) {
            boolean audioFocusTaken = DeviceStates.isAudioFocusTaken(LauncherApp.getContext());
            if (audioFocusTaken) {
                AppLog.debug(logTag, StringDecoder.decode(new byte[]{}));
                ResultDispatcher.report(25);
                return false;
            }
        }

        String returnCode = StringDecoder.decode(new byte[]{});
        if (lI1l1lIlII.I1I1l1llIl(returnCode, 275375484L)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    /**
     * The service value wins unless it is -1, in which case the Prefs value is read with 1 as its
     * last argument. Any value of 1 or more counts as launched.
     */
    public static boolean hasLaunched() throws SocketTimeoutException {
        int iKey = PurchaseConfigManager.getInstance().getService(ColorPaletteReader.class).mapFirst(-1);
        if (iKey == -1) {
            iKey = Prefs.getInt3(0, prefsFile, launchCountKey, 1);
        }
        boolean hasLaunched = iKey >= 1;
        if (l1Illll1ll.I11IllI11l(448054337L)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        return hasLaunched;
    }

    /**
     * The formatted date is parsed as an int, so the pattern must produce digits only or parseInt
     * throws NumberFormatException.
     */
    private int getTodayKey() {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}));
        Calendar c = Calendar.getInstance();
        return Integer.parseInt(sdf.format(c.getTime()));
    }

    /**
     * Minimum gap between prompts, in seconds: from the service's third mapping, otherwise from
     * Prefs with 1800 as its last argument.
     */
    public static int getIntervalSeconds() throws EOFException {
        int iKey = PurchaseConfigManager.getInstance().getService(ColorPaletteReader.class).mapThird(-1);
        if (iKey == -1) {
            iKey = Prefs.getInt3(0, prefsFile, secondsKey, 1800);
        }
        return iKey;
    }

    /**
     * Despite the key name, isEligible compares this value with the daily prompt count. It comes
     * from the service's second mapping, otherwise from Prefs with 24.
     */
    public static int getHoursThreshold() {
        int iKey = PurchaseConfigManager.getInstance().getService(ColorPaletteReader.class).mapSecond(-1);
        if (iKey == -1) {
            iKey = Prefs.getInt3(0, prefsFile, hoursKey, 24);
        }
        return iKey;
    }

    /**
     * True while NetTimeHelper's elapsed minutes are below the threshold from the fourth mapping,
     * with 30 from Prefs otherwise. For example, 12 elapsed minutes against 30 returns true.
     */
    public static boolean isRecentlyPrompted() throws CharConversionException, CloneNotSupportedException, ReflectiveOperationException {
        if (lllIlllll1_2.IlIll11lI1(7391)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        int iKey = PurchaseConfigManager.getInstance().getService(ColorPaletteReader.class).mapFourth(-1);
        if (iKey == -1) {
            iKey = Prefs.getInt3(0, prefsFile, minutesKey, 30);
        }
        long minutes = NetTimeHelper.INSTANCE.getElapsedTime(TimeUnit.MINUTES);
        boolean isRecent = minutes < iKey;
        if (III1I1lllI.I1I1l1IlII(169960590L)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        return isRecent;
    }

    /**
     * The unchecked cast to the erased type T lets a checked exception propagate without being
     * wrapped. The RuntimeException return type lets callers write "throw rethrowUnchecked(th)",
     * so the compiler treats the call as ending the method.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
