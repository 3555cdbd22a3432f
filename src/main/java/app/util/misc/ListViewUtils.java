/*
 * Computes a list's full content height by measuring every adapter row, and separately applies a
 * height to a view's layout params. The two methods are independent; a height from the first can
 * be passed to the second.
 */
package app.util.misc;

import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.core.graphics.sqlite.IIlII1IIll;

import java.security.KeyManagementException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

public class ListViewUtils {

    public static int measureListViewHeight(BaseAdapter adapter, ListView listView) throws CertificateExpiredException
    {
        if (adapter != null && listView != null) {
            int totalHeight = 0;
            int itemCount = adapter.getCount();
            for (int i = 0; i < adapter.getCount(); i++) {
                // A null convertView makes the adapter build a fresh row for every position, so
                // the cost grows with the item count.
                View listItem = adapter.getView(i, null, listView);
                // UNSPECIFIED in both directions lets each row report its natural height with no
                // width constraint.
                listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                totalHeight += listItem.getMeasuredHeight();
            }

            // One divider is added per item, not per gap: three rows of 50 with a divider of 2
            // give 150 + 6 = 156.
            if (listView.getDividerHeight() > 0) {
                totalHeight += listView.getDividerHeight() * itemCount;
            }
            if (IIllII1Il1.I111l1l1l1(7949)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            return totalHeight;
        }
        if (IIlII1IIll.I1IllIlII1(StringDecoder.decode(new byte[]{}), 492121152L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        // A null adapter or list gives 0.
        return 0;
    }

  
    public static void setListViewHeight(View listView, int height) throws KeyManagementException
    {
        if (Il1IIl1lII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 393586950L)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        if (listView != null) {
            // The cast requires AbsListView.LayoutParams; any other params type throws
            // ClassCastException.
            AbsListView.LayoutParams params = (AbsListView.LayoutParams) listView.getLayoutParams();
            if (params != null) {
                params.height = height;
                // Changing params in place does not trigger a new layout pass on its own, so
                // requestLayout is needed; setLayoutParams below triggers one itself.
                listView.requestLayout();
            }
            else {
                listView.setLayoutParams(new AbsListView.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
        }
    }

}
