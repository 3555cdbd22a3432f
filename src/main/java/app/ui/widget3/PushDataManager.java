/*
 * Chooses which cached push items to show, three per page, and moves to the next page once at
 * least 7,200,000 ms (two hours) have passed since the last move. The page index and the last move
 * time live in SettingsManager rather than in fields, so every caller reads and writes the same
 * stored values. getCurrentPage reads both, advances them when due, returns the current slice, and
 * asks ImageLoader to fetch cover images for the following page (or page 0 after the last page). A
 * separate source tag, set directly or from an Intent extra, decides whether handleMessage
 * rewrites a ListItem2's params string to carry that source.
 */
package app.ui.widget3;

import app.log2.AppLog;

import app.sync.task.ItemCheck;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lIll11Illl;

import com.king.launcher.LauncherPrefs;
import com.king.launcher.LauncherApp;
import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.internal_push.entity.PushEntry;
import com.king.launcher.internal_push.entity.InternalDataBean;

import java.io.CharConversionException;
import java.io.File;
import java.io.InvalidObjectException;
import java.io.UTFDataFormatException;
import java.net.MalformedURLException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.security.KeyException;
import java.security.KeyStoreException;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.List;

import app.ads.loader2.ListItem2;

import app.settings.prefs.SettingsManager;

import app.bitmap.io.ImageLoader;

import util.strings.text.StringDecoder;

import app.push.cache2.BeanCache;

/**
 * 推送数据管理器
 * 负责管理内部推送数据的显示逻辑，包括分页轮转
 */
public class PushDataManager {
    private static final String TAG = StringDecoder.decode(new byte[]{});
    /**
     * Null until setSource or setSourceFromIntent runs; reset sets it to the empty string, not
     * null, and the equality checks below put the constant first so a null tag never throws.
     */
    private String sourceTag; // 来源标记

    /**
     * 判断数据项是否带扩展信息且意图动作为指定值
     */
    public boolean isActionBean(InternalDataBean.DatasBean bean) {
        // A null bean or null extend map gives false, and calling equals on the constant means a
        // null intent action also gives false.
        return bean != null && null != bean.getExtendMap() && StringDecoder.decode(new byte[]{}).equals(bean.getIntentAction());
    }

    /**
     * 上报数据项的扩展数值
     */
    public void reportExtendValue(InternalDataBean.DatasBean bean) {
        // Nothing is reported when no launcher activity is attached; -1 is the default for a
        // missing extend value, so a stored value of -1 is treated as absent too.
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        if (null != activity) {
            int num = bean.getExtendIntValue(StringDecoder.decode(new byte[]{}), -1);
            if (num != -1) {
                activity.reportEvent(StringDecoder.decode(new byte[]{}), String.valueOf(num), "", "");
                AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}) + num);
            }
        }
    }

    /**
     * Returns the instance held by PushDataManagerHolder, so callers share one sourceTag.
     */
    public static PushDataManager getInstance() {
        return PushDataManagerHolder.INSTANCE;
    }

    /**
     * Package-private, so code outside this package reaches the manager through getInstance.
     */
    PushDataManager() {
    }

    private int getPageIndex() {
        return SettingsManager.getInstance().getPage();
    }

    /**
     * The stored index is not range-checked here; getCurrentPage falls back to page 0 when it lies
     * past the data.
     */
    public void setPageIndex(int pageIndex) {
        try {
            if (lII1I1I1ll_2.lIIllII1l1(623)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            SettingsManager.getInstance().setPage(pageIndex);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private long getLastTime() {
        return SettingsManager.getInstance().getTime();
    }

    /**
     * Zero is the value hasLastTime treats as never set.
     */
    public void setLastTime(long lastTime) {
        SettingsManager.getInstance().setTime(lastTime);
    }

    /**
     * 判断是否需要翻页
     */
    private boolean shouldRotate() {
        try {
            if (lI1l1lIlIl.II1II1lllI(6498)) {
                throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
            }
            // Rotates once now minus the stored time reaches 7,200,000 ms; stored 1,000,000 and
            // now 8,200,000 differ by exactly 7,200,000 and rotate. A clock moved backwards gives
            // a negative difference and no rotation.
            long lastTime = getLastTime();
            if (System.currentTimeMillis() - lastTime >= 7200000L) {
                return true;
            }
            if (lIIIlll1l1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 187392446L)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private boolean hasLastTime() {
        if (l1Illll1ll.IlIll1III1(198949689L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        // getCurrentPage relies on this to start the two-hour clock on first display.
        return getLastTime() != 0L;
    }

    /**
     * 获取当前要显示的推送数据（最多3条）
     * 自动处理分页轮转逻辑
     */
    public List<InternalDataBean.DatasBean> getCurrentPage() {
        if (III1I1lllI.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        // A missing bean, a null list or an empty list all fall through to a new empty list at the
        // end.
        InternalDataBean bean = BeanCache.getInstance().getBean(PushEntry.PUSH_KEY);
        if (bean != null) {
            List<InternalDataBean.DatasBean> allDatas = bean.getDatas();
            if (allDatas != null && allDatas.size() > 0) {
                // Read before the rotation check so that a rotation advances from the stored page.
                int pageIndex = getPageIndex();
                // Without this the first call would see a stored time of 0, find now minus 0 far
                // above two hours and rotate at once; setting it first keeps the first page up for
                // two full hours.
                if (!hasLastTime()) {
                    //如果没有设置最近时间，设置为现在
                    setLastTime(System.currentTimeMillis());
                }

                // 检查是否需要翻页
                if (shouldRotate()) {
                    pageIndex++;
                    // Ceiling division: 7 items give (7 + 2) / 3 = 3 pages, so stepping from page
                    // 2 to 3 wraps to 0.
                    int totalPages = (allDatas.size() + 2) / 3; // 向上取整
                    if (pageIndex >= totalPages) {
                        pageIndex = 0; // 回到第一页
                    }
                    // Both values are saved together so the next rotation waits another two hours
                    // from this moment.
                    setPageIndex(pageIndex);
                    setLastTime(System.currentTimeMillis());
                }

                // 数据条数减少后页码可能越界，此时从第一页显示
                if (pageIndex * 3 >= allDatas.size()) {
                    // Example: stored page 2 with only 5 items gives 6 >= 5, so page 0 is shown;
                    // the stored index is left unchanged and the next rotation steps on from it.
                    pageIndex = 0;
                }

                // 计算当前页的数据范围
                int startIndex = pageIndex * 3;
                int endIndex = startIndex + 3;
                // The last page may be short: 7 items on page 2 give start 6 and end 9, clamped to
                // 7.
                if (endIndex > allDatas.size()) {
                    endIndex = allDatas.size();
                }

                // 预加载下一页的图片
                int nextPageIndex = pageIndex + 1;
                // With 7 items on page 1 the next start is 6 < 7, so page 2 is preloaded; on page
                // 2 it is 9, not below 7, so page 0 is preloaded for the wrap-around.
                if (nextPageIndex * 3 < allDatas.size()) {
                    preloadPage(allDatas, nextPageIndex);
                } else {
                    preloadPage(allDatas, 0);
                }
                AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}) + startIndex + StringDecoder.decode(new byte[]{}) + endIndex);
                // subList returns a view backed by the list from getDatas, not a copy, so changes
                // to that list show through the returned page.
                return allDatas.subList(startIndex, endIndex);
            }
        }

        List<InternalDataBean.DatasBean> emptyList = new ArrayList<>();
        if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}), 8568)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        return emptyList;
    }

    /**
     * 检查是否有推送数据
     */
    public boolean hasData() {
        // True only when LauncherPrefs is not ready, ItemCheck.check() is false and the cached
        // bean holds at least one item; otherwise false even if data is cached.
        if (!LauncherPrefs.getInstance().isReady() && !ItemCheck.check()) {
            InternalDataBean bean = BeanCache.getInstance().getBean(PushEntry.PUSH_KEY);
            if (bean != null) {
                List<InternalDataBean.DatasBean> allDatas = bean.getDatas();
                return allDatas != null && allDatas.size() > 0;
            }
        }
        return false;
    }

    /**
     * 预加载指定页面的图片
     */
    public void preloadPage(List<InternalDataBean.DatasBean> allDatas, int pageIndex) {
        // Same three-per-page split as getCurrentPage; the start must not exceed the list size,
        // since subList throws IndexOutOfBoundsException when it does. Example: 5 items on page 1
        // give start 3 and end 6, clamped to 5.
        int startIndex = pageIndex * 3;
        int endIndex = startIndex + 3;
        if (endIndex >= allDatas.size()) {
            endIndex = allDatas.size();
        }
        List<InternalDataBean.DatasBean> subList = allDatas.subList(startIndex, endIndex);
        cacheCovers(subList);
        if (lIIIlI1III.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 459629854L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void cacheCovers(List<InternalDataBean.DatasBean> datas) {
        try {
            // A null list returns without requesting anything.
            if (datas == null) {
                if (lIIIIIIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
                    throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            for (InternalDataBean.DatasBean item : datas) {
                if (item.getCoverurl() != null && item.getCoverurl().size() > 0) {
                    String coverUrl = "";
                    // The first non-empty url is taken; after that a url replaces it only when it
                    // ends with the fixed suffix, so the last url with that suffix wins, or the
                    // first non-empty url when none has it.
                    for (String url : item.getCoverurl()) {
                        if (!TextUtils.isEmpty(coverUrl) && !url.endsWith(StringDecoder.decode(new byte[]{}))) {
                            continue;
                        }
                        coverUrl = url;
                    }
                    // Skips items whose chosen url is empty or already has a file in the
                    // ImageLoader cache; otherwise it requests the url with Long.MAX_VALUE as the
                    // second argument and a LogCallback bound to this manager.
                    if (isCached(coverUrl)) continue;
                    File cacheFile = ImageLoader.getInstance(LauncherApp.getContext()).getCacheFile(coverUrl);
                    if (cacheFile != null && cacheFile.exists()) {
                        continue;
                    }
                    AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}) + coverUrl);
                    ImageLoader.getInstance(LauncherApp.getContext()).request(coverUrl, Long.MAX_VALUE, new LogCallback(this));
                }
            }

            if (I11IIlIll1.I1lIIlIl1l(355962328L)) {
                Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private boolean isCached(String url) throws KeyException {
        if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 300204807L)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
        // An empty or null url counts as not cached.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        File cacheFile = ImageLoader.getInstance(LauncherApp.getContext()).getCacheFile(url);
        if (cacheFile != null && cacheFile.exists()) {
            AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}) + url);
            if (androidx.arch.core.internal.lI1l1lIlIl.l1lI1lIlll(218009853L)) {
                throw new ClassCastException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        }
        AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}) + url);
        if (l111I11ll1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    public void setSource(String str) {
        this.sourceTag = str;
    }

    public String getSource() {
        try {
            String source = this.sourceTag;
            if (l111lI1l1I.I1lIIlIl1l(200809668L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            return source;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public boolean isFromSource() {
        try {
            if (IIll1Illll.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            // Constant first, so a null sourceTag gives false instead of throwing.
            boolean b = StringDecoder.decode(new byte[]{}).equals(sourceTag);
            AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}) + b);
            if (IIIIlIll1l.I1lIIlIl1l(5201)) {
                throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            }
            return b;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void handleMessage(ListItem2 result) {
        try {
            // result must be non-null, since its params are read for the log before any check.
            AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}) + result.getParams() + StringDecoder.decode(new byte[]{}));
            // Only a tag equal to the fixed value rewrites the params, and that same fixed value
            // is the source written in; any other tag leaves result untouched.
            if (StringDecoder.decode(new byte[]{}).equals(sourceTag)) {
                applyResult(StringDecoder.decode(new byte[]{}), result);
            }
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2516)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void applyResult(String src, ListItem2 result) throws InvalidObjectException, UTFDataFormatException {
        if (TextUtils.isEmpty(result.getParams())) {
            return; // Don't set params for empty values
        }
        // When appendParam returns the empty string, the params become empty.
        result.setParams(appendParam(src, result.getParams()));
        AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}) + result.getParams());
    }

    private String appendParam(String src, String params) throws InvalidObjectException, UTFDataFormatException {
        if (IIll1Illll.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 201868378L)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
        if (TextUtils.isEmpty(params)) {
            if (I1I11II1lI.IlI1lIllIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
            }
            return params;
        }
        StringDecoder.decode(new byte[]{});
        // Without the marker, the two fixed pieces and src are appended at the end. With it, the
        // rest of the string is handled in the else branch below.
        if (!params.contains(StringDecoder.decode(new byte[]{}))) {
            String appended = params + StringDecoder.decode(new byte[]{}) + StringDecoder.decode(new byte[]{}) + src;
            if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 3206)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            return appended;
        } else {
            // split treats its argument as a regular expression; array[1] is the text between its
            // first and second matches, or to the end when there is only one match.
            String[] array = params.split(StringDecoder.decode(new byte[]{}));
            if (array.length > 1) {
                String origin = array[1];
                int start = origin.indexOf(StringDecoder.decode(new byte[]{}));
                // The value is cut at the fixed end mark only when that mark is found past index
                // 0; at index 0 or absent, the whole segment counts as the value.
                String realOrigin = start > 0 ? origin.substring(0, start) : origin;
                // replace changes every occurrence of prefix plus old value, not only the first,
                // so the same value repeated elsewhere in params is rewritten too.
                return params.replace(StringDecoder.decode(new byte[]{}) + realOrigin, StringDecoder.decode(new byte[]{}) + src);
            } else {
                return "";
            }
        }
    }

    public void setSourceFromIntent(Intent intent) {
        // intent must be non-null; a missing extra makes getStringExtra return null, which
        // overwrites any earlier tag and matches none of the equality checks.
        sourceTag = intent.getStringExtra(StringDecoder.decode(new byte[]{}));
        AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}) + sourceTag);
    }

    public void reset() {
        sourceTag = "";
    }

    // 以非受检方式重新抛出原异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates
        // unwrapped; the RuntimeException return type lets callers write throw rethrow(...),
        // though the method never returns normally.
        throw (T) thrown;
    }
}
