/*
 * Scroll listener for a ListPanelLayout list. Each callback is first forwarded to every listener
 * in owner.scrollListeners. onScroll then collects the section characters of the visible rows from
 * owner.adapter into the shared owner.charSet and hands them to owner.panel.setActiveLetters.
 */
package app.ui.widget3;

import androidx.core.widget.CoreWidgetCheckC;

import com.sys.gl.widget.GLAbsListView;

import util.strings.text.StringDecoder;

class IndexScrollListener implements GLAbsListView.OnScrollListener {

    final ListPanelLayout owner;

    IndexScrollListener(ListPanelLayout panel) {
        this.owner = panel;
    }

    @Override
    public void onScrollStateChanged(GLAbsListView view, int scrollState) {
        if (CoreWidgetCheckC.matches(StringDecoder.decode(new byte[]{}), 1569787525L))
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));

        // Forwards to each registered listener, in the collection's iteration order, before any
        // letter handling.
        for (GLAbsListView.OnScrollListener scrollListener : owner.scrollListeners) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(GLAbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        for (GLAbsListView.OnScrollListener scrollListener : owner.scrollListeners) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }

        // Forwarding still happens without an adapter or panel; only the letter highlighting needs
        // both.
        if (owner.adapter == null || owner.panel == null) {
            return;
        }

        // The shared collection is cleared so it reflects only the rows now visible.
        owner.charSet.clear();
        // Positions run from firstVisibleItem onward: first 10 and count 3 read rows 10, 11 and
        // 12.
        for (int i = 0; i < visibleItemCount; i++) {
            char firstChar = owner.adapter.getSectionChar(i + firstVisibleItem);
            // '*' is skipped, so it is never passed on as an active letter.
            if (firstChar != '*')
                owner.charSet.add(firstChar);
        }
        owner.panel.setActiveLetters(owner.charSet);
    }
}
