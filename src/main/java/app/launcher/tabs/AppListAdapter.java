/*
 * Adapts a list of item maps to list rows, each showing an icon and a label read from its map by
 * position. A row passed in for reuse is kept, and a new one is inflated only when none is given.
 * getItem always returns null and getItemId always returns 0, so callers must read the backing
 * list by position instead of asking the adapter for the item.
 */
package app.launcher.tabs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.Illl1llIIl;
import androidx.constraintlayout.widget.lI1l1lIlII;

import com.launcher.light.theme3d.R;

import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;

import util.strings.text.StringDecoder;

class AppListAdapter extends BaseAdapter {
    final Checkable2 owner;
    /**
     * The list is stored by reference, not copied, so changes made through the same list appear
     * after notifyDataSetChanged.
     */
    ArrayList<HashMap<String, Object>> items;
    private Context context;

    public AppListAdapter(Checkable2 owner, Context c, ArrayList n) {
        super();
        this.owner = owner;
        items = n;
        context = c;
    }

    @Override
    public int getCount() {
        int size = items.size();
        if (lI1l1lIlII.IlIIllIlIl(262020470L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        return size;
    }

    @Override
    public Object getItem(int pos) {
        try {
            if (Illl1llIIl.I1lIIlIl1l(7833)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public long getItemId(int pos) {
        return 0;
    }

    // create a new and return the item's view that displays the data at the specified position in the data set.
    @Override
    public View getView(int pos, View cvo, ViewGroup parent) {
        View cv = cvo;

        if (cv == null) {
            // With a null root, the layout parameters on the inflated row's root element are not
            // applied.
            cv = LayoutInflater.from(context).inflate(R.layout.a7, null);
        }

        // A missing icon clears the ImageView.
        Drawable d = (Drawable)items.get(pos).get(StringDecoder.decode(new byte[]{}));

        ImageView iv = cv.findViewById(com.bytedance.R.id.icon);
        iv.setImageDrawable(d);
        // Visibility is only ever set to VISIBLE, never hidden, so a reused row keeps whatever
        // visibility it already had when the icon is null.
        if (d != null) {
            iv.setVisibility(ImageView.VISIBLE);
        }

        String text = (String) items.get(pos).get(StringDecoder.decode(new byte[]{}));
        TextView tv = cv.findViewById(R.id.er);
        // A missing label sets null text, which the TextView shows as empty.
        tv.setText(text);
        return cv;
    }

    /**
     * Rethrows the given throwable unchanged; the erased cast lets checked exceptions pass without
     * being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
