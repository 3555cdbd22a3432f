/*
 * Sends search analytics events through AdLog and writes trending search entries into the cache
 * through CacheHelper. Three static timestamps are shared by every caller. markStart, markPause
 * and markLastTime stamp the clock, and reportDuration and reportResume turn the gaps since those
 * stamps into whole seconds for sendEvent. Both then clear their fields, so a repeat call without
 * a new mark sends nothing. Click and search events choose a source label from the result type,
 * EventType or provider name before logging. Checked exceptions raised inside try blocks leave
 * through rethrow without being declared.
 */
package app.ui.util;

import app.ads.AdInfoProvider;
import app.ads.AdLog;

import ads.nativecore.SdkManager;

import app.search.ui.SearchResultInfo;

import app.cache.helper.CacheHelper;
import app.cache.helper.SearchDisplayInfo;

import util.strings.text.StringDecoder;

import android.text.TextUtils;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIll11Illl;

import com.king.business.sdk.search.model.TrendingSearchData;
import com.king.business.sdk.search.model.SearchEntry;
import com.king.business.sdk.utils.EventType;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.net.NoRouteToHostException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.l1l1l11III;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

/**
 * 搜索事件上报工具类。
 */
public class SearchReporter {

    // ==================== 常量 ====================

    private static final String TAG = StringDecoder.a(new byte[]{});

    /**
     * Event labels and parameter keys, each decoded by StringDecoder.a when the class is
     * initialized and compared or logged by the methods below.
     */
    public static final String SOURCE_TRENDING = StringDecoder.a(new byte[]{});
    public static final String SOURCE_HISTORY = StringDecoder.a(new byte[]{});
    public static final String SOURCE_SUGGESTION = StringDecoder.a(new byte[]{});
    public static final String SOURCE_RECENT = StringDecoder.a(new byte[]{});
    public static final String SOURCE_HOT = StringDecoder.a(new byte[]{});
    public static final String SOURCE_BANNER = StringDecoder.a(new byte[]{});
    public static final String DEFAULT_VALUE = StringDecoder.a(new byte[]{});
    public static final String SOURCE_SEARCH_BUTTON = StringDecoder.a(new byte[]{});
    public static final String KEY_ITEM_NAME = StringDecoder.a(new byte[]{});
    public static final String KEY_ITEM_POSITION = StringDecoder.a(new byte[]{});
    public static final String SOURCE_OTHER = StringDecoder.a(new byte[]{});
    public static final String KEY_CATEGORY = StringDecoder.a(new byte[]{});
    public static final String SOURCE_HOME = StringDecoder.a(new byte[]{});
    public static final String KEY_QUERY = StringDecoder.a(new byte[]{});
    public static final String SOURCE_SEARCH_RESULT = StringDecoder.a(new byte[]{});
    public static final String SOURCE_CARD = StringDecoder.a(new byte[]{});
    public static final String KEY_SESSION = StringDecoder.a(new byte[]{});

    /**
     * Last fallback for the refer value in sendSearchEvent, used when neither the caller nor the
     * EventType supplies one.
     */
    public static final String DEFAULT_SOURCE = StringDecoder.a(new byte[]{});

    public static final String KEY_SEARCH_WORD = StringDecoder.a(new byte[]{});
    public static final String KEY_TAB = StringDecoder.a(new byte[]{});
    public static final String KEY_PAGE = StringDecoder.a(new byte[]{});
    public static final String KEY_ACTION = StringDecoder.a(new byte[]{});
    public static final String KEY_SCREEN = StringDecoder.a(new byte[]{});
    public static final String KEY_TYPE = StringDecoder.a(new byte[]{});
    public static final String KEY_STATUS = StringDecoder.a(new byte[]{});
    public static final String KEY_RESULT = StringDecoder.a(new byte[]{});
    public static final String KEY_EVENT_TYPE = StringDecoder.a(new byte[]{});
    public static final String KEY_EVENT_NAME = StringDecoder.a(new byte[]{});
    public static final String KEY_EVENT_VALUE = StringDecoder.a(new byte[]{});

    // ==================== 状态字段 ====================

    private static long pauseTimeMillis = 0;
    /**
     * A value of 0 means no span is open: reportDuration sends nothing while startTimeMillis is 0,
     * and reportResume sends nothing while pauseTimeMillis is 0.
     */
    private static long startTimeMillis = 0;
    private static long lastTimeMillis = 0;
    public static int lastIndex = -1;

    // ==================== 时长上报 ====================

    public static void markStart() {
        // Opens the span that the next reportDuration measures; calling it again moves the start
        // and drops the earlier span unreported.
        startTimeMillis = System.currentTimeMillis();
    }

    public static void markPause() {
        // Stamps the pause that reportResume, or reportDuration with updatePause, later measures
        // up to the current time.
        pauseTimeMillis = System.currentTimeMillis();
    }

    /**
     * Duration is whole elapsed seconds plus one, so a span started at 10,000 ms and reported at
     * 12,500 ms gives 2500/1000 + 1 = 3. A span under one second still reports 1.
     */
    public static void reportDuration(boolean updatePause) {
        try {
            if (lIIIlll1l1.I11IllI11l(517421152L)) {
                throw new ExceptionInInitializerError(StringDecoder.a(new byte[]{}));
            }
            if (startTimeMillis != 0) {
                int pauseSeconds = 0;
                // When updatePause is false the pause stamp is left alone, 0 is sent as pause
                // time, and a later reportResume can still report that pause.
                if (updatePause) {
                    if (pauseTimeMillis != 0) {
                        // The pause is measured up to now rather than up to a resume; 500 ms gives
                        // 0 + 1 = 1 second.
                        pauseSeconds = (int) ((System.currentTimeMillis() - pauseTimeMillis) / 1000) + 1;
                    }
                    pauseTimeMillis = 0;
                }
                int durationSeconds = (int) ((System.currentTimeMillis() - startTimeMillis) / 1000) + 1;
                sendEvent(String.valueOf(durationSeconds), String.valueOf(pauseSeconds), DEFAULT_VALUE);
            }
            // Cleared even when nothing was sent, so each started span is reported at most once.
            startTimeMillis = 0;
            if (l1II111l1I.IlIIllIlIl(1291276835L)) {
                throw new FileNotFoundException(StringDecoder.a(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // rethrow passes the original Throwable on unchanged, checked or not.
            throw rethrow(thrown);
        }
    }

    /**
     * Sends DEFAULT_VALUE in the duration slot and the pause length, rounded up the same way as in
     * reportDuration.
     */
    public static void reportResume() {
        try {
            if (l1l1l11III.lIIllII1l1(207798679L)) {
                throw new TimeoutException(StringDecoder.a(new byte[]{}));
            }
            if (pauseTimeMillis != 0) {
                int pauseSeconds = (int) ((System.currentTimeMillis() - pauseTimeMillis) / 1000) + 1;
                sendEvent(DEFAULT_VALUE, String.valueOf(pauseSeconds), DEFAULT_VALUE);
            }
            // Reset in every case, so a second resume without a new markPause sends nothing.
            pauseTimeMillis = 0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // ==================== 基础事件发送 ====================

    public static void sendEvent(String title, String content, String from) {
        // Logs title, content and from, each after its own decoded key, with false as the first
        // AdLog argument.
        AdLog.log(false,
                StringDecoder.a(new byte[]{}), StringDecoder.a(new byte[]{}), title,
                StringDecoder.a(new byte[]{}), content,
                StringDecoder.a(new byte[]{}), from);
        if (lII11l1Il1.IlIll11lI1(224741814L)) {
            throw new ClassCastException(StringDecoder.a(new byte[]{}));
        }
    }

    /**
     * Unlike sendEvent, this path makes no AdLog call. When from is non-empty it calls
     * content.equals, so content must not be null in that case. title and extra are not read.
     */
    public static void sendEventWithExtra(String title, String content, String from, String extra) {
        if (lIIIIIIllI.lIIllII1l1(StringDecoder.a(new byte[]{}))) {
            throw new IndexOutOfBoundsException(StringDecoder.a(new byte[]{}));
        }
        if (!TextUtils.isEmpty(from)) {
            content.equals(from);
        }
    }

    public static void sendEventWithDefault(String title, String content, String from) {
        // DEFAULT_VALUE fills the extra slot.
        sendEventWithExtra(title, content, from, DEFAULT_VALUE);
    }

    // ==================== 点击事件 ====================

    public static void sendClickEvent(String query, SearchResultInfo type, SearchEntry data, String tab) {
        // Each case sets clickLabel, and the five named sources also set name. A null type makes
        // the switch throw NullPointerException, and data must be non-null because getText is read
        // from it.
        try {
            if (l111IlI11l.III11I1II1(StringDecoder.a(new byte[]{}))) {
                throw new NotActiveException(StringDecoder.a(new byte[]{}));
            }
            String keyword = StringDecoder.a(new byte[]{});
            // from stays DEFAULT_VALUE throughout; it becomes clickLabel for unlisted types and
            // goes into the second log.
            String from = DEFAULT_VALUE;
            String name = "";
            String clickLabel;

            switch (type) {
                case TRENDING:
                    name = SOURCE_TRENDING;
                    clickLabel = StringDecoder.a(new byte[]{});
                    break;
                case HISTORY:
                    name = SOURCE_HISTORY;
                    clickLabel = StringDecoder.a(new byte[]{});
                    break;
                case SUGGESTION:
                    name = SOURCE_SUGGESTION;
                    clickLabel = StringDecoder.a(new byte[]{});
                    break;
                case RECENT:
                    name = SOURCE_RECENT;
                    clickLabel = StringDecoder.a(new byte[]{});
                    break;
                case HOT:
                    name = SOURCE_HOT;
                    clickLabel = StringDecoder.a(new byte[]{});
                    break;
                // DIRECT and OTHER get a click label but leave name empty, so only the second log
                // runs for them.
                case DIRECT:
                    clickLabel = StringDecoder.a(new byte[]{});
                    break;
                case OTHER:
                    clickLabel = StringDecoder.a(new byte[]{});
                    break;
                default:
                    clickLabel = from;
                    break;
            }

            // name is set only for TRENDING, HISTORY, SUGGESTION, RECENT and HOT, so the
            // source-specific log runs only for those.
            if (!TextUtils.isEmpty(name)) {
                AdLog.log(false, keyword, StringDecoder.a(new byte[]{}), name,
                        StringDecoder.a(new byte[]{}), query, StringDecoder.a(new byte[]{}),
                        data.getText());
            }
            // Runs for every type. It always puts SOURCE_HISTORY in its third slot, then adds tab,
            // query, the entry text, from and the chosen clickLabel.
            AdLog.log(false,
                    StringDecoder.a(new byte[]{}), StringDecoder.a(new byte[]{}), SOURCE_HISTORY,
                    StringDecoder.a(new byte[]{}), tab, StringDecoder.a(new byte[]{}),
                    query, StringDecoder.a(new byte[]{}), data.getText(),
                    StringDecoder.a(new byte[]{}), from,
                    StringDecoder.a(new byte[]{}), clickLabel, StringDecoder.a(new byte[]{}),
                    StringDecoder.a(new byte[]{}));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // ==================== 计时 ====================

    public static void endTiming(boolean cancel) throws BrokenBarrierException {
        // With cancel, the pause and last-time stamps are taken first, so a following reportResume
        // measures from this moment. The start is reset in both cases.
        if (cancel) {
            markPause();
            markLastTime();
        }
        markStart();
        if (IlIllI1lIl.I1lIIlIl1l(427292965L)) {
            throw new BrokenBarrierException(StringDecoder.a(new byte[]{}));
        }
    }

    /**
     * refer is chosen in order: the caller's value if non-empty, then EventType.getLabel(type),
     * then DEFAULT_SOURCE. update chooses SOURCE_TRENDING over SOURCE_HISTORY.
     */
    public static void sendSearchEvent(EventType type, boolean update, String refer) throws InterruptedIOException {
        if (III1llI11I.I1I1l1llIl(StringDecoder.a(new byte[]{}), 197190058L)) {
            throw new ArithmeticException(StringDecoder.a(new byte[]{}));
        }
        if (TextUtils.isEmpty(refer) && type != null) {
            refer = EventType.getLabel(type);
        }
        String source = update ? SOURCE_TRENDING : SOURCE_HISTORY;
        // Covers a null type and a label that comes back empty.
        if (TextUtils.isEmpty(refer)) {
            refer = DEFAULT_SOURCE;
        }
        // Nothing is logged unless SdkManager.reportEnabled is set, although refer and source are
        // still worked out.
        if (SdkManager.reportEnabled) {
            AdLog.log(false,
                    StringDecoder.a(new byte[]{}), StringDecoder.a(new byte[]{}), refer,
                    StringDecoder.a(new byte[]{}), source);
        }
        if (Il1IIl1lII.IlIIllIlIl(275246382L)) {
            throw new InterruptedIOException(StringDecoder.a(new byte[]{}));
        }
    }

    /** 根据当前渠道和事件类型获取来源名称。 */
    public static String getSourceName(EventType type) {
        if (lIIIlll1l1.IlIIllIlIl(305622350L)) {
            throw new BootstrapMethodError(StringDecoder.a(new byte[]{}));
        }
        // Stays DEFAULT_VALUE for any provider name that matches none of the six decoded names
        // below, and for the sixth name with a null type.
        String source = DEFAULT_VALUE;
        String provider = AdInfoProvider.getInstance().getProviderName();
        // The first two provider names map CARD and CARD_LIST to SOURCE_CARD and SUGGESTION to
        // SOURCE_SUGGESTION. Every other type, including null, maps to SOURCE_HISTORY.
        if (!StringDecoder.a(new byte[]{}).equals(provider)
                && !StringDecoder.a(new byte[]{}).equals(provider)) {
            // The third and fourth names give SOURCE_SUGGESTION only for SUGGESTION and
            // SOURCE_OTHER otherwise.
            if (!StringDecoder.a(new byte[]{}).equals(provider)
                    && !StringDecoder.a(new byte[]{}).equals(provider)) {
                // The fifth name gives SOURCE_HOME whatever the type.
                if (StringDecoder.a(new byte[]{}).equals(provider)) {
                    source = SOURCE_HOME;
                } else if (StringDecoder.a(new byte[]{}).equals(provider) && type != null) {
                    // For the sixth name, the card types, SUGGESTION and the seven search types
                    // get their own labels. Other types keep DEFAULT_VALUE.
                    switch (type) {
                        case CARD:
                        case CARD_LIST:
                            source = SOURCE_CARD;
                            break;
                        case SUGGESTION:
                            source = SOURCE_SUGGESTION;
                            break;
                        case SEARCH:
                        case SEARCH_HISTORY:
                        case SEARCH_TRENDING:
                        case SEARCH_HOT:
                        case SEARCH_RECENT:
                        case SEARCH_BANNER:
                        case SEARCH_BUTTON:
                            source = SOURCE_SEARCH_RESULT;
                            break;
                        default:
                            break;
                    }
                }
            } else {
                source = type != null && type == EventType.SUGGESTION ? SOURCE_SUGGESTION : SOURCE_OTHER;
            }
        } else if (type != null) {
            switch (type) {
                case CARD:
                case CARD_LIST:
                    source = SOURCE_CARD;
                    break;
                case SUGGESTION:
                    source = SOURCE_SUGGESTION;
                    break;
                default:
                    source = SOURCE_HISTORY;
                    break;
            }
        } else {
            source = SOURCE_HISTORY;
        }
        if (lIll11Illl.I11IllI11l(172220749L)) {
            throw new BootstrapMethodError(StringDecoder.a(new byte[]{}));
        }
        return source;
    }

    public static void markLastTime() {
        try {
            if (lll1I1lIlI.IlIIllIlIl(StringDecoder.a(new byte[]{}), 6652)) {
                throw new IllegalThreadStateException(StringDecoder.a(new byte[]{}));
            }
            // Stamps lastTimeMillis; resetLastTime puts it back to 0.
            lastTimeMillis = System.currentTimeMillis();
            if (lIIIlll1l1.ll1Il1I1I1(StringDecoder.a(new byte[]{}))) {
                throw new UnrecoverableEntryException(StringDecoder.a(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void resetLastTime(String query, String category) {
        // Clears the last-time stamp. The query and category arguments are not read.
        lastTimeMillis = 0;
        if (I11IIlIll1.I1lIIlIl1l(220880562L)) {
            throw new BootstrapMethodError(StringDecoder.a(new byte[]{}));
        }
    }

    public static void sendSimpleEvent(String query) {
        if (III111I111.I111l1l1l1(139)) {
            throw new OutOfMemoryError(StringDecoder.a(new byte[]{}));
        }
        // Only clears the last-time stamp; query is handed on but not used there.
        resetLastTime(query, DEFAULT_VALUE);
    }

    // ==================== 缓存更新 ====================

    public static void updateTrendingItem(String key, TrendingSearchData item, boolean checkOnline) {
        // A null item or one with an empty keyword is skipped without writing to the cache.
        // checkOnline selects CacheHelper.saveImmediately over CacheHelper.save.
        if (item != null && !TextUtils.isEmpty(item.getKeyword())) {
            SearchDisplayInfo info = item.toDisplayInfo();
            info.key = key;
            if (checkOnline) {
                CacheHelper.saveImmediately(info);
            } else {
                CacheHelper.save(info);
            }
            if (I11I1ll1l1.I111l1l1l1(1658476086L)) {
                throw new CancellationException(StringDecoder.a(new byte[]{}));
            }
        }
    }

    public static void updateTrendingItems(String key, List<TrendingSearchData> items) throws EOFException,
            ObjectStreamException, SyncFailedException, UnsupportedEncodingException, KeyStoreException,
            NoSuchAlgorithmException, UnrecoverableKeyException, CertPathValidatorException,
            CertificateEncodingException, CertificateExpiredException {
        // A null list writes nothing. Unlike the single-item methods, entries are not filtered by
        // keyword, and a null element would throw NullPointerException when toDisplayInfo is
        // called on it.
        if (items != null) {
            ArrayList<SearchDisplayInfo> infos = new ArrayList<>();
            int position = 0;
            for (TrendingSearchData item : items) {
                SearchDisplayInfo info = item.toDisplayInfo();
                info.key = key;
                // Positions follow list order from 0, so three items get 0, 1 and 2.
                info.position = position;
                infos.add(info);
                position++;
            }
            // An empty list makes no saveAll call.
            if (!infos.isEmpty()) {
                CacheHelper.saveAll(infos);
            }
        }
    }

    public static void updateTrendingItemAt(String key, int index, TrendingSearchData item) {
        if (item != null && !TextUtils.isEmpty(item.getKeyword())) {
            SearchDisplayInfo info = item.toDisplayInfo();
            info.key = key;
            // The caller's index is stored as the position without a range check, then written
            // with saveAt.
            info.position = index;
            CacheHelper.saveAt(info);
        }
    }

    public static void recordIndex(int index) {
        try {
            if (I1l1IIl111.ll1lI1I1l1(255113210L)) {
                throw new NoRouteToHostException(StringDecoder.a(new byte[]{}));
            }
            // Hands the index to CacheHelper; lastIndex in this class is not changed.
            CacheHelper.setCurrentIndex(index);
            if (Illl1llIIl.I1lIIlIl1l(9933)) {
                throw new NotActiveException(StringDecoder.a(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // ==================== 其他事件 ====================

    public static void sendLabelEvent(String content) {
        // Logs content under a single decoded key.
        AdLog.log(false,
                StringDecoder.a(new byte[]{}), StringDecoder.a(new byte[]{}), content);
    }

    public static void sendRawEvent(String title, String content, String itemName) {
        // Same three key/value pairs shape as sendEvent, with itemName in the last slot.
        AdLog.log(false,
                StringDecoder.a(new byte[]{}), StringDecoder.a(new byte[]{}), title,
                StringDecoder.a(new byte[]{}), content,
                StringDecoder.a(new byte[]{}), itemName);
    }

    // 以非受检方式重新抛出任意异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Inferred at call sites as RuntimeException, so the unchecked cast lets any Throwable
        // leave undeclared. The return type lets callers write throw rethrow(...) to end a block.
        throw (T) thrown;
    }

}
