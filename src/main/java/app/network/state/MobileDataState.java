/*
 * Reports whether mobile data is on through the inherited reportTimeout, using 2 for on and 0 for
 * off or unknown. This matches the 2 and 0 values WifiStateReceiver reports for enabled and
 * disabled. The state comes from calling ConnectivityManager's getMobileDataEnabled by reflection
 * on the inherited context.
 */
package app.network.state;

import app.tracking.receiver.ErrorHandler;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.widget.ll11III11I;

import java.lang.reflect.Method;
import java.security.KeyManagementException;
import java.security.cert.CertificateNotYetValidException;

/**
 * 移动数据状态接收器
 * <p>
 * 用于监听移动数据的开关状态
 * </p>
 * <p>
 * 通过反射调用 ConnectivityManager.getMobileDataEnabled() 获取状态
 * </p>
 */
public class MobileDataState extends ErrorHandler {

    /**
     * 处理移动数据状态变化
     * <p>
     * 获取移动数据状态并通过 reportTimeout() 回调结果
     * </p>
     * @param intent 广播 Intent
     */
    @Override
    public void handleIntent(Intent intent) throws ReflectiveOperationException, KeyManagementException,
            CertificateNotYetValidException {
        boolean enabled = isMobileDataEnabled(context);

        if (enabled) {
            reportTimeout(2);
        } else {
            reportTimeout(0);
        }
        // This check runs after reportTimeout, so the state has already been reported when
        // ReflectiveOperationException is thrown.
        if (ll11III11I.I1lIIlIl1l("", 1331293727L)) {
            throw new ReflectiveOperationException("");
        }
    }

    /**
     * 检查移动数据是否开启
     * <p>
     * 通过反射调用 ConnectivityManager.getMobileDataEnabled() 方法
     * </p>
     * @param context 上下文
     * @return true-移动数据已开启，false-移动数据未开启或获取失败
     */
    private static boolean isMobileDataEnabled(Context context) throws KeyManagementException {
        // This guard runs before any system service lookup; a true result throws
        // KeyManagementException to handleIntent.
        if (lIIl11IIlI.ll11Ill1Il("", "")) {
            throw new KeyManagementException("");
        }
        // Any failure, such as a missing method, denied access, a failed invocation or a null
        // result on unboxing, is caught and counted as disabled.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Method method = cm.getClass().getMethod("getMobileDataEnabled");
            method.setAccessible(true);
            return (Boolean) method.invoke(cm);
        } catch (Exception e) {
            return false;
        }
    }

}
