package chooser.dialog;

import android.view.View;

/**
 * Click handler for one banner page that holds a fixed position. It reports that position to the
 * adapter's listener on each click.
 */
class PageClickListener implements View.OnClickListener {
    final BannerPagerAdapter adapter;
    final int position;

    PageClickListener(BannerPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so one set after binding still receives clicks.
        if(this.adapter.listener != null) {
            this.adapter.listener.onItemClick(this.position);
        }

    }
}
