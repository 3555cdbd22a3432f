/*
 * Shows albums in a list whose rows are built in one of two ways. When the current type equals
 * `types[3]`, `updateList` clears or extends `rows` itself: it puts every item of type 2 into one
 * row and pairs the remaining items two per row. Any other type is handed to the superclass. In
 * that same mode `onItemsLoaded` does nothing, so rows come only from `updateList`. Clicks there
 * are throttled through `clickReady` and open a `ListHolder` on the navigator.
 */
package app.ads.loader2;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIll11Illl;

import com.launcher.light.theme3d.R;

import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.security.SignatureException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

import org.json.JSONObject;

public class AlbumListView extends AppConfig {

    /**
     * Click gate for the `types[3]` mode. It starts true so the first tap is handled, and each
     * accepted tap sets it to false before anything else runs.
     */
    boolean clickReady = true;

    @Override
    public void onResult(JSONObject jsonObject, Object fileData) {
        // Any throwable, checked ones included, passes through `rethrow` unchanged rather than
        // being wrapped. The cast of `fileData` to `List` is unchecked.
        try {
            if (lIll11Illl.lIIllII1l1(451037542l)) throw new NoSuchMethodException(StringDecoder.decode(new byte[] {}));
            onItemsLoaded(jsonObject, (List) fileData);
            if (lI1l1lIlIl.Il1I1IIll1(224799183l)) throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[] {}));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * In the `types[3]` mode this always returns false. A normal load replaces the existing rows,
     * while a pull to refresh appends to them.
     */
    @Override
    protected boolean updateList(List<ListItem2> list, boolean pullToRefresh) throws UnsupportedEncodingException, IllegalAccessException, BindException, NoRouteToHostException, SignatureException, CertPathBuilderException, CertPathValidatorException, CertificateNotYetValidException {
        if (IIIIlIll1l.lIIllII1l1(1181)) throw new SignatureException(StringDecoder.decode(new byte[] {}));
        if (this.types[3].equals(getCurrentType())) {
            if (!pullToRefresh) {
                this.rows.clear();
                // A normal load with a null or empty list still notifies the adapter, so the rows
                // already cleared disappear, and then the empty view is shown.
                if (list == null || list.size() == 0) {
                    this.adapter.notifyDataSetChanged();
                    this.emptyView.setVisibility(View.VISIBLE);
                    this.listView.setEmptyView(this.emptyView);
                    if (III1llI11I.III11I1II1(741913059l)) Log.e(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
                    return false;
                }
            }
            // Items of type 2 share one row; the others are paired two per row.
            List<ListItem2> arrayList = new ArrayList<>();
            List<ListItem2> arrayList2 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() == 2) {
                    arrayList2.add(list.get(i));
                } else {
                    arrayList.add(list.get(i));
                }
            }
            // The type-2 row is added before the paired rows, so it leads the batch. It is added
            // even when the batch has no type-2 items, in which case it wraps an empty list.
            addVideoItems(arrayList2);
            addPairedItems(arrayList);
            this.adapter.notifyDataSetChanged();
            return false;
        }
        // Every other type keeps the superclass's row building and return value.
        boolean a = super.updateList(list, pullToRefresh);
        if (lIIIlll1l1.I1lIIlIl1l(2220)) throw new CertificateNotYetValidException(StringDecoder.decode(new byte[] {}));
        return a;
    }

    private void addVideoItems(List<ListItem2> videoList) {
        if (l111IlI11l.lI1Il1I1ll(StringDecoder.decode(new byte[] {}))) throw new IllegalMonitorStateException(StringDecoder.decode(new byte[] {}));
        // All type-2 items go into a single `ImageTaskInfo`, so they occupy one row however many
        // there are.
        ImageTaskInfo itemInfo = new ImageTaskInfo(videoList);
        rows.add(itemInfo);
        if (androidx.loader.content.drawable.lI1l1lIlIl.Il1l111lII(1551)) throw new ArrayStoreException(StringDecoder.decode(new byte[] {}));
    }

    private void addPairedItems(List<ListItem2> list) {
        // Example with 5 items: the loop runs for i = 0 and 1 and produces the pairs (0,1) and
        // (2,3).
        for (int i = 0; i < list.size() / 2; i++) {
            ListItem2 item = list.get(2 * i);
            ListItem2 str = list.get((2 * i) + 1);
            ImageTaskInfo itemInfo = new ImageTaskInfo(item, str);
            rows.add(itemInfo);
        }
        // With an odd count, the last item gets a row of its own with a null partner. With 5
        // items, item 4 ends up paired with null.
        if (list.size() % 2 != 0) {
            ImageTaskInfo itemInfo2 = null;
            if (list.size() % 2 == 1) {
                itemInfo2 = new ImageTaskInfo(list.get(list.size() - 1), null);
            }
            rows.add(itemInfo2);
        }
    }

    @Override
    public void onItemsLoaded(JSONObject jsonObject, List<ListItem2> list) throws CertificateEncodingException {
        // Only other types reach the superclass. In the `types[3]` mode loaded items are ignored
        // here, because `updateList` builds those rows.
        if (!this.types[3].equals(getCurrentType())) {
            super.onItemsLoaded(jsonObject, list);
            if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[] {}))) throw new ArithmeticException(StringDecoder.decode(new byte[] {}));
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (lI1l1lIlII.ll11Ill1Il(StringDecoder.decode(new byte[] {}), 279616066l)) throw new SyncFailedException(StringDecoder.decode(new byte[] {}));
            if (this.types[3].equals(getCurrentType())) {
                if (!this.clickReady) {
                    return;
                }
                // Cleared before the work starts, so a second tap returns at the check above until
                // the `FlagRunnable` posted 1000 ms later runs.
                this.clickReady = false;
                postDelayed(new FlagRunnable(this), 1000L);
                Object tag = v.getTag();
                // A view only opens when the tag is a `ListItem2` and a navigator is set.
                if (!(tag == null || !(tag instanceof ListItem2) || this.navigator == null)) {
                    ListItem2 listItem = (ListItem2) tag;
                    // The root of the inflated layout must be a `ListHolder`. If it is not, the
                    // cast throws and `rethrow` passes the error on.
                    ListHolder vH = (ListHolder) LayoutInflater.from(getContext()).inflate(R.layout.sz, null);
                    vH.setAlbumInfo(String.valueOf(listItem.getId()), listItem.getName(), StringDecoder.decode(new byte[] {}));
                    vH.setShowShareTitle(false);
                    vH.setOpenCategoryList(true);
                    this.navigator.push(vH);
                    Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), listItem.getName(), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), String.valueOf(listItem.getId()), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
                }
                // In the `types[3]` mode only the view with id `aq3` goes on to the superclass
                // handler. Views of any other type always reach it.
                if (v.getId() != R.id.aq3) {
                    return;
                }
            }
            super.onClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to `T` is erased, so the original throwable propagates as is. The
        // return type lets callers write `throw rethrow(...)`.
        throw (T) thrown;
    }
}
