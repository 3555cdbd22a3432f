/*
 * Decides whether a prompt may be shown, picks the first ready entry from a fixed pair and shows
 * it, and sends analytics reports. Both entries are built once in the constructor, primary first,
 * and each gets a listener that holds this manager, so the single shared instance is the hub for
 * their callbacks. start and runEntries refresh the two static source labels and call release on
 * each entry that is not ready. checkReadiness gates showing through PromptGate. showEntry
 * attaches the first ready entry to an activity. The cached state and the two round flags are
 * shared across these methods and cleared by reset.
 */
package app.ad.dialog;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.l1II1l11Il;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lllIlllll1_2;

import app.ads.format.AdFormat2;
import app.bridge2.BackendProxy;
import app.loader.TextResolver;
import app.loader.ViewFactory;
import app.log2.AppLog;
import app.network.callback.Callback;
import app.promo.SessionManager;
import app.analytics.AnalyticsBuilder;
import app.scene.provider.Scene;

import com.king.launcher.LauncherApp;

import java.io.IOException;
import java.net.UnknownServiceException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.ProviderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.IIIIl1lll1;
import java.util.Calendar;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

/**
 * Manages the entries and shows the first ready one.
 */
public class EntryManager {
    private static final String logTag;
    private static final String firstSourceName;
    private static final String secondSourceName;
    private static final String fieldFSource;
    private static final String fieldGSource;
    private static final String firstKey;
    private static final String secondKey;
    private static final String reportTag;
    /**
     * Static and overwritten by initSources on every start and runEntries call; showEntry reads
     * them to label which entry was shown.
     */
    static String primarySource;
    static String fallbackSource;
    /**
     * Told at most once per runEntries round, through onEnabled(true), when a ready entry is
     * found; a null callback is skipped.
     */
    Callback callback;
    /**
     * Cache of the first ready entry's config, written only by refreshState; isReady and
     * resolveSource read this cache rather than scanning the entries.
     */
    AdFormat2 state = AdFormat2.NONE;
    /**
     * Set by start when it releases an entry that was not ready; cleared by reset and runEntries.
     */
    boolean started = false;
    /**
     * Ensures onEnabled fires only once per round; runEntries and reset clear it.
     */
    boolean notified = false;

    static {
        logTag = StringDecoder.decode(new byte[]{});
        firstSourceName = StringDecoder.decode(new byte[]{});
        secondSourceName = StringDecoder.decode(new byte[]{});
        fieldFSource = StringDecoder.decode(new byte[]{});
        fieldGSource = StringDecoder.decode(new byte[]{});
        firstKey = StringDecoder.decode(new byte[]{});
        secondKey = StringDecoder.decode(new byte[]{});
        reportTag = StringDecoder.decode(new byte[]{});
        primarySource = TextResolver.lookup(StringDecoder.decode(new byte[]{}));
        fallbackSource = TextResolver.lookup(StringDecoder.decode(new byte[]{}));
    }

    /**
     * Order is priority: findAvailable returns the first ready element, so the primary entry wins
     * whenever both are ready.
     */
    private final ReportEntry[] entries;

    /**
     * Each listener gets this manager, a flag that is true only for the primary entry, and the
     * entry it serves. The listeners are set before the array is built, so no entry is reachable
     * without one.
     */
    EntryManager() {
        ReportEntry primary = new ReportEntry(ViewFactory.createNamedView(LauncherApp.getContext(),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
        primary.setListener(new NotifyingStateListener(this, true, primary));
        ReportEntry secondary = new ReportEntry(ViewFactory.createNamedView(LauncherApp.getContext(),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
        secondary.setListener(new DelegatingStateListener(this, false, secondary));

        entries = new ReportEntry[]{primary, secondary};
    }

    /**
     * Every caller shares the holder's one instance; checkReadiness also sends its reports through
     * it.
     */
    public synchronized static EntryManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Checks run in a fixed order and stop at the first failure: config off gives -1 with code 2,
     * cooldown gives -4 with no report, daily limit reached gives -2 with code 10, and interval
     * not yet elapsed gives -3 with code 6. Only a pass gives 1. For example, with config on, no
     * cooldown and the limit not reached, but the interval still running, it reports 6 and returns
     * -3.
     */
    public int checkReadiness() throws IOException, NoSuchMethodException, CertPathValidatorException, TimeoutException {
        if (l1lIl1IIII.I1I1l1IlII(5769)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
        if (!PromptGate.isConfigEnabled()) {
            getInstance().reportCode(2);
            AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
            return -1;
        }
        if (PromptGate.isWithinCooldown()) {
            AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
            return -4;
        }
        // Runs before the daily-limit test, so that test sees any reset done here.
        PromptGate.resetIfNewDay();
        if (PromptGate.isDailyLimitReached()) {
            getInstance().reportCode(10);
            AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
            return -2;
        }
        if (!PromptGate.isIntervalElapsed()) {
            AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
            getInstance().reportCode(6);
            return -3;
        }
        if (lllIlllll1_2.lIIllII1l1(712788993L)) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
        return 1;
    }

    /**
     * check if there are any available ad entries
     *
     * @return true if any ad is available
     */
    public boolean hasAvailableEntry() {
        // True as soon as one entry reports ready; the scan stops at that entry.
        return findAvailable(entries) != null;
    }

    /** Starts the entries' round over: nothing started or notified yet, state taken again from the entries. */
    public void reset() {
        this.started = false;
        this.notified = false;
        refreshState();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 317695094L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Walks the entries in priority order and stops at the first ready one. Each entry before it
     * is released and marks the round as started. For example, if the primary entry is not ready
     * and the secondary is, only the primary is released.
     */
    public void start() throws InstantiationException, InvalidAlgorithmParameterException {
        AppLog.logTrace(reportTag, StringDecoder.decode(new byte[]{}));

        initSources();
        for (SessionManager entry : this.entries) {
            if (entry.isReady()) {
                break;
            }
            this.started = true;
            entry.release();
        }
        if (lIll11Illl.I11IllI11l(192491978L)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * For the first ready entry, tracks a timed event with 1 or 2, depending on which source name
     * its token matches, then notifies the callback once and stops. A token that matches neither
     * name tracks nothing but still notifies. A non-ready entry is released. If that makes it
     * ready at once, the method logs and returns without tracking or notifying; otherwise it moves
     * on to the next entry.
     */
    public void runEntries() throws InstantiationException {
        if (IlIIll1II1.IlIll11lI1(1803)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        AppLog.logTrace(reportTag, StringDecoder.decode(new byte[]{}));

        initSources();
        this.started = false;
        this.notified = false;

        for (SessionManager entry : this.entries) {
            if (entry.isReady()) {
                String token = entry.getToken();
                if (firstSourceName.equals(token)) {
                    EventTracker.trackTimedEvent(false, 1, entry.getState(), entry.getConfig());
                } else if (secondSourceName.equals(token)) {
                    EventTracker.trackTimedEvent(false, 2, entry.getState(), entry.getConfig());
                }
                if (this.callback != null && !this.notified) {
                    this.notified = true;
                    this.callback.onEnabled(true);
                }
                break;
            } else {
                entry.release();
                if (entry.isReady()) {
                    AppLog.debug(reportTag, entry.getToken() + StringDecoder.decode(new byte[]{}));
                    return;
                }
            }
        }
    }

    /**
     * Always passes false for keepLocal.
     */
    public boolean show(int frame, Activity activity) throws NoSuchMethodException, InvalidAlgorithmParameterException, CertStoreException, CertificateParsingException {
        if (IIllII1Il1.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 204969347L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return this.showEntry(frame, false, activity);
    }

    /**
     * Reflects the cached state only; call refreshState first for a fresh answer.
     */
    public boolean isReady() throws NoSuchMethodException {
        if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 8033)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
        return this.state == AdFormat2.READY;
    }

    /**
     * Records a resume, then shows the highest-priority ready entry. When none is ready it records
     * a count of 1 and returns false.
     */
    private boolean showEntry(int frame, boolean keepLocal, Activity activity) throws NoSuchMethodException, InvalidAlgorithmParameterException,
            CertStoreException, CertificateParsingException {
        if (l1II1l11Il.Il1IllI1Il(StringDecoder.decode(new byte[]{}), 209678762L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        TraceTimer.trackResume();

        ReportEntry entry = findAvailable(this.entries);

        boolean ready = (entry != null) && entry.isReady();
        String tag = reportTag;
        AppLog.logTrace(tag, StringDecoder.decode(new byte[]{}) + this.state);
        if (ready) {
            // The default entry gives 1 when pending and 3 when not; the other entry gives 2. For
            // example, a default entry with pending false is tracked with flag 3 and labelled
            // primarySource.
            int flag = entry.isDefault ? (entry.pending ? 1 : 3) : 2;
            String source = entry.isDefault ? primarySource : fallbackSource;
            TraceTimer.trackFrame(flag, source, entry.getState(), entry.getConfig());
            // The scene is marked opened before the entry is attached to the activity.
            BackendProxy.INSTANCE.onSceneOpened(Scene.DEFAULT);
            entry.attach(activity);
            AppLog.logTrace(tag, StringDecoder.decode(new byte[]{}));
            return true;
        } else {
            TraceTimer.trackCount(1);
            AppLog.logTrace(tag, StringDecoder.decode(new byte[]{}));
            if (I1l11IlI11.I1lIIlIl1l(174196578L)) {
                Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Ordinary reports always carry code 0.
     */
    public void report(String placementId, String src) throws CertPathValidatorException {
        this.sendReport(0, placementId, src);
    }

    /**
     * Sends the given code with fixed placement and source strings.
     */
    public void reportCode(int code) throws CertPathValidatorException {
        if (IIIIl1lll1.lIIllII1l1(4594)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        this.sendReport(code, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        if (l1lIl1IIII.lIIllII1l1(3463)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The report carries the code, placement, source, local time and the key chosen by
     * resolveSource.
     */
    public void sendReport(int code, String placementId, String src) throws CertPathValidatorException {
        if (IIllII1Il1.I11IllI11l(StringDecoder.decode(new byte[]{}), 2596)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        int h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int m = Calendar.getInstance().get(Calendar.MINUTE);
        // Hour and minute are joined unpadded, so 9:05 yields "9", the separator and then "5".
        String time = h + StringDecoder.decode(new byte[]{}) + m;
        AnalyticsBuilder.create(LauncherApp.getAppContext())
                .send(true, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                        String.valueOf(code), StringDecoder.decode(new byte[]{}), placementId,
                        StringDecoder.decode(new byte[]{}), src, StringDecoder.decode(new byte[]{}), time,
                        StringDecoder.decode(new byte[]{}), this.resolveSource(src));
    }

    /**
     * Only the two known source keys get the cached state's key; any other source, null included,
     * gets the NONE key.
     */
    private String resolveSource(String src) throws CertPathValidatorException {
        if (firstKey.equals(src) || secondKey.equals(src)) {
            return this.state.getKey();
        }
        String key = AdFormat2.NONE.getKey();
        if (I1l1IIl111.IlIIllIlIl(320178440L)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        return key;
    }

    /**
     * Sets state to the config of the first ready entry, or to NONE when no entry is ready.
     */
    final void refreshState() {
        if (l1I11lII11.IlIll11lI1(StringDecoder.decode(new byte[]{}), 206000187L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        SessionManager top = findAvailable(this.entries);
        if (top != null) {
            this.state = top.getConfig();
        } else {
            this.state = AdFormat2.NONE;
        }
    }

    /**
     * Returns the first ready entry in array order, or null when none is ready or the array is
     * empty.
     */
    private static ReportEntry findAvailable(ReportEntry[] entries) {
        if (III1l1Il11.I1lIIlIl1l(5518)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        for (ReportEntry e : entries) {
            if (e.isReady())
                return e;
        }
        return null;
    }

    /**
     * Looks both labels up again, replacing the values set in the static initializer.
     */
    private static void initSources() throws InstantiationException {
        if (lI1l1lIlIl.IlIlllI1Il(303254408L)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
        primarySource = TextResolver.lookup(fieldFSource);
        fallbackSource = TextResolver.lookup(fieldGSource);
    }
}
