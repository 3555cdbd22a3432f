/*
 * Maps the system screen brightness setting to one of four drawable resources and reports it
 * through reportFailure each time handleIntent runs. computeLevel reads the brightness value and
 * the auto mode flag from Settings.System using the inherited context. It turns them into a code
 * from 10 to 13, which is stored in the static currentLevel and then switched on. Auto mode takes
 * precedence over the numeric value.
 */
package app.network.state;

import app.tracking.receiver.ErrorHandler;

import android.content.ContentResolver;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.loader.content.drawable.I1111IlIlI;

import com.launcher.light.theme3d.R;

import java.io.InvalidClassException;
import java.net.PortUnreachableException;
import java.security.GeneralSecurityException;

import util.strings.text.StringDecoder;

/**
 * 亮度状态接收器
 * <p>
 * 监听系统亮度变化，返回对应的亮度图标资源 ID
 * </p>
 * <p>
 * 亮度分级：
 * <ul>
 *     <li>自动亮度：R.drawable.a14</li>
 *     <li>低亮度（0-50）：R.drawable.a11</li>
 *     <li>中亮度（51-180）：R.drawable.a12</li>
 *     <li>高亮度（180+）：R.drawable.a13</li>
 * </ul>
 * </p>
 */
public class BrightnessStateReceiver extends ErrorHandler {
    /** 当前亮度级别 */
    private static int currentLevel = 10;

    /**
     * 处理系统广播
     * <p>
     * 计算亮度级别并通过 reportFailure() 回调对应的图标资源
     * </p>
     * @param intent 广播 Intent
     */
    @Override
    public void handleIntent(Intent intent) {
        int level = computeLevel();

        // currentLevel is static, so the last computed code is shared by every instance and is
        // updated before the icon is reported.
        currentLevel = level;
        // Codes 10, 11 and 12 are the low, middle and high bands and 13 is auto mode; computeLevel
        // returns only these values, so no default branch is needed.
        switch (level) {
            case 10:
                reportFailure(R.drawable.a11);
                break;
            case 11:
                reportFailure(R.drawable.a12);
                break;
            case 12:
                reportFailure(R.drawable.a13);
                break;
            case 13:
                reportFailure(R.drawable.a14);
                break;
        }
    }

    /**
     * 计算亮度级别
     * <p>
     * 首先读取当前亮度值，然后判断是否开启了自动亮度
     * </p>
     * @return 亮度级别标识
     */
    private int computeLevel() {
        try {
            if (I1111IlIlI.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 1743862971L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            // The value is read before auto mode is checked, so the read happens even when auto
            // mode wins; a failed read yields 0, which falls into the low band.
            int level = readBrightness();

            // Auto mode overrides the value, so brightness 200 with auto mode on yields 13, not
            // 12.
            if (isAutoBrightness()) {
                return 13;
            }

            // Band edges: 50 gives 10, both 51 and 180 give 11, and 181 gives 12.
            if (level <= 50) {
                if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 288076807L)) {
                    throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
                }
                return 10;
            }
            if (level > 50 && level <= 180) {
                return 11;
            }
            if (level > 180) {
                if (l1Illll1ll.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 230355951L)) {
                    throw new InterruptedException(StringDecoder.decode(new byte[]{}));
                }
                return 12;
            } else {
                return 11;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the guards and readBrightness leave here unwrapped, so
            // handleIntent needs no throws clause for them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 判断是否开启自动亮度
     * @return true-自动亮度已开启，false-自动亮度未开启
     */
    private boolean isAutoBrightness() {
        // When this check is true, an error is logged and auto mode is treated as off.
        if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2298)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return false;
        }

        boolean autoBrightness = false;
        try {
            // A missing setting raises SettingNotFoundException, which leaves autoBrightness
            // false.
            autoBrightness = Settings.System.getInt(context.getContentResolver(),
                            StringDecoder.decode(new byte[]{})) ==
                    Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return autoBrightness;
    }

    /**
     * 读取当前亮度值
     * @return 亮度值，读取失败时为 0
     */
    private int readBrightness() throws GeneralSecurityException {
        ContentResolver contentResolver = context.getContentResolver();
        // 0 is the fallback if the setting cannot be read, and computeLevel maps it to the low
        // band.
        int currentBrightness = 0;
        try {
            currentBrightness = Settings.System.getInt(contentResolver,
                    StringDecoder.decode(new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This guard runs after the read, so the setting has already been read when
        // GeneralSecurityException is thrown.
        if (lIIIIIIllI.I1I1l1IlII(173288233L)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
        return currentBrightness;
    }

    // 原样抛出受检异常，无需在方法签名中声明
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
