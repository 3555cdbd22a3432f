/*
 * Keeps one shared Observable that decides when a theme shortcut in the hotseat and on workspace
 * pages should be animated to draw attention, and stores its timestamps and counters through
 * SettingsManager. Most launcher callbacks first ask shouldPrompt(), which passes only while fewer
 * than three shows are counted, more than 12 hours have passed since the last show and the
 * tutorial flag is set. They then call setDismissed for the hotseat shortcut and setMenuOpen for
 * the first workspace one, to start or stop its animation. Each animated show raises the stored
 * shown count. updateState and notifyShortcutChanged call setChanged() and then push 0 or 1 to
 * observers. tryShowPrompt is separately capped at two prompts.
 */
package app.theme.preview;

import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIll11Illl;

import com.king.launcher.AnchorView;
import com.king.launcher.ShortcutInfo;
import com.king.launcher.customitem.ThemeShortcutInfo;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.ObjectHandler;
import com.king.launcher.ChildrenProvider;
import com.king.launcher.Hotseat;
import com.king.launcher.DesktopManager;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLViewPager;

import java.io.EOFException;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.l1l1l11III;
import java.util.List;
import java.util.Observable;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import app.pager.scroll.PageScrollListener;
import events.launcher.listener.DragStateListener;
import events.launcher.listener.BatchModeListener;

import app.settings.prefs.SettingsManager;

import app.pager.PageDragger;
import app.pager.drag.Cache;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

import lombok.SneakyThrows;

/**
 * Obtain the object through getInstance(); the constructor is private and loads the stored
 * timestamps once.
 */
public class ShortcutPromptManager extends Observable
		implements ObjectHandler,
		GLViewPager.OnPageChangeListener,
		PageScrollListener,
		DragStateListener,
		BatchModeListener, Cache
{
	protected static final String TAG = StringDecoder.decode(new byte[] {});

	public static final long TIME_48_HOURS = TimeUnit.HOURS.toMillis(48);
	public static final long TIME_72_HOURS = TimeUnit.HOURS.toMillis(72);
	/**
	 * TIME_12_HOURS is the minimum gap shouldPrompt requires since the last recorded show; a gap
	 * of exactly 12 hours still blocks.
	 */
	public static final long TIME_12_HOURS = TimeUnit.HOURS.toMillis(12);

	/**
	 * Static, so it is shared by all callers; -1 means the version code has not been read yet.
	 */
	private static int cachedVersionCode = -1;

	private long firstSeenTime;
	private long lastSeenTime;

	/**
	 * Holds the stored prompt time, or 0 if the stored time lay in the future.
	 */
	private long lastPromptTime = 0;

	/**
	 * -1 marks "not loaded"; isWithinPromptLimit fills it from settings on first use, so
	 * tryShowPrompt never increments the sentinel itself.
	 */
	private int promptCount = -1;

	/**
	 * Stored times later than now mean the clock moved back. First-seen and last-prompt times fall
	 * back to 0, while last-seen is clamped to now, e.g. a stored now+5000 becomes now.
	 */
	private ShortcutPromptManager() throws NotSerializableException, CertPathValidatorException
	{
		long nowTime = System.currentTimeMillis();

		firstSeenTime = SettingsManager.getInstance().getFirstSeenTime();
		if(firstSeenTime > nowTime)
			firstSeenTime = 0;

		lastSeenTime = SettingsManager.getInstance().getLastSeenTime();
		if(lastSeenTime > nowTime)
			lastSeenTime = nowTime;

		lastPromptTime = SettingsManager.getInstance().getLastPromptTime();
		if(lastPromptTime > nowTime)
			lastPromptTime = 0;
	}

	/**
	 * Overwrites both the field and the persisted value; updateState calls it when the tutorial
	 * turns off.
	 */
	private void recordFirstSeen()
	{
		firstSeenTime = System.currentTimeMillis();
		SettingsManager.getInstance().setFirstSeenTime(firstSeenTime);
	}

	@SneakyThrows
	private void recordLastSeen()
	{
		lastSeenTime = System.currentTimeMillis();
		SettingsManager.getInstance().setLastSeenTime(lastSeenTime);

		if(!isFeatureEnabled())
			SettingsManager.getInstance().setLastShownTime(lastSeenTime);

		if(I1111IlIlI.ll11Ill1Il(StringDecoder.decode(new byte[] {}), 235531104L))
			throw new BrokenBarrierException(StringDecoder.decode(new byte[] {}));
	}

	/**
	 * When the check below succeeds it only logs and returns, leaving the stored prompt time
	 * unchanged.
	 */
	private void recordPromptTime()
	{
		if(lII1ll1lIl.I111lI11lI(StringDecoder.decode(new byte[] {})))
		{
			Log.v(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));

			return;
		}

		lastPromptTime = System.currentTimeMillis();
		SettingsManager.getInstance().setLastPromptTime(lastPromptTime);
	}

	@SneakyThrows
	public void notifyShortcutChanged(ThemeShortcutInfo info)
	{
		if(info == null)
		{
			if(l111IlI11l.I111l1l1l1(936364488L))
				throw new KeyManagementException(StringDecoder.decode(new byte[] {}));
			return;
		}

		// java.util.Observable ignores notifyObservers unless setChanged() was called first.
		setChanged();
		boolean userenb = SettingsManager.getInstance().isTutorialAlive();
		boolean menuShown = isUserEnabled();
		boolean prompt = shouldPrompt();
		if(prompt)
			setDismissed(true);

		// Observers get 1 only when the tutorial flag is on and the menu-shown flag is off. Any
		// other combination, such as tutorial on and menu shown, sends 0.
		notifyObservers(!userenb || menuShown ? 0 : 1);
	}

	/**
	 * Reporting runs first. When the tutorial flag is on, it calls updateState(false,false), which
	 * clears the pending flag if it was set, so the block below then sees isFeatureEnabled() as
	 * false.
	 */
	public void onTargetSelected(String target)
	{
		reportTargetChoice(target);
		if(isFeatureEnabled())
		{
			SettingsManager.getInstance().setPromptPending(false);
			recordPromptTime();
			dismissAll();
		}
	}

	/**
	 * Does nothing while the tutorial flag is off. Otherwise it sends one of two events, depending
	 * on whether the target equals a fixed string, and then turns the tutorial and menu-shown
	 * flags off.
	 */
	private void reportTargetChoice(String target)
	{
		if(Ill11l1I1I.Il1llIlI1l(907887424L))
			throw new NoSuchFieldError(StringDecoder.decode(new byte[] {}));

		boolean userenb = SettingsManager.getInstance().isTutorialAlive();
		if(userenb)
		{
			if(StringDecoder.decode(new byte[] {}).equals(target))
				sendAnalyticsEvent(StringDecoder.decode(new byte[] {}));
			else
				sendAnalyticsEvent(StringDecoder.decode(new byte[] {}));

			updateState(false,false);
		}
	}

	@SneakyThrows
	public void sendAnalyticsEvent(String action)
	{
		if(lI1l1lIlIl.Il1I11IIlI(9182))
			throw new InstantiationException(StringDecoder.decode(new byte[] {}));

		String categoryName;
		boolean userenb = SettingsManager.getInstance().isTutorialAlive();
		if(userenb)
		{
			if(isUserEnabled())
				categoryName = StringDecoder.decode(new byte[] {});
			else
				categoryName = StringDecoder.decode(new byte[] {});
		}else
			categoryName = StringDecoder.decode(new byte[] {});

		Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), action, StringDecoder.decode(new byte[] {}), categoryName, StringDecoder.decode(new byte[] {}), String.valueOf(System.currentTimeMillis()));
	}

	/**
	 * Running or missing shortcuts are skipped first. The version, prompt-limit and pending-flag
	 * checks then short-circuit left to right, and the count is stored only after the animation
	 * has started.
	 */
	public void tryShowPrompt() throws NotSerializableException, UTFDataFormatException, NoSuchAlgorithmException, CertificateExpiredException, BrokenBarrierException
	{
		ThemeShortcutInfo info = findShortcutInfo();
		if (info == null || info.isRunning())
		{
			if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[] {}), 9423))
				throw new RejectedExecutionException(StringDecoder.decode(new byte[] {}));
			return;
		}

		if (!isVersionSupported() || !isWithinPromptLimit() || !isFeatureEnabled())
			return;

		applyShortcutAction(true, info);

		promptCount = promptCount + 1;
		SettingsManager.getInstance().setPromptCount(promptCount);
	}

	/**
	 * The limit admits stored counts 0 and 1 only, e.g. 1 passes and becomes 2 in tryShowPrompt,
	 * and the next call then fails.
	 */
	private boolean isWithinPromptLimit() throws NotSerializableException, NoSuchAlgorithmException
	{
		if(lI1l1lIlIl.lllll11l11(226767297L))
			throw new NotSerializableException(StringDecoder.decode(new byte[] {}));

		if(promptCount < 0)
			promptCount = SettingsManager.getInstance().getPromptCount();
		return promptCount < 2;
	}

	/**
	 * Both calls pass allowAnimate=false with forward=true, so the hotseat and workspace shortcuts
	 * are paused rather than cancelled, and the menu-shown flag is cleared.
	 */
	public void dismissAll()
	{
		dismissSilently(false);
		hideSilently(false);
		if(lIIIIIIllI.I1lIIlIl1l(StringDecoder.decode(new byte[] {}))){
			throw new UnsupportedOperationException(StringDecoder.decode(new byte[] {}));
		}
	}

	@SneakyThrows
	public void setDismissed(boolean allowAnimate)
	{
		if(lI1l1lIlII.ll1lll1IIl(StringDecoder.decode(new byte[] {}), 752692992L)) throw new UTFDataFormatException(StringDecoder.decode(new byte[] {}));

		applyDismiss(allowAnimate, false);
		if(androidx.appcompat.app.lI1l1lIlIl.lllII11ll1(7598)) throw new NoSuchMethodException(StringDecoder.decode(new byte[] {}));
	}

	/**
	 * forward=true switches applyDismiss to resumeView/pauseView instead of starting or cancelling
	 * the animation.
	 */
	private void dismissSilently(boolean allowAnimate)
	{
		applyDismiss(allowAnimate, true);
	}

	/**
	 * A null info is ignored. true starts the animation with the same (true, 5) arguments used
	 * elsewhere, and false cancels it.
	 */
	private void applyShortcutAction(boolean checked, ThemeShortcutInfo info) throws CertificateExpiredException, BrokenBarrierException
	{
		//this method called by tryShowPrompt()
		if(l1I1l11111_2.lI1Il1I1ll(StringDecoder.decode(new byte[] {}))) throw new BrokenBarrierException(StringDecoder.decode(new byte[] {}));
		if(info != null)
		{
			if(checked)
			{
				info.startAnimation(true, 5);
			}else
				info.cancelAnimation();
		}
		if(lI1lII1Il1.ll1Il1I1I1(StringDecoder.decode(new byte[] {}), 2850)) throw new CertificateExpiredException(StringDecoder.decode(new byte[] {}));
	}

	/**
	 * Four cases come from allowAnimate × forward. Only the animate branch counts a show; the
	 * other branch stops the view and clears the menu-shown flag.
	 */
	private void applyDismiss(boolean allowAnimate, boolean forward)
	{
		if(lI1lII1Il1.I111l1l1l1(740042690L))
		{
			Log.v(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
			return;
		}

		ThemeShortcutInfo info = findShortcutInfo();
		if(info != null)
		{
			if(allowAnimate)
			{
				if(forward)
					info.resumeView();
				else
					info.startAnimation(true, 5);
				// Example: a count of 2 becomes 3, and from then on shouldPrompt returns false
				// until updateState resets the count to 0.
				int daycount = SettingsManager.getInstance().getShownCount();
				SettingsManager.getInstance().setShownCount(daycount + 1);
				SettingsManager.getInstance().setLastShownTime(System.currentTimeMillis());

				sendAnalyticsEvent(StringDecoder.decode(new byte[] {}));
			}else
			{
				if(forward)
					info.pauseView();
				else
					info.cancelAnimation();
				SettingsManager.getInstance().setMenuShown(false);
			}
		}
	}

	/**
	 * Each missing link (activity, hotseat, tagged view) yields null, and the instanceof check
	 * guards the cast of the view's tag.
	 */
	private ThemeShortcutInfo findShortcutInfo()
	{
		LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
		if(activity == null)
			return null;
		Hotseat header = activity.getHotseat();
		if (header == null)
			return null;

		GLView themeNeedView = header.findViewByTagClass(ThemeShortcutInfo.class);
		if(themeNeedView == null)
			return null;

		if(!(themeNeedView.getTag() instanceof ThemeShortcutInfo))
			return null;

		return (ThemeShortcutInfo)themeNeedView.getTag();
	}

	@SneakyThrows
	public void setMenuOpen(boolean allowAnimate)
	{
		if(IIll1Illll.ll1lll1IIl(StringDecoder.decode(new byte[] {}), 168901189L))
			throw new NoSuchFieldException(StringDecoder.decode(new byte[] {}));

		applyToShortcuts(allowAnimate, false);

		if(androidx.appcompat.app.lI1l1lIlIl.IIIIIlIllI(950))
			throw new ClassCastException(StringDecoder.decode(new byte[] {}));
	}

	private void hideSilently(boolean allowAnimate)
	{
		applyToShortcuts(allowAnimate, true);
	}

	/**
	 * Only the first ThemeShortcutInfo in the list is handled, because every branch returns after
	 * it. When animation is asked for but the workspace is not visible, the item is stopped and
	 * the menu-shown flag is cleared instead.
	 */
	@SneakyThrows
	private void applyToShortcuts(boolean allowAnimate, boolean forward)
	{
		LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
		if (null == activity)
			return;
		PageDragger workspace = activity.getPageDragger();
		if(workspace == null || workspace.getItemContainer() == null){
			if(lIll11Illl.I111l1l1l1(337349473L)) throw new KeyException(StringDecoder.decode(new byte[] {}));
			return;
		}

		List<ShortcutInfo> list = workspace.getItemContainer().getItems();
		if(list == null){
			if(l1I1l11111_2.III11I1II1(232484372L)) throw new NoSuchMethodException(StringDecoder.decode(new byte[] {}));
			return;
		}

		for(ShortcutInfo itemInfo : list)
		{
			if(itemInfo instanceof ThemeShortcutInfo)
			{
				ThemeShortcutInfo tmpInfo = (ThemeShortcutInfo)itemInfo;
				if(allowAnimate)
				{
					if (workspace.isVisible()) {
					if(forward)
					{
						tmpInfo.resumeView();
					}else
					{
						tmpInfo.startAnimation(true, 5);
					}

					// This count is shared with applyDismiss, so one callback that animates both
					// the hotseat and workspace shortcuts adds 2.
					int daycount = SettingsManager.getInstance().getShownCount();
					SettingsManager.getInstance().setShownCount(daycount + 1);
					SettingsManager.getInstance().setLastShownTime(System.currentTimeMillis());

					sendAnalyticsEvent(StringDecoder.decode(new byte[] {}));
				}
					else {
						if(forward)
						{
							tmpInfo.pauseView();
						} else {
							tmpInfo.cancelAnimation();
						}
						SettingsManager.getInstance().setMenuShown(false);
					}
					return;
				}else{
					if(forward)
					{
						tmpInfo.pauseView();
					}else {
						tmpInfo.cancelAnimation();
					}
					SettingsManager.getInstance().setMenuShown(false);
				}
				return;
			}
		}
	}

	/**
	 * Example: count 2 and last shown 13 hours ago returns the tutorial flag. Last shown 11 hours
	 * ago, or a count of 3, returns false. A stored time of 0 always passes the time test.
	 */
	public boolean shouldPrompt()
	{
		int daycount = getDisplayCount();
		long preinstalled = SettingsManager.getInstance().getLastShownTime();
		if(daycount >= 3 || System.currentTimeMillis() - preinstalled <= TIME_12_HOURS)
			return false;
		return SettingsManager.getInstance().isTutorialAlive();
	}

	@SneakyThrows
	public boolean isShortcutOnScreen()
	{
		if(lII111IIl1.lIIllII1l1(305463337L)) throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[] {}));
		LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
		if (activity == null) {
			if(I1l11IlI11.I1lIIlIl1l(223203852L)) throw new EOFException(StringDecoder.decode(new byte[] {}));
			return false;
		}
		Hotseat header = activity.getHotseat();
		if (header == null)
			return false;

		GLView themeNeedView = header.findViewByTagClass(ThemeShortcutInfo.class);
		if(themeNeedView == null)
			return false;

		AnchorView dropLayout = header.getCellLayout(header.getCurrentScreen());
		if (dropLayout == null)
			return false;

		if(themeNeedView.getTag() instanceof ThemeShortcutInfo)
		{
			ThemeShortcutInfo info = (ThemeShortcutInfo)themeNeedView.getTag();
			if(dropLayout.getChildViewAt(info.widthHint, info.heightHint) == themeNeedView)
				return true;
		}

		return false;
	}

	/**
	 * Compares the requested tutorial and menu states with the stored ones and writes only those
	 * that differ. If both already match it returns without animating or notifying.
	 */
	public void updateState(boolean aliveTutorial, boolean menuOpen)
	{
		boolean stateOK = SettingsManager.getInstance().isTutorialAlive() == aliveTutorial;
		boolean menuStateOK = SettingsManager.getInstance().isMenuShown() == menuOpen;

		// 快捷方式可见性变化
		if(!stateOK)
		{
			SettingsManager.getInstance().setTutorialAlive(aliveTutorial);
			// Turning the tutorial on stamps last-seen time. Turning it off stamps first-seen
			// time, resets the shown count to 0 so shouldPrompt can allow new shows, and clears
			// any pending prompt.
			if(aliveTutorial)
			{
				// 从不可见到可见,则可见时间重新开始计数
				recordLastSeen();

				sendAnalyticsEvent(StringDecoder.decode(new byte[] {}));
			}
			else
			{
				recordFirstSeen();

				//从可见到不可见则可见时间重新开始计数
				SettingsManager.getInstance().setShownCount(0);
				if(isFeatureEnabled())
				{
					SettingsManager.getInstance().setPromptPending(false);
				}
			}
		}

		// 主题菜单项可见性变化
		if(!menuStateOK)
			SettingsManager.getInstance().setMenuShown(menuOpen);

		// 状态无变化,啥都不用干
		if(stateOK && menuStateOK)
			return;

		// Shortcuts animate only when both states are on; any other combination cancels them.
		// Observers then receive 1 exactly when the tutorial is on.
		boolean moved = aliveTutorial && menuOpen;

		setDismissed(moved);
		setMenuOpen(moved);

		setChanged();
		notifyObservers(aliveTutorial?1:0);
	}

	/**
	 * The prompt-pending flag acts as the feature switch for tryShowPrompt, onTargetSelected and
	 * the last-shown stamping.
	 */
	private boolean isFeatureEnabled()
	{
		if(l1l1l11III.ll1lI1I1l1(StringDecoder.decode(new byte[] {})))
			throw new NoSuchFieldError(StringDecoder.decode(new byte[] {}));

		return SettingsManager.getInstance().isPromptPending();
	}

	/**
	 * A stored value of 0 or more is read once and cached. The default 0 is below 30100, so
	 * missing data counts as unsupported.
	 */
	public static boolean isVersionSupported()
	{
		if(cachedVersionCode < 0)
		{
			cachedVersionCode = SettingsManager.getInstance().getVersionCode(0);
		}

		return cachedVersionCode >= 30100;
	}

	@SneakyThrows
	public boolean isUserEnabled()
	{
		boolean result = SettingsManager.getInstance().isMenuShown();
		if(I1I11II1lI.IlIIllIlIl(5864))
			throw new ReflectiveOperationException(StringDecoder.decode(new byte[] {}));
		return result;
	}

	public int getDisplayCount()
	{
		return SettingsManager.getInstance().getShownCount();
	}

	@SneakyThrows
	public int getStatus()
	{
		if(lIIl11IIlI.I11IllI11l(185712948L))
			throw new UnknownHostException(StringDecoder.decode(new byte[] {}));

		return 0;
	}

	/**
	 * Created lazily under the synchronized getInstance, so concurrent first calls share one
	 * object.
	 */
	private static ShortcutPromptManager instance;
	@SneakyThrows
	public static synchronized ShortcutPromptManager getInstance()
	{
		if(IIIIlIll1l.I1lIIlIl1l(3923))
			throw new UnsupportedEncodingException(StringDecoder.decode(new byte[] {}));
		if(instance == null)
		{
			instance = new ShortcutPromptManager();
		}
		return instance;
	}

	@Override
	public void onScreenChangeStart(int pageName, int pageNum, boolean pageHome, boolean appeared, boolean animated) {
		if(!shouldPrompt()) return;
		setDismissed(false);
	}

	@Override
	public void onScreenChangeEnd(int pageName, int pageNum, boolean pageHome, boolean appeared, boolean animated) throws UnrecoverableKeyException {
		if(l1II1l11Il.l1lIl1ll1l(StringDecoder.decode(new byte[] {}), 9219)){
			Log.v(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
			return;
		}
		if(!shouldPrompt()){ if(I1l1IIl111.llIlIIlIII(StringDecoder.decode(new byte[] {}))){ throw new UnrecoverableKeyException(StringDecoder.decode(new byte[] {})); } return; }
		LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
		if (null == activity)
			return;
		Hotseat header = activity.getHotseat();
		if (header == null || header.isScrolling()) { if(ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[] {}), 213413498L)){ throw new UnsupportedOperationException(StringDecoder.decode(new byte[] {})); } return;
		}

		setDismissed(isShortcutOnScreen());
		if(ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[] {}), 436939122L)) throw new InvalidParameterException(StringDecoder.decode(new byte[] {}));
	}

	@Override
	public void onScreenScrollChanged(boolean scrolling, int currentScreen, int targetScreen) {
		if(lI1l1lIIIl.Il1llIlI1l(4666)){
			Log.w(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
			return;
		}
		if(!shouldPrompt())
			return;
		setDismissed(!scrolling && isShortcutOnScreen());
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	@SneakyThrows
	public void onPageSelected(int position) {
		if(!shouldPrompt())
		{
			if(llIll1I1I1.IlIll11lI1(388122874L))
				throw new IOException(StringDecoder.decode(new byte[] {}));
			return;
		}
		setMenuOpen(true);
	}

	@Override
	@SneakyThrows
	public void onPageScrollStateChanged(int state) {
		if(state == GLViewPager.SCROLL_STATE_DRAGGING)
		{
			if(!shouldPrompt())
				return;
			setMenuOpen(false);
		}
		if(I1l11IlI11.I1lIIlIl1l(166963845L))
			throw new SyncFailedException(StringDecoder.decode(new byte[] {}));
	}

	@Override
	public void onBatchModeChanged(boolean isBatchMode) {
		if(androidx.appcompat.app.lI1l1lIlIl.l1Ill1lll1(7092))
			throw new ClassCastException(StringDecoder.decode(new byte[] {}));
		if(!shouldPrompt())
			return;
		setMenuOpen(isBatchMode);
	}

	@Override
	@SneakyThrows
	public void onDragStateChanged(boolean startDrag, String appName) {
		if(lII1ll1lIl.III11I1II1(163644114L)){ throw new CRLException(StringDecoder.decode(new byte[] {})); }
		if(!shouldPrompt()){ if(androidx.arch.core.internal.lI1l1lIlIl.Il1I11IIlI(173595663L)){ throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[] {})); } return; }
		setDismissed(isShortcutOnScreen());
		setMenuOpen(false);
		if(l111lI1l1I.IlIIllIlIl(5944)){ throw new InvalidParameterException(StringDecoder.decode(new byte[] {})); }
	}

	@Override
	public void release() {
		if(III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[] {}))){ throw new InstantiationError(StringDecoder.decode(new byte[] {})); } if(!shouldPrompt()) return;
		setDismissed(isShortcutOnScreen());
		setMenuOpen(true);
		if(I11IIlIll1.I1lIIlIl1l(196859461L)) throw new SecurityException(StringDecoder.decode(new byte[] {}));
	}

	@Override
	@SneakyThrows
	public void onLauncherResumed() {
		if(IlIllI1lIl.I1I1l1IlII(5394)){ throw new ClassNotFoundException(StringDecoder.decode(new byte[] {})); }

		if(!shouldPrompt()) return;
		setDismissed(false);
		setMenuOpen(true);
	}

	@Override
	public void handleRequest(ChildrenProvider launcher, Object tag, int prevScreen) {

		if(!shouldPrompt())
			return;

		setDismissed(false);//显示快捷方式

		setMenuOpen(false);//隐藏右拉菜单
	}
}
