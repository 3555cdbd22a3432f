/*
 * Starts AppsFlyer tracking on launch and forwards custom events to it. reportLaunch reads the
 * last saved report time from MMKV, defaulting to now so that a first run counts as today. If that
 * time falls today, it starts tracking at once; otherwise it starts only when the app is the
 * default launcher. Each start stores the current time when checkTime is true, so later same-day
 * calls skip the launcher check.
 */
package app.device.state;

import app.log2.AppLog;

import app.mmkv.MmkvStore;

import android.content.Context;
import android.text.format.DateUtils;

import com.appsflyer.AppsFlyerLib;
import com.king.launcher.DesktopManager;
import com.sys.launcher.utils.AppPackageUtils;

import androidx.appcompat.app.l1lIl1IIII;

import java.util.Map;

import util.strings.text.StringDecoder;

/**
 * 应用分析统计工具类，负责与分析平台（如 AppsFlyer）集成，处理应用启动和事件日志等功能。
 */
public class AnalyticsHelper {

    /** 启动分析平台时传入的标识 */
    public static final String TAG = StringDecoder.decode(new byte[]{});

    /**
     * 上报应用启动事件。
     *
     * @param context 应用上下文，用于访问系统服务
     * @param checkTime 是否记录本次上报时间
     */
    public static void reportLaunch(Context context, boolean checkTime) {
        // 获取上一次上报时间（默认当前时间）
        long lastTime = MmkvStore.INSTANCE.getLong(StringDecoder.decode(new byte[]{}), System.currentTimeMillis());

        // 判断上一次上报时间是否在今天
        Boolean isSameDay = DateUtils.isToday(lastTime);

        // DateUtils.isToday compares against the current day in the device's time zone, so a time
        // saved at 23:59 is stale one minute later.
        if (isSameDay) {

            AppLog.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

            AppsFlyerLib.getInstance().start(context, AnalyticsHelper.TAG);
            // With checkTime false the stored time stays old, and the next call repeats the same
            // branch.
            if (checkTime) {
                MmkvStore.INSTANCE.putLong(StringDecoder.decode(new byte[]{}), System.currentTimeMillis());
            }
        } else {
            // When the saved time is stale and this is not the default launcher, nothing is
            // started or saved, so every call until then re-runs this check.
            final DesktopManager mDesktopManager = DesktopManager.getInstance();
            boolean isDefaultLauncher = AppPackageUtils.isDefaultLauncher(mDesktopManager.getContext());
            if (isDefaultLauncher) {

                AppLog.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

                AppsFlyerLib.getInstance().start(context, AnalyticsHelper.TAG);
                if (checkTime) {
                    MmkvStore.INSTANCE.putLong(StringDecoder.decode(new byte[]{}), System.currentTimeMillis());
                }
            } else {
                // 非默认 Launcher 时不上报
            }
        }
    }

    /**
     * 记录自定义事件日志。
     *
     * @param context 应用上下文
     * @param eventName 事件名称
     * @param values 事件参数
     */
    public static void logEvent2(Context context, String eventName, Map<String, Object> values) {
        // Passes the event straight to AppsFlyer; eventName and values are not checked here.
        AppsFlyerLib.getInstance().logEvent(context, eventName, values);
        if (l1lIl1IIII.I111l1l1l1(4550)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

}
