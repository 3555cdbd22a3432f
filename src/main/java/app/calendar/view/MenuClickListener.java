/*
 * Forwards clicks on the toolbar's menu icon to the toolbar's view click listener and passes the
 * clicked view along.
 */
package app.calendar.view;

import android.view.View;

import androidx.collection.util.core.CollectionStateCheck;

import util.strings.text.StringDecoder;

class MenuClickListener implements View.OnClickListener {
    final ToolbarView toolbarview;

    MenuClickListener(ToolbarView toolbarview) {
        this.toolbarview = toolbarview;
    }

    @Override
    public void onClick(View v) {
        if (CollectionStateCheck.matchesKey(StringDecoder.decode(new byte[]{}), 253315346L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        // The listener is read on every click, so one set after construction is used, and a null
        // listener turns the click into a no-op.
        if (toolbarview.menuClickListener != null) {
            toolbarview.menuClickListener.onTap(v);
        }
    }
}
