package app.device2;

import android.media.AudioManager;

/** Ringer switch of the quick-settings tools: steps ringing, vibrating, silent, and back to ringing. */
public class RingerController {

    private RingerController() {
    }

    public static boolean isRingOn() {
        AudioManager audio = SoundController.audio();
        return audio != null && audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    public static void toggleRingerMode() {
        AudioManager audio = SoundController.audio();
        if (audio == null) {
            return;
        }
        int next;
        switch (audio.getRingerMode()) {
            case AudioManager.RINGER_MODE_NORMAL:
                next = AudioManager.RINGER_MODE_VIBRATE;
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                next = AudioManager.RINGER_MODE_SILENT;
                break;
            default:
                next = AudioManager.RINGER_MODE_NORMAL;
                break;
        }
        SoundController.setRingerMode(next);
    }
}
