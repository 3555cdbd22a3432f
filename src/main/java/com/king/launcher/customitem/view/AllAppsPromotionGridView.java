package com.king.launcher.customitem.view;

import android.content.Context;
import android.util.AttributeSet;

import com.king.launcher.internal_push.entity.InternalDataBean.DatasBean;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.widget.GLBaseAdapter;
import com.sys.gl.widget.GLGridView;
import com.sys.gl.widget.GLTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of promoted apps in the drawer's search panel. It shows the given items; the spare items
 * (extra data) take the place of an item once it has been clicked.
 */
public class AllAppsPromotionGridView extends GLGridView {
    private final ArrayList<DatasBean> items = new ArrayList<>();
    private final ArrayList<DatasBean> spares = new ArrayList<>();
    private final PromotionAdapter adapter = new PromotionAdapter();

    public AllAppsPromotionGridView(Context context) {
        super(context);
        setAdapter(adapter);
    }

    public AllAppsPromotionGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
    }

    public AllAppsPromotionGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setAdapter(adapter);
    }

    public void setData(List<DatasBean> list, List<DatasBean> extraData) {
        items.clear();
        spares.clear();
        if (list != null) {
            items.addAll(list);
        }
        if (extraData != null) {
            spares.addAll(extraData);
        }
        adapter.notifyDataSetChanged();
    }

    /** The item at position was opened: a spare item, if any, takes its place. */
    public void onItemClicked(int position) {
        if (position < 0 || position >= items.size() || spares.isEmpty()) {
            return;
        }
        items.set(position, spares.remove(0));
        adapter.notifyDataSetChanged();
    }

    public DatasBean getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    private class PromotionAdapter extends GLBaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public GLView getView(int position, GLView convertView, GLViewGroup parent) {
            GLTextView view = convertView instanceof GLTextView ? (GLTextView) convertView : new GLTextView(getContext());
            DatasBean data = items.get(position);
            view.setText(data.getTitle());
            view.setTag(data);
            return view;
        }
    }
}
