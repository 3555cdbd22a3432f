/*
 * Implements the view-holder pattern for a BaseAdapter. getView asks the subclass's
 * createViewHolder for a new holder only when no recycled view is given, and stores it as the
 * view's tag. Otherwise it recovers the holder from the recycled view's tag. Each call then has
 * bindViewHolder fill the holder for the position. Subclasses supply both abstract methods and can
 * inflate layouts through getInflater, which reuses the single LayoutInflater obtained from the
 * constructor's context.
 */
package app.recycler.holder;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.collection.util.core.l1II1l11Il;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.lI1l1lIIIl;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.security.AccessControlException;
import java.security.NoSuchProviderException;
import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

public abstract class BaseHolderAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;

    public BaseHolderAdapter(Context context) {
        this.context = context;
        // One inflater is made here and reused for every item, instead of being looked up for each
        // row.
        this.inflater = LayoutInflater.from(context);
    }

    public abstract void bindViewHolder(BaseViewHolder holder, int position) throws UnsupportedEncodingException, IllegalAccessException, UnknownHostException, NoSuchProviderException, CertPathBuilderException;

    /**
     * The second parameter receives getItemViewType(position), not the position itself, despite
     * its name.
     */
    public abstract BaseViewHolder createViewHolder(ViewGroup parent, int position) throws IllegalAccessException;

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        try {
            if (lI1l1lIIIl.lIIllII1l1(StringDecoder.decode(new byte[]{}), 1108)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            View view = null;
            BaseViewHolder holder = null;
            // A null itemView means there is nothing to recycle. The new holder is tagged onto its
            // view so that later calls passing this view can reuse it.
            if (itemView == null) {
                holder = createViewHolder(parent, getItemViewType(position));
                view = holder.getView();
                view.setTag(holder);
            } else {
                // The cast assumes each recycled view was made by this adapter and so carries a
                // BaseViewHolder tag.
                holder = (BaseViewHolder) itemView.getTag();
                view = itemView;
            }
            // Binding runs on both paths, so recycled views always receive the new position's
            // data.
            bindViewHolder(holder, position);
            if (l1lIl1IIII.III11I1II1(StringDecoder.decode(new byte[]{}), 7472)) {
                Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return null;
            } else {
                return view;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the abstract methods are rethrown unchanged, since getView
            // cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    protected LayoutInflater getInflater() {
        if (llIll1I1I1.I111l1l1l1(230295711L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        LayoutInflater inflater = this.inflater;
        if (l1II1l11Il.I111l1l1l1(305092950L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return inflater;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
