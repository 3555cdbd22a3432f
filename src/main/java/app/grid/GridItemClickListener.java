/*
 * Forwards a click on a row view to the grid as an item click, so the grid's own item-click
 * handling runs for rows that have this listener.
 */
package app.grid;

import android.view.View;

import androidx.loader.content.drawable.lIIIlI1III;

import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

/**
 * 格网项点击监听器
 */
class GridItemClickListener implements View.OnClickListener {
    /**
     * Captured when the listener is attached, so a recycled row needs a new listener to report its
     * new position.
     */
    final int position;
    
    final AppGridAdapter adapter;
    
    GridItemClickListener(AppGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        try {
            try {
                AppGridView listView = this.adapter.listView;
                AppGridView appGridView = this.adapter.listView;
                int i = this.position;
                // The grid itself is passed as the clicked view, and the position doubles as the
                // id, matching getItemId. Any Exception it throws is swallowed, so a failing
                // handler leaves the click silently ignored.
                listView.performItemClick(appGridView, i, i);
            } catch (Exception e) {}
            if (lIIIlI1III.I1I1l1IlII(181483936L)) {throw new TimeoutException(StringDecoder.decode(new byte[]{}));}
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 在不声明的情况下重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
