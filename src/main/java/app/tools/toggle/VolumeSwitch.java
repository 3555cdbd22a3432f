package app.tools.toggle;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.provider.Settings;

/**
 * Sound tool of the news bar's tool grid (app.launcher.news.NewsBarView): on when the ringer rings;
 * switching goes between ringing and vibrating (the do-not-disturb access page opens where the system refuses).
 */
public final class VolumeSwitch {

    private VolumeSwitch() {
    }

    private static AudioManager audio(Context context) {
        return context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static boolean isEnabled(Context context) {
        AudioManager audio = audio(context);
        return audio != null && audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    public static void toggle(Context context) {
        AudioManager audio = audio(context);
        if (audio == null) {
            return;
        }
        try {
            audio.setRingerMode(isEnabled(context) ? AudioManager.RINGER_MODE_VIBRATE : AudioManager.RINGER_MODE_NORMAL);
        } catch (SecurityException e) {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (RuntimeException ignored) {
            }
        }
    }
}
