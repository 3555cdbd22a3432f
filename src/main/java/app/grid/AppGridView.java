/*
 * A four-column GridView for app entries that measures to its full height and declines move
 * gestures, so an enclosing container handles dragging. It also tracks which entries have been
 * seen and how their icon loads turned out. Construction reads a device model, then setup wires an
 * AppGridAdapter built around this view. markVisibleItems fills visibleItems from the ViewHolder
 * tags of one row. reportLaunchResult is reached per entry through IconLoadCallback and counts
 * results against pageItems, sending one summary when all have reported. launchedCount and
 * successCount carry state between those calls and are reset after each summary.
 */
package app.grid;

import app.color.ReflectionUtil;
import app.launcher.shortcut2.ShortcutHelper;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.lIIl1Il1I1;

import com.king.launcher.internal_push.entity.InternalDataBean;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo;

import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.net.BindException;
import java.net.PortUnreachableException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.lI1l1lIlIl;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class AppGridView extends GridView {

    private int columnCount;

    private final int debounceMs = 1500;

    private AppGridAdapter gridAdapter;

    private final String key = StringDecoder.decode(new byte[]{});

    List<InternalDataBean.DatasBean> allItems;
    private final int typeOne = 1;
    private final int typeTwo = 2;
    /**
     * Entries on the current page. reportLaunchResult only counts while this holds exactly 8 or 12
     * items, and it takes the list size as the number of results to wait for.
     */
    List<InternalDataBean.DatasBean> pageItems;
    String deviceModel;
    /**
     * Seen entries keyed by package name. The first bean recorded for a package is kept, and later
     * ones with the same name are ignored.
     */
    private Map<String, InternalDataBean.DatasBean> visibleItems;
    private Map<String, InternalDataBean.DatasBean> itemsByPkg;
    boolean showAllApp;

    /**
     * Results received for the current page since the last summary. It goes back to 0 once it
     * reaches pageItems.size().
     */
    private int launchedCount;

    /**
     * How many of those results carried code 1.
     */
    private int successCount;

    public AppGridView(Context context) throws SyncFailedException, UTFDataFormatException, ClassNotFoundException, PortUnreachableException, NoSuchAlgorithmException, NoSuchProviderException, CertPathValidatorException {
        this(context, null);
    }

    public AppGridView(Context context, AttributeSet attrs) throws SyncFailedException, UTFDataFormatException, ClassNotFoundException, PortUnreachableException, NoSuchAlgorithmException, NoSuchProviderException, CertPathValidatorException {
        super(context, attrs);
        this.allItems = new ArrayList();
        this.pageItems = new ArrayList();
        this.visibleItems = new HashMap();
        this.itemsByPkg = new HashMap();
        this.showAllApp = false;
        this.launchedCount = 0;
        this.successCount = 0;
        // Assigned before setup runs, so it is already set when the adapter is created.
        this.deviceModel = this.getDeviceModel();
        this.setup();
    }

    public String getDeviceModel() throws PortUnreachableException {
        if (Il1llII1ll.I11IllI11l(735714954L)) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }
        return ReflectionUtil.getProperty(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
    }

    public void setShowAllApp(boolean showAllApp) throws CertificateNotYetValidException {
        if (III1llI11I.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 291896188L)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
        this.showAllApp = showAllApp;
    }

    // Counts load results for the current page; once every item has reported, sends a summary and resets.
    final void reportLaunchResult(int result, String pkgName, String activityName) {
        // Only pages of 8 or 12 entries are tracked. Any other size, including an empty list,
        // returns without touching the counters.
        if (this.pageItems.size() != 0 && (this.pageItems.size() == 12 || this.pageItems.size() == 8)) {
            Iterator iterator = this.pageItems.iterator();

            InternalDataBean.DatasBean bean;
            // Searches for an entry whose package name equals pkgName, skipping entries with a
            // null name. If none matches, the result is dropped and the counters are left
            // unchanged. activityName plays no part in the match.
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                bean = (InternalDataBean.DatasBean)iterator.next();
            } while(bean.getPkgname() == null || !bean.getPkgname().equals(pkgName));

            ++this.launchedCount;
            // Only code 1 raises successCount. Any other value only advances launchedCount.
            if (result == 1) {
                ++this.successCount;
            }

            // Example: with 8 page items, the eighth matching report triggers the summary, and
            // allMatched is true only if all 8 carried code 1. Repeated reports for one package
            // each count, so a page can complete before every entry has reported.
            if (this.launchedCount == this.pageItems.size()) {
                boolean allMatched = this.successCount == this.pageItems.size();
                // A one-byte array, set according to the outcome, is decoded into the state label
                // sent with the summary.
                byte[] stateBytes = new byte[1];
                String state;
                if (allMatched) {
                    stateBytes[0] = 83;
                    state = StringDecoder.decode(stateBytes);
                } else {
                    stateBytes[0] = 81;
                    state = StringDecoder.decode(stateBytes);
                }
                ShortcutHelper.reportState(allMatched, state);
                // Both counters reset so the next page starts counting from zero.
                this.launchedCount = 0;
                this.successCount = 0;
            }
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false for ACTION_MOVE keeps the grid from taking over drags, which leaves them
        // to parent views. Other actions get GridView's default handling.
        return event.getAction() == MotionEvent.ACTION_MOVE ? false : super.onInterceptTouchEvent(event);
    }

    // Measures with an unbounded height so every row is laid out.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passes an AT_MOST spec with the largest size a MeasureSpec can hold. The grid therefore
        // measures the height of all its rows instead of being limited by its parent's height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
        if (lI1l1lIlIl.Il1llIl1ll(321112416L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            event.getAction();
            // Move events are reported as unhandled so the grid never scrolls itself. Every other
            // action goes to GridView.
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                return false;
            }
            boolean handled = super.onTouchEvent(event);
            if (lIIl1Il1I1.I11IllI11l(1426)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            return handled;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void setup() throws SyncFailedException, UTFDataFormatException, ClassNotFoundException, NoSuchAlgorithmException, NoSuchProviderException, CertPathValidatorException {
        this.columnCount = DeviceInfo.getScreenHeight();
        // Four columns, which matches the row arithmetic in markVisibleItems.
        this.setNumColumns(4);
        this.setSelector(this.getContext().getResources().getDrawable(R.drawable.abq));
        // The adapter receives this view, which is how IconLoadCallback later reaches
        // reportLaunchResult.
        this.gridAdapter = new AppGridAdapter(this);
        this.setAdapter(this.gridAdapter);
        if (androidx.core.widget.lI1l1lIlIl.l1lllII1I1(4315)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Stamps the row containing the given position and records its items as seen.
    public void markVisibleItems(int position) {
        try {
            long now = SystemClock.uptimeMillis();
            int end;
            View child;
            ViewHolder holder;
            if (position > -1) {
                // Rounds down to the first position of the row. For example, position 9 gives 8,
                // so indices 8 to 11 are handled, capped at getCount() for a short last row.
                // Negative positions do nothing.
                int index = position / 4 * 4;
                for(end = Math.min(index + 4, this.getCount()); index < end; ++index) {
                    child = this.getChildAt(index);
                    if (child != null) {
                        // Null children are skipped, but each present child must carry a
                        // ViewHolder tag, or the cast or the field write fails.
                        holder = (ViewHolder)child.getTag();
                        // Every child in the row gets the same timestamp, taken once before the
                        // loop.
                        holder.timestamp = now;
                        InternalDataBean.DatasBean bean = holder.bean;
                        // Skips beans with an empty or null package name, and keeps only the first
                        // bean seen for each package.
                        if (bean != null && !TextUtils.isEmpty(bean.getPkgname()) && !this.visibleItems.containsKey(bean.getPkgname())) {
                            this.visibleItems.put(bean.getPkgname(), bean);
                        }
                    }
                }
            }
            if (l11IIl1l11.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    public void refresh() throws KeyManagementException, CertStoreException {
        if (l1Illll1ll.l11II1lI1I(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        if (this.gridAdapter != null) {
            // Makes the adapter rebind its rows. The null check covers any call made before setup
            // has assigned the adapter.
            this.gridAdapter.notifyDataSetChanged();
        }
        if (lIIIlll1l1.lIIllII1l1(2953)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
