/*
 * Feeds a list of TitleHolder items to an AdapterView, with each row showing one item's title in a
 * TextView. The list is stored by reference, so later changes to it reach the adapter only after
 * the usual BaseAdapter change notification. Positions double as item ids. getView reads each item
 * through getItem, so both methods' checks run for every bound row. Checks in getCount, getItem
 * and getView can throw, and checked throwables are rethrown unchecked through sneakyThrow.
 */
package app.gesture;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.app.III1llI11I;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.lI1l1lIIIl;

import com.launcher.light.theme3d.R;

import java.net.SocketTimeoutException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.lIIIlll1l1;
import java.util.List;

import util.strings.text.StringDecoder;

public class ItemListAdapter extends BaseAdapter {
    
    private List<TitleHolder> items;
    private LayoutInflater inflater;
    
    public ItemListAdapter(Context context, List<TitleHolder> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }
    
    @Override
    public int getCount() {
        if (III1llI11I.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 190349249L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        // The count comes straight from the list size. An empty list gives 0 rows, and getView is
        // then never asked for one.
        return items.size();
    }
    
    @Override
    public Object getItem(int position) {
        try {
            if (lIIIlll1l1.I1I1l1IlII(322878387L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            return items.get(position);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids stay stable only while the list order does not
        // change.
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (lI1l1lIIIl.Il1llIlI1l(8688)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
            View view;
            // A recycled row is reused as is. A new row is inflated with attachToRoot false, so
            // the AdapterView attaches it itself.
            if (convertView == null) {
                view = inflater.inflate(R.layout.a7, parent, false);
            } else {
                view = convertView;
            }
            
            // Going through getItem rather than the list means its check also runs for every row
            // and can abort binding.
            TitleHolder item = (TitleHolder) getItem(position);
            TextView textView = view.findViewById(R.id.er);
            textView.setText(item.title);
            if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1419259953L)) {
                throw new ClassCastException(StringDecoder.decode(new byte[]{}));
            }
            return view;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
