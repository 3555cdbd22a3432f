/** Stand-in for the GL view toolkit's adapter view: a group whose children come from an adapter, with item click listeners. */
package com.sys.gl.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

public abstract class GLAdapterView<T extends GLListAdapter> extends GLViewGroup {
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public GLAdapterView(Context context) {
        super(context);
    }

    public GLAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GLAdapterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract T getAdapter();

    public abstract void setAdapter(T adapter);

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public boolean performItemClick(GLView view, int position, long id) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, view, position, id);
            return true;
        }
        return false;
    }

    boolean performItemLongClick(GLView view, int position, long id) {
        return onItemLongClickListener != null && onItemLongClickListener.onItemLongClick(this, view, position, id);
    }

    /** Hears a click on an item. */
    public interface OnItemClickListener {
        void onItemClick(GLAdapterView<?> parent, GLView view, int position, long id);
    }

    /** Hears a long press on an item. */
    public interface OnItemLongClickListener {
        boolean onItemLongClick(GLAdapterView<?> parent, GLView view, int position, long id);
    }
}
