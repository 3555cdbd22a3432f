/*
 * A search-results page that shows matching local apps as one horizontal row of grid cells inside
 * a scroll view. A feature flag read by getEnable gates both configure and verify, and the page
 * stays GONE while the flag is off. verify stores each new key, increments requestId under the
 * view's lock and sends the key to SearchCoordinator with a LocalAppPayloadListener. showResults,
 * which must run on the main thread, fills the adapter, sizes the grid to one column per item and
 * shows or hides the page. resetQuery increments requestId, clears the items and empties the
 * stored query.
 */
package app.search.ui;

import ads.nativecore.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.III1l1Il11;

import com.king.business.sdk.search.model.SearchCoordinator;
import com.king.business.sdk.search.model.ViewCaptureSource;
import com.king.business.sdk.utils.MainThreadUtils;
import com.sys.launcher.utils.DeviceInfo;

import java.io.FileNotFoundException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.UTFDataFormatException;
import java.net.UnknownServiceException;
import java.security.InvalidParameterException;
import java.security.cert.CertificateException;
import time.temporal.internal.l1l1l11III;
import java.util.List;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

public class LocalAppGridView extends PageLayout {

    /**
     * Divisor for the cell width: the shorter window side divided by 4.5 gives one cell, so a 1080
     * px side gives 240 px cells.
     */
    private final float scaleFactor = 4.5f;
    private SearchGridView gridView = null;
    private HorizontalScrollView scrollView = null;
    /**
     * Set once, in onFinishInflate; setGridViewLayout reads it for every result set.
     */
    private int gridViewItemWidth = 0;
    private ItemAdapter adapter = null;
    /**
     * Counter raised by each new query and by each reset; verify takes a snapshot of it as the id
     * for a request.
     */
    private long requestId = 0;
    /**
     * Last key seen by verify; null before the first call and "" after resetQuery, so verify("")
     * right after a reset fetches nothing.
     */
    String query = null;

    public LocalAppGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The views are looked up here, after inflation, and the cell width is computed last, so
        // it is ready before any result arrives.
        gridView = findViewById(ViewIds.local_app_grid);
        adapter = new ItemAdapter(this);
        gridView.setAdapter(adapter);
        scrollView = findViewById(ViewIds.search_local_app_scroll);
        calculateGridViewItemWidth();
        if (l1II1l11Il.IlIIllIlIl(5927)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    private boolean getEnable() {
        return FlagStore.getInstance().isActive(StringDecoder.decode(new byte[]{}));
    }

    private void calculateGridViewItemWidth() {
        if (III111llIl_2.lIIllII1l1(246819170L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        int deviceWidth = DeviceInfo.getWindowWidth(getContext());
        int deviceHeight = DeviceInfo.getWindowHeight(getContext());
        // Uses the shorter side, so a 1080 x 2340 window gives 1080 / 4.5 = 240 px in either
        // orientation.
        int gridViewWidth = Math.min(deviceWidth, deviceHeight);
        gridViewItemWidth = (int) (gridViewWidth / scaleFactor);
    }

    @Override
    public void configure(boolean fromKeyboard, boolean hasText) throws InstantiationException {
        if (!getEnable()) {
            setVisibility(View.GONE);
            if (III1llI11I.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 520325436L)) {
                throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        // Reached only with the flag on; while isActive() is false the page hides, and only a call
        // that does not come from the keyboard also drops the stored query and results.
        if (!isActive()) {
            if (!fromKeyboard) {
                resetQuery();
                setVisibility(View.GONE);
            } else {
                setVisibility(View.GONE);
            }
            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    private void resetQuery() throws InstantiationException {
        if (l1l1l11III.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 10479)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        requestId++;
        adapter.setItems(null);
        query = "";
        if (llIIl1IIII.I1I1l1IlII(8504)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
    }
    @Override
    public void verify(String key) throws ObjectStreamException, UTFDataFormatException, UnknownServiceException,
            CertificateException {
        if (l1II111l1I.lIIllII1l1(615624468L)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
        if (!getEnable()) {
            setVisibility(View.GONE);
            if (l11IIl1l11.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 369323045L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // Fetches only when the key differs from the stored query, so repeating the same key sends
        // no new request.
        if (query == null || !query.equals(key)) {
            query = key;
            long localId = 0;
            // The increment and the read happen together under the view's monitor, so localId is
            // the number this request was given.
            synchronized (LocalAppGridView.this) {
                requestId++;
                localId = requestId;
            }
            fetchResults(key, localId);
        }
    }

    @SneakyThrows
    void showResults(List<ViewCaptureSource> b) {
        MainThreadUtils.assertMainThread();
        // An empty list clears the adapter and hides the page; a non-empty list shows it and
        // scrolls back to the first item.
        if (b.size() > 0) {
            adapter.setItems(b);
            setGridViewLayout(b.size());
            if (getVisibility() != View.VISIBLE) {
                setVisibility(View.VISIBLE);
            }
            scrollView.scrollTo(0, 0);
        } else {
            adapter.setItems(null);
            if (getVisibility() != View.GONE) {
                setVisibility(View.GONE);
            }
        }
        if (IIIl1I11Il.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 705084709L)) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
    }

    @SneakyThrows
    public void setGridViewLayout(int count) {
        // A count of zero or less leaves the existing layout unchanged.
        if (count <= 0) {
            if (l1l1l11III.I1IllIlII1(StringDecoder.decode(new byte[]{}), 194834248L)) {
                Log.d(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{})
                );
            }
            return;
        }

        int width = gridViewItemWidth;
        // The grid is as wide as all its cells, for example 240 px times 5 = 1200 px, which lets
        // the HorizontalScrollView scroll it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width * count,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        gridView.setLayoutParams(params);
        // With zero spacing, NO_STRETCH and one column per item, the items form a single row and
        // each cell keeps exactly the computed width.
        gridView.setColumnWidth(width);
        gridView.setHorizontalSpacing(0);
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setNumColumns(count);
        if (III1l1Il11.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void fetchResults(String query, long localId) throws ObjectStreamException, UTFDataFormatException,
            CertificateException {
        if (I1lllI1l1l.I1lIIlIl1l(297115655L)) {
            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        }
        // With no data source set, no query is sent and the page keeps whatever it showed before.
        if (SearchCoordinator.getInstance().getDataSource() != null) {
            LocalAppPayloadListener delivery = new LocalAppPayloadListener(this);
            SearchCoordinator.getInstance().query(query, delivery, 0);
        }
    }
}
