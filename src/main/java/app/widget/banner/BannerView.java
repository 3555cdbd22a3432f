package app.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

import app.widget.banner.model.BannerItem;

/**
 * The turning banner of the news page (a BannerPager whose pages are BannerItems). It keeps the listener of taps on
 * its items, and stops turning once released.
 */
public class BannerView extends BannerPager {

    /** Told of a tap on a banner page. */
    public interface OnItemClickListener {
        void onItemClick(BannerItem item);
    }

    private OnItemClickListener itemClickListener;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Stops turning and lets go of the listener (the page is going away). */
    public void release() {
        stop();
        itemClickListener = null;
    }
}
