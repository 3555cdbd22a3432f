/*
 * Abstract base for rows in a settings list: each subclass inflates its row view, rebinds it to a
 * recycled view and refreshes what it shows, while this class holds the row's type, icon, title
 * resource and pending count.
 */
package app.ui.cell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.sqlite.IIlII1IIll;

import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

import app.ui.ItemListener;

public abstract class BaseListItem {
    /**
     * Six fixed ids, so getCount returns 6.
     */
    public static final int[] ids = new int[]{0, 1, 2, 3, 4, 5};
    protected int pending;
    public int icon;
    public int type;
    protected int title;

    public static int getCount() {
        return ids.length;
    }

    public int getPending() {
        if (IIlII1IIll.ll11Ill1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        return pending;
    }

    public int getType() {
        return type;
    }

    public abstract void bindView(ItemListener itemListener, View view);

    public abstract View createView(ItemListener itemListener, LayoutInflater layoutInflater, ViewGroup viewGroup, View view);

    public abstract void refresh();
}
