/*
 * Runs the launcher's main settings screen. It inflates the layout, registers itself as the click,
 * value-change, state and back listener for each row, and turns most user actions into Message
 * codes that it dispatches through EventBus. reset() must run before load(), because reset() calls
 * bindViews, which assigns the row fields that load() and the listeners dereference. When
 * SettingsStore has an animation pending, two overlay images fade in and a runnable is posted 2600
 * ms later. Any later value change, state change or click starts the hide animation and removes
 * that runnable. A static SettingsHandler is created lazily and cleared again in rejects().
 */
package app.ui;

import app.image.cache.PackageChecker;

import app.stats.StatsReporter;

import app.report.ReportManager;

import app.log2.AppLog;

import app.prefs.store2.SettingsStore;

import app.sync.task.Features;
import app.sync.task.EventLogger;

import app.factory.lazy.PurchaseConfigManager;

import app.launcher.services.LauncherServices;
import app.services.entry.SettingsEntry;

import app.menu.overlay.StoreLauncher;

import app.gesture.ActionPickerActivity;

import app.redpoint.toast.RedPointToast;

import app.ui.dialog2.TitleBar;
import app.ui.dialog2.ActionCallback;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.LauncherPrefs;
import com.king.launcher.LauncherApp;
import com.king.launcher.LauncherActivity2;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo;
import com.sys.launcher.utils.AppPackageUtils;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.InvalidClassException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.l111lI1l1I;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;

import app.settings.readers.FeatureConfig;

import app.device2.QuickNotification;

import app.badge.MessageReminderController;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

import app.ads3.AdHelper;

import event.bus.EventHandler;

import lombok.SneakyThrows;

/*
 * 设置主界面
 */
public class SettingsPanel implements ActionCallback, StateListener, ActionController, ValueListener, ItemCallback, ItemPredicate {

    /**
     * Static, so all panels share it. initHandler creates it only while it is null, so the first
     * panel that calls initHandler supplies the constructor argument until rejects() sets the
     * field back to null.
     */
    public static volatile SettingsHandler handler;

    /**
     * Host screen, used for inflation, resources, the title, starting activities and back
     * navigation.
     */
    private HomeActivity activity;
    /**
     * Default-launcher switch. Its checked state follows AppPackageUtils.isDefaultLauncher, and
     * isVisible() reports it. Its visibility chooses the overlay phase in getVisibilityCode.
     */
    private CheckableItemView toggleSwitch;
    private SoundToggleView dataItem;
    private SoundToggleView shareItem;
    private SoundToggleView feedItem;
    private View extraDivider;
    private SoundToggleView noticeItem;
    private TextItemView settingsItem;
    private SoundToggleView updateItem;
    private View updateTip;
    private TextItemView pushItem;
    private TextItemView languageItem;
    private TextItemView themeItem;
    private TextItemView lockItem;
    private TextItemView recommendItem;
    private TextItemView cleanItem;
    private TextView reminderText;
    private TitleBar toolbar;
    /**
     * Top overlay image. adjustAnimHeight positions it together with animBottomImage, and
     * buildAnimators fades both.
     */
    ImageView animTopImage;
    ImageView animBottomImage;
    /**
     * Fade-in set, which stays null unless startSwitchAnim found a pending animation. That is why
     * load() checks it for null before replaying.
     */
    AnimatorSet showAnimator;
    /**
     * Fade-out set. The listener methods start it on the first interaction, and skip it while it
     * is null or already running.
     */
    AnimatorSet hideAnimator;
    /**
     * Posts hideRunnable 2600 ms after the fade-in starts. The listeners remove that callback when
     * they start hideAnimator themselves.
     */
    Handler animHandler;
    Runnable hideRunnable;
    private boolean viewsBound;
    /**
     * Set by SettingsStore.resolveSwitchOn when not restricted, and overwritten by the Boolean
     * value that row awo reports.
     */
    private boolean switchOn;
    private SoundToggleView vipItem;
    private SoundToggleView newItem;
    private SoundToggleView secondItem;
    /**
     * Built in reset() before bindViews so that bindViews can fill the title row. While it is
     * null, the title row keeps its layout defaults and a click on it does nothing.
     */
    private SettingsEntry titleProvider;
    private TextItemView promoItem;
    private View separatorView;
    private View groupDivider;
    private View helpDivider;
    private TextItemView helpItem;
    FrameLayout rootLayout;

    /**
     * Used as the tag for AppLog.error when the default-launcher row is clicked.
     */
    public static final String primaryKey = StringDecoder.decode(new byte[]{});
    /**
     * Property name passed to every ObjectAnimator in buildAnimators.
     */
    private static final String animatedProperty = StringDecoder.decode(new byte[]{});
    public static final List<String> tabKeys = Arrays.asList(StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}));

    /**
     * Layout resource that reset() inflates. The ids looked up in bindViews must exist in it.
     */
    private int getLayoutRes() {
        if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(new byte[]{}), 2057)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return R.layout.rv;
    }

    /**
     * Double-checked lazy creation. The outer null test skips locking once the handler exists, and
     * the inner test stops two threads from both creating one. The volatile field makes the new
     * handler visible to other threads. The lock is this instance, so it orders only calls made on
     * the same panel.
     */
    private void initHandler(SettingsPanel panel) {
        if (l111lI1l1I.I1lIIlIl1l(1545001405L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        if (handler == null) {
            synchronized (this) {
                if (handler == null) {
                    handler = new SettingsHandler(panel);
                }
            }
        }
    }

    /**
     * Only stores the activity and ensures the handler exists. No views exist until reset() runs.
     */
    public SettingsPanel(HomeActivity activity) {
        this.activity = activity;
        initHandler(this);
    }

    /**
     * Builds the screen in a fixed order. titleProvider comes first because bindViews reads it.
     * setContentView shows the new tree. bindViews must precede startSwitchAnim, because
     * startSwitchAnim uses toolbar, toggleSwitch and both overlay images. Calling reset again
     * replaces every view field with views from a freshly inflated tree.
     */
    @SneakyThrows
    @Override
    public void reset() {
        if (I1III1llll.lIIllII1l1(693425827L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        initHandler(this);
        titleProvider = new SettingsEntry(LauncherServices.getInstance().getBatteryProvider());
        View view = LayoutInflater.from(activity).inflate(getLayoutRes(), null);
        this.rootLayout = view.findViewById(R.id.aw0);
        activity.setTitle(R.string.a8l);
        activity.setContentView(view);
        bindViews(view);
        startSwitchAnim();
    }

    /**
     * Refreshes state each time the screen becomes active. It needs reset() first, because
     * toggleSwitch is dereferenced without a null check.
     */
    @Override
    public void load() throws CharConversionException, UTFDataFormatException, MalformedURLException, NoRouteToHostException, InvalidAlgorithmParameterException, SignatureException {
        if (IIIIlIll1l.I1lIIlIl1l(151)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        initHandler(this);
        boolean isDefault = AppPackageUtils.isDefaultLauncher(activity);
        toggleSwitch.setChecked(isDefault);
        toggleSwitch.notifyChange();
        // Updates the shared flag and re-registers the notification listener only when the
        // default-launcher status changed. Repeated loads with the same status do neither.
        if (isDefault != LauncherActivity2.defaultLauncherState.get()) {
            LauncherActivity2.defaultLauncherState.set(isDefault);
            QuickNotification.getInstance().registerListener();
        }
        // Replays the overlay if startSwitchAnim built it: reposts the hide runnable with the same
        // 2600 ms delay, then restarts the fade-in.
        if (showAnimator != null && animHandler != null && hideRunnable != null) {
            animHandler.postDelayed(hideRunnable, 2600L);
            showAnimator.start();
        }
        // The VIP red point needs both the stored reminder flag and reporting enabled. For
        // example, reminder on with reporting off hides the point, and only both true shows it.
        boolean enabled = ReportManager.isReportEnabled();
        if (vipItem != null) {
            if (!SettingsStore.getInstance().isVipReminderOn() || !enabled) {
                vipItem.hideReminderPoint();
            } else {
                vipItem.setReminderPoint();
            }
        }

        reportStartup();
        updateTips();
        if (Features.isCustomBuild()) {
            EventLogger.log(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            EventLogger.log(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            if (Features.isExtraLogging()) {
                EventLogger.log(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
        }

    }


    /**
     * Acts only in a custom build. It gives the new-badge row and the promo row drawable w1, and
     * sets reminderText to GONE in report mode and VISIBLE otherwise. Each view is null-checked,
     * so an unbound or absent view is skipped instead of throwing.
     */
    private void updateTips() throws CharConversionException {
        if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        if (Features.isCustomBuild()) {
            SoundToggleView newItemView = this.newItem;
            if (newItemView != null) {
                newItemView.setContentDrawableRes(R.drawable.w1);
            }

            TextItemView textView = this.promoItem;
            if (textView != null) {
                textView.setContentDrawableRes(R.drawable.w1);
            }

            boolean tipEnabled = Features.isReportMode();
            TextView tipView = reminderText;
            if (tipView != null) {
                tipView.setVisibility(tipEnabled ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Looks up every row, decides visibility from feature and store flags, and registers this
     * object as the listener. The view must come from the getLayoutRes layout, because most
     * lookups are dereferenced without null checks. It also sets viewsBound.
     */
    public void bindViews(View view) throws FileNotFoundException, InvalidClassException, NoRouteToHostException, InvalidKeyException {
        if (l1Illll1ll.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 171466277L)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
        initHandler(this);
        viewsBound = true;

        toggleSwitch = view.findViewById(R.id.awj);
        dataItem = view.findViewById(R.id.awg);
        shareItem = view.findViewById(R.id.ax9);
        groupDivider = view.findViewById(R.id.aw2);
        noticeItem = view.findViewById(R.id.aw1);
        // In restricted mode the notice row and its divider are hidden and get no click listener,
        // so accept never receives aw1 clicks there.
        if (LauncherPrefs.getInstance().isRestricted()) {
            noticeItem.setVisibility(View.GONE);
            groupDivider.setVisibility(View.GONE);
        } else {
            noticeItem.setOnKViewClickListener(this);
        }
        settingsItem = view.findViewById(R.id.aw4);
        updateItem = view.findViewById(R.id.awq);
        updateTip = view.findViewById(R.id.aw5);
        feedItem = view.findViewById(R.id.ew);
        extraDivider = view.findViewById(R.id.avg);
        separatorView = view.findViewById(R.id.awk);
        toggleSwitch.setSeparatorView(separatorView);
        pushItem = view.findViewById(R.id.avt);
        languageItem = view.findViewById(R.id.awd);
        themeItem = view.findViewById(R.id.avy);
        lockItem = view.findViewById(R.id.aw8);
        recommendItem = view.findViewById(R.id.avr);
        vipItem = view.findViewById(R.id.av5);

        // The language row and the companion view awe follow the same FeatureConfig flag and are
        // visible only when it is enabled.
        FeatureConfig vipService = PurchaseConfigManager.getInstance().getService(FeatureConfig.class);
        languageItem.setVisibility(vipService.isEnabled() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.awe).setVisibility(vipService.isEnabled() ? View.VISIBLE : View.GONE);

        // These rows and their companion views are always hidden here. Most of them still get
        // click listeners below, so the routing in accept stays in place if they are shown again.
        settingsItem.setVisibility(View.GONE);
        pushItem.setVisibility(View.GONE);
        themeItem.setVisibility(View.GONE);
        lockItem.setVisibility(View.GONE);
        recommendItem.setVisibility(View.GONE);
        view.findViewById(R.id.aw9).setVisibility(View.GONE);
        view.findViewById(R.id.avs).setVisibility(View.GONE);
        view.findViewById(R.id.avz).setVisibility(View.GONE);

        cleanItem = view.findViewById(R.id.aw_);
        cleanItem.setVisibility(View.GONE);
        view.findViewById(R.id.awa).setVisibility(View.GONE);

        toolbar = view.findViewById(R.id.a9s);
        promoItem = view.findViewById(R.id.avw);
        promoItem.setOnKViewClickListener(this);
        // With promo disabled, the row and its companion view are hidden. Otherwise the red point
        // appears only when the promo reminder is on and LauncherPrefs reports pending;
        // accept(avw) clears that same pair.
        if (!SettingsStore.getInstance().isPromoEnabled()) {
            promoItem.setVisibility(View.GONE);
            view.findViewById(R.id.avx).setVisibility(View.GONE);
        } else {
            if (SettingsStore.getInstance().isPromoReminderOn() && LauncherPrefs.getInstance().isPending()) {
                promoItem.setReminderPoint();
            }
        }

        newItem = view.findViewById(R.id.ax4);
        // The new badge is hidden when features hide badges or the stored flag is off. Otherwise
        // it shows drawable aeh. accept(ax4) turns the flag off for good.
        if (Features.isBadgeHidden() || !SettingsStore.getInstance().isNewBadgeOn()) {
            newItem.setNewVisible(View.GONE);
        } else {
            newItem.setNewDrawable(R.drawable.aeh);
        }

        secondItem = view.findViewById(R.id.ax5);

        // Filled from titleProvider's title and icon. A click on it runs the provider's action in
        // accept.
        TextItemView titleItem = view.findViewById(R.id.avj);
        if (titleProvider != null) {
            titleItem.setTitle(titleProvider.getTitle(activity));
            titleItem.setIconDrawable(titleProvider.getIcon(activity));
        }

        toggleSwitch.setOnKViewChangeListener(this);
        dataItem.setOnKViewClickListener(this);
        shareItem.setOnKViewClickListener(this);
        settingsItem.setOnKViewClickListener(this);
        updateItem.setOnKViewClickListener(this);
        feedItem.setOnKViewClickListener(this);
        pushItem.setOnKViewClickListener(this);
        languageItem.setOnKViewClickListener(this);
        recommendItem.setOnKViewClickListener(this);
        lockItem.setOnKViewClickListener(this);
        themeItem.setOnKViewClickListener(this);
        vipItem.setOnKViewClickListener(this);
        cleanItem.setOnKViewClickListener(this);
        toolbar.setonBackListener(this);
        // Unlike the other rows, these two are null-checked, so a layout without those ids still
        // binds.
        if (secondItem != null) {
            secondItem.setOnKViewClickListener(this);
        }

        if (newItem != null) {
            newItem.setOnKViewClickListener(this);
        }
        titleItem.setOnKViewClickListener(this);

        //初始化动画
        animTopImage = view.findViewById(R.id.avp);
        animBottomImage = view.findViewById(R.id.ax1);
        // The update row is shown only when ads are available, the update feature is enabled and
        // the package check returns false; otherwise the row and its tip are hidden. When shown,
        // the red point appears only if the update is unseen and nothing is pending. For example,
        // seen=false and pending=false shows the point, and either flag true hides it.
        boolean showAd = AdHelper.INSTANCE.isAvailable();
        boolean config = SettingsStore.getInstance().isUpdateEnabled();
        boolean pkg = PackageChecker.isInstalled(activity);
        if (showAd && config && !pkg) {
            boolean showRed = SettingsStore.getInstance().isUpdateSeen() || LauncherPrefs.getInstance().isPending();
            if (!showRed) {
                updateItem.setReminderPoint();
            } else {
                updateItem.hideReminderPoint();
            }
        } else {
            updateItem.setVisibility(View.GONE);
            updateTip.setVisibility(View.GONE);
        }
        MessageReminderController.checkSupported();
        extraDivider.setVisibility(View.GONE);
        feedItem.setVisibility(View.GONE);

        // The help row gets a listener but is hidden together with its divider.
        helpItem = view.findViewById(R.id.awx);
        helpDivider = view.findViewById(R.id.awy);
        helpItem.setOnKViewClickListener(this);
        helpItem.setVisibility(View.GONE);
        helpDivider.setVisibility(View.GONE);
    }

    /**
     * Sends one analytics event. Its last value is one of two variants, chosen by whether the app
     * context may draw overlays.
     */
    private void reportStartup() throws MalformedURLException, NoRouteToHostException {
        if (IIl11lI111.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 633106255L)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
        boolean canDraw = DeviceInfo.canDrawOverlays(LauncherApp.getContext());
        Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                canDraw ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}));
    }

    /**
     * Sizes the overlay for the given phase. Bottom height = step1 + phase*itemHeight +
     * (phase+1)*step2, and top margin = step1 + (phase+1)*(itemHeight+step2). Example with
     * step1=10, itemHeight=50, step2=5 and phase 1: height = 10+50+10 = 70, margin = 10+2*55 =
     * 120. The margin always exceeds the height by exactly one itemHeight.
     */
    private void adjustAnimHeight(int phase) throws SignatureException {
        if (I1III1llll.I1lIIlIl1l(1610)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        int itemHeight = activity.getResources().getDimensionPixelSize(R.dimen.a58);
        int step2 = activity.getResources().getDimensionPixelSize(R.dimen.a56);
        int step1 = activity.getResources().getDimensionPixelSize(R.dimen.a5g);
        animBottomImage.getLayoutParams().height = step1 + phase * itemHeight + (phase + 1) * step2;
        ((ViewGroup.MarginLayoutParams) animTopImage.getLayoutParams()).topMargin = step1 + (phase + 1) * (itemHeight + step2);
    }

    /**
     * Resets the toolbar title and the switch state, then builds and starts the overlay only when
     * SettingsStore has an animation pending.
     */
    public void startSwitchAnim() throws SignatureException, CertificateParsingException {
        toolbar.setTitle(R.string.a8l);
        SettingsStore settingsStore = SettingsStore.getInstance();
        boolean on = AppPackageUtils.isDefaultLauncher(activity);
        toggleSwitch.setChecked(on);
        LauncherPrefs.getInstance().isRestricted();
        if (!LauncherPrefs.getInstance().isRestricted()) {
            boolean anim = settingsStore.resolveSwitchOn(LauncherPrefs.getInstance().isRestricted());
            this.switchOn = anim;
        }
        // Without a pending animation, both images are hidden and nothing is built. The animator,
        // handler and runnable fields keep their previous values, which are null on the first run.
        if (!SettingsStore.getInstance().isAnimPending()) {                   //不需要动画
            boolean testAnimEnabled = activity.launchedFromIntent;
            animTopImage.setVisibility(View.GONE);
            animBottomImage.setVisibility(View.GONE);
            return;
        }
        //需要动画
        if (SettingsStore.getInstance().isAnimPending()) {
            // Clearing the flag before building means the overlay plays once per stored flag, and
            // the next reset takes the early return.
            SettingsStore.getInstance().setAnimPending(false);
            int code = getVisibilityCode();
            adjustAnimHeight(code);
        } else {
            activity.launchedFromIntent = false;
            adjustAnimHeight(getVisibilityCodeAlt());
        }
        // Both images become visible at alpha 0 so that the fade-in starts from fully transparent.
        animTopImage.setAlpha(0F);
        animBottomImage.setAlpha(0F);
        animTopImage.setVisibility(View.VISIBLE);
        animBottomImage.setVisibility(View.VISIBLE);
        buildAnimators();
        // The no-argument Handler binds to the calling thread's Looper, so hideRunnable runs on
        // the thread that called reset.
        animHandler = new Handler();
        hideRunnable = new StartOverlayRunnable(this);
        animTopImage.setOnTouchListener(new TopImageTouchListener(this));
        animBottomImage.setOnTouchListener(new OverlayTouchListener(this));
        animHandler.postDelayed(hideRunnable, 2600L);
        showAnimator.start();
    }

    /**
     * Phase for adjustAnimHeight: 1 when the toggle switch is GONE, 2 otherwise. One phase less
     * shrinks both the bottom height and the top margin by one itemHeight plus one step2.
     */
    private int getVisibilityCode() {
        if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 4717)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        return toggleSwitch.getVisibility() == View.GONE ? 1 : 2;
    }

    /**
     * Returns the same phase as getVisibilityCode.
     */
    private int getVisibilityCodeAlt() {
        boolean changelogShown = toggleSwitch.getVisibility() == View.GONE;
        int alt = changelogShown ? 1 : 2;
        if (androidx.loader.content.drawable.lllIlllll1_2.III11I1II1(1062304947L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        return alt;
    }


    /**
     * Show set: both images fade from 0 to 0.6 over 300 ms with accelerating timing. Hide set:
     * both go from 0.6 to 0 over 300 ms at once, with no delay. Only the bottom-image animator in
     * each set gets a listener, so each set's end is observed once.
     */
    private void buildAnimators() {
        if (androidx.loader.content.drawable.lllIlllll1_2.III11I1II1(301077197L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        showAnimator = new AnimatorSet();
        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(animTopImage, animatedProperty, new float[] { 0.0F, 0.6F });
        alpha2.setInterpolator(new AccelerateInterpolator());
        alpha2.setDuration(300L);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(animBottomImage, animatedProperty, new float[] { 0.0F, 0.6F });
        alpha.setInterpolator(new AccelerateInterpolator());
        alpha.setDuration(300L);
        alpha.addListener(new FadeAnimatorListener2(this));

        // after(300) delays both fade-ins, so they start 300 ms after start() and reach 0.6 at 600
        // ms.
        showAnimator.play(alpha2).with(alpha).after(300L);

        hideAnimator = new AnimatorSet();
        ObjectAnimator alpha4 = ObjectAnimator.ofFloat(animTopImage, animatedProperty, new float[] { 0.6F, 0.0F });
        alpha4.setInterpolator(new AccelerateInterpolator());
        alpha4.setDuration(300L);
        ObjectAnimator alpha3 = ObjectAnimator.ofFloat(animBottomImage, animatedProperty, new float[] { 0.6F, 0.0F });
        alpha3.setInterpolator(new AccelerateInterpolator());
        alpha3.setDuration(300L);
        alpha3.addListener(new FadeAnimatorListener(this));

        hideAnimator.play(alpha3).with(alpha4);
    }


    /**
     * Any value change first starts the hide animation if it is not running, and removes the
     * pending runnable so it cannot fire afterwards. animHandler is non-null whenever hideAnimator
     * is, because startSwitchAnim creates both. The row id is then mapped to a Message code
     * carrying the new value as obj. Unknown ids do nothing.
     */
    @Override
    public void onItemValueChanged(TitledItemView item, Object value, boolean[] extra) {
        if (III1llI11I.llIlIIlIII(195158072L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        Message message;
        if (hideAnimator != null && !hideAnimator.isRunning()) {
            hideAnimator.start();
            animHandler.removeCallbacks(hideRunnable);
        }
        switch (item.getId()) {
            case R.id.av4:
                message = Message.obtain();
                message.what = 17;
                message.obj = value;
                sendMessage(message, 0);
                break;
            // Changes on this row are dropped while the fade-in is running, so nothing is sent
            // during the first 600 ms of the overlay.
            case R.id.avf:
                if (showAnimator != null && showAnimator.isRunning()) {
                    return;
                } else {
                    message = Message.obtain();
                    message.what = 13;
                    message.obj = value;
                    sendMessage(message, 0);
                    return;
                }
            case R.id.avh:
                message = Message.obtain();
                message.what = 3;
                message.obj = value;
                sendMessage(message, 0);
                break;
            case R.id.awb:
                message = Message.obtain();
                message.what = 16;
                message.obj = value;
                sendMessage(message, 0);
                break;
            case R.id.awl:
                message = Message.obtain();
                message.what = 19;
                message.obj = value;
                sendMessage(message, 0);
                break;
            // Records switchOn, sends code 4, then posts SwitchStateRunnable to the UI thread with
            // the same value. The cast requires a Boolean, and any other type throws
            // ClassCastException.
            case R.id.awo:
                boolean isOn = this.switchOn = ((Boolean) value).booleanValue();
                message = Message.obtain();
                message.what = 4;
                message.obj = value;
                sendMessage(message, 0);
                activity.runOnUiThread(new SwitchStateRunnable(this, isOn));
                break;
            case R.id.awp:
                message = Message.obtain();
                message.what = 2;
                message.obj = value;
                sendMessage(message, 0);
                break;
            case R.id.awt:
                message = Message.obtain();
                message.what = 14;
                message.obj = value;
                sendMessage(message, 0);
                break;
            // Vibration is written straight to SettingsStore, and no message is sent.
            case R.id.aww:
                boolean vib = ((Boolean) value).booleanValue();
                SettingsStore.getInstance().setVibrate(vib);
                break;
            case R.id.awz:
                message = Message.obtain();
                message.what = 15;
                message.obj = value;
                sendMessage(message, 0);
                break;
            case R.id.ax2:
                message = Message.obtain();
                message.what = 22;
                message.obj = value;
                sendMessage(message, 0);
                break;
        }
    }


    /**
     * Accepts every item; the id is read but does not affect the result.
     */
    @SneakyThrows
    @Override
    public boolean test(TitledItemView item) {
        item.getId();
        if (lI1lII1Il1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 235247976L)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    /**
     * Dismisses the overlay in the same way as the value listener. Only the default-launcher
     * switch continues, reporting stat 47 and sending code 1, the same code a click on that row
     * sends in accept.
     */
    @Override
    public void onStateChanged(TitledItemView item, boolean[] extra) {
        if (hideAnimator != null && !hideAnimator.isRunning()) {
            hideAnimator.start();
            animHandler.removeCallbacks(hideRunnable);
        }
        if (item.getId() != R.id.awj) {
            return;
        }

        Message message = null;
        StatsReporter.report(47);
        message = Message.obtain();
        message.what = 1;
        sendMessage(message, 0);
    }

    /**
     * Click routing. It first dismisses the overlay as the other listeners do. Most rows become a
     * Message code with no obj, while the remaining rows open screens or run actions directly.
     */
    @Override
    public void accept(TitledItemView item) {
        if (hideAnimator != null && !hideAnimator.isRunning()) {
            hideAnimator.start();
            animHandler.removeCallbacks(hideRunnable);
        }
        Message message;
        switch (item.getId()) {
            case R.id.avt:
                message = Message.obtain();
                message.what = 6;
                sendMessage(message, 0);
                break;
            // The first click marks the update as seen and hides the red point. Every click opens
            // AdHelper with 12.
            case R.id.awq:
                if (!SettingsStore.getInstance().isUpdateSeen()) {
                    SettingsStore.getInstance().setUpdateSeen(true);
                    updateItem.hideReminderPoint();
                }
                AdHelper.INSTANCE.open(activity, 12);
                break;
            case R.id.awd:
                LinkOpener.open(activity, StringDecoder.decode(new byte[]{}));
                break;
            case R.id.av5:
                message = Message.obtain();
                message.what = 8;
                sendMessage(message, 0);
                break;
            case R.id.avj:
                if (titleProvider != null) {
                    titleProvider.getAction().perform(activity);
                }
                break;
            case R.id.aw_:
                message = Message.obtain();
                message.what = 11;
                sendMessage(message, 0);
                break;
            case R.id.avr:
                message = Message.obtain();
                message.what = 10;
                sendMessage(message, 0);
                break;
            // Acts only when the row's tag is the Integer 4. A null tag throws
            // NullPointerException on unboxing, and a non-Integer tag throws ClassCastException.
            case R.id.az4:
                if (((Integer) item.getTag()).intValue() == 4) {
                    Intent intent2 = StoreLauncher.createLaunchIntent(activity);
                    intent2.putExtra(StringDecoder.decode(new byte[]{}), true);
                    activity.startActivity(intent2);
                }
                break;
            case R.id.aw8:
                message = Message.obtain();
                message.what = 24;
                sendMessage(message, 0);
                break;
            case R.id.awg:
                message = Message.obtain();
                message.what = 5;
                sendMessage(message, 0);
                break;
            case R.id.ax9:
                message = Message.obtain();
                message.what = 9;
                sendMessage(message, 0);
                break;
            case R.id.aw1:
                message = Message.obtain();
                message.what = 23;
                sendMessage(message, 0);
                break;
            case R.id.ew:
                message = Message.obtain();
                message.what = 18;
                sendMessage(message, 0);
                break;
            case R.id.avy:
                message = Message.obtain();
                message.what = 25;
                sendMessage(message, 0);
                break;
            case R.id.aw4:
                //设置
                if (Features.isReportMode()) {
                    EventLogger.log(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }
                // Starts the store launch intent with a boolean extra set, then records two
                // analytics events, the first carrying the current time in milliseconds.
                Intent settingsIntent = StoreLauncher.createLaunchIntent(activity);
                settingsIntent.putExtra(StringDecoder.decode(new byte[]{}), true);
                activity.startActivity(settingsIntent);
                Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), String.valueOf(System.currentTimeMillis()));
                Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})
                        , String.valueOf(9));
                break;
            // Opens ActionPickerActivity in a new task with the pending state and value. The red
            // point and the reminder flag are cleared only when both pending and reminder are on,
            // the same condition bindViews used to show the point.
            case R.id.avw:
                Intent promoIntent = new Intent(activity, ActionPickerActivity.class);
                promoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                promoIntent.putExtra(StringDecoder.decode(new byte[]{}), LauncherPrefs.getInstance().isPending());
                promoIntent.putExtra(StringDecoder.decode(new byte[]{}), LauncherPrefs.getInstance().getPendingValue());
                promoIntent.putExtra(StringDecoder.decode(new byte[]{}), 0);
                activity.startActivity(promoIntent);
                if (LauncherPrefs.getInstance().isPending() && SettingsStore.getInstance().isPromoReminderOn()) {
                    promoItem.hideReminderPoint();
                    SettingsStore.getInstance().setPromoReminderOn(false);
                }
                Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                        String.valueOf(0));
                Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})
                        , String.valueOf(6));
                break;
            // The toast shows only if the badge was visible. Every click clears the flag, hides
            // the badge and sends code 20.
            case R.id.ax4:
                if (!Features.isBadgeHidden() && SettingsStore.getInstance().isNewBadgeOn()) {
                    RedPointToast.show(5);
                }
                SettingsStore.getInstance().setNewBadgeOn(false);
                newItem.setNewVisible(View.GONE);
                Message msg = Message.obtain();
                msg.what = 20;
                sendMessage(msg, 0);
                break;
            case R.id.ax5:
                msg = Message.obtain();
                msg.what = 21;
                sendMessage(msg, 0);
                break;
            case R.id.awx:
                Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                Intent intent = new Intent(activity, HelpActivity.class);
                activity.startActivity(intent);
                break;
            // Sends code 1, matching onStateChanged, and logs an error under primaryKey.
            case R.id.awj:
                message = Message.obtain();
                message.what = 1;
                sendMessage(message,0);
                AppLog.error(primaryKey, StringDecoder.decode(new byte[]{}));
                break;
        }
        if (lIIlI1ll1I.lIIllII1l1(885)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Registers this panel with EventBus for the given handler and returns EventBus's result.
     */
    @Override
    public boolean accepts(EventHandler handler) {
        if (l111I11ll1.III11I1II1(227030368L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        return EventBus.getInstance().addListener(this, handler);
    }

    /**
     * Tears down the panel: cancels both animator sets, clears the static handler so the next
     * initHandler builds a fresh one, and unregisters from EventBus.
     */
    @SneakyThrows
    @Override
    public boolean rejects(EventHandler handler) {
        if (this.hideAnimator != null) {
            this.hideAnimator.cancel();
        }
        if (this.showAnimator != null) {
            this.showAnimator.cancel();
        }
        // The field is static, so this clears the handler for every panel, not just this one.
        this.handler = null;
        boolean result = EventBus.getInstance().removeListener(this, handler);
        if (I1l1IIl111.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 209329879L)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    /**
     * Every caller in this class passes a delay of 0. Delivery is left to EventBus.
     */
    public void sendMessage(Message message, int delayMillis) {
        EventBus.getInstance().dispatchMessage(this, message, delayMillis);
    }

    /**
     * Back action from the toolbar. It is skipped once the activity is finishing, and any
     * exception is printed rather than propagated.
     */
    @SneakyThrows
    @Override
    public void execute() {
        if (lll11IIIlI.I1lIIlIl1l(9154)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        try {
            if (!this.activity.isFinishing()) {
                this.activity.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
    }

    /**
     * Reports the switch's checked state, which is last set by load, startSwitchAnim or
     * setEnabled.
     */
    @Override
    public boolean isVisible() {
        if (toggleSwitch.isChecked()) {
            return true;
        }
        return false;
    }

    /**
     * Changes only the checked state. Unlike load(), it does not call notifyChange.
     */
    @Override
    public void setEnabled(boolean isEnabled) {
        toggleSwitch.setChecked(isEnabled);
        if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 4755)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }
}
