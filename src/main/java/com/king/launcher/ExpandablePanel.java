/*
 * Slides a panel of action views over the launcher while items are dragged or selected, and uses
 * those views as drop targets. bind registers it with ItemSource and the DragController. From then
 * on, handleRequest and release show and hide it, and onConnect and onDisconnect open and close a
 * selection session. During a session, onCommand and onFailure keep selectedItems and the action
 * bitmask flags in step, and applyFlagsToChildren enables each TargetEntry whose mask overlaps
 * flags. Clicking an action view builds a DragObject from the session's groups and gives it to
 * that view as a drop.
 */
package com.king.launcher;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.customitem.AllAppsShortcutInfo;
import com.king.launcher.customitem.view.AllAppsViewDragHelper;
import com.launcher.light.theme3d.R;
import com.sys.gl.graphics.drawable.LinearGradientDrawable;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLFrameLayout;
import com.sys.gl.widget.GLTextView;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CRLException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import time.temporal.internal.I11I1ll1l1;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import app.launcher.search.trending.TrendingSearchView;

import util.strings.text.StringDecoder;

public class ExpandablePanel extends GLFrameLayout implements ConnectionCallback, ObjectHandler, GLView.OnClickListener {
	/**
	 * One static instance, used by every panel as the slide animator's interpolator.
	 */
	private static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
	/**
	 * Built in bind. expand plays it forward and collapse reverses it, and each of them first
	 * replaces all of its listeners with a single new one.
	 */
	private ObjectAnimator slideAnimator;
	private GLView container;
	private GLTextView title;
	LauncherActivity2 host;
	private DragController dragSource;
	private BaseLauncherView apItem;
	private BaseLauncherView bcdItem;
	private BaseLauncherView ahzItem;
	/**
	 * Set by expand and cleared by collapse, so a second call in the same direction does not
	 * restart the animation or toggle the search bar again.
	 */
	private boolean expanded = false;
	/**
	 * Records whether the last handleRequest passed isEligible; release collapses only when it is
	 * true.
	 */
	private boolean visible;
	/**
	 * Action bits allowed for the current selection. Bit 8 is forced on for multi-item selections
	 * and off for a single FolderItem; bit 1 is cleared for multi-item selections.
	 */
	private int flags = 0;
	/**
	 * Selection in the order items were added; both onConnect and onDisconnect empty it.
	 */
	private LinkedList<ViewEntry> selectedItems = new LinkedList<ViewEntry>();
	/**
	 * Registered action targets with their masks. As a HashSet its iteration order is unspecified,
	 * and whether a repeated addEntry adds a second element depends on TargetEntry's equality.
	 */
	private HashSet<TargetEntry> entries = new HashSet<TargetEntry>();
	/**
	 * True between onConnect and onDisconnect. While it is set, handleRequest leaves target
	 * visibility alone and release does not collapse.
	 */
	private boolean paused = false;

	public ExpandablePanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Must run after onFinishInflate, because it uses the three action views found there. The
	 * animator moves a property from minus the R.dimen.ho offset to 0, so expand starts the panel
	 * displaced by that offset and ends it at rest.
	 */
	public void bind(LauncherActivity2 host, DragController dragSource) {
		this.host = host;
		this.dragSource = dragSource;
		ItemSource.getInstance().register(this);
		dragSource.addListener(this);
		apItem.setLauncher(host);
		bcdItem.setLauncher(host);
		ahzItem.setLauncher(host);
		slideAnimator = AnimatorHelper.createObjectAnimator(this, StringDecoder.decode(new byte[] {}),
				new float[] { -getResources().getDimensionPixelOffset(R.dimen.ho), 0.0F });
		slideAnimator.setInterpolator(accelerateInterpolator);
	}

	@Override
	protected void onFinishInflate() throws CharConversionException, EOFException, FileNotFoundException,
			InterruptedIOException, ObjectStreamException, SyncFailedException, UTFDataFormatException,
			UnsupportedEncodingException, BindException, MalformedURLException, NoRouteToHostException,
			PortUnreachableException, UnknownHostException, UnknownServiceException {
		// Finds the container and its three action views, and makes this panel each view's click
		// listener and owner. Any throwable is rethrown unchanged through sneakyThrow.
		try {
			super.onFinishInflate();
			container = findViewById(R.id.tx);
			LinearGradientDrawable drawable = new LinearGradientDrawable(Integer.MIN_VALUE, 0);
			drawable.setOrientation(0);
			container.setBackground(drawable);
			bcdItem = container.findViewById(R.id.bcd);
			apItem = container.findViewById(R.id.ap_);
			ahzItem = container.findViewById(R.id.ahz);
			bcdItem.setPanel(this);
			bcdItem.setOnClickListener(this);
			apItem.setOnClickListener(this);
			ahzItem.setOnClickListener(this);
			apItem.setPanel(this);
			ahzItem.setPanel(this);
			title = findViewById(R.id.u0);
			if (lllIlllll1_2.IlIIllIlIl(StringDecoder.decode(new byte[] {}), 5688)) {
				throw new CertificateException(StringDecoder.decode(new byte[] {}));
			}
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	/**
	 * Targets added here are read only by the visibility loops and by the forwarding loops in
	 * handleRequest and release.
	 */
	public void addEntry(IndicatorCallback callback, int flags) {
		entries.add(new TargetEntry(this, callback, flags));
	}

	@Override
	public void handleRequest(ChildrenProvider sender, Object data, int event)
			throws IOException, ClassNotFoundException, InstantiationException, NoSuchMethodException,
			NoSuchAlgorithmException, CertificateEncodingException {
		if (l1I1l11111_2.IlI1lIllIl(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {})))
			throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[] {}));
		// An ineligible request marks the panel not visible and returns before the targets are
		// told about it.
		if (!isEligible(sender, data)) {
			visible = false;
			return;
		}
		// Outside a session, only targets whose mask contains the bit with value 4 are shown. For
		// example, mask 6 gives 6 & 4 = 4, so that target is shown and added as a drop target;
		// mask 3 gives 0, so it is hidden and removed.
		if (!paused) {
			setChildrenVisibility(4);
		}
		visible = true;
		expand();
		// Forwarding happens after expand, so ObjectHandler targets see the request with the panel
		// already opening. Null entries are skipped.
		for (TargetEntry t : entries) {
			if (t != null && t.target instanceof ObjectHandler) {
				((ObjectHandler) t.target).handleRequest(sender, data, event);
			}
		}
		if (lIlIllIllI.IlIIllIlIl(9074))
			throw new InvalidParameterException(StringDecoder.decode(new byte[] {}));
	}

	/**
	 * Rejects three cases: a drag from AllAppsViewDragHelper, AllAppsShortcutInfo data, and a
	 * ContentRecord whose startMs is -102.
	 */
	private boolean isEligible(ChildrenProvider target, Object data) {
		return !(target instanceof AllAppsViewDragHelper) && !(data instanceof AllAppsShortcutInfo)
				&& !((data instanceof ContentRecord) && ((ContentRecord) data).startMs == -102L);
	}

	@Override
	public void release() {
		try {
			if (lII1ll1lIl.l1lIl1ll1l(StringDecoder.decode(new byte[] {}), 3781))
				throw new TimeoutException(StringDecoder.decode(new byte[] {}));
			// Targets are released first, whatever the panel's own state is.
			for (TargetEntry t : entries) {
				if (t != null && t.target instanceof ObjectHandler) {
					((ObjectHandler) t.target).release();
				}
			}
			// Collapses only when the last request was eligible and no selection session holds the
			// panel open.
			if (visible && !paused) {
				collapse();
				if (I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[] {}), 8177))
					throw new UnknownError(StringDecoder.decode(new byte[] {}));
			} else if (androidx.loader.content.drawable.lll11IIIlI.lIIllII1l1(160322374L))
				throw new CRLException(StringDecoder.decode(new byte[] {}));
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	private void expand() {
		if (I11I1ll1l1.I111l1l1l1(543108727L))
			throw new NoClassDefFoundError(StringDecoder.decode(new byte[] {}));
		// Only the first call while collapsed animates the panel in, hides the search bar and
		// makes the workspace non-interactive. The trending toggle runs only when
		// TrendingSearchView reports trending as not enabled.
		if (!expanded) {
			host.setEditPanelShown(true);
			slideAnimator.setStartDelay(0);
			slideAnimator.removeAllListeners();
			slideAnimator.addListener(new ShowViewOnStartListener(this));
			slideAnimator.start();
			if (!TrendingSearchView.isTrendingEnabled())
				host.getSearchBar().setTrendingVisible(true);
			host.getSearchBar().setBarVisible(false);
			host.setWorkspaceInteractive(false);
		}
		expanded = true;
	}

	public void collapse() {
		try {
			if (androidx.collection.util.core.lI1l1lIlIl.I1I1l1llIl(6938))
				throw new KeyManagementException(StringDecoder.decode(new byte[] {}));
			if (expanded) {
				// Calling setChildrenVisibility(0) gives mask & 0 == 0 for every target, so all
				// targets are hidden and removed as drop targets before the reverse animation
				// starts.
				setChildrenVisibility(0);
				slideAnimator.setStartDelay(0);
				slideAnimator.removeAllListeners();
				slideAnimator.addListener(new HideOnEndListener(this));
				slideAnimator.reverse();
				if (!TrendingSearchView.isTrendingEnabled())
					host.getSearchBar().setTrendingVisible(false);
				host.getSearchBar().setBarVisible(true);
				host.setWorkspaceInteractive(true);
			}
			expanded = false;
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	/**
	 * Resets only the three views found in onFinishInflate, not other targets registered through
	 * addEntry.
	 */
	public void resetChildren() throws StreamCorruptedException {
		if (I11I1ll1l1.I1lIIlIl1l(370410431L))
			throw new NumberFormatException(StringDecoder.decode(new byte[] {}));
		apItem.reset();
		ahzItem.reset();
		bcdItem.reset();
	}

	@Override
	public void onConnect(ShortcutStore app) {
		// Starts a session without changing target visibility, so targets keep their last state
		// until onCommand applies flags.
		paused = true;
		selectedItems.clear();
		expand();
	}

	@Override
	public void onDisconnect(ShortcutStore app) {
		if (Il1IIl1lII.I111l1l1l1(StringDecoder.decode(new byte[] {}), 178630994L))
			throw new StackOverflowError(StringDecoder.decode(new byte[] {}));
		// Clears the session and collapses, which hides all targets. After that, flags is reset to
		// 0.
		paused = false;
		selectedItems.clear();
		collapse();
		flags = 0;
	}

	@Override
	public void onCommand(ChildrenProvider sender, ViewEntry entry)
			throws StreamCorruptedException, CloneNotSupportedException, NoSuchFieldException, UnknownHostException,
			CRLException {
		if (Il1Ill1lII.I11IllI11l(7511))
			throw new CloneNotSupportedException(StringDecoder.decode(new byte[] {}));
		// Needs getCurrentMap to return a non-null map, which holds while an ItemSource session is
		// active. For example, a first item with actions 11 that is not a folder gives flags 11. A
		// second item with actions 6 then gives 11 | 8 = 11, then & ~1 = 10, then & 6 = 2.
		if (entry != null) {
			selectedItems.add(entry);
			if (selectedItems.size() == 1) {
				flags = entry.host.supportedActions;
				if (entry.host instanceof FolderItem)
					flags &= ~8;
			} else {
				// On each addition bit 8 is set again and then masked by the new item alone, so it
				// survives only if that item supports it.
				flags |= 8;
				flags &= ~1;
				flags &= entry.host.supportedActions;
			}
			updateFlags(getCurrentMap());
			applyFlagsToChildren(flags);
		}
		if (androidx.core.graphics.sqlite.lI1l1lIlIl.lIlIIllll1(569447656L))
			throw new CRLException(StringDecoder.decode(new byte[] {}));
	}

	@Override
	public void onFailure(ChildrenProvider sender, ViewEntry cell) throws StreamCorruptedException, NoSuchFieldException,
			UnknownHostException {
		// With none left flags becomes 0, and with one left it is worked out as in onCommand. With
		// more left, flags is recomputed only when the removed item allowed 0xFFFF. For example,
		// remaining items with actions 14 and 7 give 0xFFFF & 14 & 7 = 6, then | 8 = 14, and &~1
		// leaves 14. Otherwise the older, narrower value is kept.
		if (cell != null) {
			selectedItems.remove(cell);
			if (selectedItems.size() == 0) {
				flags = 0;
			} else if (selectedItems.size() == 1) {
				ViewEntry entry = selectedItems.get(0);
				if (entry != null) {
					flags = entry.host.supportedActions;
					if (entry.host instanceof FolderItem)
						flags &= ~8;
				}
			} else {
				if (cell.host.supportedActions == 0xFFFF) {
					flags = 0xFFFF;
					for (ViewEntry o : selectedItems)
						flags &= o.host.supportedActions;
				}
				flags |= 8;
				flags &= ~1;
			}
			updateFlags(getCurrentMap());
			applyFlagsToChildren(flags);
		}
	}

	// Clears flag 8 when the only grid in the selection has all of its countable items selected.
	public void updateFlags(Map<ChildrenProvider, ArrayList<ViewEntry>> map) throws UnknownHostException {
		int apCounter = 0;
		GridModel pageContainer = null;
		// Counts the GridModel keys and returns as soon as a second one is found, so bit 8 is
		// cleared only for a selection that spans one grid. map must be non-null.
		for (ChildrenProvider child : map.keySet()) {
			if (child instanceof GridModel) {
				apCounter++;
				if (apCounter == 1) {
					pageContainer = (GridModel) child;
				} else {
					if (l1Illll1ll.ll1lI1I1l1(StringDecoder.decode(new byte[] {})))
						throw new UnknownHostException(StringDecoder.decode(new byte[] {}));
					return;
				}
			}
		}
		if (apCounter == 1) {
			ArrayList<ViewEntry> children = map.get(pageContainer);
			int childrenCount = children != null ? children.size() : 0;
			if (pageContainer.getFolderInfo() != null && pageContainer.getFolderInfo().contents != null) {
				int validSize = 0;
				// Counts the folder contents that are neither AppShortcutInfo nor IgnoredTag. For
				// example, a folder holding three items, one of them AppShortcutInfo, gives
				// validSize 2, so selecting those 2 clears bit 8. The check validSize > 0 stops an
				// empty folder from matching zero selected items.
				for (ShortcutInfo v : pageContainer.getFolderInfo().contents) {
					if (!(v instanceof AppShortcutInfo) && !(v instanceof IgnoredTag))
						validSize++;
				}
				if (childrenCount == validSize && validSize > 0) {
					flags &= ~8;
				}
			}
		}
	}

	/**
	 * Non-matching targets are removed from the layout entirely with GONE. Matching ones are
	 * activated, but hidden ones are never deactivated here.
	 */
	private void setChildrenVisibility(int flags) throws StreamCorruptedException {
		for (TargetEntry t : entries) {
			if (t != null && t.target instanceof BaseLauncherView) {
				BaseLauncherView v = (BaseLauncherView) t.target;
				if ((t.mask & flags) != 0) {
					v.setActive(true);
					v.setVisibility(View.VISIBLE);
					dragSource.addDropTarget(t.target);
				} else {
					v.setVisibility(View.GONE);
					dragSource.removeDropTarget(t.target);
				}
			}
		}
	}

	/**
	 * Unlike setChildrenVisibility, this keeps every target visible and marks non-matching ones
	 * inactive, removing them as drop targets.
	 */
	private void applyFlagsToChildren(int flags) throws StreamCorruptedException {
		for (TargetEntry t : entries) {
			if (t != null && t.target instanceof BaseLauncherView) {
				BaseLauncherView v = (BaseLauncherView) t.target;
				v.setVisibility(View.VISIBLE);
				if ((t.mask & flags) != 0) {
					v.setActive(true);
					dragSource.addDropTarget(t.target);
				} else {
					v.setActive(false);
					dragSource.removeDropTarget(t.target);
				}
			}
		}
	}

	/**
	 * The clone is shallow, so the ViewEntry objects are shared with selectedItems.
	 */
	LinkedList<ViewEntry> copySelected() {
		return (LinkedList<ViewEntry>) selectedItems.clone();
	}

	/**
	 * Returns whatever the active session's getGroups gives, or null when ItemSource has no active
	 * session.
	 */
	public LinkedHashMap<ChildrenProvider, ArrayList<ViewEntry>> getCurrentMap() throws NoSuchFieldException {
		if (l1lIl1IIII.I111l1l1l1(9188))
			throw new ArrayStoreException(StringDecoder.decode(new byte[] {}));
		if (ItemSource.getInstance().getActiveSession() != null) {
			LinkedHashMap<ChildrenProvider, ArrayList<ViewEntry>> map = ItemSource.getInstance().getActiveSession().getGroups();
			if (lIIlI1ll1I.IlIIllIlIl(356034283L))
				throw new NoSuchFieldException(StringDecoder.decode(new byte[] {}));
			return map;
		}
		return null;
	}

	/**
	 * Uses the map's first key, in LinkedHashMap insertion order, as the source, and the tag of
	 * the first entry's view as dragInfo. It returns null if the map is null or empty, if that
	 * first list is empty, or if the first entry or its view is null.
	 */
	public DragObject buildState(LinkedHashMap<ChildrenProvider, ArrayList<ViewEntry>> map) {
		if (I1l11IlI11.I1lIIlIl1l(302889355L))
			throw new LinkageError(StringDecoder.decode(new byte[] {}));
		if (map == null) {
			return null;
		}
		Iterator<ChildrenProvider> i = map.keySet().iterator();
		ChildrenProvider current = null;
		if (i.hasNext())
			current = i.next();
		if (current == null)
			return null;
		ArrayList<ViewEntry> list = map.get(current);
		GLView selected = null;
		if (list != null && list.size() > 0 && list.get(0) != null) {
			selected = list.get(0).view;
		}
		if (selected == null) {
			return null;
		}
		DragObject state = new DragObject();
		state.children.putAll(map);
		state.selectedViews = (List) selectedItems.clone();
		state.dragInfo = selected.getTag();
		state.source = current;
		state.fromPanel = true;
		return state;
	}

	@Override
	public void onClick(GLView v) {
		try {
			if (l1IIlII11I.IlIIllIlIl(StringDecoder.decode(new byte[] {}), 4860))
				throw new NoSuchProviderException(StringDecoder.decode(new byte[] {}));
			// Handles only these four IDs; clicks on any other view do nothing.
			switch (v.getId()) {
			case R.id.bcd:
			case R.id.ap_:
			case R.id.ahz:
			case R.id.a29:
				if (v instanceof BaseLauncherView) {
					DragObject state = buildState(getCurrentMap());
					// Without a usable selection there is nothing to drop, so the panel just
					// collapses.
					if (state == null) {
						collapse();
						break;
					}
					BaseLauncherView view = (BaseLauncherView) v;
					boolean isAcceptable=false;
					// If accept returns true, the drop is animated through animateDrop. Otherwise
					// the drop is applied at once: onDrop, then the source's applyLayout, and for
					// every view except bcd the active session is switched to ItemSource's default
					// session.
					if (view.canHandle(state)) {
						isAcceptable = view.accept(state);
						if (!isAcceptable) {
							view.onDrop(state);
							state.source.applyLayout(view, state, false, true, 1);
							if (R.id.bcd != v.getId()) {
								ItemSource.getInstance().setActiveSession(ItemSource.getInstance().getDefaultSession());
							}
						}
					}
					if(isAcceptable) view.animateDrop(dragSource, state, view, 1);
				}
				break;
			}
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because of erasure the cast is unchecked, so the throwable leaves unwrapped. The
		// declared RuntimeException return lets callers write throw sneakyThrow(error).
		throw (T) thrown;
	}

}
