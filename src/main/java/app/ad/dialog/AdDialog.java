/*
 * Shows one cached entry in a full-screen dialog and reports its display, close and on-screen time
 * to analytics. The constructor inflates and binds the views, then builds a renderer for the entry
 * with ViewHolderFactory and adjusts the layout to the renderer's subtype. show and onStart record
 * startTime, adName, sessionId and resultCode. The back, skip, dismiss and click paths end in
 * closeDialog, which reports the duration and dismisses. handleEvent stamps the static
 * lastActionTime and may have EntryManager show a follow-up entry. saveLastAd persists the shown
 * entry's key and time through SettingsManager, and every instance shares lastActionTime.
 */
package app.ad.dialog;

import app.log.AppLog;


import app.system.packages.Logger;

import app.render.scene.AppConfigStore;

import app.factory.lazy.ConnectionType;
import app.factory.lazy.PurchaseConfigManager;

import app.loader.ProgressTracker;
import app.loader.SyncClock;

import app.settings.readers.MultiValueReader;

import app.ui.dialog2.BaseDialog;

import app.ui.widget3.ProgressDrawable;
import app.ui.widget3.ScaledRoundLayout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.LauncherApp;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.TimeUtils2;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l111lI1l1I;
import java.util.Calendar;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.Future;

import app.cache.data.ConfigTypeLookup;
import app.cache.data.LocalConfigType;
import app.cache.data.ThemeCache;
import app.cache.data.RemoteConfigType;
import app.cache.data.CacheEntry;

import app.settings.prefs.SettingsManager;

import app.prefs3.Prefs;

import app.bitmap.io.ImageLoader;

import app.ad.splash.VersionManager;

import util.strings.text.StringDecoder;

import app.ui.AppListActivity;

import app.support.util.WidgetUtils;

import app.analytics.AnalyticsBuilder;
import app.analytics.events.Analytics;

/**
 * The dialog is its own click listener for the action button and the image, and is also passed as
 * a callback to the touch, pre-draw and progress helpers it creates.
 */
public class AdDialog extends BaseDialog implements View.OnClickListener, AdCallback, FeedbackCallback {

    /**
     * Decoded once at class load; it is the log tag used in onStart, handleEvent and saveLastAd.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{});
    private static final String KEY_SHOWN = StringDecoder.decode(new byte[]{});
    private static final String KEY_CLICKED = StringDecoder.decode(new byte[]{});
    private static final String KEY_CLOSED = StringDecoder.decode(new byte[]{});
    private static final String KEY_SKIPPED = StringDecoder.decode(new byte[]{});

    /**
     * Returns the static timestamp that handleEvent sets whenever it accepts an event for a known
     * type; it stays 0 until the first such event in this process.
     */
    public static long getLastActionTime() throws UTFDataFormatException {
        if (l111IlI11l.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        }
        long time = lastActionTime;
        if (IIIIl1lll1.lIIllII1l1(6098)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            time = 0L;
        }
        return time;
    }


    /**
     * Package-visible and static, unlike the other reason codes; reportAndHide and onDismiss pass
     * it to handleEvent, which accepts it together with reasons 1, 2, 4 and 5.
     */
    static int defaultReason = 3;
    /**
     * Shared by every dialog instance, so a later dialog sees the time of the last event accepted
     * by any earlier one.
     */
    private static long lastActionTime = 0;
    /**
     * Hour-minute stamp from AppLog, refreshed in onStart, show and refreshAd and passed along
     * with every duration report.
     */
    private String sessionId;
    private TextView countdownText;
    private ProgressBar mLoading;
    private LinearLayout progressLayout;
    private ProgressBar progressBar;
    private ImageView adImage;


    /**
     * Both futures are null-checked before cancel(true), which interrupts a running task, because
     * they may never have been assigned.
     */
    Future pendingTask;
    Future<Bitmap> pendingImageTask;
    private String adName;
    /**
     * Set in onBackPressed, and skipped is set in onSkip; both flags are public and are never
     * reset here.
     */
    public boolean backPressed = false;
    public boolean skipped = false;

    Context context;
    /**
     * Non-null only when the renderer is a ShortcutPanel. onClick then hands image and button
     * clicks to it and returns early, which skips resetState.
     */
    ShortcutPanel adController;
    CacheEntry adInfo;
    /**
     * Copied from entry.getType() in the constructor. It selects the report keys and names, with
     * 4006, 4007 and 6000 handled as special codes.
     */
    int adType;
    RelativeLayout rootLayout;
    View contentView;
    private FrameLayout container;
    ImageView previewView;
    private Button actionButton;
    private View closeView;
    /**
     * True between onStop and the next onStart.
     */
    boolean stopped;
    private ScaledRoundLayout scaledView;
    private View footerView;
    /**
     * Wraps progressBar. It is built in initProgress and started by showProgress.
     */
    ProgressTracker progressController;
    BaseViewDrawable adRenderer;
    /**
     * All three are millisecond wall-clock times. When resumeTime is positive, durations are
     * measured from it instead of startTime.
     */
    private long startTime;
    private long endTime;
    private long resumeTime;
    /**
     * Caller-supplied origin of the dialog; show sends it as a string value in its second
     * analytics event.
     */
    private int source;
    /**
     * Chosen in onStart, show and refreshAd depending on whether the launcher activity is in the
     * foreground, and sent by reportClose when the reason is 0.
     */
    private String resultCode = StringDecoder.decode(new byte[]{});

    /**
     * Posted to contentView in bindViews, so it runs on the UI thread after the current message;
     * ImageLoadTask keeps a reference back to this dialog.
     */
    private Runnable layoutTask = new ImageLoadTask(this);


    /**
     * The order matters: bindViews must run first because the renderer is created inside
     * container, and the renderer must exist before applyBackground reads its drawable.
     */
    public AdDialog(Context context, CacheEntry entry, int source) throws CharConversionException, EOFException,
            ObjectStreamException, UnsupportedEncodingException, CloneNotSupportedException, InterruptedException,
            ReflectiveOperationException, BindException, MalformedURLException, NoRouteToHostException,
            PortUnreachableException, UnknownServiceException, KeyException, KeyStoreException,
            NoSuchAlgorithmException, UnrecoverableKeyException, CRLException, CertPathBuilderException,
            CertificateException, BrokenBarrierException {
        super(context, R.style.ad_dialog_theme, 1005);
        this.context = context;
        adInfo = entry;
        this.source = source;
        // entry is dereferenced here, so it must be non-null before any later use.
        this.adType = entry.getType();
        // Inflates the layout and fills every view field; createViewHolder on the next line needs
        // container from here.
        bindViews();
        adRenderer = ViewHolderFactory.createViewHolder(entry, container);

        Logger.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + getAdTypeName(this.adType));

        Logger.log(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + (entry == null ? "" : entry.getLabel()));

        // ShortcutPanel renderers get the refresh layout as their image container, and the image
        // button is hidden in compact mode according to AppConfigStore.
        if (adRenderer instanceof ShortcutPanel) {
            adController = (ShortcutPanel) adRenderer;
            if (AppConfigStore.getInstance().isCompact()) {
                adImage.setVisibility(View.GONE);
            } else {
                adImage.setVisibility(View.VISIBLE);
            }
            adController.setImageContainer(rootLayout);
        }
        // Theme previews hide the footer and action button and register this dialog as their
        // callback.
        if (adRenderer instanceof ThemePreviewView) {
            footerView.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
            ((ThemePreviewView) adRenderer).bind(this);
        }

        // For type 4007 the renderer's view is never added to container, so only the background
        // set by applyBackground shows.
        if (4007 == entry.getType()) {
            findViewById(R.id.ad_close).setVisibility(View.GONE);
        } else {
            container.addView(adRenderer.createView());
        }
        applyBackground();

        // hasValidConfig defaults to true, so the texts are enlarged unless the stored value is
        // below 1.
        if (hasValidConfig()) {
            scaleTexts();
        }

        init();


    }

    private void init() {

    }

    /**
     * Uses the renderer's drawable as the preview background. If the renderer also gives a
     * non-empty tag, loading is deferred to ImagePreDrawListener, which fires just before
     * previewView's next draw, after layout has given it a size.
     */
    private void applyBackground() throws CharConversionException, InvalidObjectException, ReflectiveOperationException,
            PortUnreachableException, NoSuchAlgorithmException, CertificateExpiredException {
        if (Illl1llIIl.I1lIIlIl1l(7565)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        previewView.setBackground(adRenderer.getDrawable());
        String thumbnailUrl = adRenderer.createTag();
        if (!TextUtils.isEmpty(thumbnailUrl)) {
            ViewTreeObserver viewTreeObserver = previewView.getViewTreeObserver();
            viewTreeObserver.addOnPreDrawListener(new ImagePreDrawListener(this, thumbnailUrl));
            if (lIIIlI1III.IlIIllIlIl(878)) {
                throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * Turns the entry's numeric type into its decimal text, for example 4006 becomes "4006";
     * onStart, show and refreshAd use the result as adName for duration reports.
     */
    private String toIdString(CacheEntry entry) {
        try {
            String id = String.valueOf(entry.getType());
            if (l1lIl1IIII.Il1llIlI1l(6377)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            return id;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Looks up every view the dialog uses, wires the click and touch handlers and initialises the
     * progress tracker. The close button starts hidden here and is only ever hidden again.
     */
    private void bindViews() throws EOFException, UnsupportedEncodingException, InstantiationException, MalformedURLException,
            PortUnreachableException, CertificateParsingException, BrokenBarrierException {
        setContentView(R.layout.dialog_ad);
        scaledView = findViewById(R.id.ad_level);
        closeView = findViewById(R.id.ad_close_area);
        previewView = findViewById(R.id.ad_bg);
        footerView = findViewById(R.id.ad_button_container);
        contentView = findViewById(R.id.ad_content);
        rootLayout = findViewById(R.id.ad_refresh_content);
        mLoading = findViewById(R.id.atomix_progress);
        setupSpinner();
        adImage = findViewById(R.id.ad_image);
        actionButton = findViewById(R.id.ad_button);
        actionButton.setOnClickListener(this);
        findViewById(R.id.ad_close).setVisibility(View.GONE);
        adImage.setOnClickListener(this);

        countdownText = findViewById(R.id.auto_close_tip);
        container = findViewById(R.id.ad_container);
        container.setOnTouchListener(new TouchHandler(this));

        initProgress();

        // Posting delays layoutTask until the current message finishes, so it does not run while
        // the dialog is still being built.
        contentView.post(layoutTask);
        setupWindow();

        if (hasValidConfig()) {
            // scaleTexts divides text sizes by the same 0.75. A 24px size becomes 32px, which a
            // 0.75 scale draws back at 24px.
            scaledView.setScale(0.75f);
            closeView.setVisibility(View.VISIBLE);
            closeView.setOnClickListener(new PanelClickListener(this));
        }

    }


    /**
     * getTextSize returns pixels, so sizes are reset in COMPLEX_UNIT_PX to avoid a second density
     * conversion. Each call enlarges the text again: two calls turn 24px into about 42.7px.
     */
    public void scaleTexts() throws ObjectStreamException, ClassNotFoundException, PortUnreachableException,
            CertificateNotYetValidException {
        if (countdownText != null) {
            countdownText.setTextSize(TypedValue.COMPLEX_UNIT_PX, countdownText.getTextSize() / .75f);
        }
        if (actionButton != null) {
            actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, actionButton.getTextSize() / .75f);
        }


        if (adRenderer != null) {
            adRenderer.recycle();
        }
        if (lIIIlI1III.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 342399222L)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Must run after setContentView, because it looks up the progress holder and seek bar in the
     * inflated layout.
     */
    private void initProgress() {
        progressLayout = findViewById(R.id.ads_progress_holder);
        progressBar = findViewById(R.id.seekbar);
        progressController = new ProgressTracker(progressBar);
        if (I11I1ll1l1.I111l1l1l1(482020142L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
    }


    /**
     * Whether show is true or false, this hides the action button, schedules the first tick with
     * no delay and installs ResultCallback2; only the holder's visibility follows the argument.
     */
    private void showProgress(boolean show) throws CharConversionException, KeyStoreException {
        if (progressLayout != null && progressController != null) {
            actionButton.setVisibility(View.GONE);
            progressLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            progressController.scheduleTick(0L);
            progressController.setCallback(new ResultCallback2(this));
        }
        if (IIIIlIll1l.I1lIIlIl1l(2028)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The steps run in this order: count, open AppListActivity, release listeners, report by type,
     * persist the last entry, then track. With notifyCallback false the dialog stays open, and in
     * onClick the following resetState closes it.
     */
    private void closeAndReport(boolean notifyCallback) throws InvalidObjectException, UTFDataFormatException, BindException,
            KeyException, CertPathValidatorException, CertificateExpiredException {
        TraceTimer.trackCount(8);
        launchActivity();
        cleanup();
        reportByType();
        saveLastAd();

        Analytics.getInstance().track(false,  StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),  StringDecoder.decode(new byte[]{}),  ThemeCache.nameForType(adType),  StringDecoder.decode(new byte[]{}), "");
        if (notifyCallback) {
            closeDialog(0);
        }
    }


    /**
     * Replaces the action button's background and text colour.
     */
    final void styleButton() {
        Drawable btnBg = actionButton.getResources().getDrawable(R.drawable.ad_button_bg);
        actionButton.setBackgroundDrawable(btnBg);
        actionButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{})));
    }

    /**
     * The three ARGB colours are two fully transparent whites and a white at alpha 0x99, which is
     * 153 of 255, or about 60% opacity.
     */
    private void setupSpinner() throws UnsupportedEncodingException {
        if (I1I11II1lI.IlIll11lI1(212871839L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        ProgressDrawable spinnerDrawable = new ProgressDrawable(getContext(), 3, 2);
        spinnerDrawable.setColors(new int[]{
                0x00FFFFFF, 0x00FFFFFF, 0x99FFFFFF
        });
        mLoading.setIndeterminateDrawable(spinnerDrawable);
    }


    @Override
    public FrameLayout.LayoutParams createLayoutParams() {
        if (lI1l1lIlIl.llIIIII1ll(229904921L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        return params;
    }


    @Override
    public void onClick(View v) {
        try {
            int i = v.getId();
            if (i == R.id.ad_image) {
                EventTracker.sendStatusEvent(1);
                if (adController != null) {
                    adController.toggleVisibility();
                    return;
                }
            } else if (i == R.id.ad_close) {
                EventTracker.sendStatusEvent(1);
                closeAndReport(false);
            } else if (i == R.id.ad_button) {
                EventTracker.sendStatusEvent(2);
                if (adController != null) {
                    adController.verify();
                    return;
                }

                // The button shows the progress bar only when SyncClock reports active and
                // EntryManager is ready; otherwise it reports with the default reason and the
                // dialog closes.
                boolean hasNetwork = SyncClock.isActive();
                boolean configLoaded = EntryManager.getInstance().isReady();

                if (hasNetwork && configLoaded) {
                    showProgress(true);
                    if (androidx.appcompat.app.lI1l1lIlIl.l1lIlIIl1I(7970)) {
                        throw new CertStoreException(StringDecoder.decode(new byte[]{}));
                    }
                    return;
                }
                reportAndHide();
            }
            resetState();
            if (lIIIlI1III.IlIIllIlIl(3900)) {
                Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Does not hide anything itself. It runs handleEvent with reason 3, which can show a follow-up
     * entry, tracks the event, and leaves closing to the caller.
     */
    final void reportAndHide() {
        handleEvent(defaultReason);

        Analytics.getInstance().track(false,  StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),  StringDecoder.decode(new byte[]{}),  ThemeCache.nameForType(adType),  StringDecoder.decode(new byte[]{}), "");
    }

    /**
     * Cancels both futures, drops the content background and closes with reason 0, which reports
     * the duration and close once if the dialog is still showing.
     */
    final void resetState() throws UnrecoverableEntryException {

        if (pendingTask != null) {
            pendingTask.cancel(true);
        }
        if (pendingImageTask != null) {
            pendingImageTask.cancel(true);
        }
        if (contentView != null) {
            WidgetUtils.setBackgroundSafe(contentView, (Drawable) null);
        }
        closeDialog(0);

        if (l1II111l1I.I11IllI11l(6699)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The remote type is checked before the local type, so a code matching both is reported as
     * remote. Types other than 4006 and 4007 that match neither send no report.
     */
    public void reportByType() throws InvalidObjectException, BindException, CertPathValidatorException {
        if (ConfigTypeLookup.hasCodeOfType(adType, RemoteConfigType.class)) {
            EntryManager.getInstance().report(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        } else if (ConfigTypeLookup.hasCodeOfType(adType, LocalConfigType.class)) {
            EntryManager.getInstance().report(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        } else if (adType == 4006) {
            EntryManager.getInstance().report(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        } else if (adType == 4007) {
            EntryManager.getInstance().report(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity, because Android refuses
     * to start an activity from a non-activity context without it.
     */
    private void launchActivity() {
        Intent intent = new Intent(context, AppListActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected void onStart() {
        super.onStart();
        stopped = false;
        adRenderer.onAttach();
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        sessionId = AppLog.currentHourMinute();
        if (activity != null && !activity.isFinishing()) {
            startTime = System.currentTimeMillis();
            adName = toIdString(adInfo);
            if (!activity.isForeground()) {
                Logger.logTrace(TAG, StringDecoder.decode(new byte[]{}) + getAdTypeName(this.adType));
                resultCode = StringDecoder.decode(new byte[]{});
            } else {

                Logger.logTrace(TAG, StringDecoder.decode(new byte[]{}) + getAdTypeName(this.adType));
                resultCode = StringDecoder.decode(new byte[]{});
            }
        }
        if (l1II111l1I.I11IllI11l(6310)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void show() {
        if (shouldTrackShow()) {
            LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
            if (activity != null && !activity.isFinishing()) {
                sessionId = AppLog.currentHourMinute();
                startTime = System.currentTimeMillis();
                adName = toIdString(adInfo);
                if (!activity.isForeground()) {
                    resultCode = StringDecoder.decode(new byte[]{});
                } else {
                    resultCode = StringDecoder.decode(new byte[]{});
                }
            }
        }
        super.show();
        Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),  ThemeCache.nameForType(adType), StringDecoder.decode(new byte[]{}), TimeUtils2.format(System.currentTimeMillis()));
        Analytics.getInstance().track(true,  StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), "" + source, StringDecoder.decode(new byte[]{}),  ThemeCache.nameForType(adType), StringDecoder.decode(new byte[]{}), "" + adInfo.getSlotIndex(), StringDecoder.decode(new byte[]{}), "" + adInfo.getPlacementId(), StringDecoder.decode(new byte[]{}), "" + getCurrentHour(), StringDecoder.decode(new byte[]{}), "" + nextDailyCount(), StringDecoder.decode(new byte[]{}), VersionManager.getInstance().isUpgrading() ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), getCachedValue());
    }


    /**
     * Returns the stored screen code, or a decoded default when nothing is stored.
     */
    private String getCachedValue() {
        String code = SettingsManager.getInstance().getStoredScreen();
        if (code == null) {
            code = StringDecoder.decode(new byte[]{});
        }

        return code;
    }

    /**
     * Counts shows per calendar day in SettingsManager. With stored day 100 and count 4, a show on
     * day 100 stores and returns 5, and a show on day 101 resets the count and returns 1.
     */
    private int nextDailyCount() {
        try {
            if (I1lllI1l1l.I1lIIlIl1l(610291615L)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            int lastDay = SettingsManager.getInstance().getStoredDay();
            Calendar calendar = Calendar.getInstance();
            int today = calendar.get(Calendar.DAY_OF_YEAR);
            if (today != lastDay) {
                SettingsManager.getInstance().setStoredCount(1);
                SettingsManager.getInstance().setStoredDay(today);
                if (lllIlllll1_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                    throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
                }
                return 1;
            }

            int storedCount = SettingsManager.getInstance().getStoredCount() + 1;
            SettingsManager.getInstance().setStoredCount(storedCount);
            return storedCount;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Local hour of day, from 0 to 23.
     */
    private int getCurrentHour() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        return hour;
    }


    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
        adRenderer.onDetach();
        CacheEntry entry = adInfo;
        if (entry != null && contentView != null) {
            ImageLoader.removeCached(entry.getImageUrl(), contentView.getMeasuredWidth(), contentView.getMeasuredHeight(), ImageView.ScaleType.CENTER_CROP);
        }
    }


    /**
     * Only LevelCard renderers take the text, as their header; other renderers ignore it.
     */
    public void sendMessage(String data) throws NotSerializableException {
        if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
        if (adRenderer instanceof LevelCard) {
            ((LevelCard) adRenderer).setHeaderText(data);
        }
    }

    @Override
    public void onBackPressed() {
        EventTracker.sendStatusEvent(3);
        if (adRenderer instanceof ThemePreviewView) {
            ((ThemePreviewView) adRenderer).start();
        }
        backPressed = true;
        super.onBackPressed();
        endTime = System.currentTimeMillis();
        int duration = Math.round((endTime - startTime) / 1000);
        if (resumeTime > 0) {
            duration = Math.round((endTime - resumeTime) / 1000);
            reportDuration(StringDecoder.decode(new byte[]{}), duration, sessionId);
        } else {
            reportDuration(adName, duration, sessionId);
        }
        reportClose(0);

        if (adController != null) {
            adController.unregisterAll();
        }
        if (pendingTask != null) {
            pendingTask.cancel(true);
        }
        if (pendingImageTask != null) {
            pendingImageTask.cancel(true);
        }
        handleEvent(reasonBackPressed);

        Analytics.getInstance().track(false,  StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),  StringDecoder.decode(new byte[]{}),  ThemeCache.nameForType(adType),  StringDecoder.decode(new byte[]{}), "");
    }

    /**
     * Reason codes accepted by handleEvent; together with defaultReason they cover 1 to 5.
     */
    int reasonBackPressed = 1;
    int reasonSkip = 2;
    int reasonTimeout = 4;
    int reasonAction = 5;

    /**
     * Acts only for known type codes. It stamps lastActionTime and then asks EntryManager to show
     * an entry of the same type, saving it on success. A skip whose first MultiValueReader value
     * is zero or less is only counted and saved, with no follow-up. context must be an Activity
     * here because of the cast.
     */
    public void handleEvent(int reason) {
        try {
            Logger.debug(TAG, StringDecoder.decode(new byte[]{}) + reason);

            if (ConfigTypeLookup.isKnownCode(adType) && (reason == reasonBackPressed || reason == defaultReason || reason == reasonSkip || reason == reasonTimeout || reason == reasonAction)) {

                lastActionTime = System.currentTimeMillis();
                if (reason == reasonSkip) {
                    if (PurchaseConfigManager.getInstance().getService(MultiValueReader.class).getOffsetValue(0) <= 0) {
                        TraceTimer.trackCount(21);
                        saveLastAd();
                        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1423849314L)) {
                            throw new KeyException(StringDecoder.decode(new byte[]{}));
                        }
                        return;
                    }
                }
                if (EntryManager.getInstance().show(adType, (Activity) context)) {
                    saveLastAd();
                }
            }
            Logger.logTrace(TAG, StringDecoder.decode(new byte[]{}));
            if (Ill11l1I1I.I111l1l1l1(2405)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Persists the entry's key and the current time, which are the values the next show decision
     * reads back.
     */
    private void saveLastAd() throws KeyException, CertificateExpiredException {
        if (l1I11lII11.lIIllII1l1(185341639L)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
        if (adInfo != null) {
            Logger.logTrace(TAG, StringDecoder.decode(new byte[]{}) + adInfo.getType() + StringDecoder.decode(new byte[]{}) + adInfo.getPlacementId());
            SettingsManager.getInstance().setStoredAdKey(adInfo.getKey());
            SettingsManager.getInstance().setStoredTime(TimeUtils2.now());
        }
    }

    @Override
    public void onDismiss() {
        try {
            if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            if (pendingTask != null) {
                pendingTask.cancel(true);
            }
            if (pendingImageTask != null) {
                pendingImageTask.cancel(true);
            }
            if (contentView != null) {
                WidgetUtils.setBackgroundSafe(contentView, (Drawable) null);
            }
            closeDialog(0);
            handleEvent(defaultReason);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Releases the controller's registrations and the content background only; it neither cancels
     * the futures nor dismisses.
     */
    public void cleanup() throws UTFDataFormatException {
        if (lI1l1lIlII.I11IllI11l(635619488L)) {
            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        }
        if (adController != null) {
            adController.unregisterAll();
        }
        if (contentView != null) {
            WidgetUtils.setBackgroundSafe(contentView, (Drawable) null);
        }
        if (I1lllI1l1l.I1lIIlIl1l(197212137L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
    }


    /**
     * Closes before handleEvent so that any entry EntryManager shows next appears after this
     * dialog is gone.
     */
    public void onSkip() {
        try {
            if (l1lIl1IIII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 4293)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            EventTracker.sendStatusEvent(4);
            if (adRenderer instanceof ThemePreviewView) {
                ((ThemePreviewView) adRenderer).refresh();
            }
            skipped = true;
            closeDialog(0);
            handleEvent(reasonSkip);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Does nothing but clearState once the dialog is no longer showing, so repeated calls report
     * the duration and close only once. The only difference between the two branches is that
     * failures are caught and printed while the launcher activity is missing or finishing.
     */
    public void closeDialog(int reason) {
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        if (!isShowing()) {
        } else {
            if (activity == null || activity.isFinishing()) {
                try {
                    endTime = System.currentTimeMillis();
                    int duration = Math.round((endTime - startTime) / 1000);
                    if (resumeTime > 0) {
                        duration = Math.round((endTime - resumeTime) / 1000);
                        reportDuration(StringDecoder.decode(new byte[]{}), duration, sessionId);
                    } else {
                        reportDuration(adName, duration, sessionId);
                    }
                    dismiss();
                    reportClose(reason);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                endTime = System.currentTimeMillis();
                int duration = Math.round((endTime - startTime) / 1000);
                if (resumeTime > 0) {
                    duration = Math.round((endTime - resumeTime) / 1000);
                    reportDuration(StringDecoder.decode(new byte[]{}), duration, sessionId);
                } else {
                    reportDuration(adName, duration, sessionId);
                }
                dismiss();
                reportClose(reason);
            }
        }
        clearState();
    }

    /**
     * Sends the close event only for reason 0. It stamps a fresh hour-minute value rather than
     * sessionId, and the local adType shadows the field.
     */
    private void reportClose(int reason) {
        try {
            if (lI1l1lIIIl.IlIIllIlIl(1120)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            String adType = getAdTypeName(adInfo.getType());
            String sId = AppLog.currentHourMinute();
            if (reason == 0) {
                AnalyticsBuilder.create(LauncherApp.getInstance()).send(true, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), adType, StringDecoder.decode(new byte[]{}), resultCode, StringDecoder.decode(new byte[]{}), sId);
            }
            if (lIIIIIIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * The local type is checked before the remote type, which is the reverse of reportByType, so a
     * code matching both is named local here but reported as remote.
     */
    private String getAdTypeName(int type) {
        try {
            if (IIIIl1lll1.I1I1l1IlII(354244087L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            String itemName;
            if (ConfigTypeLookup.hasCodeOfType(type, LocalConfigType.class)) {
                itemName = StringDecoder.decode(new byte[]{});
            } else if (ConfigTypeLookup.hasCodeOfType(type, RemoteConfigType.class)) {
                itemName = StringDecoder.decode(new byte[]{});
                if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                    throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
                }
            } else if (type == 4006) {
                itemName = StringDecoder.decode(new byte[]{});
            } else if (type == 4007) {
                itemName = StringDecoder.decode(new byte[]{});

            } else if (type == 6000) {
                itemName = StringDecoder.decode(new byte[]{});

            } else {
                itemName = StringDecoder.decode(new byte[]{});
                if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 269188690L)) {
                    throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
                }
            }

            return itemName;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Restarts timing and resultCode only while the dialog is showing, so the next close measures
     * from the refresh time.
     */
    public void refreshAd() {
        if (Illl1llIIl.I1lIIlIl1l(7705)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        if (isShowing()) {
            startTime = System.currentTimeMillis();
            adName = toIdString(adInfo);
            resultCode = StringDecoder.decode(new byte[]{});
            sessionId = AppLog.currentHourMinute();
        }
    }

    /**
     * Sends the entry name, the whole seconds as text and the session stamp in one analytics
     * event.
     */
    private void reportDuration(String name, int sec, String sessionId) {
        try {
            if (androidx.loader.content.drawable.lI1l1lIlIl.Il1l111lII(3419)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), name, StringDecoder.decode(new byte[]{}), String.valueOf(sec), StringDecoder.decode(new byte[]{}), sessionId);
            if (I1lllI1l1l.I1lIIlIl1l(294532040L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void clearState() {
        try {
            if (androidx.collection.util.core.lI1l1lIlIl.l1lllII1I1(2408)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    @Override
    public void dismiss() {
        try {
            if (III1l1Il11.I11111111I(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            super.dismiss();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    @Override
    protected boolean isCancelable() throws InvalidKeyException {
        if (l1IIlII11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 2008)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    @Override
    protected View getContentView() {
        if (l111lI1l1I.IlIIllIlIl(7574)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        return contentView;
    }

    @Override
    protected boolean isAnimated() throws InstantiationException {
        if (Ill11l1I1I.I111l1l1l1(9255)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    /**
     * Reads a stored int with a default of 1, so a missing value enables the reduced scale and the
     * enlarged text; a stored 0 or less disables both.
     */
    private boolean hasValidConfig() throws MalformedURLException, PortUnreachableException {
        if (lIll11Illl.I111l1l1l1(663640392L)) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }
        boolean hasSize = Prefs.getInt2(StringDecoder.decode(new byte[]{}), 1) >= 1;
        if (l1IIlII11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 3421)) {
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
        }
        return hasSize;
    }


    /**
     * Returns -1 for any user type other than LIMITED. Otherwise it converts the stored hours to
     * milliseconds, so 1.5 becomes 5,400,000, while a missing value with its default of -1 becomes
     * -3,600,000.
     */
    final double getLimitMillis() {
        try {
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.I1lllll111(1236)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            if (PurchaseConfigManager.getInstance().getUserType() != ConnectionType.LIMITED) {
                return -1;
            }
            double hour = Prefs.getDouble3(0, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), -1);
            // configured value is in hours
            hour = hour * 60 * 60 * 1000;
            if (I11I1I1lI1.I1I1l1IlII(456887575L)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            return hour;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown unchanged; T is
     * inferred as RuntimeException at the call sites, and the return type lets callers write throw
     * rethrow$(x).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
