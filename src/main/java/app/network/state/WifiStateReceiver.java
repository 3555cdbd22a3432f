package app.network.state;

import app.tracking.receiver.ErrorHandler;

import android.content.Intent;
import android.net.wifi.WifiManager;

import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

/**
 * WiFi 状态接收器
 * <p>
 * 用于监听 WiFi 的开关状态
 * </p>
 * <p>
 * 通过 WifiManager.getWifiState() 获取当前 WiFi 状态
 * </p>
 */
public class WifiStateReceiver extends ErrorHandler {

    /**
     * 处理 WiFi 状态变化
     * <p>
     * 获取当前 WiFi 状态并通过 reportTimeout() 回调结果：
     * 已开启为 2，正在开启或关闭为 1，已关闭或未知为 0
     * </p>
     * @param intent 广播 Intent
     */
    @Override
    public void handleIntent(Intent intent) throws CertificateNotYetValidException {
        WifiManager wm = (WifiManager) context.getSystemService(StringDecoder.decode(new byte[]{}));

        switch (wm.getWifiState()) {
            case WifiManager.WIFI_STATE_DISABLING:
                reportTimeout(1);
                break;
            case WifiManager.WIFI_STATE_DISABLED:
                reportTimeout(0);
                break;
            case WifiManager.WIFI_STATE_ENABLING:
                reportTimeout(1);
                break;
            case WifiManager.WIFI_STATE_ENABLED:
                reportTimeout(2);
                break;
            case WifiManager.WIFI_STATE_UNKNOWN:
                reportTimeout(0);
                break;
            default:
                break;
        }
    }

}
