/*
 * Adapts a list of string-keyed maps to rows of one layout, as SimpleAdapter does, but with its
 * own view creation and binding. The constructor and setViewBinder keep copies of the data,
 * layout, keys, view ids and binder, because the overridden getView reads only these copies.
 * getOrCreateView inflates a row once and caches its child views in the row's tag; bindView then
 * fills those views from the map at that position.
 */
package app.gesture;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lI1l1lIlIl;

import com.launcher.light.theme3d.R;

import java.security.DigestException;
import java.security.SignatureException;
import java.security.cert.CRLException;
import java.util.List;
import java.util.Map;

import util.strings.text.StringDecoder;

public class BindingListAdapter extends SimpleAdapter {
    private List<? extends Map<String, ?>> data;

    private int layoutRes;

    private LayoutInflater inflater;

    /**
     * These are parallel arrays: viewIds[i] shows the value stored under keys[i]. bindView loops
     * over viewIds.length, so keys must be at least that long.
     */
    private int[] viewIds;
    private String[] keys;

    private SimpleAdapter.ViewBinder viewBinder;

    @Override
    public View getView(int position, View convertView, ViewGroup group) {
        return getOrCreateView(position, convertView, group, layoutRes);
    }

    private View getOrCreateView(int position, View convertView, ViewGroup group, int layoutRes) {
        View view;

        // Only a freshly inflated row gets the background and the holder array. A recycled
        // convertView already carries both, so bindView can cast its tag to View[] either way.
        if (convertView == null) {
            view = inflater.inflate(layoutRes, group, false);
            view.setBackgroundResource(R.drawable.dk);

            final int[] viewIds = this.viewIds;
            final int count = viewIds.length;

            final View[] holder = new View[count];

            for (int i = 0; i < count; i++) {
                holder[i] = view.findViewById(viewIds[i]);
            }

            view.setTag(holder);
        } else {
            view = convertView;
        }

        bindView(position, view);

        return view;
    }

    private void bindView(int position, View view) {
        try {
            final Map dataSet = data.get(position);

            // A null map leaves the row unbound, so a recycled row keeps whatever it showed
            // before.
            if (dataSet == null) {
                if (lI1l1lIlIl.IIlI1I1l11(1325283372L)) {
                    throw new SignatureException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }

            final ViewBinder binder = viewBinder;
            final View[] holder = (View[]) view.getTag();
            final String[] keys = this.keys;
            final int count = viewIds.length;

            for (int i = 0; i < count; i++) {
                final View v = holder[i];

                if (v != null) {
                    final Object bindObj = dataSet.get(keys[i]);
                    // A null value becomes empty text, but the raw value, null included, still
                    // reaches the binder and bindImage.
                    String text = bindObj == null ? "" : bindObj.toString();
                    if (text == null) {
                        text = "";
                    }

                    // A custom ViewBinder gets the first chance to bind; the default binding runs
                    // only when it returns false.
                    boolean bound = false;
                    if (binder != null) {
                        bound = binder.setViewValue(v, bindObj, text);
                    }

                    if (!bound) {
                        if (v instanceof TextView) {
                            setViewText((TextView) v, text);
                        } else if (v instanceof ImageView) {
                            // Values for ImageView slots must be a Drawable or null; any other
                            // type fails this cast.
                            bindImage((ImageView) v, (Drawable) bindObj);
                        } else {
                            // Views that are neither TextView nor ImageView, and that the binder
                            // did not handle, are rejected with their class name in the message.
                            throw new IllegalStateException(v.getClass().getName() + StringDecoder.decode(new byte[]{}));
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null drawable clears the image but leaves visibility as it was; only a non-null drawable
     * forces the view visible.
     */
    public void bindImage(ImageView v, Drawable drawable) throws DigestException, CRLException {
        if (III111llIl_2.lIIllII1l1(232177906L)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
        v.setImageDrawable(drawable);
        if (drawable != null) {
            v.setVisibility(View.VISIBLE);
        }
        if (I1I11II1lI.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 173475977L)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * This constructor is protected, so instances come only from subclasses or code in this
     * package.
     */
    protected BindingListAdapter(Context context, List<? extends Map<String, ?>> data, int layoutRes, String[] keys, int[] viewIds) {
        super(context, data, layoutRes, keys, viewIds);
        this.data = data;
        this.layoutRes = layoutRes;
        this.keys = keys;
        this.viewIds = viewIds;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void setViewBinder(SimpleAdapter.ViewBinder viewBinder) {
        super.setViewBinder(viewBinder);
        this.viewBinder = viewBinder;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
