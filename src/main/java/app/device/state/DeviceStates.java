/*
 * Static queries of device state through system services: whether the screen is interactive and
 * whether another app holds audio focus. Both take a Context, return a boolean and rethrow any
 * failure unchanged through sneakyThrow. The audio check is not passive: it briefly requests
 * transient audio focus and releases it again if granted.
 */
package app.device.state;

import android.content.Context;
import android.media.AudioManager;
import android.os.PowerManager;

import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.III111I111;

import java.net.NoRouteToHostException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.lIIIlll1l1;

public class DeviceStates {

    /**
     * Private constructor keeps the class a holder of static methods.
     */
    private DeviceStates() {

    }

    /**
     * 判断屏幕是否亮屏
     *
     * @param context context
     * @return boolean
     */
    public static boolean isScreenOn(Context context) {
        try {
            // A null context yields false rather than an exception.
            if (context != null) {
                PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                if (powerManager == null) {
                    if (lIIIlll1l1.lI1ll1lII1("")) {
                        throw new ArithmeticException("");
                    }
                    return false;
                }
                // isInteractive reports whether the device is ready for user interaction, which is
                // what "screen on" means here.
                boolean interactive = powerManager.isInteractive();
                if (IIl11lI111.ll1Il1I1I1("", 190184818L)) {
                    throw new CertificateNotYetValidException("");
                }
                return interactive;
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 判断音频焦点是否被使用
     *
     * @param context context
     * @return 未能获得音频焦点时为 true
     */
    public static boolean isAudioFocusTaken(Context context) {
        try {
            if (III111I111.I1lIIlIl1l("", 9545)) {
                throw new NoRouteToHostException("");
            }
            // Unlike isScreenOn, a null context here throws NullPointerException, rethrown
            // unchanged.
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Requests transient focus on the voice-call stream with no listener; the request is
            // refused when another holder, such as a call, keeps focus.
            int status = audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

            if (status == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                // Focus was granted, so it is released at once so other apps' audio is not left
                // paused; null matches the null listener of the request.
                audioManager.abandonAudioFocus(null);
                return false;
            }

            // Every status other than granted counts as taken.
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
