package app.ads.loader2;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** The rows of a theme store list: two theme titles a row, each carrying its theme as its tag; the applied one selected. */
public class ItemAdapter extends BaseAdapter {
    private final List<ImageTaskInfo> rows;
    private final View.OnClickListener clickListener;

    public ItemAdapter(List<ImageTaskInfo> rows, View.OnClickListener clickListener) {
        this.rows = rows;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView : null;
        if (row == null) {
            row = new LinearLayout(parent.getContext());
            for (int i = 0; i < 2; i++) {
                TextView cell = new TextView(parent.getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setOnClickListener(clickListener);
                row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        ImageTaskInfo info = rows.get(position);
        AlbumItem[] items = info == null ? new AlbumItem[2] : new AlbumItem[]{info.first, info.second};
        for (int i = 0; i < 2; i++) {
            TextView cell = (TextView) row.getChildAt(i);
            cell.setTag(items[i]);
            cell.setText(items[i] != null ? items[i].getTitle() : null);
            cell.setVisibility(items[i] != null ? View.VISIBLE : View.INVISIBLE);
        }
        return row;
    }
}
