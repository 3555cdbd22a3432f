package app.device2;

import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;

import com.king.launcher.LauncherApp;

/**
 * Sound switch of the quick-settings tools: on when the ringer rings; switching goes between ringing and
 * vibrating. Where the system refuses the change (do-not-disturb access), its settings page opens.
 */
public class SoundController {

    private SoundController() {
    }

    static AudioManager audio() {
        Context context = LauncherApp.getAppContext();
        return context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static boolean isEnabled() {
        AudioManager audio = audio();
        return audio != null && audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    public static void toggle() {
        setRingerMode(isEnabled() ? AudioManager.RINGER_MODE_VIBRATE : AudioManager.RINGER_MODE_NORMAL);
    }

    static void setRingerMode(int mode) {
        AudioManager audio = audio();
        if (audio == null) {
            return;
        }
        try {
            audio.setRingerMode(mode);
        } catch (SecurityException e) {
            SettingsPages.open(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
        }
    }
}
