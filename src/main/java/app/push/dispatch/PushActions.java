/*
 * Static helpers for push handling. notifyOnMain, dispatchById and dispatchPushData each build a
 * task (ItemCallbackTask, PendingItemRunner, PushDispatchTask) and run it on MainHandler thread 8,
 * inline when already on that thread and posted otherwise. handlePush and routePushAction pick an
 * action from a PushData's priority and hand it to openActivity, openWebPage, sendToActivity or
 * openUrl, or else run the caller's callback. isKnownType and resolveAction match a push id
 * against the TYPE constants and further decoded strings. The bitmap helpers read from and write
 * to PushCache.
 */
package app.push.dispatch;

import app.device.AppUtils2;
import app.image.cache.PackageChecker;
import app.render.scene.AppConfigStore;
import app.theme.preview.AdCacheRouter;
import app.theme.preview.AdLauncher2;
import app.ui.panel.AppInstallChecker;
import app.ssl.dialog.WebBrowserActivity;
import app.color.DeepLinkLauncher;
import app.ads.loader2.AdLogger;
import app.ads.loader2.ChannelRouter;
import app.ads.loader2.EventTracker;

import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.PushCache;
import com.king.launcher.customitem.PushData;
import com.sys.launcher.utils.MainHandler;

import util.strings.text.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.NotActiveException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.net.UnknownHostException;
import java.security.DigestException;
import java.security.InvalidParameterException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.lIIIlll1l1;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;

/**
 * Push 处理的公共工具方法
 */
public class PushActions {

    /**
     * Decoded once when the class loads. routePushAction, isKnownType and resolveAction compare
     * push ids against these with equals.
     */
    public static final String TYPE_ONE = StringDecoder.decode(new byte[]{});
    public static final String TYPE_TWO = StringDecoder.decode(new byte[]{});
    public static final String TYPE_THREE = StringDecoder.decode(new byte[]{});
    public static final String TYPE_FOUR = StringDecoder.decode(new byte[]{});
    public static final String TYPE_FIVE = StringDecoder.decode(new byte[]{});
    public static final String TYPE_SIX = StringDecoder.decode(new byte[]{});

    /** 在线程 8 上为 id 对应的推送项执行回调 */
    public static void notifyOnMain(int id, PushListener callback) {
        try {
            if (lI1l1lIlIl.I1I11IIlII(5778)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            // A null callback returns before any task is built, so nothing is queued.
            if (callback == null) return;
            Runnable run = new ItemCallbackTask(id, callback);
            // Running inline keeps the call synchronous for callers already on thread 8. From any
            // other thread the task is queued and runs after this method has returned.
            if (MainHandler.runningOn(8))
                run.run();
            else MainHandler.post(8, run);
        } catch (Throwable undeclared$) {
            // rethrow$ passes the caught throwable on unchanged, checked or not, although the
            // method declares no exceptions.
            throw rethrow$(undeclared$);
        }
    }

    /** 在线程 8 上按 id 执行 PendingItemRunner */
    public static void dispatchById(final int id) {
        // Same inline-or-post pattern as notifyOnMain, but there is no null check because only an
        // id is passed.
        Runnable run = new PendingItemRunner(id);
        if (MainHandler.runningOn(8))
            run.run();
        else MainHandler.post(8, run);
    }

    /**
     * 处理推送
     * @param id pushItemId
     * @param item 推送数据
     */
    public static void dispatchPushData(int id, PushData item) {
        try {
            if (IIl11lI111.I1lIIlIl1l(228206996L)) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}));
            }
            // item is not checked here, so the task receives it even when null.
            Runnable run = new PushDispatchTask(id, item);
            if (MainHandler.runningOn(8))
                run.run();
            else MainHandler.post(8, run);
            // This check runs after the task has already run or been queued, so a throw here does
            // not cancel it.
            if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    /**
     * 打开网页
     */
    public static void openActivity(Context context, String actionUrl) {
        // A null or empty actionUrl starts nothing.
        if (!TextUtils.isEmpty(actionUrl)) {
            Intent intent = new Intent(context, WebBrowserActivity.class);
            // NEW_TASK is needed because context may be a non-Activity context, such as an
            // application context, which Android requires to start activities in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(actionUrl));
            // The open type from AppConfigStore is passed to the browser activity as an intent
            // extra.
            String openType = AppConfigStore.getInstance().getOpenType();
            intent.putExtra(StringDecoder.decode(new byte[]{}), openType);
            context.startActivity(intent);
        }
    }

    /** 交给 AdLauncher2 处理 */
    public static void openWebPage(Context context, String actionUrl, String actionTime) {
        if (lll11IllI1.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 888200505L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // The null and true arguments are fixed. routePushAction calls this with pushId as
        // actionUrl and customId as actionTime.
        AdLauncher2.launch(context, actionUrl, actionTime, null, true);
    }

    /** 跳到App主页并显示Url */
    public static void sendToActivity(String pushId, String pushUrl) {
        try {
            if (Il1llII1ll.IlIIllIlIl(755923434L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            // The push is shown only while a launcher activity exists and is not finishing.
            // Otherwise it is dropped without any tracking calls.
            LauncherActivity2 activity = DesktopManager.getInstance().getLauncherActivity();
            if (activity != null && !activity.isFinishing()) {
                // These four calls run only on the live-activity path, and always before showPush.
                AdCacheRouter.configure(1, 13);
                EventTracker.INSTANCE.track();
                ChannelRouter.INSTANCE.route(1);
                AdLogger.flushAll(true);
                activity.showPush(pushId, pushUrl, null);
                if (I11I1ll1l1.I1lIIlIl1l(1485077236L)) {
                    throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void handlePush(Context context, PushData pushData, String pushId, Runnable callback) {
        // A null context, null data or a disabled PushData returns early, and callback is not run
        // either.
        if (context == null || pushData == null || !pushData.enabled) return;
        // The title field serves as the action target. For example, a PushData with priority 2 and
        // a URL title leads to openUrl(context, title).
        routePushAction(context, pushData.title, pushData.priority, pushId, callback);
    }

    public static void routePushAction(Context context, String customId, int priority, String pushId, Runnable callback) {
        // Priority 1 with pushId equal to TYPE_ONE goes to openWebPage(context, pushId, customId).
        // Any other pushId, null included, goes to sendToActivity(pushId, customId).
        switch (priority) {
            case 3:
                // openActivity itself ignores an empty customId.
                openActivity(context, customId);
                break;
            case 1:
                if (TYPE_ONE.equals(pushId))
                    openWebPage(context, pushId, customId);
                else sendToActivity(pushId, customId);
                break;
            case 2:
                // Priority 2 with an empty target does nothing, and callback is not run.
                if (!TextUtils.isEmpty(customId))
                    openUrl(context, customId);
                break;
            default:
                // callback runs only for priorities other than 1, 2 and 3, and inline on the
                // caller's thread.
                if (callback != null) {
                    callback.run();
                }
                break;
        }
        if (l111lI1l1I.lIIllII1l1(3642)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    public static void openUrl(Context context, String pushUrl) {
        try {
            try {
                // An installed check that passes sends the URL to PackageChecker. Otherwise an
                // implicit intent is started through AppUtils2.startActivitySafely.
                if (AppInstallChecker.isAppInstalled(context)) {
                    PackageChecker.open(context, pushUrl);
                } else {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}), Uri.parse(pushUrl));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppUtils2.startActivitySafely(context, intent);
                }
            } catch (Exception e) {
                // An Exception from either branch, including from AppInstallChecker or Uri.parse,
                // falls back to DeepLinkLauncher with a null third argument.
                DeepLinkLauncher.openUrlWithFallback(context, pushUrl, null);
            }
            if (IIIIlIll1l.I1lIIlIl1l(1610)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static boolean isKnownType(String pushId) {
        // Each comparison calls equals on the constant, so a null pushId gives false instead of
        // throwing. TYPE_FIVE is not among the constants compared here.
        boolean known = TYPE_TWO.equals(pushId)
                || TYPE_ONE.equals(pushId)
                || TYPE_FOUR.equals(pushId)
                || TYPE_THREE.equals(pushId)
                || TYPE_SIX.equals(pushId)
                || StringDecoder.decode(new byte[]{}).equals(pushId)
                || StringDecoder.decode(new byte[]{}).equals(pushId)
                || StringDecoder.decode(new byte[]{}).equals(pushId)
                || StringDecoder.decode(new byte[]{}).equals(pushId)
                || StringDecoder.decode(new byte[]{}).equals(pushId)
                || StringDecoder.decode(new byte[]{}).equals(pushId)
                || StringDecoder.decode(new byte[]{}).equals(pushId)
                || StringDecoder.decode(new byte[]{}).equals(pushId);
        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        return known;
    }

    public static String resolveAction(String pushId) throws StreamCorruptedException, UnrecoverableEntryException {
        // pushId.equals is called first, so unlike isKnownType a null pushId throws
        // NullPointerException. The checks run in order, and the first match returns.
        if (pushId.equals(TYPE_TWO)) {
            String action = StringDecoder.decode(new byte[]{});
            if (IIIIl1lll1.III11I1II1(7880)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            return action;
        } else if (pushId.equals(TYPE_ONE)) {
            String action = StringDecoder.decode(new byte[]{});
            if (I11I1I1lI1.IlIll11lI1(975250056L)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            return action;
        } else if (pushId.equals(TYPE_FOUR)) {
            String action = StringDecoder.decode(new byte[]{});
            if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 4496)) {
                throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            return action;
        } else if (pushId.equals(TYPE_THREE))
            return StringDecoder.decode(new byte[]{});
        else if (pushId.equals(TYPE_SIX))
            return StringDecoder.decode(new byte[]{});
        else if (StringDecoder.decode(new byte[]{}).equals(pushId)) {
            return StringDecoder.decode(new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}).equals(pushId)) {
            return StringDecoder.decode(new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}).equals(pushId)) {
            return StringDecoder.decode(new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}).equals(pushId)) {
            String action = StringDecoder.decode(new byte[]{});
            if (I11IIlIll1.I1lIIlIl1l(286018447L)) {
                throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
            }
            return action;
        } else if (StringDecoder.decode(new byte[]{}).equals(pushId)) {
            return StringDecoder.decode(new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}).equals(pushId)) {
            String action = StringDecoder.decode(new byte[]{});
            if (I1111IlIlI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new InternalError(StringDecoder.decode(new byte[]{}));
            }
            return action;
        } else if (StringDecoder.decode(new byte[]{}).equals(pushId)) {
            String action = StringDecoder.decode(new byte[]{});
            if (III111llIl_2.lIIllII1l1(881532333L)) {
                throw new CancellationException(StringDecoder.decode(new byte[]{}));
            }
            return action;
        } else if (StringDecoder.decode(new byte[]{}).equals(pushId)) {
            String action = StringDecoder.decode(new byte[]{});
            if (lIIIlll1l1.ll1lI1I1l1(367550417L)) {
                throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
            }
            return action;
        }
        if (I1111IlIlI.IlIll1III1(456059451L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        // Ids that match none of the branches resolve to an empty string, not null.
        return "";
    }

    public static String extractUrl(PushData pushData) {
        try {
            // Only priorities 1, 2 and 3, the ones routePushAction gives a target, return the
            // title. A null pushData or a priority of 0 falls through to the fallback.
            if (pushData != null &&
                    (pushData.priority == 2
                            || pushData.priority == 1
                            || pushData.priority == 3)) {
                String url = pushData.title;
                if (I11I1I1lI1.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                    throw new CertificateException(StringDecoder.decode(new byte[]{}));
                }
                return url;
            }
            // The fallback is a decoded string unless the lII1I1I1ll_2 check passes. In that case
            // a verbose log is written and null is returned, so callers must handle both.
            String fallback = StringDecoder.decode(new byte[]{});
            if (lII1I1I1ll_2.lIIllII1l1(262)) {
                Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                fallback = null;
            }
            return fallback;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static Bitmap loadBitmap(String url, int targetWidth, int targetHeight) {
        // Decoding and sizing happen in PushCache. The target width and height are passed through
        // unchanged.
        return PushCache.getInstance().decodeBitmap(url, targetWidth, targetHeight);
    }

    public static void cacheBitmap(String url, Bitmap icon) {
        try {
            if (lI1l1lIlIl.Il1IllI1Il(9567)) {
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
            }
            // A null bitmap, a recycled bitmap or an empty url is not cached. A recycled Bitmap
            // can no longer be drawn or compressed.
            if (icon != null && !icon.isRecycled() && !TextUtils.isEmpty(url)) {
                PushCache.getInstance().saveBitmap(url, icon);
                return;
            }
            if (IIllII1Il1.lIIllII1l1(962986113L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /** 不声明地重新抛出受检异常 */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable propagates unwrapped.
        // The RuntimeException return type only lets callers write throw rethrow$(...) so the
        // compiler accepts the method's exit.
        throw (T) thrown;
    }
}
