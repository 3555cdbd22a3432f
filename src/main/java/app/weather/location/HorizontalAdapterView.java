/*
 * Horizontal scroller that lays out one child per adapter item in a single LinearLayout, each
 * child sized so that five and a half items span the screen width. Setting an adapter registers
 * this view as its listener and calls notifyChanged. onDataChanged, the listener callback,
 * rebuilds every child. Setting null removes the children and unregisters from the current
 * adapter. The first horizontal scroll is reported to analytics once.
 */
package app.weather.location;

import app.weather.forecast.DataChangeListener;
import app.weather.forecast.ForecastAdapterBase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lII1I1I1ll_2;

import java.io.InterruptedIOException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class HorizontalAdapterView extends HorizontalScrollView implements DataChangeListener {

    /**
     * Number of items per screen, plus the extra fraction of an item left showing at the edge;
     * both feed itemWidth.
     */
    private int itemsPerScreen = 5;
    private float offset = 0.5f;
    private int itemWidth;
    private int screenWidth;
    private LinearLayout container;
    private ForecastAdapterBase adapter;
    private Context context;

    public HorizontalAdapterView(Context context) {
        this(context, null);
    }

    public HorizontalAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        container = new LinearLayout(context);
        container.setGravity(Gravity.CENTER_VERTICAL);
        // -1 is MATCH_PARENT for both the width and the height.
        addView(container, -1, -1);
        container.setOnClickListener(new ClickHandler(this));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // A 1080-pixel screen gives 1080 / 5.5 = 196 pixels per item after truncation. The value
        // is set only here, so a view built in code without inflation keeps an itemWidth of 0.
        itemWidth = (int) (screenWidth / (itemsPerScreen + offset));
    }

    /**
     * Passing null requires an adapter to be set already, because clearListener is called on the
     * current one.
     */
    public void setAdapter(ForecastAdapterBase adapter) throws InterruptedIOException, CertStoreException {
        if (adapter != null) {
            this.adapter = adapter;
            this.adapter.setListener(this);
            this.adapter.notifyChanged();
        } else {
            container.removeAllViews();
            this.adapter.clearListener(this);
            this.adapter = null;
        }
    }

    /**
     * Discards every child and recreates one view per position, so each data change costs a full
     * rebuild. Each view is added itemWidth wide and at full height.
     */
    private void fillViews() throws InterruptedIOException, CertStoreException {
        container.removeAllViews();
        for (int i = 0; i < adapter.getSize(); i++) {
            View view = adapter.createView(getContext(), i);
            container.addView(view, itemWidth, -1);
        }
        if (lI1l1lIlIl.lIlIIllll1(201084781L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onDataChanged() throws InterruptedIOException, CertStoreException {
        fillViews();
    }

    public LinearLayout getLinearContainer() {
        LinearLayout container = this.container;
        if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        return container;
    }

    /**
     * Set after the first horizontal scroll is logged, so this view sends that event at most once.
     */
    boolean reported = false;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        try {
            if (l11I11I11l.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 8131)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            super.onScrollChanged(l, t, oldl, oldt);

            // Only horizontal movement counts; a change in the vertical offset alone is ignored.
            if (l != oldl) {
                if (!reported) {
                    Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(6));
                    reported = true;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
