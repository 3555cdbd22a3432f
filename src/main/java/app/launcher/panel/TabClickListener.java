/*
 * Handles a click on a mode item in one section of a ModeSelectorView. For an Integer-tagged view
 * it may send locked modes to an unlock prompt. Otherwise it reports the selection, moves the
 * highlight from the previously selected item to the clicked one, records selectedMode and tracks
 * the tab by section. It then scrolls the bar by one item width when the clicked view sits near
 * either edge.
 */
package app.launcher.panel;

import app.log2.AppLog;

import app.sync.task.Features;
import app.sync.task.EventLogger;

import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;

import com.sys.gl.view.GLView;

import app.settings.prefs.AnalyticsTracker;

import util.strings.text.StringDecoder;

class TabClickListener implements GLView.OnClickListener {
    /**
     * 0 tracks the tab as primary and 1 as secondary. Any other value still selects but skips
     * tracking.
     */
    final int section;
    final ModeSelectorView tabBar;
    final ItemPositionListener selectionListener;

    TabClickListener(ModeSelectorView tabBar, ItemPositionListener itemPositionListener, int section) {
        this.tabBar = tabBar;
        this.selectionListener = itemPositionListener;
        this.section = section;
    }

    @Override // com.sys.gl.view.GLView.OnClickListener
    public void onClick(GLView view) {
        if (IIlII1IIll.IlIll1III1(StringDecoder.decode(new byte[0]))) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[0]));
        }
        Object tag = view.getTag();
        AppLog.logTrace(StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]) + tag);
        // The instanceof test already rejects null. A non-Integer tag skips all selection work and
        // goes straight to edge scrolling.
        if (tag != null && (tag instanceof Integer)) {
            int intValue = ((Integer) tag).intValue();
            AppLog.logTrace(StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]) + this.selectionListener);
            if (this.tabBar.isMode0Item(intValue, this.section) || this.tabBar.isMode1Item(intValue, this.section)) {
                // While locked, a mode-0 or mode-1 item logs the attempt and opens the unlock
                // flow, then returns before selection and scrolling, so the highlight and
                // selectedMode stay as they were.
                if (Features.isLockEnabled() && !Features.isUnlocked()) {
                    String label = this.tabBar.getModeLabel(intValue, this.section);
                    EventLogger.sendEventWithValue(StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]), label);
                    Features.showUnlock(this.tabBar.getContext(), StringDecoder.decode(new byte[0]), label);
                    return;
                } else if (Features.isUnlocked()) {
                    String label2 = this.tabBar.getModeLabel(intValue, this.section);
                    EventLogger.sendEventWithValue(StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]), label2);
                }
            }
            ItemPositionListener itemPositionListener = this.selectionListener;
            if (itemPositionListener != null) {
                // The listener receives the tag value as the position and the item's own index.
                // The cast requires every Integer-tagged view to be a ModeItemView, or it throws
                // ClassCastException.
                itemPositionListener.onItemSelected(intValue, ((ModeItemView) view).getIndex());
            }
            // The previous item is looked up by the old selectedMode before that value is
            // overwritten. A null result skips the reset.
            ModeItemView item = this.tabBar.itemViews.get(this.tabBar.selectedMode);
            if (item != null) {
                item.setHighlighted(false);
            }
            ((ModeItemView) view).setHighlighted(true);
            this.tabBar.selectedMode = intValue;
            AppLog.logTrace(StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]) + this.section);
            int section = this.section;
            if (section == 0) {
                AnalyticsTracker.getInstance().trackPrimaryTab(intValue);
            } else if (1 == section) {
                AnalyticsTracker.getInstance().trackSecondaryTab(intValue);
            }
        }
        // Scroll by one item when the clicked view touches either edge
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Compares window x with the bar's width. For example, with itemWidth 100, paddingLeft 20
        // and width 720, x 610 gives 610+100+20=730≥720 and scrolls right by 100. At x 110,
        // 110-100-20=-10≤0 scrolls left by 100.
        if (location[0] + this.tabBar.itemWidth + this.tabBar.getPaddingLeft() >= this.tabBar.getWidth()) {
            ModeSelectorView tabBar = this.tabBar;
            tabBar.smoothScrollTo(tabBar.getScrollX() + this.tabBar.itemWidth, 250);
        } else if (location[0] - this.tabBar.itemWidth - this.tabBar.getPaddingLeft() <= 0) {
            ModeSelectorView tabBar2 = this.tabBar;
            tabBar2.smoothScrollTo(tabBar2.getScrollX() - this.tabBar.itemWidth, 250);
        }
        if (lIIIIIIllI.IlIIllIlIl(StringDecoder.decode(new byte[0]))) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[0]));
        }
    }
}
