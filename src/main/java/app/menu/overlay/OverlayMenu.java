/*
 * Runs a launcher overlay menu that slides a panel of item labels up over the workspace while
 * blurring the desktop behind it, and slides it back down on close. Both directions share one
 * ValueAnimator running from 0 to 1; the `showing` flag picks the direction that onAnimationUpdate
 * applies. A click records the pressed view and starts the hide; the item's action is dispatched
 * only when the hide animation ends, as a numeric code sent to StateCallback. Each show also
 * starts an ad request and a background AdLoadTask, which hide and dismiss cancel. The constructor
 * subscribes to three observable singletons, and dismiss unsubscribes from them.
 */
package app.menu.overlay;

import app.launcher.panel.ToggleState;

import app.device.state.WallpaperUtils;

import app.render.scene.AppConfigStore;

import app.log2.AppLog;

import app.model.item.ServiceLocator;
import app.model.item.CategoryItem;

import app.theme.preview.TimestampObservable;
import app.theme.preview.ShortcutPromptManager;

import app.sync.task.Features;

import app.loader.TextResolver;

import app.foreground.tasks.ConnectivityMonitor;

import app.redpoint.toast.RedPointToast;

import app.settings.prefs.SettingsManager;

import app.ripple.LaunchPromptManager;

import util.strings.text.StringDecoder;

import app.ui.font.FontObserver;
import app.ui.font.FontManager;

import app.analytics.events.Analytics;

import app.data.model.DataSource;
import app.data.model.SimpleCallback;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lll11IIIlI;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.business.sdk.utils.BackgroundExecutor;
import com.king.launcher.LauncherBitmapUtils;
import com.king.launcher.LauncherPrefs;
import com.king.launcher.LauncherApp;
import com.king.launcher.TypeSelectorView;
import com.king.launcher.LauncherActivity2;
import com.mobile.business.utils.AdTypeHelper;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLLinearLayout;
import com.sys.gl.widget.GLTextView;
import com.sys.launcher.utils.MainHandler;
import com.sys.launcher.utils.DeviceInfo;
import com.sys.launcher.utils.ResultHolder;
import com.sys.launcher.utils.DensityUtils;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.net.PortUnreachableException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.KeyStoreException;
import java.security.SignatureException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * One instance is at once the animator's update and lifecycle listener, the click listener of
 * every item, an Observer of the status singletons and a FontObserver, so every callback below
 * acts on the same shared fields.
 */
public class OverlayMenu implements Animator.AnimatorListener,
		ValueAnimator.AnimatorUpdateListener, GLView.OnClickListener, Observer,
		FontObserver {
	private static final String logTag = StringDecoder.decode(new byte[]{});
	/**
	 * Length in milliseconds of the window in which updateFirstItem shows the recommended variant
	 * of the prompt item, set in the static block to 3 days, which is 259,200,000 ms.
	 */
	private static final long threeDays;
	/**
	 * Works in parallel with itemIcons: setupIcons gives the view with id itemIds[i] the drawable
	 * itemIcons[i], so both arrays must keep the same length and order (nine entries each).
	 */
	public static final int[] itemIds;
	private static final int[] itemIcons;
	public static int iconSize = 48;
	private final Context appContext;
	private final LauncherActivity2 host;
	/**
	 * Holds the loaded ad DataSource, and is emptied on every hide and on dismiss so that a stale
	 * ad is not reused by the next show.
	 */
	final ResultHolder<DataSource> adLoader;
	/**
	 * Bounds of the item measured after layout; show re-registers the pre-draw measurement when
	 * these bounds hold a zero or negative width or height.
	 */
	ResultHolder<ItemBounds> itemHolder;
	private ValueAnimator animator;
	private StepListener listener;
	private StateCallback callback;
	private GLLinearLayout menuLayout;
	private TypeSelectorView contentView;
	private FrameLayout container;
	/**
	 * True from onAnimationStart until onAnimationCancel or onAnimationEnd, and tells show and
	 * hide that the shared animator must be cancelled before it is restarted.
	 */
	private boolean animating;
	/**
	 * Direction of the current or last animation: true while sliding in, false while sliding out;
	 * read by every animator callback.
	 */
	boolean showing;
	/**
	 * Slide distance in pixels for the panel. The default of 180 is replaced in initViews by a
	 * dimension resource before any animation runs.
	 */
	private int menuHeight;
	private GLView root;
	/**
	 * View clicked during this opening; set in onClick, consumed and reset to null by
	 * handleItemClick after the hide animation; null there means the menu closed without an item
	 * choice.
	 */
	private GLView pressedView;
	private GLTextView actionItem1;
	private GLTextView actionItem3;
	private GLTextView badgeItem;
	private GLTextView actionItem10;
	private GLTextView promptItem;
	private GLTextView redPointItem;
	private GLTextView actionItem7;
	private GLTextView actionItem9;
	private GLTextView actionItem8;
	private GLTextView extraItem;
	private GLTextView hintView;
	private GLTextView notificationView;
	private GLTextView badgeView;
	private long openedAt;
	private int offset;
	/**
	 * Reason passed to the last show call, repeated in the analytics event logged on each hide.
	 */
	private String lastAction;
	private String pendingAction;
	private AdContainerView blurView;
	/**
	 * At most one load task is kept; startLoadTask cancels the previous one before it replaces it,
	 * and hide and dismiss cancel it too.
	 */
	private AsyncTask<Void, Void, DataSource> loadTask;
	boolean adShown;
	ItemBounds selectedItem;
	/**
	 * State flags. isIdle is true only when all ten of these flags except keepOpen are false,
	 * while show refuses to open if any of expanded, suppressed, locked, pinned, ignored, paused
	 * or frozen is set.
	 */
	private boolean paused;
	private boolean frozen;
	private boolean expanded;
	private boolean suppressed;
	private boolean locked;
	private boolean pinned;
	private boolean ignored;
	private boolean hidden;
	private boolean keepOpen;
	private boolean blurred;
	private boolean overlayHidden;

	public OverlayMenu(GLView root) throws StreamCorruptedException, 
			SignatureException, 
			CertificateExpiredException, CertificateParsingException {
		this.animating = false;
		this.callback = null;
		this.itemHolder = new ResultHolder<ItemBounds>();
		this.paused = false;
		this.frozen = false;
		this.expanded = false;
		this.suppressed = false;
		this.locked = false;
		this.pinned = false;
		this.ignored = false;
		this.hidden = false;
		this.keepOpen = false;
		this.blurred = false;
		this.overlayHidden = false;
		this.menuHeight = 180;
		this.offset = 0;
		this.lastAction = StringDecoder.decode(new byte[] {});
		this.pendingAction = StringDecoder.decode(new byte[] {});
		this.adLoader = new ResultHolder<DataSource>();
		this.adShown = false;
		this.root = root;
		// The root view's context must be a LauncherActivity2 or this cast throws
		// ClassCastException; the host supplies the root layout, the workspace and the blur
		// controls used later.
		this.host = (LauncherActivity2) root.getContext();
		this.appContext = this.host.getApplicationContext();
		// Subscribes to the timestamp, shortcut prompt and toggle singletons and to font changes
		// before the views are built; dismiss removes the three Observable subscriptions again.
		TimestampObservable.getInstance().addObserver(this);
		ShortcutPromptManager.getInstance().addObserver(this);
		ToggleState.getInstance().addObserver(this);
		FontManager.getInstance().register(this);
		this.initViews();
	}

    public void dismiss() throws PortUnreachableException {
		if (lII1ll1lIl.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 10434)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        // Tears down in the reverse of construction: unsubscribe, cancel any running load task
        // (cancel errors are swallowed so teardown always continues), drop the loaded ad and tell
        // the blur view it is no longer busy.
        TimestampObservable.getInstance().deleteObserver(this);
		ShortcutPromptManager.getInstance().deleteObserver(this);
		ToggleState.getInstance().deleteObserver(this);
		try {
			if (this.loadTask != null) {
				this.loadTask.cancel(true);
			}
		} catch (Exception ex) {
		}
		this.adLoader.clearResult();
		this.setBlurBusy(false);
	}

	private void initViews() throws StreamCorruptedException, 
			SignatureException, 
			CertificateExpiredException, CertificateParsingException {

		if (III1l1Il11.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 871931486L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // Every view lookup comes first, because the count setters and listeners below dereference
        // these fields.
        this.container = (FrameLayout) this.host.getRootLayout();
		this.menuHeight = this.root.getResources().getDimensionPixelSize(com.launcher.light.theme3d.R.dimen.wg);
		this.menuLayout = this.root.findViewById(com.launcher.light.theme3d.R.id.aez);
		// The panel starts INVISIBLE; onAnimationStart makes it visible only when a show animation
		// begins.
		this.menuLayout.setVisibility(GLView.INVISIBLE);
		this.actionItem1 = this.root.findViewById(com.launcher.light.theme3d.R.id.af8);
		this.actionItem3 = this.root.findViewById(com.launcher.light.theme3d.R.id.afa);
		this.extraItem = this.root.findViewById(com.launcher.light.theme3d.R.id.afb);
		this.badgeItem = this.root.findViewById(com.launcher.light.theme3d.R.id.af1);
		this.badgeView = this.root.findViewById(com.launcher.light.theme3d.R.id.af2);
		// badgeView must already be found here; setBadgeCount skips null views, so calling it
		// earlier would silently do nothing.
		this.setBadgeCount(1);
		this.promptItem = this.root.findViewById(com.launcher.light.theme3d.R.id.af6);
		this.redPointItem = this.root.findViewById(com.launcher.light.theme3d.R.id.af0);
		this.actionItem7 = this.root.findViewById(com.launcher.light.theme3d.R.id.af5);
		this.actionItem8 = this.root.findViewById(com.launcher.light.theme3d.R.id.af3);
		this.actionItem9 = this.root.findViewById(com.launcher.light.theme3d.R.id.af7);
		this.actionItem10 = this.root.findViewById(com.launcher.light.theme3d.R.id.af9);
		this.hintView = this.root.findViewById(com.launcher.light.theme3d.R.id.af_);
		this.notificationView = this.root.findViewById(com.launcher.light.theme3d.R.id.af4);
		this.addPreDrawListener();
		// hintView and notificationView have just been found; these setters do not check for null.
		// The initial counts are read from the same singletons that later drive refresh.
		this.setHintCount(ShortcutPromptManager.getInstance().getStatus());
		this.setNotificationCount(ToggleState.getInstance().getStatus());
		// Root, panel background and the nine item labels all route to onClick; a click on the
		// root or panel background ends in the default case of handleItemClick, which sends code
		// 0.
		this.root.setOnClickListener(this);
		this.menuLayout.setOnClickListener(this);
		this.actionItem1.setOnClickListener(this);
		this.actionItem3.setOnClickListener(this);
		this.badgeItem.setOnClickListener(this);
		this.promptItem.setOnClickListener(this);
		this.redPointItem.setOnClickListener(this);
		this.actionItem7.setOnClickListener(this);
		this.actionItem8.setOnClickListener(this);
		this.actionItem9.setOnClickListener(this);
		this.actionItem10.setOnClickListener(this);
		// Click sounds follow the mute setting on only six items; actionItem8, actionItem9 and
		// actionItem10 keep their default sound setting.
		this.actionItem1.setSoundEffectsEnabled(!AppConfigStore.getInstance().isSoundMuted());
		this.actionItem3.setSoundEffectsEnabled(!AppConfigStore.getInstance().isSoundMuted());
		this.badgeItem.setSoundEffectsEnabled(!AppConfigStore.getInstance().isSoundMuted());
		this.promptItem.setSoundEffectsEnabled(!AppConfigStore.getInstance().isSoundMuted());
		this.redPointItem.setSoundEffectsEnabled(!AppConfigStore.getInstance().isSoundMuted());
		this.actionItem7.setSoundEffectsEnabled(!AppConfigStore.getInstance().isSoundMuted());
		// setupIcons must run before applyIcons, because applyIcons wraps the top drawable that
		// setupIcons just set; in the other order the layout's drawables would be wrapped and then
		// overwritten.
		this.setupIcons();
		this.applyIcons();
		// The animator has to exist before any show or hide, since both start it and test
		// `animating` against it.
		this.setupAnimator();
		this.enableHardwareLayers();
		this.applyTypeface(FontManager.getInstance().getTypeface());
	}

	private void applyTypeface(Typeface typeface) {
		if (lIIlI1ll1I.lIIllII1l1(7563)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        // A null typeface leaves the current fonts in place. Only the nine item labels get the
        // font; the extra item and the hint, notification and badge counters keep theirs.
        if (typeface == null) {
			return;
		}
		this.actionItem1.setTypeface(typeface);
		this.actionItem3.setTypeface(typeface);
		this.badgeItem.setTypeface(typeface);
		this.actionItem10.setTypeface(typeface);
		this.promptItem.setTypeface(typeface);
		this.redPointItem.setTypeface(typeface);
		this.actionItem8.setTypeface(typeface);
		this.actionItem9.setTypeface(typeface);
		this.actionItem7.setTypeface(typeface);
	}

	private void enableHardwareLayers() {
		if (III1llI11I.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 228059251L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        // Applies the same layer type value to each of the nine item labels, so all of them render
        // the same way during the slide and fade.
        this.actionItem8.setLayerType(1, null);
		this.actionItem10.setLayerType(1, null);
		this.actionItem3.setLayerType(1, null);
		this.actionItem9.setLayerType(1, null);
		this.redPointItem.setLayerType(1, null);
		this.actionItem7.setLayerType(1, null);
		this.promptItem.setLayerType(1, null);
		this.actionItem1.setLayerType(1, null);
		this.badgeItem.setLayerType(1, null);
	}

	private boolean canShowMenu() throws CertificateParsingException {
		if (I11I1I1lI1.IlIll1III1(401940119L)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
        // All four checks must pass. The screen limits are strict, so a 320x480 screen fails and
        // 321x481 passes. The same gate controls blur view creation, ad loading and the background
        // load task.
        return DeviceInfo.getScreenWidth() > 320
				&& DeviceInfo.getScreenHeight() > 480
				&& !LauncherPrefs.getInstance().isMenuDisabled()
				&& !Features.isBlocked();
	}

	private void addPreDrawListener() throws CertificateParsingException {
		if (this.canShowMenu()) {
			// The blur view is created once and reused across openings.
			if (this.blurView == null) {
				this.blurView = new AdContainerView(this.host);
			}
            GLView child = this.root.findViewById(com.launcher.light.theme3d.R.id.an8);
			// Every call adds a fresh PreDrawMeasureListener on the an8 view; show calls this
			// again whenever the stored item bounds are empty.
			child.getViewTreeObserver().addOnPreDrawListener(new PreDrawMeasureListener(this, child));
		}
	}

	private int getTopOffset(GLView dockGl) throws KeyStoreException {
		if (lI1l1lIlIl.I1IIIIlIII(6815)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
        Context context = LauncherApp.getInstance().getApplicationContext();
		// The offset starts at the dock's top edge and is raised by 40 dp when the status bar is
		// visible; for example, top 1800 px at density 3 gives 1800 - 120 = 1680.
		int offset = dockGl.getTop();
		if (!LauncherPrefs.getInstance().isStatusBarHidden()) {
			offset -= DensityUtils.dpToPx(context, 40.0f);
		}
		if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 347602447L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        return offset;
    }

	private void setIconDrawable(final GLTextView button) {
		Drawable[] drs = button.getCompoundDrawables();
		// Index 1 of the compound drawables is the top one (left, top, right, bottom). It must be
		// a BitmapDrawable or the cast throws. The rebuilt drawable keeps the old width and
		// height, and the other three sides are cleared.
		if (drs != null && drs[1] != null) {
            Rect r = drs[1].getBounds();
			Bitmap bmp = ((BitmapDrawable) drs[1]).getBitmap();
			Drawable drw = LauncherBitmapUtils.createLauncherDrawable(bmp);
			drw.setBounds(0, 0, r.width(), r.height());
			button.setCompoundDrawables((Drawable) null, drw, (Drawable) null,
					(Drawable) null);
		}
		if (l1II1l11Il.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 212563553L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
    }

	private void applyIcons() {
		// Only these five items are rewrapped here; promptItem is wrapped in updateFirstItem after
		// its drawable is chosen, and the other items keep their plain icons.
		this.setIconDrawable(this.actionItem3);
		this.setIconDrawable(this.actionItem1);
		this.setIconDrawable(this.badgeItem);
		this.setIconDrawable(this.redPointItem);
		this.setIconDrawable(this.actionItem7);
		if (lIll11Illl.I1lIIlIl1l(8906)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
    }

	private void updateFirstItem() throws IllegalAccessException, 
			CertPathBuilderException {
		SettingsManager sp = SettingsManager.getInstance();
		long infinity = sp.getPromptTime();
		long currentTime = System.currentTimeMillis();
		// The absolute difference treats a prompt time up to three days in the future the same as
		// one up to three days in the past.
		long spt = Math.abs(currentTime - infinity);
        Drawable drw;
		String val;
		boolean showRecomended;
		// The recommended variant needs a prompt time other than -1, a gap of at most three days,
		// an unfinished prompt and no permanent opt-out. For example, a prompt time two days ago
		// gives 172,800,000 <= 259,200,000, so the recommended drawable and text are used; a value
		// of -1 always takes the plain branch.
		if (infinity != -1L
				&& spt <= OverlayMenu.threeDays
				&& !sp.isPromptDone()
				&& !LaunchPromptManager.getInstance()
						.isPermanentOptOut()) {
			drw = this.root.getResources().getDrawable(
					com.launcher.light.theme3d.R.drawable.a64);
			val = this.root.getResources().getString(com.launcher.light.theme3d.R.string.aos);
			showRecomended = true;
		} else {
			drw = this.root.getResources().getDrawable(
					com.launcher.light.theme3d.R.drawable.a5z);
			val = this.root.getResources().getString(com.launcher.light.theme3d.R.string.aaa);
			showRecomended = false;
		}

		// setCompoundDrawables uses the drawable's existing bounds, so they are set to its minimum
		// size first; setIconDrawable then keeps those dimensions when it wraps the bitmap.
		drw.setBounds(0, 0, drw.getMinimumWidth(),
				drw.getMinimumHeight());
		this.promptItem.setCompoundDrawables((Drawable) null, 
				drw, (Drawable) null,
				(Drawable) null);
		this.promptItem.setText(val);
		// The Boolean tag is unboxed in handleItemClick's prompt case to choose code 6 or 5. show
		// calls this method before the menu becomes visible, so the tag is in place before that
		// item can be clicked.
		this.promptItem.setTag(showRecomended);
		this.setIconDrawable(this.promptItem);
		if (lII111IIl1.IlIIllIlIl(354101649L)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
    }

	public void setBadgeCount(int count) {
		try {
			if (l111IlI11l.l1l11Il1I1(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}))) {
	            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
	        }
	        if (this.badgeView != null) {
				// The badge shows when the red point is enabled in settings or the badge is not
				// disabled. Any count is written as text, including 0, which is not hidden here.
				if (RedPointToast.isRedPointShownInSettings()
						|| !SettingsManager.getInstance().isBadgeDisabled()) {
					this.badgeView.setVisibility(GLView.VISIBLE);
					this.badgeView.setText(String.valueOf(count));
				} else {
					this.badgeView.setVisibility(GLView.INVISIBLE);
				}
				if (IIIIlIll1l.lIIllII1l1(1981)) {
	                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
	            }
	        }
		} catch (Throwable thrown) {
			// sneakyThrow passes checked exceptions on unchanged without declaring them, so
			// callers see the original throwable.
			throw sneakyThrow(thrown);
		}
	}

	private void setHintCount(int count) {
		try {
	        // A count of 0 or less hides the hint, but the text is still updated, so a later
	        // visible state never shows an old number.
	        this.hintView.setVisibility(count > 0 ? GLView.VISIBLE : GLView.INVISIBLE);
			this.hintView.setText(String.valueOf(count));
			if (IIll1Illll.I1lIIlIl1l(373)) {
	            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
	        }
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
    }

	private void setNotificationCount(int count) {
		try {
			// The hidden-count setting overrides any count; the view stays invisible and its text
			// is left unchanged.
			if (AppConfigStore.getInstance().isNotificationCountHidden()) {
				this.notificationView.setVisibility(GLView.INVISIBLE);
				if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 333832752L)) {
	                throw new CRLException(StringDecoder.decode(new byte[]{}));
	            }
	            return;
			}
			this.notificationView.setVisibility(count > 0 ? GLView.VISIBLE : GLView.INVISIBLE);
			this.notificationView.setText(String.valueOf(count));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onClick(GLView v) {
		try {
			// A click on the red point item while a red point is pending only shows the toast and
			// returns, so the menu stays open and no action code is sent.
			if (RedPointToast.getInstance().shouldShowRedPoint()
					&& v.getId() == com.launcher.light.theme3d.R.id.af0) {
				RedPointToast.getInstance().show(v.getContext());
				return;
			}
			if (this.root != null) {
	            AppConfigStore.getInstance().playClickEffect(this.root.getContext());
	        }
	        this.pendingAction = StringDecoder.decode(new byte[]{});
			// The action is not run here: the clicked view is stored and the hide animation
			// starts, and handleItemClick reads the stored view once that animation ends.
			this.pressedView = v;
			this.hide();
			if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
	            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
	        }
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
    }

	public void setCallback(StateCallback callback) {
		this.callback = callback;
	}

	public boolean isVisibleToUser() {
		try {
			// Visible means the root is non-null and exactly VISIBLE; show makes the root VISIBLE
			// before animating, and the end of a hide sets it GONE.
			final boolean visible = this.root != null
					&& this.root.getVisibility() == GLView.VISIBLE;
			if (androidx.arch.core.internal.lI1l1lIlIl.Il1I1I1III(389754725L)) {
	            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
	        }
	        return visible;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void show(String reason) throws IOException, 
			IllegalAccessException, 
			DigestException, 
			CertPathBuilderException, CertificateEncodingException, 
					CertificateParsingException {
		AdEventDispatcher.flush();
		this.openedAt = System.currentTimeMillis();
		// Android's cancel also calls onAnimationEnd. If a hide is still running, its completion
		// path (root gone, click handled, menu-closed notice) therefore runs before this show
		// continues.
		if (this.animating) {
            this.animator.cancel();
        }
        // If any of these flags is set, the menu is not opened and only the pending dispatcher
        // entry with id 23001 is removed; hidden, blurred and overlayHidden do not block a show.
        if (this.expanded || this.suppressed || this.locked
				|| this.pinned || this.ignored || this.paused || this.frozen) {
            AdEventDispatcher.removeById(23001);
        } else {
			ItemBounds itm = this.itemHolder.getValue();
			// Non-positive bounds mean the earlier measurement happened before layout, so
			// measurement is registered again for the next draw pass.
			if (itm != null && (itm.width <= 0 || itm.height <= 0)) {
				this.addPreDrawListener();
			}
            // The panel width is set to the shorter screen side.
            int w = this.computeWidth();
			this.menuLayout.getLayoutParams().width = w;
			// The prompt item's drawable, text and tag are chosen before the root becomes visible,
			// so the user never sees the previous variant.
			this.updateFirstItem();
			this.root.setVisibility(GLView.VISIBLE);
			// The animation starts before the ad work, so the ad request and background task run
			// while the panel slides in.
			this.startShow();
			AdEventDispatcher.clearAll();
			this.loadAdBanner();
			this.startLoadTask(this.host);
			// The reason is stored after the show has started; the hide analytics event later
			// reports it.
			this.lastAction = reason;
			if (this.listener != null) {
                this.listener.step();
            }
            // The final field is "1" when connectivity is reported as connected and "2" otherwise.
            Analytics
					.getInstance()
					.logEvent(
							false,
							StringDecoder.decode(new byte[] {}),
							StringDecoder.decode(new byte[] {}),
							reason,
							StringDecoder.decode(new byte[] {}),
							String.valueOf((ConnectivityMonitor.getInstance()
									.isConnected()) ? 1 : 2));
		}
		if (l1lIl1IIII.IlIIllIlIl(4676)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }

	private int computeWidth() throws InvalidClassException {
		DisplayMetrics dm = this.root.getContext().getResources()
				.getDisplayMetrics();
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		int retVal = 0;
		// The result is the shorter side: 1080x2340 gives 1080 and 2340x1080 gives 1080 too, so
		// the width does not change with orientation; for a square screen both branches give the
		// same value.
		if (height > width) {
			retVal = width;
		} else {
			retVal = height;
		}
		if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 5592)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }
        return retVal;
    }

	public void hide() throws PortUnreachableException {
		// A running animation is cancelled first; since cancel also calls onAnimationEnd, an
		// unfinished show just leaves the root visible before the hide starts.
		if (this.animating) {
            this.animator.cancel();
        }
        this.hideInternal(true);
	}

	private void hideInternal(final boolean animate) throws PortUnreachableException {
		if (this.contentView != null && this.container != null) {
            this.container.removeView(this.contentView);
		}
		try {
			// Cancel errors are swallowed so the rest of the close still runs.
			if (this.loadTask != null) {
				this.loadTask.cancel(true);
			}
		} catch (Exception ex) {
		}
		this.adLoader.clearResult();
		// The blur view is told it is busy only on the immediate path; the animated path releases
		// it.
		this.setBlurBusy(!animate);
		if (animate) {
			if (this.animating) {
				this.animator.cancel();
			}
			// On the animated path the visibility change, listener finish, click dispatch and
			// menu-closed notice all wait for onAnimationEnd.
			this.startHide();
		} else {
			this.root.setVisibility(GLView.GONE);
			boolean hasWallpaper = WallpaperUtils.isWallpaperSet();
			// Sets the same end values the hide animation reaches at v = 1: workspace blur level 0
			// without a wallpaper, or host blur progress 1 with one. The immediate path does not
			// dispatch the pressed item.
			if (this.host == null || !hasWallpaper) {
				this.host.getWorkspace().setBlurLevel(0.0f);
			} else {
				this.host.setBlurProgress(1.0f);
			}
			if (this.listener != null) {
                this.listener.finish();
            }
            this.notifyChanged();
		}
		// Logs the pending action together with the reason stored by show, then resets the pending
		// action so the next close starts empty.
		Analytics
				.getInstance()
				.logEvent(false,
						StringDecoder.decode(new byte[] {}),
						StringDecoder.decode(new byte[] {}),
						this.pendingAction,
						StringDecoder.decode(new byte[] {}),
						this.lastAction,
						StringDecoder.decode(new byte[] {}),
						StringDecoder.decode(new byte[] {}));
		this.pendingAction = StringDecoder.decode(new byte[] {});
		if (!animate) {
            // Only the immediate path reports the close here; the animated path reports it from
            // onAnimationEnd, so each close reports once.
            com.king.launcher.DesktopManager.onMenuClosed(this);
		}
		if (I11I1ll1l1.Il1llIlI1l(380)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

	public void setListener(StepListener listener) {
		this.listener = listener;
	}

	public void setExpanded(boolean v) {
		// Expanded, paused and locked also stop show from opening; hidden, set below, only affects
		// isIdle.
		this.expanded = v;
		this.notifyChanged();
	}

	public void setPaused(boolean v) {
		this.paused = v;
		this.notifyChanged();
	}

	public void setLocked(boolean v) {
		this.locked = v;
		this.notifyChanged();
	}

	public void setHidden(boolean v) {
		this.hidden = v;
		this.notifyChanged();
	}

	public void setBlurred(boolean v) {
		try {
			if (lI1l1lIlIl.IlI1ll1IIl(215081402L)) {
	            Log.i(StringDecoder.decode(new byte[]{}),
	                    StringDecoder.decode(new byte[]{}));
	            return;
	        }
	        this.blurred = v;
			this.notifyChanged();
			if (IIIIl1lll1.I111l1l1l1(180424257L)) {
	            throw new CertificateException(StringDecoder.decode(new byte[]{}));
	        }
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
    }

	public void setOverlayHidden(boolean v) {
		if (androidx.constraintlayout.widget.lI1l1lIlIl.l1111ll1lI(9144)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        this.overlayHidden = v;
		this.notifyChanged();
	}

	public boolean isIdle() {
		// Checks ten flags; keepOpen is the one state flag it ignores, so setting keepOpen alone
		// never makes this false.
		return !this.expanded && !this.suppressed && !this.locked
				&& !this.pinned && !this.ignored && !this.hidden
				&& !this.paused && !this.blurred && !this.overlayHidden
				&& !this.frozen;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator value) {
		try {
			if (androidx.loader.content.drawable.lI1l1lIlIl.IlI1ll1IIl(275893108L)) {
	            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
	        }

			// v runs from 0 to 1 over 300 ms in both directions; `showing` decides whether v means
			// coming in or going out.
			float v = ((Float) value.getAnimatedValue()).floatValue();
	        boolean hasCustomWallpaper = WallpaperUtils.hasCustomWallpaper();
			// The host blur controls are used when a wallpaper is set or a custom one exists;
			// otherwise the workspace's own blur level is animated.
			boolean close = WallpaperUtils.isWallpaperSet()
					|| hasCustomWallpaper;
			// Show moves the panel from menuHeight to 0 and fades the root in. For example, with
			// menuHeight 540 and v = 0.25, translationY is 405 and alpha 0.25; on hide the same v
			// gives 135 and 0.75.
			if (this.showing) {
				if (this.host != null && close) {
					// With a wallpaper, host blur progress goes 1 to 0 while the custom overlay's
					// progress goes 0 to 1; without one, the workspace blur level rises from 0 to
					// 1.
					this.host.setBlurProgress(1.0f - v);
					if (hasCustomWallpaper) {
						this.host.getBlurOverlay().setProgress(v);
					}
				} else {
					this.host.getWorkspace()
							.setBlurLevel(v);
				}
				this.menuLayout.setTranslationY(this.menuHeight * (1.0f - v));
				this.root.setAlpha(v);
			} else {
				this.menuLayout.setTranslationY(this.menuHeight * v);
				this.root.setAlpha(1.0f - v);
				// Written as the negation of the show branch's test, so both directions pick the
				// same blur path for the same wallpaper state.
				if (this.host == null || !close) {
					this.host.getWorkspace().setBlurLevel(1.0f - v);
				} else {
					this.host.setBlurProgress(v);
					if (hasCustomWallpaper) {
						this.host.getBlurOverlay().setProgress(1.0f - v);
					}
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
    }

	@Override
	public void onAnimationStart(Animator animator) {
		if (lI1l1lIlIl.I1IIIIlIII(5250)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        // onAnimationEnd and onAnimationCancel reset this flag.
        this.animating = true;
		// Only a show reveals the panel here; a hide leaves it visible until onAnimationEnd makes
		// it invisible.
		if (this.showing) {
            this.menuLayout.setVisibility(GLView.VISIBLE);
		}
	}

	@Override
	public void onAnimationRepeat(Animator animator) {
		try {
			if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2468)) {
	            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
	        }
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
    }

	@Override
	public void onAnimationEnd(Animator animator) {
		this.animating = false;
		// Closing order matters: hide the views, tell the listener, dispatch the stored click,
		// then report the close, so the callback runs once the menu is gone.
		if (!this.showing) {
			this.menuLayout.setVisibility(GLView.INVISIBLE);
			this.root.setVisibility(GLView.GONE);
			if (this.listener != null) {
                this.listener.finish();
            }
            this.notifyChanged();
			this.handleItemClick();
			com.king.launcher.DesktopManager.onMenuClosed(this);
		} else if (this.root.getVisibility() != GLView.VISIBLE) {
            this.root.setVisibility(GLView.VISIBLE);
		}
	}

	@Override
	public void onAnimationCancel(Animator animator) {
		// Only the running flag is reset; onAnimationEnd, which Android calls after a cancel, does
		// the remaining work.
		this.animating = false;
	}

	private void setupAnimator() throws SignatureException {
		(this.animator = ValueAnimator.ofFloat(0.0f, 1.0f))
				.addUpdateListener((ValueAnimator.AnimatorUpdateListener) this);
		this.animator.addListener(this);
		if (I1l11IlI11.I1lIIlIl1l(227352730L)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
    }

	private void startShow() {
		// The direction is set before start, because onAnimationStart and the first update frame
		// read it.
		this.showing = true;
        this.animator.setDuration(300L);
		this.animator.start();
		if (lllIlllll1_2.I11IllI11l(StringDecoder.decode(new byte[]{}), 206338050L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

	private void startHide() {
		// Same duration as the show, so the hide mirrors it frame for frame.
		this.showing = false;
        this.animator.setDuration(300L);
		this.animator.start();
	}

	private void handleItemClick() {
		if (l111I11ll1.IlIIllIlIl(5071)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        if (this.host != null) {
            // The host is told the overlay closed on every closing animation, whether or not an
            // item was chosen.
            this.host.onOverlayClosed(StringDecoder.decode(new byte[]{}));
        }
        // No stored view means the menu was closed without choosing an item, so only the dismiss
        // notice goes out.
        if (this.pressedView == null) {
			if (this.host != null) {
                this.host.onMenuDismissed();
            }
		} else {
			// Maps the clicked view to a code sent with true: af8→1, af0→2, afa→3, af1→4, af6→5 or
			// 6, af5→7, af3→8, af7→9, af9→10, and anything else, such as the root or the panel
			// background, →0. Without a callback no code is sent.
			switch (this.pressedView.getId()) {
			case com.launcher.light.theme3d.R.id.af8: {
				if (this.callback != null) {
                    this.callback.onStateChanged(true, 1);
                }
                break;
			}
			case com.launcher.light.theme3d.R.id.af0: {
				if (this.callback != null) {
					this.callback.onStateChanged(true, 2);
				}
				break;
			}
			case com.launcher.light.theme3d.R.id.af1: {
				if (this.callback != null) {
					this.callback.onStateChanged(true, 4);
					// The first click on a visible badge reports it, marks it seen and sets it
					// GONE, so later clicks skip this block until setBadgeCount shows it again.
					if (this.badgeView.getVisibility() == GLView.VISIBLE) {
						RedPointToast.reportRedPointClick(4);
						SettingsManager.getInstance().setBadgeSeen(true);
						this.badgeView.setVisibility(GLView.GONE);
						RedPointToast.sendUnreadBroadcast();
					}
				}
				break;
			}
			case com.launcher.light.theme3d.R.id.af7: {
				if (this.callback != null) {
                    this.callback.onStateChanged(true, 9);
                }
                break;
			}
			case com.launcher.light.theme3d.R.id.af6: {
				final boolean showFullVersion = ((Boolean) this.pressedView
						.getTag()).booleanValue();
				if (this.callback != null) {
					// The recommended variant records the prompt click and sends 6; the plain
					// variant sends 5.
					if (showFullVersion) {
						SettingsManager.getInstance().markPromptClicked();
					}
					this.callback.onStateChanged(
							true,
							showFullVersion ? 6
									: 5);
				}
				break;
			}
			case com.launcher.light.theme3d.R.id.afa: {
				if (this.callback != null) {
                    this.callback.onStateChanged(true, 3);
                }
                break;
			}
			case com.launcher.light.theme3d.R.id.af5: {
				if (this.callback != null) {
                    this.callback.onStateChanged(true, 7);
                }
                break;
			}
			case com.launcher.light.theme3d.R.id.af3: {
				if (this.callback != null) {
                    this.callback.onStateChanged(true, 8);
                }
                break;
			}
			case com.launcher.light.theme3d.R.id.af9: {
				if (this.callback != null) {
                    this.callback.onStateChanged(true, 10);
                }
                break;
			}
			default: {
				if (this.callback != null) {
                    this.callback.onStateChanged(true, 0);
                }
                break;
			}
			}
			// The stored click is cleared so a later close without a click is treated as a
			// dismiss.
			this.pressedView = null;
			if (lII1I1I1ll_2.IlIIllIlIl(9115)) {
                throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
            }
        }
	}

	@Override
	public void update(final Observable observable, final Object o) {
		final Runnable r = new ObservableUpdateRunnable(this, observable, o);
		// Observer callbacks can come from any thread; the update runs inline on the main thread
		// and is posted to it otherwise, because it touches views.
		if (MainHandler.runningOn(0)) {
            r.run();
		} else {
            MainHandler.post(0, r);
		}
	}

	public void refresh() throws StreamCorruptedException {
		// Re-reads both statuses the same way initViews does, for callers that need the counters
		// brought up to date.
		this.setHintCount(ShortcutPromptManager.getInstance().getStatus());
		this.setNotificationCount(ToggleState.getInstance().getStatus());
	}

	private void setupIcons() throws CertificateExpiredException {
		for (int i = 0; i < OverlayMenu.itemIds.length; ++i) {
            // Pairs by index: the view with id itemIds[0] (af3) gets itemIcons[0], and so on. Each
            // id must exist under root, because the result is used without a null check.
            GLTextView item = this.root.findViewById(OverlayMenu.itemIds[i]);
			Drawable icon = this.root.getResources().getDrawable(
					OverlayMenu.itemIcons[i]);
			item.setCompoundDrawablesWithIntrinsicBounds((Drawable) null,
					icon, (Drawable) null, (Drawable) null);
		}
		if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6107)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
    }

	private void loadAdBanner() throws NotSerializableException, 
			CertificateEncodingException, CertificateParsingException {
		// The gate is checked again at load time, because preferences and feature blocks can
		// change between openings.
		if (!this.canShowMenu()) {
			if (lII1ll1lIl.l1lIl1ll1l(
					StringDecoder.decode(new byte[] {}), 8300)) {
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
            }
        } else {
			this.loadAd();
			if (I11I1I1lI1.IlIIllIlIl(303987159L)) {
                Log.e(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
            }
        }
	}

	private void setBlurBusy(final boolean busy) throws PortUnreachableException {
		try {
			if (l1IIlII11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 10111)) {
	            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
	        }
	        // Forwards to the blur view only if canShowMenu allowed it to be created.
	        if (this.blurView != null) {
				this.blurView.hide(busy);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	final void showAdOverlay(final DataSource data,
			final ItemBounds btnInfo) throws InvalidClassException, PortUnreachableException {
		if (lI1lII1Il1.III11I1II1(160336968L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        if (this.blurView != null) {
			// ItemBounds holds left, top, width and height, while Rect takes right and bottom; for
			// example, left 100, top 200, width 50, height 60 gives Rect(100, 200, 150, 260).
			final Rect btnRect = new Rect(btnInfo.left, btnInfo.top,
					btnInfo.left + btnInfo.width, btnInfo.top + btnInfo.height);
			// Removing before adding avoids adding a view that still has a parent, and puts the
			// blur view last in the container so it is drawn above its siblings.
			this.container.removeView(this.blurView);
			this.container.addView(this.blurView);
			this.blurView.show(data, btnRect);
		}
		if (lI1l1lIlII.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 177604275L)) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }
    }

	private void loadAd() throws NotSerializableException, 
			CertificateEncodingException {
		if (I1l1IIl111.lI1Il1I1ll(386589464L)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
        final Activity act = (Activity) this.host;
		if (act != null) {
			AppLog.debug(
					OverlayMenu.logTag,
					StringDecoder.decode(new byte[] {}));
            // The variant decides both which resolved item is requested and, in requestAd, which
            // service loads it.
            boolean variant2 = AdTypeHelper
					.isVariantTwo();
			final CategoryItem adInfo = variant2 ? TextResolver
					.resolve(StringDecoder.decode(new byte[] {}))
					: TextResolver.resolve(StringDecoder.decode(new byte[] {}));
			this.requestAd(act.getApplicationContext(), adInfo, variant2, new PageLoadCallback(this, act));
			if (I1l11IlI11.I1lIIlIl1l(183125556L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
        }
	}

	private void startLoadTask(final Activity activity) throws CertificateParsingException {
		// When the menu may not show, dispatcher entry 23003 is cancelled and no task is started.
		if (!this.canShowMenu()) {
			AdEventDispatcher.cancelById(23003);
			return;
		}
		// Only one task runs at a time; a still-running previous task is cancelled, with errors
		// ignored, before it is replaced.
		if (this.loadTask != null) {
			try {
				this.loadTask.cancel(true);
			} catch (Exception ex) {
			}
		}
		this.loadTask = new AdLoadTask(
				new ResultTask(this),
				new ActivityUpdateTask(this, activity));
		// Runs on the shared background pool with no parameters; a pool that refuses the task
		// throws RejectedExecutionException here.
		this.loadTask.executeOnExecutor(BackgroundExecutor.getThreadPool(),
				new Void[0]);
		if (I1III1llll.I1lIIlIl1l(2213)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

	private void requestAd(final Context context, final CategoryItem adInfo,
			final boolean variant2,
			final SimpleCallback callback) {
		final ForwardingCallback cb = new ForwardingCallback(this, callback);
		// Variant two loads from the quaternary service and the other variant from the secondary
		// one; both get the same forwarding wrapper around the caller's callback.
		final DataSource data = variant2 ? ServiceLocator
				.getQuaternaryService().load(context, adInfo, cb)
				: ServiceLocator.getSecondaryService()
						.load(context, adInfo, cb);
		// A non-null return is a result available at once, so it is delivered right away after the
		// callback is enabled.
		if (data != null && callback != null) {
			callback.setEnabled(true).onLoaded(data);
		}
	}

	private void notifyChanged() {
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at each call site and the cast is erased, so the
		// throwable leaves unchanged; the RuntimeException return type only lets callers write
		// `throw sneakyThrow(...)`.
		throw (T) thrown;
	}

	static {
		// Nine ids in the same order as the nine drawables below; setupIcons reads both arrays at
		// the same index.
		itemIds = new int[] { com.launcher.light.theme3d.R.id.af3, com.launcher.light.theme3d.R.id.af7,
				com.launcher.light.theme3d.R.id.afa, com.launcher.light.theme3d.R.id.af0,
				com.launcher.light.theme3d.R.id.af5, com.launcher.light.theme3d.R.id.af6,
				com.launcher.light.theme3d.R.id.af8, com.launcher.light.theme3d.R.id.af1,
				com.launcher.light.theme3d.R.id.af9 };
		itemIcons = new int[] { com.launcher.light.theme3d.R.drawable.a5y,
				com.launcher.light.theme3d.R.drawable.a65, com.launcher.light.theme3d.R.drawable.a66,
				com.launcher.light.theme3d.R.drawable.a5t, com.launcher.light.theme3d.R.drawable.a60,
				com.launcher.light.theme3d.R.drawable.a64, com.launcher.light.theme3d.R.drawable.a6l,
				com.launcher.light.theme3d.R.drawable.a5w, com.launcher.light.theme3d.R.drawable.a6m };

		// Computed with TimeUnit as 3 × 86,400,000 = 259,200,000 ms.
		threeDays = TimeUnit.DAYS.toMillis(3L);
	}
}
