/*
 * Builds and runs a full-screen promotional dialog whose content depends on promoType. The caller
 * constructs it, calls prepare() (which binds the views, builds the content for the type and may
 * scale the layout), then show(), which registers launcherListener; dismiss() unregisters it and
 * cancels panel work. Non-panel types load a resource image into rootView at once. The panel type
 * builds a WallpaperPanel inside contentFrame that later reports back through onFinished. Clicks,
 * back presses and finishes go through recordAction, which stamps the shared static lastEventTime
 * and may show an interstitial before handleResult records the show.
 */
package app.launcher.panel2;

import app.log.AppLog;

import app.render.scene.AppConfigStore;

import app.debug.trace.DebugLog;

import app.factory.lazy.PurchaseConfigManager;
import app.factory.lazy.ConnectionType;

import app.loader.ProgressTracker;
import app.loader.SyncClock;

import app.page.loader2.PageLoader;

import app.settings.readers.ItemInfo;

import app.ui.dialog2.BaseDialog;

import app.ui.widget3.ProgressDrawable;
import app.ui.widget3.ScaledRoundLayout;

import app.tracking.event.TrackingEvent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.IIIIl1lll1;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.BrokenBarrierException;

import app.cache.data.CacheEntry;
import app.cache.data.PromoType;

import app.common.assets.ItemAssets;
import app.util.helper.LocationHelper;

import app.ad.dialog.InterstitialManager;
import app.ad.dialog.EventLogger;
import app.ad.dialog.AdFrequencyCap;

import app.settings.prefs.SettingsManager;

import app.prefs3.Prefs;

import app.bitmap.io.BitmapLoader;

import util.strings.text.StringDecoder;

import app.ui.AppListActivity;

import app.support.util.WidgetUtils;

// 弹窗：按 promoType 加载不同内容，并在关闭时记录统计结果
public class PromoDialog extends BaseDialog implements FinishCallback, View.OnClickListener {

    // ---- 常量 ----
    private static final String EVENT_A = StringDecoder.decode(new byte[]{});
    /**
     * Logged when the logo is clicked and on back press.
     */
    private static final String EVENT_B = StringDecoder.decode(new byte[]{});
    /**
     * Serves as pageKey for the COUNTDOWN and BUTTONS types, and is logged by finishWithClick and
     * by showImage for panel promos.
     */
    private static final String EVENT_C = StringDecoder.decode(new byte[]{});
    /**
     * Serves as pageKey for the PANEL type and is logged after openPromoActivity.
     */
    private static final String EVENT_D = StringDecoder.decode(new byte[]{});
    private static final String EVENT_E = StringDecoder.decode(new byte[]{});
    private static final String EVENT_F = StringDecoder.decode(new byte[]{});
    /**
     * Tag for the action-code debug line in recordAction.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{});

    // ---- 事件记录 ----
    private static long lastEventTime = 0L;

    // ---- 数据 ----
    private final int promoType;
    /**
     * Used to inflate layouts, read resources and start activities. recordAction casts it to
     * Activity before showing an interstitial, so it must be an Activity whenever that branch can
     * run, or the cast throws ClassCastException.
     */
    final Context hostContext;
    /**
     * May be null: handleResult checks for that before recording its key, but showImage and
     * WallpaperPanel receive or read it without a check.
     */
    final CacheEntry promo;
    /**
     * Address handed to PageLoader.enqueueUrl for the COUNTDOWN type only.
     */
    final String url;

    // ---- 视图 ----
    public View rootView;
    /**
     * Hidden for image-backed and button types; for the panel type it is handed to the panel as
     * its root via setRoot.
     */
    public RelativeLayout overlayLayout;
    public ImageView logoView;
    /**
     * Its click either refreshes an existing panel, holds the dialog on the loading row, or
     * records a click and closes the dialog.
     */
    public Button actionButton;
    public FrameLayout contentFrame;
    public TextView titleView;
    /**
     * Set only by the TIME_NOTICE and COUNTDOWN content builders; null for the other types, so
     * every later use must check it.
     */
    TextView messageView;
    ListView listView;
    LinearLayout progressContainer;
    private ProgressBar progressBar;
    /**
     * Created in bindProgress around progressBar; setLoadingVisible drives it and installs the
     * callback that ends the loading row.
     */
    ProgressTracker progressTracker;
    private ScaledRoundLayout scaledLayout;
    /**
     * Shown only when a stored config exists and the type is not BUTTONS; its click listener is
     * attached at the same time.
     */
    private View tapTarget;
    private ProgressBar spinner;

    // ---- 状态 ----
    private RotatingTextSource textSource;
    /**
     * Same instance is added in show and removed in dismiss, so the listener can be unregistered;
     * replacing it between the two calls would leave the first one registered.
     */
    private LauncherListener launcherListener = new LauncherListener(this);
    /**
     * Posted to rootView for the PANEL type; dismiss drops this field's reference.
     */
    private Runnable showRunnable = new ShowRunnable(this);
    ItemAdapter itemAdapter;
    /**
     * Cached pieces of the last buildTimeText call, kept as fields and overwritten on each call.
     */
    String hourText;
    String minuteText;
    String timeText;
    String currentTime;
    String subtitleText;
    String countdownText;
    /**
     * Fraction carried between computeProgressText calls; it starts at 0.0 and is reassigned only
     * when hours matches the band's lower or upper hour.
     */
    double lastFraction;

    // ---- 会话 ----
    protected WallpaperPanel panel;
    /**
     * Key for the timing log on back press; startByType sets it and startTime together, except for
     * SCHEDULED, which leaves pageKey null and startTime 0.
     */
    protected String pageKey;
    protected long startTime;
    /**
     * Stamped by dismissWithCode and onBackPressed; onBackPressed subtracts startTime from it for
     * the timing log.
     */
    protected long endTime;
    ArrayList<TrackingEvent> promoItems;

    // ---- 动作码 ----
    int actionBack = 1;
    int actionTimeout = 2;
    int actionClick = 3;
    int actionDismiss = 4;
    int actionOther = 5;

    /**
     * Only stores its arguments and creates the text source; no view exists until prepare runs
     * bindViews.
     */
    public PromoDialog(Context context, CacheEntry entry, int type, String source) {
        super(context, 1010);
        hostContext = context;
        promo = entry;
        promoType = type;
        url = source;
        // Supplies the button label and the trailing texts of the countdown and subtitle strings
        // through its nextText methods.
        textSource = new RotatingTextSource();
    }

    /**
     * Order matters: bindViews must run first because startByType inflates into contentFrame and
     * uses logoView and overlayLayout, and scaleTexts must run after startByType so a messageView
     * created there is scaled too.
     */
    public void initialize() throws IOException, ClassNotFoundException, InstantiationException, NoSuchMethodException, InvalidAlgorithmParameterException, KeyException, KeyStoreException, UnrecoverableKeyException, CRLException, CertificateExpiredException, CertificateNotYetValidException, CertificateParsingException, BrokenBarrierException {
        bindViews();
        startByType();
        boolean hasConfig = hasStoredConfig();
        if (hasConfig && promoType != PromoType.BUTTONS.value()) {
            // 有存储配置时缩小布局、显示点击区域并放大文字
            scaledLayout.setScale(0.75F);
            tapTarget.setVisibility(View.VISIBLE);
            tapTarget.setOnClickListener(new PanelResetClickListener(this));
            scaleTexts();
        }
        if (l11IIl1l11.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 170338646L)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
    }

    /** Builds the dialog's content for its type; false when it cannot be built, so the dialog is not shown. */
    public boolean prepare() {
        try {
            initialize();
            return rootView != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * setContentView must precede every findViewById, and setupSpinner needs spinner already
     * found.
     */
    private void bindViews() throws EOFException, ClassNotFoundException, InstantiationException, UnknownServiceException, UnrecoverableKeyException, CRLException, BrokenBarrierException {
        if (III1I1lllI.I1I1l1IlII(457243406L)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        setContentView(R.layout.iu);
        scaledLayout = findViewById(R.id.a55);
        tapTarget = findViewById(R.id.o_);
        rootView = findViewById(R.id.a5o);
        overlayLayout = findViewById(R.id.ar1);
        spinner = findViewById(R.id.amo);
        setupSpinner();
        bindProgress();
        titleView = findViewById(R.id.b7l);
        logoView = findViewById(R.id.a8y);
        actionButton = findViewById(R.id.a56);
        // Horizontal padding of 70dp and vertical padding of 10dp, each converted to pixels for
        // the current density.
        actionButton.setPadding(DensityUtils.dpToPx(getContext(), 70.0F), DensityUtils.dpToPx(getContext(), 10.0F), DensityUtils.dpToPx(getContext(), 70.0F), DensityUtils.dpToPx(getContext(), 10.0F));
        actionButton.setText(textSource.nextTextI());
        actionButton.setOnClickListener(this);
        // This view is hidden, so its branch in onClick is only reached if something makes it
        // visible again.
        findViewById(R.id.a5p).setVisibility(View.GONE);
        logoView.setOnClickListener(this);
        contentFrame = findViewById(R.id.a57);
        // Touch events on the content area go to TouchTimingListener, which is given this dialog.
        contentFrame.setOnTouchListener(new TouchTimingListener(this));
        // Non-panel types paint their background image right away; the panel type instead posts
        // showRunnable to rootView's queue, so it runs after prepare has returned and startPanel
        // has created the panel.
        if (promoType != PromoType.PANEL.value()) {
            showResourceImage();
        } else {
            // 面板类型在根视图布局后再执行
            rootView.post(showRunnable);
        }
        setupWindow();
    }

    @Override
    public void onClick(View view) {
        try {
            if (I11IIlIll1.I1lIIlIl1l(189509533L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            // Dispatch by view id. Logo: toggles an existing panel and returns, otherwise falls
            // through and closes. Button: refreshes an existing panel and returns; otherwise it
            // either shows the loading row and keeps the dialog open, or records a click and
            // closes. Any other id only closes.
            int viewId = view.getId();

            if (viewId == R.id.a8y) {
                AppLog.logWarning(EVENT_B);
                if (panel != null) {
                    panel.togglePanel();
                    return;
                }
            } else if (viewId == R.id.a5p) {
                EventLogger.beginSession(42009);
                openPromoActivity();
                AppLog.logVerbose(EVENT_D);
            } else if (viewId == R.id.a56) {
                if (panel != null) {
                    panel.refresh();
                    if (IIllII1Il1.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 431480059L)) {
                        throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
                    }
                    return;
                }
                boolean syncClockActive = SyncClock.isActiveStrict();
                boolean interstitialTypeMatch = InterstitialManager.INSTANCE.isTypeMatched();
                DebugLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + syncClockActive + 
                        StringDecoder.decode(new byte[]{}) + interstitialTypeMatch);
                // Both checks must hold to keep the dialog open on the loading row;
                // BooleanResultCallback later calls prepareRefresh and finishRefresh, which do the
                // finish-and-close step that the direct path does here.
                if (syncClockActive && interstitialTypeMatch) {
                    setLoadingVisible(true);
                    return;
                }
                finishWithClick();
            }
            
            // Reached by every path that did not return early, so such clicks always clear the
            // background and dismiss.
            clearBackground();
            if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable failure) {
            // Rethrows the original throwable, checked or not, without wrapping it, so callers see
            // the real type.
            throw sneakyThrow(failure);
        }
    }

    /**
     * Records the click action, which may show an interstitial and record the promo through
     * handleResult, then logs; it does not close the dialog itself.
     */
    final void finishWithClick() throws CloneNotSupportedException, InterruptedException {
        if (l1Illll1ll.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 267919318L)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        recordAction(actionClick);
        AppLog.logVerbose(EVENT_C);
        if (lllIlllll1_2.I1I1l1IlII(362333182L)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Callers rely on this to close the dialog: the background is released first, then
     * dismissWithCode(0) stamps endTime and dismisses.
     */
    final void clearBackground() {
        if (I1lllI1l1l.I1lIIlIl1l(536818531L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        if (rootView != null) {
            WidgetUtils.setBackgroundSafe(rootView, (Drawable) null);
        }
        dismissWithCode(0);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a Context that is not an
     * Activity, which the hostContext field's type allows.
     */
    private void openPromoActivity() {
        Intent intent = new Intent(hostContext, AppListActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        hostContext.startActivity(intent);
    }

    /**
     * endTime is stamped before dismiss so any reader sees the close time; a failure inside
     * dismiss is printed, not thrown, so callers go on with the steps after the close.
     */
    public void dismissWithCode(int code) {
        try {
            endTime = System.currentTimeMillis();
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code 0 means the interstitial or timeout path succeeded: it counts a show for the frequency
     * cap and records the promo key, or logs a trace when promo is null. Any other code only
     * writes a verbose log.
     */
    private void handleResult(int code) {
        if (code == 0) {
            AdFrequencyCap.recordShown();
            if (promo != null) {
                SettingsManager.getInstance().record(promo.key());
            } else {
                DebugLog.logTrace(StringDecoder.decode(new byte[]{}), 
                        StringDecoder.decode(new byte[]{}));
            }
        } else {
            AppLog.logVerbose(StringDecoder.decode(new byte[]{}));
        }
        if (IIl11lI111.llIlIIlIII(StringDecoder.decode(new byte[]{}), 1004)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Static, so the value is shared by every PromoDialog and survives after one is dismissed; it
     * is 0 until some instance calls recordAction.
     */
    public static long getLastEventTime() {
        try {
            long time = lastEventTime;
            if (IIl11lI111.III11I1II1(StringDecoder.decode(new byte[]{}))) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            return time;
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Stamps lastEventTime first, whatever the code. Timeout with an ItemInfo count of 0 or less
     * starts session 21 and records the show. Any other case (back code 1, click code 3, or
     * timeout with a positive count) tries to show an interstitial, and records the show only if
     * showAd returns true.
     */
    public void recordAction(int code) {
        DebugLog.debug(LOG_TAG, StringDecoder.decode(new byte[]{}) + code);
        lastEventTime = System.currentTimeMillis();
        if (code == actionTimeout && PurchaseConfigManager.getInstance().getService(ItemInfo.class).getCount(0) <= 0) {
            EventLogger.beginSession(21);
            handleResult(0);
            if (I1III1llll.lIIllII1l1(236957029L)) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }
        } else if (InterstitialManager.INSTANCE.showAd((Activity) hostContext)) {
            handleResult(0);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (lII11l1Il1.I1lIIlIl1l(5309)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            super.onBackPressed();
            endTime = System.currentTimeMillis();
            // Logs the dwell time: opened at 1,000 ms and backed out at 6,000 ms gives 5,000 ms.
            // For SCHEDULED, startTime stays 0, so the value equals the epoch time.
            AppLog.logTiming(pageKey, endTime - startTime);
            recordAction(actionBack);
            AppLog.logVerbose(EVENT_B);
            if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}), 2303)) {
                throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    @Override
    public void onFinished() {
        if (rootView != null) {
            WidgetUtils.setBackgroundSafe(rootView, (Drawable) null);
        }
        dismissWithCode(0);
        recordAction(actionClick);
        if (Il1IIl1lII.lIIllII1l1(7504)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    // 页面逻辑说明：注册监听
    @Override
    public void show() {
        try {
            if (IIlII1IIll.I111l1l1l1(501509567L)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            super.show();
            LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
            if (activity != null) {
                activity.addListener(launcherListener);
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    // 页面逻辑说明：移除监听
    @Override
    public void dismiss() {
        super.dismiss();
        showRunnable = null;
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        if (activity != null) {
            activity.removeListener(launcherListener);
        }
        if (panel != null) {
            panel.cancelPending();
        }
    }

    // 页面逻辑说明：按类型选择不同展示流程
    private void startByType() throws IOException, NoSuchMethodException, InvalidAlgorithmParameterException, KeyException, KeyStoreException, CertificateNotYetValidException, BrokenBarrierException {
        if (promoType == PromoType.TIME_NOTICE.value()) {
            showHtmlText();
            pageKey = EVENT_A;
            startTime = System.currentTimeMillis();
            return;
        }
        if (promoType == PromoType.SCHEDULED.value()) {
            // Hands the load to PageLoader with a LoadCompleteListener bound to this dialog, which
            // receives the completion.
            PageLoader.getInstance().scheduleLoad(5, new LoadCompleteListener(this));
            return;
        }
        if (promoType == PromoType.COUNTDOWN.value()) {
            startUrlLoad();
            pageKey = EVENT_C;
            startTime = System.currentTimeMillis();
            return;
        }
        if (promoType == PromoType.PANEL.value()) {
            startPanel();
            pageKey = EVENT_D;
            startTime = System.currentTimeMillis();
            return;
        }
        if (promoType == PromoType.BUTTONS.value()) {
            showPlainButtons();
            pageKey = EVENT_C;
            startTime = System.currentTimeMillis();
        }
    }

    /**
     * The panel needs contentFrame and logoView, so this must run after bindViews. The panel is
     * given this dialog as its finish listener and overlayLayout as its root, and its created view
     * is added into contentFrame.
     */
    private void startPanel() throws InvalidClassException, SocketTimeoutException, KeyException, BrokenBarrierException {
        if (l1I1l11111_2.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        panel = new WallpaperPanel(hostContext, contentFrame, promo);
        panel.setListener(this);
        AppConfigStore appConfigStore = AppConfigStore.getInstance();
        if (appConfigStore.shouldHideLogo()) {
            logoView.setVisibility(View.GONE);
        } else {
            logoView.setVisibility(View.VISIBLE);
        }
        panel.setRoot(overlayLayout);
        contentFrame.addView(panel.createView());
        AppLog.logWithLevel(PromoType.PANEL.value(), "");
    }

    /**
     * inflate with attachToRoot true returns the root, contentFrame, not the inflated item, so the
     * message view is looked up inside the whole frame.
     */
    private void startUrlLoad() throws IOException, InvalidAlgorithmParameterException {
        if (l1I11lII11.III11I1II1(StringDecoder.decode(new byte[]{}), 341403683L)) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
        LayoutInflater inflater = LayoutInflater.from(hostContext);
        View item = inflater.inflate(R.layout.in, contentFrame, true);
        messageView = item.findViewById(R.id.a35);
        // The load result arrives later through UrlLoadListener; messageView must already be set
        // because it is the view that listener can fill.
        PageLoader.getInstance().enqueueUrl(url, new UrlLoadListener(this));
        if (l111IlI11l.I1IllIlII1(StringDecoder.decode(new byte[]{}), 239047448L)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Inflated with attachToRoot false, so the layout is not yet in contentFrame; it and its two
     * text views are handed to WidgetLoadListener. The app's package name is used as the load key.
     */
    final void startListLoad() {
        View layout = LayoutInflater.from(hostContext).inflate(R.layout.ip, contentFrame, false);
        TextView text1 = layout.findViewById(R.id.bcx);
        TextView text2 = layout.findViewById(R.id.hd);
        listView = layout.findViewById(R.id.an1);
        PageLoader.getInstance().enqueueUrl(getContext().getPackageName(), new WidgetLoadListener(this, text1, text2, layout));
    }

    /**
     * progressTracker wraps the bar found here, so both ids must exist in the layout, or the
     * tracker gets a null bar.
     */
    private void bindProgress() throws UnrecoverableKeyException {
        if (lI1l1lIlIl.l1IllII11I(3061)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        progressContainer = findViewById(R.id.a_k);
        progressBar = findViewById(R.id.b74);
        progressTracker = new ProgressTracker(progressBar);
        if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 287935524L)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Attaches the message layout to contentFrame and fills it with the subtitle parsed as HTML,
     * so markup in the string resource becomes styled text.
     */
    private void showHtmlText() throws InvalidObjectException, NoSuchMethodException, InvalidKeyException, KeyStoreException, CertificateNotYetValidException {
        messageView = LayoutInflater.from(hostContext).inflate(R.layout.in, contentFrame, true).findViewById(R.id.a35);
        Spanned spanned = Html.fromHtml(buildSubtitle());
        messageView.setText(spanned);
        if (l11I11I11l.llIlIIlIII(183851941L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Wires the two buttons of the inflated layout. The progress and title views are looked up on
     * the dialog and null-checked because the layout may not contain them, and the overlay is
     * hidden as well.
     */
    private void showPlainButtons() {
        View layout = LayoutInflater.from(hostContext).inflate(R.layout.im, contentFrame, true);
        layout.findViewById(R.id.b92).setOnClickListener(new FolderOwner(this));
        layout.findViewById(R.id.o9).setOnClickListener(new SecondaryClickListener(this));
        View progress = findViewById(R.id.b87);
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
        View title = findViewById(R.id.yd);
        if (title != null) {
            title.setVisibility(View.GONE);
        }
        if (overlayLayout != null) {
            overlayLayout.setVisibility(View.GONE);
        }
    }

    // 根据 promoType 选择背景图资源
    private int resolveImageRes() {
        try {
            if (l11IIl1l11.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 263313141L)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
            if (promoType == PromoType.TIME_NOTICE.value()) {
                return R.drawable.a21;
            }
            if (promoType == PromoType.SCHEDULED.value()) {
                if (IIIIl1lll1.IlIIllIlIl(181129329L)) {
                    Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    return 0;
                }
                return R.drawable.mh;
            }
            if (promoType == PromoType.COUNTDOWN.value()) {
                return R.drawable.mf;
            }
            if (promoType == PromoType.PANEL.value()) {
                return R.drawable.mg;
            }
            if (promoType == PromoType.BUTTONS.value()) {
                if (l1I11lII11.IlIll11lI1(StringDecoder.decode(new byte[]{}), 413645279L)) {
                    throw new IOException(StringDecoder.decode(new byte[]{}));
                }
                return R.drawable.ajj;
            }
            return R.drawable.mh;
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Hides the overlay and the logo, then loads the drawable for this type into rootView with
     * center-crop scaling.
     */
    final void showResourceImage() {
        if (overlayLayout != null) {
            overlayLayout.setVisibility(View.GONE);
        }
        logoView.setVisibility(View.GONE);
        int resId = resolveImageRes();
        BitmapLoader.loadInto(rootView, Integer.valueOf(resId), ImageView.ScaleType.CENTER_CROP, false);
    }

    /**
     * Checks the type stored on promo, not the dialog's promoType, so promo must be non-null here.
     */
    private void showImage(File file) throws MalformedURLException {
        if (overlayLayout != null) {
            overlayLayout.setVisibility(View.GONE);
        }
        if (promo.getType() == PromoType.PANEL.value()) {
            AppLog.logWarning(EVENT_C);
        }
        BitmapLoader.loadInto(rootView, file, ImageView.ScaleType.CENTER_CROP, false);
        if (I1l1IIl111.l11II1lI1I(StringDecoder.decode(new byte[]{}), 530512530L)) {
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * getTextSize returns pixels, so sizes are set back in COMPLEX_UNIT_PX to keep the unit. Each
     * call divides again: 30px becomes 40px, then about 53.3px on a second call, so this must run
     * only once per dialog.
     */
    public void scaleTexts() throws SyncFailedException {
        if (Illl1llIIl.I1lIIlIl1l(5837)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
        if (titleView != null) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleView.getTextSize() / 0.75F);
        }
        if (actionButton != null) {
            actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, actionButton.getTextSize() / 0.75F);
        }
        if (messageView != null) {
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageView.getTextSize() / 0.75F);
        }
    }

    private void setupSpinner() throws UnknownServiceException {
        if (lII11l1Il1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 775903789L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        ProgressDrawable drawable = new ProgressDrawable(getContext(), 3, 2);
        // ARGB color ints: 16777215 is white with alpha 0, and -1711276033 is white with alpha
        // 0x99.
        drawable.setColors(new int[]{16777215, 16777215, -1711276033});
        spinner.setIndeterminateDrawable(drawable);
        if (l111IlI11l.I1I1l1IlII(992282592L)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Returns without any change if the progress row was not bound. Otherwise the button is hidden
     * even when visible is false, the tracker is started from 0, and a BooleanResultCallback is
     * set that restores the button when the bar completes.
     */
    private void setLoadingVisible(boolean visible) throws KeyStoreException, CertPathValidatorException {
        if (IIll1Illll.I11IllI11l(590842536L)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        if (progressContainer == null || progressTracker == null) {
            return;
        }
        actionButton.setVisibility(View.GONE);
        progressContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        progressTracker.scheduleTick(0L);
        progressTracker.setCallback(new BooleanResultCallback(this));
    }

    /** The loading row's bar is full: hide the row, bring the button back (BooleanResultCallback). */
    final void prepareRefresh() {
        if (progressContainer != null) {
            progressContainer.setVisibility(View.GONE);
        }
        actionButton.setVisibility(View.VISIBLE);
    }

    /** After the loading row: the click the button was held for, as onClick takes it (BooleanResultCallback). */
    final void finishRefresh() throws CloneNotSupportedException, InterruptedException {
        finishWithClick();
        clearBackground();
    }

    /**
     * The stored count defaults to 1, so a missing preference counts as having a config; only a
     * stored 0 or a negative value gives false.
     */
    private boolean hasStoredConfig() throws CertificateExpiredException {
        if (l1Illll1ll.IlIIllIlIl(512304130L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        int count = Prefs.getInt3(0, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), 1);
        boolean hasConfig = count >= 1;
        if (I1l11IlI11.I1lIIlIl1l(359889988L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        return hasConfig;
    }

    /**
     * Returns -1.0 as a "no delay" marker unless the user type is DELAYED. Otherwise it converts
     * stored hours to milliseconds: 1.5 hours gives 5,400,000 ms, while a missing preference (-1
     * hours) gives -3,600,000 ms.
     */
    final double getDelayMillis() throws UTFDataFormatException, CertificateParsingException {
        ConnectionType userType = PurchaseConfigManager.getInstance().getUserType();
        if (userType != ConnectionType.DELAYED) {
            return -1.0;
        }
        double hours = Prefs.getDouble3(0, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), -1.0);
        return hours * 60.0 * 60.0 * 1000.0;
    }

    // 把剩余毫秒格式化为倒计时文案
    String formatRemaining(long millis, String label) throws DigestException, UnrecoverableKeyException {
        if (lIIIllIlll.IlIIllIlIl(9369)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        long totalMinutes = millis / 1000L / 60L;
        long hours = totalMinutes / 60L;
        long minutes = totalMinutes % 60L;
        String debugText = hours + StringDecoder.decode(new byte[]{}) + minutes;
        AppLog.logWithLevel(PromoType.COUNTDOWN.value(), debugText);
        if (hours == 0L) {
            countdownText = hostContext.getResources().getString(R.string.l5, ItemAssets.resolveLabel(hostContext, label), minutes + "", textSource.nextTextJ());
        } else {
            countdownText = hostContext.getResources().getString(R.string.l4, ItemAssets.resolveLabel(hostContext, label), hours + "", minutes + "", textSource.nextTextJ());
        }
        return countdownText;
    }

    /**
     * Builds the current time first, then formats it with the next text from textSource into
     * string l3; both results are also kept in fields.
     */
    private String buildSubtitle() throws InvalidObjectException, NoSuchMethodException, InvalidKeyException, KeyStoreException, CertificateNotYetValidException {
        if (androidx.collection.util.core.lI1l1lIlIl.l1lllII1I1(2919)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
        currentTime = buildTimeText();
        subtitleText = hostContext.getResources().getString(R.string.l3, currentTime, textSource.nextTextL());
        return subtitleText;
    }

    /**
     * Calendar.HOUR runs 0 to 11, so noon and midnight give "0". TimeZone.getTimeZone returns GMT
     * for an id it does not recognize. A single-digit minute gets a prefix, and the AM_PM field
     * chooses between the two suffixed forms.
     */
    private String buildTimeText() throws KeyStoreException {
        if (Il1IIl1lII.Il1llIlI1l(239209778L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        Calendar calendar = Calendar.getInstance();
        TimeZone tz = TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}));
        calendar.setTimeZone(tz);
        hourText = String.valueOf(calendar.get(Calendar.HOUR));
        minuteText = String.valueOf(calendar.get(Calendar.MINUTE));
        if (minuteText.length() <= 1) {
            minuteText = StringDecoder.decode(new byte[]{}) + minuteText;
        }
        if (calendar.get(Calendar.AM_PM) == Calendar.AM) {
            timeText = hourText + StringDecoder.decode(new byte[]{}) + minuteText + StringDecoder.decode(new byte[]{});
        } else {
            timeText = hourText + StringDecoder.decode(new byte[]{}) + minuteText + StringDecoder.decode(new byte[]{});
        }
        AppLog.logWithLevel(PromoType.TIME_NOTICE.value(), "");
        String correctedTime = timeText;
        if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 9934)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
        return correctedTime;
    }

    /**
     * Returns two styled texts: the remaining time, and a percentage followed by string ahd. The
     * hours fall into two-hour bands: under 1, 1-2, 3-4, 5-6, 7-8, and anything else, including
     * negatives. Exact whole hours and, in the first band, minutes under 10 use fixed texts; the
     * rest are computed.
     */
    CharSequence[] buildSpans(long hours, long minutes) {
        String percentText = StringDecoder.decode(new byte[]{});
        if (hours >= 0L && hours < 1L) {
            if (hours == 0L && minutes == 0L) {
                percentText = StringDecoder.decode(new byte[]{});
            } else if (hours == 1L && minutes == 0L) {
                percentText = StringDecoder.decode(new byte[]{});
            } else if (minutes < 10L) {
                percentText = StringDecoder.decode(new byte[]{});
            } else {
                try {
                    double min = minutes;
                    // For minutes of 10 and up in the first band, the scaled minute ratio is
                    // multiplied by 0.08 and by 100, then rounded with Math.rint, which rounds
                    // halves to the even neighbour (2.5 becomes 2, 3.5 becomes 4).
                    double ratio = LocationHelper.scaleRounded(min, 60.0, 2);
                    double step = LocationHelper.multiply(ratio, 0.08);
                    int rounded = (int) Math.rint(LocationHelper.multiply(step, 100.0));
                    percentText = rounded + StringDecoder.decode(new byte[]{});
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        } else if (hours >= 1L && hours < 3L) {
            if (hours == 1L && minutes == 0L) {
                percentText = StringDecoder.decode(new byte[]{});
            } else if (hours == 2L && minutes == 0L) {
                percentText = StringDecoder.decode(new byte[]{});
            } else {
                percentText = computeProgressText(hours, minutes, 1, 2, 8, 0.28);
            }
        } else if (hours >= 3L && hours < 5L) {
            if (hours == 3L && minutes == 0L) {
                percentText = StringDecoder.decode(new byte[]{});
            } else if (hours == 4L && minutes == 0L) {
                percentText = StringDecoder.decode(new byte[]{});
            } else {
                percentText = computeProgressText(hours, minutes, 3, 4, 36, 0.39);
            }
        } else if (hours >= 5L && hours < 7L) {
            if (hours == 5L && minutes == 0L) {
                percentText = StringDecoder.decode(new byte[]{});
            } else if (hours == 6L && minutes == 0L) {
                percentText = StringDecoder.decode(new byte[]{});
            } else {
                percentText = computeProgressText(hours, minutes, 5, 6, 75, 0.15);
            }
        } else if (hours >= 7L && hours < 9L) {
            if (hours == 7L && minutes == 0L) {
                StringDecoder.decode(new byte[]{});
            }
            if (hours == 8L && minutes == 0L) {
                percentText = StringDecoder.decode(new byte[]{});
            } else {
                percentText = computeProgressText(hours, minutes, 7, 8, 90, 0.09);
            }
        } else {
            percentText = StringDecoder.decode(new byte[]{});
        }
        // Numbers use 36sp and unit labels 15sp, both converted to pixels for AbsoluteSizeSpan,
        // which takes pixels by default.
        int numberSize = DensityUtils.spToPx(hostContext, 36.0F);
        int unitSize = DensityUtils.spToPx(hostContext, 15.0F);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
        // nothing here catches it.
        int unitColor = Color.parseColor(StringDecoder.decode(new byte[]{}));
        int numberColor = Color.parseColor(StringDecoder.decode(new byte[]{}));
        SpannableStringBuilder time = new SpannableStringBuilder();
        int start = time.length();
        // The hours part is left out when hours is 0: (0, 45) shows only "45" plus the minute
        // unit, while (2, 5) shows "2", the hour unit, "5" and the minute unit.
        if (hours > 0L) {
            time.append(String.valueOf(hours));
            time.setSpan(new AbsoluteSizeSpan(numberSize), start, time.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            time.setSpan(new ForegroundColorSpan(numberColor), start, time.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            int unitStart = time.length();
            time.append(StringDecoder.decode(new byte[]{}));
            time.setSpan(new AbsoluteSizeSpan(unitSize), unitStart, time.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            time.setSpan(new ForegroundColorSpan(unitColor), unitStart, time.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        int minStart = time.length();
        time.append(String.valueOf(minutes));
        time.setSpan(new AbsoluteSizeSpan(numberSize), minStart, time.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        time.setSpan(new ForegroundColorSpan(numberColor), minStart, time.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int minUnitStart = time.length();
        time.append(StringDecoder.decode(new byte[]{}));
        time.setSpan(new AbsoluteSizeSpan(unitSize), minUnitStart, time.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        time.setSpan(new ForegroundColorSpan(unitColor), minUnitStart, time.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder percent = new SpannableStringBuilder();
        int percentStart = percent.length();
        percent.append(percentText);
        percent.setSpan(new AbsoluteSizeSpan(numberSize), percentStart, percent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        percent.setSpan(new ForegroundColorSpan(numberColor), percentStart, percent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int textStart = percent.length();
        percent.append(hostContext.getResources().getString(R.string.ahd));
        percent.setSpan(new AbsoluteSizeSpan(unitSize), textStart, percent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        percent.setSpan(new ForegroundColorSpan(unitColor), textStart, percent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return new Spannable[]{time, percent};
    }

    /**
     * Each band covers exactly two whole hours, so hours always equals lowerHour or upperHour and
     * lastFraction is refreshed. The lower hour uses offset 0 and the upper offset 60, giving a
     * position within a 120-minute window.
     */
    private String computeProgressText(long hours, long minutes, int lowerHour, int upperHour, int baseProgress, double multiplier) {
        if (I1III1llll.I1lIIlIl1l(8397)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        if (hours == lowerHour) {
            lastFraction = LocationHelper.ratio(0.0, minutes);
        } else if (hours == upperHour) {
            lastFraction = LocationHelper.ratio(60.0, minutes);
        }
        double fraction = lastFraction;
        try {
            fraction = LocationHelper.scaleRounded(fraction, 120.0, 2);
            double adjusted = LocationHelper.multiply(fraction, multiplier);
            double percent = LocationHelper.multiply(adjusted, 100.0);
            int result = (int) Math.rint(percent);
            // The additions are evaluated left to right, so the two ints are summed before the
            // string is appended: base 8 with result 5 gives "13" plus the suffix, not "85".
            return baseProgress + result + StringDecoder.decode(new byte[]{});
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            // A reflective failure in LocationHelper yields the fixed fallback text instead of a
            // computed percentage.
            return StringDecoder.decode(new byte[]{});
        }
    }

    @Override
    protected View getContentView() {
        if (III1llI11I.lI1ll1lII1(258293239L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        return rootView;
    }

    @Override
    protected boolean canShow() {
        if (androidx.appcompat.app.lI1l1lIlIl.IlI1ll1IIl(521249364L)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return false;
        }
        return true;
    }

    @Override
    protected boolean isDismissible() {
        return true;
    }

    /**
     * The cast to the type variable is unchecked and erased at runtime, so the throwable leaves
     * unchanged. The RuntimeException return type only lets callers write "throw sneakyThrow(e)";
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
