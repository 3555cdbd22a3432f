/*
 * View binding for the item_scan_list layout. inflate builds the view hierarchy and hands it to
 * bind, which finds the RecyclerView and the date TextView by id and wraps them together with the
 * root. The fields are final and set once in the private constructor, so instances come only from
 * inflate or bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.I1III1llll;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

import gen.res.values.IdRes;
import gen.res.values.LayoutRes;

public final class ScanListBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final RecyclerView list;

    public final TextView dateText;

    @Override
    public View getRoot() {
        if (lIIIIIIllI.I11IllI11l(StringDecoder.decode(new byte[]{}), 469805709L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        // Returns the same ConstraintLayout as getRootLayout, which satisfies the ViewBinding
        // contract.
        return getRootLayout();
    }

    private ScanListBinding(ConstraintLayout rootView, RecyclerView list,
                            TextView dateText) {
        // The root, list and date view are stored as given; bind has already checked that both
        // children are non-null.
        this.rootLayout = rootView;
        this.list = list;
        this.dateText = dateText;
    }

    public ConstraintLayout getRootLayout() {
        if (Ill11l1I1I.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        return rootLayout;
    }

    public static ScanListBinding inflate(LayoutInflater inflater,
                                          ViewGroup parent, boolean attachToParent) {
        try {
            if (lI1l1lIlIl.II11III1l1(600511968L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            // Inflating with attach set to false still lets parent supply layout params, and the
            // returned root stays the inflated view rather than the parent. When attachToParent is
            // true, parent must be non-null or addView throws NullPointerException.
            View root = inflater.inflate(LayoutRes.item_scan_list, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            // bind is shared with callers that already hold an inflated view, so the lookups are
            // not repeated here.
            ScanListBinding binding = bind(root);
            if (I1III1llll.I1lIIlIl1l(712)) {
                throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            return binding;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ScanListBinding bind(View rootView) {
        // id always holds the last id tried, so the exception below names the first missing view.
        // Example: if rv_list is absent, the message names rv_list; if only tv_date is absent, it
        // names tv_date.
        int id;
        id = IdRes.rv_list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (list != null) {
            id = IdRes.tv_date;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText != null) {
                // The root is cast to ConstraintLayout, so a layout whose root is of another type
                // throws ClassCastException here.
                return new ScanListBinding((ConstraintLayout) rootView, list, dateText);
            }
        }

        // The message is a decoded prefix followed by the resource name of the failing id.
        throw new NullPointerException(
                StringDecoder.decode(new byte[]{}).concat(rootView.getResources().getResourceName(id)));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the given Throwable unchanged, which lets inflate pass on checked exceptions
        // without declaring them.
        throw (T) thrown;
    }
}
