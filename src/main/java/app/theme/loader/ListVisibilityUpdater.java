/*
 * Runnable that switches the owning activity between its list view and its empty view by whether
 * any theme rows exist, reaching the activity through the ThemeListCallback that created it. The
 * loading view, checked for null, is hidden in both cases, so running this ends the loading state.
 */
package app.theme.loader;

import android.view.View;

import androidx.constraintlayout.widget.I1lllI1l1l;

import util.strings.text.StringDecoder;

class ListVisibilityUpdater implements Runnable {
    final ThemeListCallback owner;

    ListVisibilityUpdater(ThemeListCallback callback) {
        this.owner = callback;
    }

    @Override
    public void run() {
        if (I1lllI1l1l.I1lIIlIl1l(457837692L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        if (owner.owner.rows.size() > 0) {
            owner.owner.listView.setVisibility(View.VISIBLE);
            owner.owner.emptyView.setVisibility(View.GONE);
            if (owner.owner.loadingView != null) {
                owner.owner.loadingView.setVisibility(View.GONE);
            }
        } else {
            owner.owner.listView.setVisibility(View.GONE);
            owner.owner.emptyView.setVisibility(View.VISIBLE);
            if (owner.owner.loadingView != null) {
                owner.owner.loadingView.setVisibility(View.GONE);
            }
        }
    }
}
