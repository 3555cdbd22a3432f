/*
 * Picks a concrete RewardedLoader from the item's format when constructed, then delegates loading
 * and showing to it. Before showing, it checks the Activity's weak reference. If the Activity is
 * gone or finishing, it sends error 10010 to the listener and stops. Otherwise it records the show
 * with trackShow and passes the listener to the delegate wrapped in an ActivityAdReporter.
 */
package ads.display;

import app.model.item.CategoryItem;

import ads.loader.base.SplashLoaderBase;



import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.graphics.sqlite.llIll1I1I1;

import com.mobile.business.utils.AppLogger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.UnknownServiceException;
import java.security.AccessControlException;
import java.security.KeyStoreException;
import java.util.concurrent.TimeoutException;

import loader.api.source.RewardedLoader;

import ads.banner.listener.RewardedAdLoader;

import util.strings.text.StringDecoder;

import app.ads.format.AdFormat;

import app.data.model.DataSource;
import app.data.model.AdLoadListener;
import app.data.model.EventListener;

/**
 * 激励广告加载器适配器
 * 按广告格式委托给对应的加载器
 */
public class AdLoader extends BaseAdLoader implements SplashLoaderBase {

    /**
     * Assigned in every constructor branch, so it is non-null once construction finishes.
     */
    private final RewardedLoader rewardedAdLoader;

    /**
     * 构造函数
     *
     * @param adInfo 广告信息容器
     */
    public AdLoader(CategoryItem adInfo) {
        super(adInfo);
        // 按广告格式创建对应的加载器
        AdFormat adFormat = adInfo.getCategory();
        // Only SECONDARY uses the max.mrec loader. PRIMARY and any other format both get the
        // ads.banner.listener RewardedAdLoader, built with the adUnitId set up by the superclass
        // constructor.
        if (adFormat == AdFormat.PRIMARY) {
            this.rewardedAdLoader = new RewardedAdLoader(adUnitId);
        } else if (adFormat == AdFormat.SECONDARY) {
            this.rewardedAdLoader = new ads.max.mrec.RewardedAdLoader(adUnitId);
        } else {
            this.rewardedAdLoader = new RewardedAdLoader(adUnitId);
        }
    }

    /**
     * 加载广告
     *
     * @param context 上下文
     * @param listener 加载监听器
     */
    @Override
    protected void loadAd(Context context, AdLoadListener listener) throws IOException, ClassNotFoundException, IllegalAccessException, TimeoutException {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3639)) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }
        // Load is skipped silently when no delegate exists. The listener then receives no callback
        // from here.
        if (rewardedAdLoader != null) {
            rewardedAdLoader.load(context, listener);
        }
    }

    /**
     * 显示广告
     *
     * @param activity      当前Activity的弱引用
     * @param sourceInfo 广告在线信息
     * @param listener      显示事件监听器
     */
    @Override
    public void showAd(WeakReference<Activity> activity, DataSource sourceInfo, EventListener listener) throws UnknownServiceException, KeyStoreException {
        if (llIll1I1I1.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        // The Activity may have been collected since the reference was made, so get() can return
        // null.
        Activity currentActivity = activity.get();
        if (currentActivity == null || currentActivity.isFinishing()) {
            AppLogger.log(StringDecoder.decode(new byte[]{}));
            // The listener may be null. On this path trackShow is never called, so a failed show
            // is not counted.
            if(listener !=null){
                listener.onAdError(10010, StringDecoder.decode(new byte[]{}));
            }
            if (lIIl11IIlI.ll11Ill1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new AccessControlException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // The show is recorded before the delegate is asked to display, so it counts even if the
        // delegate later reports an error.
        trackShow(activity, sourceInfo);
        // 获取Application实例
        Application application = currentActivity.getApplication();
        // 交给具体加载器展示
        rewardedAdLoader.show(currentActivity, sourceInfo, 
            new ActivityAdReporter(this,application,currentActivity,sourceInfo,listener));
    }
}
