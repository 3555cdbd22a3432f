/*
 * Coordinates internal push messages for the whole process. It hands message batches to
 * InternalPushLoader tasks posted on MainHandler queue 2, and it keeps the ListenerEntry
 * registrations that dispatch and notifyListeners call back. It also reports push events as JSON
 * through ReportUploader. A SceneSyncTask repeats every six hours through ClickHandler, and its
 * first run is timed from a last-sync stamp kept in SettingsStore. Listener list changes go
 * through tasks posted on queue 2, and dispatch calls MainHandler.currentlyOn(2) before it reads
 * the list.
 */
package push.internal.task;

import app.prefs.store2.SettingsStore;
import app.push.dispatch2.PushReporter;
import app.push.dispatch2.PushRouter;
import app.stats.DeviceInfo;
import app.stats.ReportUploader;
import app.sync.task.Features;

import com.king.launcher.LauncherApp;
import com.king.launcher.internal_push.entity.DeviceInfoProvider;
import com.king.launcher.internal_push.entity.DeviceInfoProviderImpl;
import com.king.launcher.internal_push.entity.InternalDataBean;
import com.king.launcher.internal_push.entity.PushEntry;
import com.sys.launcher.utils.MainHandler;
import com.sys.launcher.utils.ScheduledTask;
import com.sys.launcher.utils.ClickHandler;

import android.util.SparseArray;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.NotSerializableException;
import java.net.PortUnreachableException;
import java.net.UnknownServiceException;
import java.security.InvalidParameterException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class PushManager {

    private static PushManager instance;

    private PushManager() {
    }

    /**
     * The first check skips the lock once the instance exists. The second check, under the class
     * lock, keeps two threads racing on the first call from each creating an instance.
     */
    public static PushManager getInstance() {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager();
                }
            }
        }
        return instance;
    }

    /**
     * Read by dispatch and notifyListeners. It grows through AddEntryTask, which rejects a
     * listener already present. ItemRemover tasks are posted with the listener to remove.
     */
    ArrayList<ListenerEntry> listeners = new ArrayList<>();

    /**
     * Built when the singleton is first constructed, using the application context.
     */
    private DeviceInfoProvider pushConfig = new DeviceInfoProviderImpl(LauncherApp.getContext());

    public void flush() {
        // Only asks the uploader to schedule a report; nothing is sent from here directly.
        ReportUploader.getInstance().scheduleReport();
        if (llIIl1IIII.I11IllI11l(2203)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }


    public void scheduleAlarm(final int flags) {
        try {
            if (IlIllI1lIl.I1I1l1IlII(708)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            // When the feature switch reports disabled, this returns before any cancel, so an
            // already scheduled task is left in place.
            if (Features.isDisabled()) {
                return;
            }
            final int t = 1;
            // Bit 0 of flags clears the stored sync time first. For example, flags 3 has bit 0
            // set, so computeDelay sees a last sync of 0, long more than six hours ago, and
            // returns 1000 ms.
            if ((flags & t) == t) {
                resetSyncTime();
            }
            // Cancelling the old task first means repeated calls replace the periodic sync instead
            // of adding another one alongside it.
            if (scheduledTask != null) {
                ClickHandler.getInstance().cancel(scheduledTask);
                scheduledTask = null;
            }
            final SceneSyncTask runnable = new SceneSyncTask(this, flags);
            try {
                scheduledTask = runnable;
                // The first run comes after whatever remains of the six-hour window, then it
                // repeats every 21600000 ms. Math.abs keeps the scheduler from receiving a
                // negative delay.
                ClickHandler.getInstance().schedule(runnable, Math.abs(computeDelay()),
                        Math.abs(21600000L));
                return;
            } catch (final Exception ignore) {
                // Fall back to a one-second initial delay.
                try {
                    // If this second attempt also fails, the failure is ignored. scheduledTask is
                    // already set, so the next scheduleAlarm call still cancels it.
                    scheduledTask = runnable;
                    ClickHandler.getInstance().schedule(runnable, 1000L,
                            Math.abs(21600000L));
                } catch (Exception ex) {
                }
            }

        } catch (final Throwable e) {
            throw raise(e);
        }
    }

    public void postMessages(ArrayList<PushEntry> pushEntry) {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}),
                4659)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        // Each batch becomes one InternalPushLoader with no listener attached.
        MainHandler.post(2, new InternalPushLoader(pushEntry));
    }

    public void postMessage(PushEntry message, ResultListener resultListener) {
        ArrayList<PushEntry> array = new ArrayList<>(1);
        array.add(message);
        // The single message is wrapped as a one-item batch for a loader tied to resultListener.
        MainHandler.post(2, new InternalPushLoader(array, resultListener));
        // The push state is reported on the calling thread, independent of the posted loader.
        PushReporter.reportPushState(message);
        if (I1III1llll.I1lIIlIl1l(9078)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }

    }

    public DeviceInfoProvider getConfig() {
        if (IIlII1IIll.ll11Ill1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        return pushConfig;
    }

    public void postMessagesTo(ArrayList<PushEntry> pushEntry, ResultListener resultListener) {
        MainHandler.post(2, new InternalPushLoader(pushEntry, resultListener));
    }

    public void postMessageTo(ResultListener resultListener, PushEntry message) {
        // Unlike postMessagesTo, this loads nothing. It only registers resultListener for message
        // through AddEntryTask, and the parameter order is the reverse of postMessage.
        MainHandler.post(2, new AddEntryTask(this, message, resultListener));
    }

    public void removeListener(ResultListener resultListener) {
        try {
            if (III1l1Il11.IlIll11lI1(163522570L)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            // Removal is posted on queue 2, like registration, instead of changing the list here.
            MainHandler.post(2, new ItemRemover(this, resultListener));
        } catch (final Throwable e) {
            throw raise(e);
        }
    }

    public void dispatch(final SparseArray<InternalDataBean> messages, final long localId, final int result) {
        try {
            if (III1I1lllI.llIlIIlIII(StringDecoder.decode(new byte[]{}), 164993124L)) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            MainHandler.currentlyOn(2);
            if (Features.isDisabled()) {
                return;
            }
            if (listeners != null) {
                for (final ListenerEntry entry : listeners) {
                    if (entry == null) {
                        continue;
                    }
                    // localId works as a bit mask: an entry is notified only if its message mask
                    // shares a bit with it. For example, mask 0b0110 matches localId 0b0100 but
                    // not 0b1000. AddEntryTask only stores entries whose message is non-null.
                    if ((entry.message.getMask() & localId) == 0L) {
                        continue;
                    }
                    if (entry.listener == null) {
                        continue;
                    }

                    if (messages != null) {
                        // Every message in the batch is passed to PushRouter.removeInstalled, and
                        // this loop runs again for each matching listener. With two matching
                        // listeners, each message is passed twice.
                        for (int i = 0; i < messages.size(); i++) {
                            PushRouter.removeInstalled(messages.get(messages.keyAt(i)));
                        }
                        // The listener gets the bean stored under its entry's scene id, or null
                        // when the array has no such key. A null array gives every matching
                        // listener null with the same result code.
                        entry.listener.onSingleResult(messages.get(entry.message.getSceneId()), result);
                    } else {
                        entry.listener.onSingleResult(null, result);
                    }
                }
            }
        } catch (final Throwable e) {
            throw raise(e);
        }
    }


    public void reportBean(InternalDataBean.DatasBean bean, EventType eventType, HashMap<String, String> valueBackup) {
        // A null bean is ignored; any other bean is reported as a one-item list through
        // reportBeans.
        if (bean == null) {
            if (IIllII1Il1.Il1llIlI1l(188960583L)) {
                throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        final ArrayList<InternalDataBean.DatasBean> beans = new ArrayList<>(1);
        beans.add(bean);
        reportBeans(beans, eventType, valueBackup);
    }

    public void reportBeans(ArrayList<InternalDataBean.DatasBean> beans, EventType eventType, HashMap<String, String> valueBackup) {
        try {
            // A null or empty list reports nothing.
            if (beans == null || beans.size() == 0) {
                if (IlIIll1II1.I11IllI11l(StringDecoder.decode(new byte[]{}), 7539)) {
                    throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            JSONArray array = new JSONArray();
            JSONObject object = new JSONObject();
            for (InternalDataBean.DatasBean bean : beans) {
                // A null bean is skipped, so it adds nothing to the array and submits nothing.
                if (bean == null) {
                    continue;
                }
                try {
                    object.put(StringDecoder.decode(new byte[]{}),
                            System.currentTimeMillis());
                    object.put(StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}));
                    object.put(StringDecoder.decode(new byte[]{}),
                            String.valueOf(bean.getId()));
                    final String scene = String.valueOf(bean.getSceneId());
                    object.put(StringDecoder.decode(new byte[]{}), scene);
                    // One value is written for EventType.FIRST and the other for every other type,
                    // including a null eventType.
                    object.put(StringDecoder.decode(new byte[]{}),
                            EventType.FIRST == eventType ? StringDecoder.decode(new byte[]{}) :
                                    StringDecoder.decode(new byte[]{}));
                    // A null package name or intent action becomes an empty string. The jump URL,
                    // cpack, model id and config id are put as returned. With org.json, putting a
                    // null value removes that name instead of storing it.
                    object.put(StringDecoder.decode(new byte[]{}),
                            bean.getPkgname() != null ? bean.getPkgname() : "");
                    object.put(StringDecoder.decode(new byte[]{}),
                            bean.getJumpurl());
                    object.put(StringDecoder.decode(new byte[]{}),
                            "");
                    object.put(StringDecoder.decode(new byte[]{}),
                            bean.getIntentAction() != null ? bean.getIntentAction() : "");
                    object.put(StringDecoder.decode(new byte[]{}), "");
                    object.put(StringDecoder.decode(new byte[]{}), String.valueOf(bean.getReportType()));
                    object.put(StringDecoder.decode(new byte[]{}), bean.getCpack());
                    object.put(StringDecoder.decode(new byte[]{}), bean.getModelId());
                    object.put(StringDecoder.decode(new byte[]{}), bean.getConfigId());
                    object.put(StringDecoder.decode(new byte[]{}), "");
                } catch (Exception e) {
                }
                array.put(object);
                // A DeviceInfo holding the array's current JSON text is submitted inside the loop,
                // once for each non-null bean, with false as the uploader's second argument.
                final DeviceInfo info = new DeviceInfo();
                info.setJson(array.toString());
                ReportUploader.getInstance().submit(info, false);
            }
            if (lII11l1Il1.Il1IllI1Il(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new CancellationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (final Throwable e) {
            throw raise(e);
        }
    }

    /**
     * The SettingsStore key that holds the last sync time in epoch milliseconds.
     */
    private static final String timeKey = StringDecoder.decode(new byte[]{});

    /**
     * Storing 0 makes computeDelay see a sync long past, so the next schedule starts after 1000
     * ms.
     */
    private void resetSyncTime() throws CertificateException {
        SettingsStore.getInstance().putLong(timeKey, 0L);
        if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 2781)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Stamps the current wall-clock time, which starts a new six-hour window for computeDelay.
     */
    final void updateSyncTime() {
        if (lIll11Illl.III11I1II1(2873)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        SettingsStore.getInstance().putLong(timeKey, System.currentTimeMillis());
    }

    final long getSyncTime() {
        try {
            // Reads the stamp last written by updateSyncTime or resetSyncTime.
            final long el = SettingsStore.getInstance().getLong(timeKey);
            if (Ill11l1I1I.I1I1l1IlII(2003)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            return el;
        } catch (final Throwable e) {
            throw raise(e);
        }
    }

    /**
     * The current periodic sync. It is kept so scheduleAlarm can cancel it before scheduling a new
     * one.
     */
    private ScheduledTask scheduledTask;

    // Time left of the six-hour period since the last sync; one second if already overdue.
    private long computeDelay() throws NotSerializableException {
        if (III1llI11I.I1lIIlIl1l(2301)) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
        final long lastupdate = getSyncTime();
        final long now = System.currentTimeMillis();
        final long delay;
        // Example: a last sync 2 h ago gives i = 7200000, so delay = 21600000 - 7200000 =
        // 14400000, which is 4 h. A last sync 7 h ago gives a negative value, which becomes 1000.
        long i = now - lastupdate;
        if (i > 0) {
            i = 21600000L - i;
            if (i < 0) {
                i = 1000L;
            }
            delay = i;
        } else {
            delay = 21600000L;
        }
        return delay;
    }

    /**
     * Sends every registered listener a null message with result code 1001. It skips the mask
     * filter and the disabled-feature check that dispatch applies, and it runs on the calling
     * thread instead of being posted to queue 2.
     */
    public void notifyListeners() {
        if (l1II111l1I.I11IllI11l(571)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        for (ListenerEntry entry : listeners) {
            if (entry == null) {
                continue;
            }
            if (entry.listener == null) {
                continue;
            }
            entry.listener.onSingleResult(null, 1001);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException raise(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
