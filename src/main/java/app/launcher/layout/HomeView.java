/*
 * Builds a full-screen overlay panel with two shortcut options, a grid of toggle items and a
 * slider panel, all driven by a SettingsMenu model. Construction inflates the layout and prepares
 * a 0-to-1 ValueAnimator, and setModel then binds the two options and hooks the grid's layout
 * listener. While attached, the view observes FlashManager and a SettingsObserver, and update()
 * posts change lists through BackgroundExecutor. refreshItem and updateItem write on/enabled/label
 * state into the adapter's item map and redraw the grid. Grid clicks may flip an item in the UI
 * before asking the model to act, and pendingItem reconciles Wi-Fi toggles with the next Wi-Fi
 * refresh.
 */
package app.launcher.layout;

import app.stats.StatsReporter;

import app.menu.overlay.OverlayMenu;

import app.foreground.tasks.ConnectivityMonitor;

import app.redpoint.toast.RedPointToast;

import app.model.tab.TabItem;
import app.model.tab.FlashEventType;

import app.ui.widget3.CircleSeekBar;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.ll11III11I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.airbnb.lottie.LottieAnimationView;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.BackgroundExecutor;
import com.sys.launcher.utils.DeviceInfo;
import com.sys.launcher.utils.AppPackageUtils;
import com.sys.launcher.utils.DeviceInfo2;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.TimeoutException;

import app.settings.prefs.SettingsManager;

import app.device2.WifiController;
import app.device2.LocationHelper;
import app.device2.FlashManager;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

import app.launcher.adapter.ActionGridAdapter;

import app.connectivity.SettingsMenu;
import app.connectivity.SettingsObserver;

/**
 * Panel view with two option buttons, a grid of setting items and a slider panel.
 */
public class HomeView extends RelativeLayout implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener,
        View.OnClickListener, View.OnTouchListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
        SeekBar.OnSeekBarChangeListener, Observer {
    /**
     * Enter animator running from 0 to 1; onAnimationUpdate applies each value as a scale or an
     * alpha, depending on isSimpleMode.
     */
    private ValueAnimator animator;
    /**
     * Read from a resource in inflateLayout. It is also reused by update() as the dispatch delay
     * while the animator runs.
     */
    private int animDuration;
    /**
     * Registered in onAttachedToWindow and unregistered in onDetachedFromWindow, so it only
     * reports changes while the view is in a window.
     */
    private SettingsObserver dataSource;
    /**
     * Must be set through setModel before clicks, showProgress, refreshItem or onProgressChanged
     * run, because those paths dereference it without a null check.
     */
    SettingsMenu model;
    Activity activity;
    /**
     * Package-private and never assigned in this class; updateItem returns early and refreshAll
     * skips item refreshes while it is null.
     */
    ActionGridAdapter adapter;
    /**
     * Guards against registering observers twice, and gates update(), refreshItem and
     * onProgressChanged so they do nothing while the view is detached.
     */
    boolean attached = false;

    /**
     * Holds a Wi-Fi toggle awaiting confirmation: the label and the on flag captured at click
     * time. The next WIFI refresh clears it.
     */
    private TabItem pendingItem;
    /**
     * From DeviceInfo2.isSingleEntry(). When true, no interpolator or pivot is set and the enter
     * animation fades the content instead of scaling it.
     */
    private boolean isSimpleMode;

    private View contentView;
    private View backgroundView;
    private View progressPanel;
    GridView gridView;
    private CircleSeekBar seekBar;
    private View firstOption;
    private View secondOption;
    private TextView badgeText;
    private View hintView;
    private LottieAnimationView animationView;
    /**
     * Created in inflateLayout but only added to the grid in bindModels.
     */
    View.OnLayoutChangeListener layoutListener;

    /**
     * Each constructor delegates to init, which casts the context to Activity, so the view must be
     * created with an Activity context.
     */
    public HomeView(Context context) {
        super(context);
        init(context);
    }

    public HomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void placeholder() {
    }

    /**
     * Track user selection.
     */
    private void trackSelection(int type) {
        // Sends the option index as a string: 0 for the first option and 1 for the second, as
        // called from onClick.
        Analytics.getInstance().logEvent(false, StringDecoder.decrypt(new byte[]{}),
                StringDecoder.decrypt(new byte[]{}), "" + type);
        if (I1111IlIlI.lIl1IIIll1(StringDecoder.decrypt(new byte[]{}),
                StringDecoder.decrypt(new byte[]{}))) {
            throw new ArithmeticException(StringDecoder.decrypt(new byte[]{}));
        }
    }

    /**
     * Set the data source of the view.
     */
    public void setModel(SettingsMenu model) throws SocketTimeoutException, CertificateException {
        if (lI1lII1Il1.llIlIIlIII(StringDecoder.decrypt(new byte[]{}))) {
            throw new IllegalThreadStateException(StringDecoder.decrypt(new byte[]{}));
        }
        // Binding happens immediately, so the layout must already be inflated, which the
        // constructors guarantee.
        this.model = model;
        bindModels(getContext());
    }

    //region=====Settings data source callback for updating UI
    @Override
    public void update(Observable observable, Object data) {
        // The payload must be a List or the cast fails. A null list, an empty list or a detached
        // view is ignored.
        final List changeList = (List) data;
        if (changeList == null || changeList.isEmpty() || !attached) {
            return;
        }
        // Defaults to 1 ms. While the enter animation runs, the wait is the whole duration rather
        // than the time left; with a duration of 300, the dispatch waits 300 ms even when the
        // animation is almost done.
        int delay = 1;
        if (animator != null && animator.isRunning()) {
            delay = animDuration;
        }
        BackgroundExecutor.post(new ItemDispatchTask(this, changeList), delay);
    }
    //endregion

    /**
     * Init the view.
     */
    private void init(Context context) {
        if (lIIl1Il1I1.I111l1l1l1(236321159L)) {
            throw new RuntimeException(StringDecoder.decrypt(new byte[]{}));
        }
        // Kept for starting activities, fetching strings and finishing the screen in handleBack.
        activity = ((Activity) context);
        // The layout is inflated before the data source is created; nothing observes the source
        // until the view is attached.
        inflateLayout();
        dataSource = new SettingsObserver(context);
        if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decrypt(new byte[]{}), 9614)) {
            throw new IllegalArgumentException(StringDecoder.decrypt(new byte[]{}));
        }
    }

    private void inflateLayout() {
        //setup the view
        setBackgroundColor(0xb3000000);
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this view as the root attaches the layout's children directly to the
        // panel.
        inflater.inflate(R.layout.sf, this);
        backgroundView = findViewById(R.id.pp);

        contentView = findViewById(R.id.b19);
        contentView.setPadding(0, (int) getResources().getDimension(R.dimen.a9e), 0, 0);
        progressPanel = findViewById(R.id.b1_);
        hintView = findViewById(R.id.awi);
        animationView = findViewById(R.id.adk);
        gridView = findViewById(R.id.b18);
        firstOption = findViewById(R.id.b1b);
        secondOption = findViewById(R.id.b1a);
        badgeText = secondOption.findViewById(R.id.aoz);
        // The badge shows if either source says so: a red point shown in settings, or a badge not
        // yet dismissed. The second option's click clears it.
        if (RedPointToast.isRedPointShownInSettings() || !SettingsManager.getInstance().isBadgeDismissed()) {
            badgeText.setVisibility(VISIBLE);
        }
        seekBar = findViewById(R.id.b17);

        placeholder();

        // The duration is set before the animator is created so the same value can be applied
        // below and reused in update().
        animDuration = getResources().getInteger(R.integer.r);
        animator = ValueAnimator.ofFloat(0f, 1f);
        isSimpleMode = DeviceInfo2.isSingleEntry();
        if (!isSimpleMode) {
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
        }

        // Listeners are added once here; startEnterAnimation only cancels and restarts the same
        // animator.
        animator.setDuration(animDuration);
        animator.addListener(this);
        animator.addUpdateListener(this);

        if (!isSimpleMode) {
            // The pivot is half the screen size in the content view's own coordinates; a 1080x2340
            // screen gives (540, 1170). Integer division drops any half pixel.
            contentView.setPivotX(DeviceInfo.getScreenWidth() / 2);
            contentView.setPivotY(DeviceInfo.getScreenHeight() / 2);
        }

        firstOption.setOnClickListener(this);
        secondOption.setOnClickListener(this);
        gridView.setOnItemClickListener(this);
        gridView.setOnItemLongClickListener(this);

        // The seek bar gets a touch listener as well as a change listener, so onTouch can hide the
        // panel when the finger lifts.
        seekBar.setOnTouchListener(this);
        seekBar.setOnSeekBarChangeListener(this);

        progressPanel.setOnClickListener(this);
        // The listener is only attached in bindModels, after the model has supplied items.
        layoutListener = new LayoutChangeListener(this);
    }

    /**
     * Setup the data.
     */
    private void bindModels(Context context) throws SocketTimeoutException, CertificateException {
        // The TabItem is stored as a tag so onClick can read its action later. getPosition() is
        // used as the image resource id.
        TabItem item = model.buildItemO();
        firstOption.setTag(item);
        ((TextView) firstOption.findViewById(R.id.ah2)).setText(item.getLabel());
        ((ImageView) firstOption.findViewById(com.bytedance.R.id.image)).setImageResource(item.getPosition());

        item = model.buildItemP();
        secondOption.setTag(item);
        ((TextView) secondOption.findViewById(R.id.ah2)).setText(item.getLabel());
        ((ImageView) secondOption.findViewById(com.bytedance.R.id.image)).setImageResource(item.getPosition());

        // Added on every bindModels call, so each call to setModel adds the same listener again.
        gridView.addOnLayoutChangeListener(layoutListener);
        if (IIIl1I11Il.I1I1l1IlII(177801494L)) {
            throw new CertificateEncodingException(StringDecoder.decrypt(new byte[]{}));
        }
    }

    //region=====Animation and update view, drawing===========================================

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A second attach without a detach returns early, so observers are never registered twice.
        if (attached) {
            return;
        }
        attached = true;
        // The observer is added before register() is called, so the view is already listening when
        // the source starts reporting.
        FlashManager.getInstance().addObserver(this);
        dataSource.addObserver(this);
        dataSource.register();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Every Throwable, checked or not, passes through rethrow, which throws it unchanged.
        try {
            super.onDetachedFromWindow();
            if (!attached) {
                if (I1lllI1l1l.I1lIIlIl1l(594632546L)) {
                    throw new CertificateEncodingException(StringDecoder.decrypt(new byte[]{}));
                }
                return;
            }
            attached = false;
            // This undoes onAttachedToWindow in reverse order, and the flag is cleared first so
            // later callbacks see the view as detached.
            dataSource.unregister();
            dataSource.deleteObserver(this);
            FlashManager.getInstance().deleteObserver(this);

            // A running enter animation is cancelled so it stops changing views that are no longer
            // in a window.
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Plays the enter animation from the start.
     */
    public void startEnterAnimation() {
        try {
            // Cancelling before start() makes every call replay from 0 instead of carrying on from
            // a running animation's point.
            if (animator != null) {
                animator.cancel();
            }
            animator.start();
            if (lI1l1lIlIl.Il1I1IIll1(432433489L)) {
                throw new UnrecoverableEntryException(StringDecoder.decrypt(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        try {
            if (ll11III11I.IlIIllIlIl(StringDecoder.decrypt(new byte[]{}), 400386815L)) {
                throw new InterruptedIOException(StringDecoder.decrypt(new byte[]{}));
            }
            if (lII11l1Il1.I11IllI11l(285000259L)) {
                throw new UnsatisfiedLinkError(StringDecoder.decrypt(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        try {
            if (III1I1lllI.lI1Il1I1ll(StringDecoder.decrypt(new byte[]{}))) {
                throw new UnknownServiceException(StringDecoder.decrypt(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        try {
            if (III111I111.I11IllI11l(2128)) {
                throw new KeyException(StringDecoder.decrypt(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            if (l111IlI11l.l1lIl1ll1l(StringDecoder.decrypt(new byte[]{}), 163204373L)) {
                throw new TimeoutException(StringDecoder.decrypt(new byte[]{}));
            }
            // The value runs from 0 to 1. Content is scaled, or faded in simple mode, while the
            // background scrim always fades with it.
            float value = (float) animation.getAnimatedValue();
            if (!isSimpleMode) {
                contentView.setScaleX(value);
                contentView.setScaleY(value);
            } else {
                contentView.setAlpha(value);
            }
            backgroundView.setAlpha(value);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Method for updating item view according to given status data.
     */
    public void updateItem(FlashEventType type, boolean visible, boolean enabled, String label) {
        // Returns quietly if the adapter, its map or the entry for the type is missing. A null or
        // empty label keeps the current one.
        try {
            if (adapter == null) {
                if (lI1l1lIlIl.l1111ll1lI(1412)) {
                    throw new KeyStoreException(StringDecoder.decrypt(new byte[]{}));
                }
                return;
            }
            Map<FlashEventType, TabItem> map = adapter.getItemMap();
            if (map == null) {
                if (I1I11II1lI.lI1ll1lII1(StringDecoder.decrypt(new byte[]{}))) {
                    throw new InvalidParameterException(StringDecoder.decrypt(new byte[]{}));
                }
                return;
            }
            TabItem item = map.get(type);
            if (item == null) {
                if (I11I1I1lI1.I1lIIlIl1l(5906)) {
                    throw new AccessControlException(StringDecoder.decrypt(new byte[]{}));
                }
                return;
            }
            // On this item, "visible" is the on/off state, since refreshItem compares it with
            // WifiController.isWifiEnabled(), and "checked" is whether the cell responds to
            // clicks.
            item.setVisible(visible);
            item.setChecked(enabled);
            if (!TextUtils.isEmpty(label)) {
                item.setLabel(label);
            }
            // This redraws the whole grid, even when only one entry changed.
            adapter.notifyDataSetChanged();
            if (I11I1I1lI1.ll1lll1IIl(StringDecoder.decrypt(new byte[]{}), 173203029L)) {
                throw new RuntimeException(StringDecoder.decrypt(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }
    //endregion

    //region=====Action===============================================================================

    private void showProgress() throws UnsupportedEncodingException {
        if (IIl11lI111.lI1Il1I1ll(StringDecoder.decrypt(new byte[]{}))) {
            throw new ClassCastException(StringDecoder.decrypt(new byte[]{}));
        }
        // The slider is set to the model's current index before the panel is shown. This can fire
        // onProgressChanged if the value differs.
        seekBar.setProgress(model.getThemeIndex());
        progressPanel.setVisibility(VISIBLE);
        if (lI1l1lIIIl.IlIIllIlIl(3747)) {
            throw new UnsupportedOperationException(StringDecoder.decrypt(new byte[]{}));
        }
    }

    private void hideProgress() {
        try {
            if (androidx.appcompat.app.lI1l1lIlIl.II11III1l1(5239)) {
                throw new UnrecoverableKeyException(StringDecoder.decrypt(new byte[]{}));
            }
            progressPanel.setVisibility(GONE);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by id: the two options, the progress panel (a tap outside the slider closes
        // it) and the hint view, whose listener is set in refreshHint.
        if (v.getId() == R.id.b1b) {
            // Relies on the tag set in bindModels; before setModel the tag is null and this
            // throws.
            model.onItemClicked(activity, ((TabItem) firstOption.getTag()).getAction(), (TabItem) firstOption.getTag(), true);
            trackSelection(0);
        } else if (v.getId() == R.id.b1a) {
            model.onItemClicked(activity, ((TabItem) secondOption.getTag()).getAction(), (TabItem) secondOption.getTag(), true);
            trackSelection(1);
            // The first click after the badge shows dismisses it once: it hides it, reports it,
            // persists the flag, broadcasts, and sets the launcher overlay's badge count to 1 if a
            // live launcher activity exists.
            if (badgeText.getVisibility() == VISIBLE) {
                badgeText.setVisibility(GONE);
                RedPointToast.reportRedPointClick(3);
                SettingsManager.getInstance().setBadgeDismissed(true);
                RedPointToast.sendUnreadBroadcast();
                LauncherActivity2 launcher = DesktopManager.getInstance().getActivity();
                if (launcher != null && !launcher.isDestroyed()) {
                    OverlayMenu overlay = launcher.getOverlayMenu();
                    if (overlay != null) {
                        overlay.setBadgeCount(1);
                    }
                }
            }
        } else if (v.getId() == R.id.b1_) {
            hideProgress();
        }  else if (v.getId() == R.id.awi) {
            StatsReporter.report(45);
            // The work is deferred to ConnectivityMonitor, which runs the task with this view once
            // it has refreshed.
            ConnectivityMonitor.getInstance().postWhenRefreshed(activity, new ActivityStateTask(this));
        }
        if (Ill11l1I1I.IlIIllIlIl(5127)) {
            throw new UnsupportedClassVersionError(StringDecoder.decrypt(new byte[]{}));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            if (lIIlI1ll1I.lIIllII1l1(3886)) {
                throw new SyncFailedException(StringDecoder.decrypt(new byte[]{}));
            }
            // Items whose checked flag is false count as disabled, and clicks on them are ignored
            // entirely.
            TabItem item = (TabItem) adapter.getItem(position);
            if (!item.isChecked()) {
                return;
            }

            // Brightness only opens the slider panel; it is excluded from the generic toggle below
            // but still reaches the model call.
            if (item.getAction() == FlashEventType.BRIGHTNESS) {
                showProgress();
            }
            // Used as a flag: it becomes non-zero only for a Wi-Fi click with no toggle pending.
            // So a first click calls the model and records pendingItem, while a second click
            // before the refresh only replaces pendingItem.
            int delay = 0;
            if (item.getAction() == FlashEventType.WIFI) {
                // Turning Wi-Fi off shows the default label; turning it on keeps the item's
                // current label.
                String label = activity.getString(R.string.arb);
                if (!item.isVisible()) {
                    label = item.getLabel();
                    // Below Android 10 the grid is flipped at once, and turning Wi-Fi on also
                    // shows the hotspot as off. On newer versions the grid waits for refreshItem.
                    if (isLegacyOsVersion()) {
                        updateItem(FlashEventType.HOTSPOT, false, true, activity.getString(R.string.ar9));
                    }
                }
                if (isLegacyOsVersion()) {
                    updateItem(item.getAction(), !item.isVisible(), true, label);
                }
                if (pendingItem == null) {
                    delay = 1;
                }
                pendingItem = new TabItem(label, R.drawable.ac3, FlashEventType.WIFI,
                        item.isVisible(), true);
            } else if (item.getAction() == FlashEventType.HOTSPOT) {
                // From Android 8 on, turning the hotspot on with location services off only shows
                // a toast, and nothing is toggled.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                        !LocationHelper.isLocationEnabled(getContext()) && !item.isVisible()) {
                    Toast.makeText(getContext(), getContext().getString(R.string.pu),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                // Without permission to write system settings, a settings screen is opened for
                // this package and the click ends. The new-task flag lets it start from a view's
                // context.
                if (!Settings.System.canWrite(getContext())) {
                    Intent intent = new Intent(StringDecoder.decrypt(new byte[]{}));
                    intent.setData(Uri.parse(StringDecoder.decrypt(new byte[]{}) + getContext().getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                    return;
                }
                // Turning the hotspot on also shows Wi-Fi as off, with its default label.
                if (!item.isVisible()) {
                    updateItem(FlashEventType.WIFI, false, true, activity.getString(R.string.arb));
                }
                updateItem(item.getAction(), !item.isVisible(), true, item.getLabel());
            } else if (item.getAction() == FlashEventType.AUTO_BRIGHTNESS) {
                updateItem(item.getAction(), !item.isVisible(), true, item.getLabel());
                // Assumes the map has a BRIGHTNESS entry. Its label is passed through unchanged,
                // while its on and enabled flags both take the negation of the auto item's flag as
                // read at this point.
                TabItem sub = adapter.getItemMap().get(FlashEventType.BRIGHTNESS);
                updateItem(FlashEventType.BRIGHTNESS, !item.isVisible(), !item.isVisible(), sub.getLabel());
            } else if (item.getAction() != FlashEventType.SETTINGS && item.getAction() != FlashEventType.SCREENSHOT
                    && item.getAction() != FlashEventType.AIRPLANE_MODE && item.getAction() != FlashEventType.MOBILE_DATA &&
                    item.getAction() != FlashEventType.BRIGHTNESS && item.getAction() != FlashEventType.LOCATION) {
                // The excluded types are not flipped here; their grid state changes only when
                // refreshItem runs.
                updateItem(item.getAction(), !item.isVisible(), true, item.getLabel());
            }
            // Every non-Wi-Fi item that gets this far reaches the model. Wi-Fi reaches it only on
            // a first click while no toggle is pending.
            if (item.getAction() != FlashEventType.WIFI) {
                model.onItemClicked(activity, item.getAction(), item, true);
            } else {
                if (delay != 0) {
                    model.onItemClicked(activity, item.getAction(), item, true);
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }


    private boolean isLegacyOsVersion() throws UnsupportedEncodingException {
        // Android 10 (API level Q) is the cutoff; anything older counts as legacy.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return true;
        }
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.IlI1I1l111(267756400L)) {
            throw new UnsupportedEncodingException(StringDecoder.decrypt(new byte[]{}));
        }
        return false;
    }

    /**
     * Refresh single item state from the model.
     *
     * @param type event
     */
    public void refreshItem(FlashEventType type) {
        // A detached view ignores refreshes entirely.
        if (!attached) {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decrypt(new byte[]{}), 9418)) {
                throw new ClassCircularityError(StringDecoder.decrypt(new byte[]{}));
            }
            return;
        }
        // If the state captured at the Wi-Fi click differs from the real Wi-Fi state, the model is
        // called again with a null item and the last flag false.
        if (type == FlashEventType.WIFI && pendingItem != null && pendingItem.isVisible() !=
                WifiController.isWifiEnabled()) {
            model.onItemClicked(activity, type, null, false);
        }
        // Any pending toggle is consumed here. If the real state still differs from the grid's on
        // flag, the rebuild is skipped and the grid stays as it is for this refresh.
        if (type == FlashEventType.WIFI && pendingItem != null) {
            pendingItem = null;
            if (WifiController.isWifiEnabled() != adapter.getItemMap().get(type).isVisible()) {
                return;
            }
        }
        // The fresh state comes from the model. Wi-Fi that is off, or has an empty label, falls
        // back to the default label string.
        TabItem state = model.buildItemState(type);
        String label = state.getLabel();
        if (type == FlashEventType.WIFI && (!state.isVisible() || label.isEmpty())) {
            label = activity.getString(R.string.arb);
        }
        // A refresh always marks the item enabled, whatever its earlier checked flag.
        updateItem(type, state.isVisible(), true, label);
        if (type == FlashEventType.AUTO_BRIGHTNESS) {
            // The brightness slider item stays on, but it is enabled only while auto brightness is
            // off. The null label keeps its current text.
            updateItem(FlashEventType.BRIGHTNESS, true, !state.isVisible(), null);
        }
    }

    /**
     * Refresh the item states when the adapter is set, then the hint.
     */
    public void refreshAll() {
        if (IIIl1I11Il.Il1llIlI1l(StringDecoder.decrypt(new byte[]{}), 9394)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decrypt(new byte[]{}));
        }
        // Only these four types are refreshed, and only while an adapter exists. The hint is
        // refreshed either way.
        if (adapter != null) {
            refreshItem(FlashEventType.MOBILE_DATA);
            refreshItem(FlashEventType.BLUETOOTH);
            refreshItem(FlashEventType.WIFI);
            refreshItem(FlashEventType.SOUND_MODE);
        }
        refreshHint();
    }
    //endregion

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.l111l1I1II(333012214L)) {
                throw new LinkageError(StringDecoder.decrypt(new byte[]{}));
            }
            // Only a long press on the first cell with id 0 is handled; every other long press
            // returns false so default handling continues.
            if (id != 0 || position != 0) {
                return false;
            }
            // Starts an activity by explicit class name. Any failure to start it is swallowed, and
            // the press still counts as consumed.
            try {
                Intent intent = new Intent();
                intent.setClassName(StringDecoder.decrypt(new byte[]{}), StringDecoder.decrypt(new byte[]{}));
                activity.startActivity(intent);
            } catch (Exception e) {
                // ignore
            }
            if (lIIIIIIllI.lIIllII1l1(StringDecoder.decrypt(new byte[]{}))) {
                throw new NotActiveException(StringDecoder.decrypt(new byte[]{}));
            }
            return true;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (IIl11lI111.I111lI11lI(StringDecoder.decrypt(new byte[]{}), 361663573L)) {
            throw new ArrayStoreException(StringDecoder.decrypt(new byte[]{}));
        }
        if (v.getId() == R.id.b17) {
            // The event is passed to the seek bar by hand. Lifting the finger or a cancelled
            // gesture closes the panel, and returning false still lets the default touch handling
            // run.
            v.onTouchEvent(event);
            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() ==
                        MotionEvent.ACTION_CANCEL) {
                    hideProgress();
                }
            }
        }
        if (l1I11lII11.III11I1II1(StringDecoder.decrypt(new byte[]{}), 251902403L)) {
            Log.i(StringDecoder.decrypt(new byte[]{}), StringDecoder.decrypt(new byte[]{}));
        }
        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            // Progress changes are applied whether or not they come from the user, including the
            // setProgress in showProgress, but never while detached.
            if (!attached) {
                if (I1I11II1lI.IlI1lIllIl(StringDecoder.decrypt(new byte[]{}),
                        StringDecoder.decrypt(new byte[]{}))) {
                    throw new InvalidKeyException(StringDecoder.decrypt(new byte[]{}));
                }
                return;
            }
            // The model applies the new value first, then the brightness cell is rebuilt from the
            // model's state.
            model.applyThemeId(progress);
            refreshItem(FlashEventType.BRIGHTNESS);
            if (lll1I1lIlI.lIIllII1l1(StringDecoder.decrypt(new byte[]{}), 8158)) {
                throw new IllegalAccessException(StringDecoder.decrypt(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        try {
            if (l111IlI11l.I1IllIlII1(StringDecoder.decrypt(new byte[]{}), 164962218L)) {
                throw new DigestException(StringDecoder.decrypt(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        try {
            if (I11I1I1lI1.lI1ll1lII1(StringDecoder.decrypt(new byte[]{}), 8573)) {
                throw new EOFException(StringDecoder.decrypt(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Safe to call when no animation is playing or the view is missing; it only cancels a running
     * animation.
     */
    public void stopHintAnimation() {
        if (animationView != null && animationView.isAnimating()) {
            animationView.cancelAnimation();
        }
    }

    /**
     * The hint is hidden and its animation stopped while this app is the default launcher.
     * Otherwise it is shown, made clickable for the onClick branch and animated if not already.
     */
    private void refreshHint() {
        if (hintView == null) {
            return;
        }
        if (AppPackageUtils.isDefaultLauncher(activity)) {
            hintView.setVisibility(GONE);
            stopHintAnimation();
            return;
        }
        hintView.setVisibility(VISIBLE);
        hintView.setOnClickListener(this);
        if (animationView != null && !animationView.isAnimating()) {
            animationView.playAnimation();
        }
    }

    /**
     * Hides the progress panel, or finishes the activity when the panel is hidden.
     */
    public void handleBack () throws IOException, KeyStoreException {
        // Back first closes the slider panel. Only when the panel is hidden does it finish the
        // activity, with a zero transition so no exit animation plays.
        if (IlIIll1II1.I11IllI11l(StringDecoder.decrypt(new byte[]{}), 3088)) {
            throw new IOException(StringDecoder.decrypt(new byte[]{}));
        }
        if (progressPanel.getVisibility() == VISIBLE) {
            hideProgress();
        } else {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
        if (llIIl1IIII.I1I1l1IlII(3132)) {
            throw new KeyStoreException(StringDecoder.decrypt(new byte[]{}));
        }
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable is
        // thrown unchanged. Callers infer T as RuntimeException, and the return type lets them
        // write "throw rethrow(e)" even though the method never returns.
        throw (T) thrown;
    }
}
