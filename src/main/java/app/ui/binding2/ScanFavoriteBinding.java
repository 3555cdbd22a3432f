/*
 * Binds the favorites screen layout to typed references: a root ConstraintLayout, an image view, a
 * RecyclerView and a TitleBinding built around the title view. inflate builds the tree from
 * LayoutRes.fragment_scan_favorite and passes it to bind. bind creates the binding only when all
 * three children are found, and otherwise throws a NullPointerException naming the missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.l1I1l11111_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.security.ProviderException;

import util.strings.text.StringDecoder;

import resources.generated.values.IdRes;
import resources.generated.values.LayoutRes;

public final class ScanFavoriteBinding implements ViewBinding {
    
    private final ConstraintLayout rootLayout;
    
    public final ImageView ivEmpty;
    
    public final RecyclerView rvFavorite;
    
    /**
     * Wraps the view found under IdRes.titleView; bind builds it with TitleBinding.bind from that
     * view.
     */
    public final TitleBinding titleBinding;

    @Override
    public View getRoot() {
        return (View)this.getRootLayout();
    }

    
    private ScanFavoriteBinding(final ConstraintLayout rootLayout, final ImageView ivEmpty, final RecyclerView rvFavorite, final TitleBinding titleBinding) {
        this.rootLayout = rootLayout;
        this.ivEmpty = ivEmpty;
        this.rvFavorite = rvFavorite;
        this.titleBinding = titleBinding;
    }

    
    public ConstraintLayout getRootLayout() {
        if (l1I1l11111_2.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        return this.rootLayout;
    }

    
    /**
     * Inflates without attaching, so layout params still come from viewGroup, then adds the view
     * itself when attachToParent is true; in that case viewGroup must be non-null.
     */
    public static ScanFavoriteBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(LayoutRes.fragment_scan_favorite, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    
    /**
     * Tries iv_empty, rv_favorite and titleView in that order, nesting each lookup in the previous
     * null check. id holds the last id tried, so when a lookup returns null the throw at the end
     * names that resource.
     */
    public static ScanFavoriteBinding bind(final View view) {
        int id = IdRes.iv_empty;
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = IdRes.rv_favorite;
            final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = IdRes.titleView;
                final View viewById = ViewBindings.findChildViewById(view, id);
                if (viewById != null) {
                    return new ScanFavoriteBinding((ConstraintLayout)view, imageView, recyclerView, TitleBinding.bind(viewById));
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}).concat(view.getResources().getResourceName(id)));
    }
}
