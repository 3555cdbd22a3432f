package app.dialog.check;

import android.app.KeyguardManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.PowerManager;

import com.king.launcher.LauncherApp;

import java.security.KeyStoreException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateParsingException;
import java.util.List;

import app.cache.data.CacheEntry;
import app.cache.data.PushTimeSlot;
import com.sys.launcher.utils.TimeUtils2;
import app.remoteconfig.update.CloudRemoteConfig;
import lombok.SneakyThrows;
import util.strings.text.StringDecoder;

/**
 * Base of the tasks that check whether a timed dialog (the cleanup dialog) may be shown now: the subclass runs the
 * check and shows or dismisses its dialog; this holds the shared conditions (no call going on, screen on and unlocked,
 * the entry inside its time window) and the feature switch from the remote config.
 */
public abstract class ServiceHost {
    /** Time of the last check's state refresh. */
    protected long lastRefreshTime;

    public abstract void runCheck() throws Exception;

    public abstract void startCheck();

    public abstract boolean isShowing();

    public abstract void dismissDialog();

    public abstract void clearState();

    /** Whether the remote config turns the feature on. */
    public static boolean isFeatureEnabled() {
        return CloudRemoteConfig.getInstance().getInt(StringDecoder.decode(new byte[]{}), 1) >= 1;
    }

    /** Whether the feature (and so its setting) is offered on this install. */
    public static boolean isSupported() {
        return isFeatureEnabled();
    }

    /** True while a phone or VoIP call holds the audio: no dialog then. */
    protected boolean isSuppressed() {
        AudioManager audio = (AudioManager) LauncherApp.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        if (audio == null) {
            return false;
        }
        int mode = audio.getMode();
        return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION
                || mode == AudioManager.MODE_RINGTONE;
    }

    /** True when the user can see a dialog: screen on and not locked. */
    protected boolean isActivityReady() {
        Context context = LauncherApp.getAppContext();
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (power != null && !power.isInteractive()) {
            return false;
        }
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard == null || !keyguard.isKeyguardLocked();
    }

    /** The entry may be shown now: it is inside its dates and hours, and (strict) no call is going on. */
    @SneakyThrows
    protected boolean validateState(CacheEntry info, boolean strict)
            throws KeyStoreException, CertificateExpiredException, CertificateParsingException {
        if (info == null) {
            return false;
        }
        if (strict && isSuppressed()) {
            return false;
        }
        return info.isActive();
    }

    /** The index of the lowest score (the slot due soonest); the first on a tie. */
    protected int pickBestIndex(List<Integer> scores) {
        int best = 0;
        for (int i = 1; i < scores.size(); i++) {
            if (scores.get(i) < scores.get(best)) {
                best = i;
            }
        }
        return best;
    }

    protected void refreshState() {
        lastRefreshTime = System.currentTimeMillis();
    }

    /** Nothing is scheduled for now: the check ends. */
    protected void handleEmptyList() {
        finishCheck();
    }

    /** Ends this check: its pending state is dropped. */
    protected void finishCheck() {
        clearState();
    }

    /** The slot of this kind that is on now (minutes 0, ok), or none. */
    @SneakyThrows
    ScanResult scanSlot(List<PushTimeSlot> items, int key) {
        if (items != null) {
            for (PushTimeSlot item : items) {
                if (item != null && item.getTypeId() == key && item.isActive()) {
                    return new ScanResult(item, 0, true);
                }
            }
        }
        return ScanResult.none();
    }

    /** The slot of this kind due soonest today: minutes until its start (0 and ok when it is on now), or none. */
    @SneakyThrows
    ScanResult findSlot(List<PushTimeSlot> items, int key) {
        ScanResult best = ScanResult.none();
        if (items == null) {
            return best;
        }
        int now = (int) (TimeUtils2.millisOfDay() / 60000L);
        for (PushTimeSlot item : items) {
            if (item == null || item.getTypeId() != key) {
                continue;
            }
            if (item.isActive()) {
                return new ScanResult(item, 0, true);
            }
            int start = item.getStartMinutes();
            int minutes = start >= now ? start - now : start + 24 * 60 - now;
            if (minutes < best.minutes) {
                best = new ScanResult(item, minutes, false);
            }
        }
        return best;
    }
}
