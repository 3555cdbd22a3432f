/*
 * Forwards clicks to the owning PageView's suggestion bar, refreshing it only when the page host
 * root has content and the bar exists and is active.
 */
package app.pager;

import com.sys.gl.view.GLView;

class SearchBarClickListener implements GLView.OnClickListener {
    final PageView owner;
    SearchBarClickListener(PageView val) {
        owner = val;
    }

    @Override
    public void onClick(GLView v) {
        if (!owner.pageHost.getRoot().isEmpty() && owner.suggestionBar != null && owner.suggestionBar.isActive()) {
            owner.suggestionBar.refresh(false, true, 2);
        }
    }
}
