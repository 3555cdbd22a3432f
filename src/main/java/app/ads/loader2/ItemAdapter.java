package app.ads.loader2;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The rows of a theme store list: two theme titles a row, each carrying its theme as its tag; the applied one selected. */
public class ItemAdapter extends BaseAdapter {
    private final List<ImageTaskInfo> rows;
    private final View.OnClickListener clickListener;
    /** The cells of the rows made so far, whose pictures {@link BitmapPairUpdater} fills as they load. */
    final List<CellHolder> holders = new ArrayList<>();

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
            bindCell(cell, items[i]);
        }
        return row;
    }

    private static void bindCell(TextView cell, AlbumItem item) {
        cell.setText(item != null ? item.getTitle() : null);
        cell.setSelected(item != null && item.isSelected());
        cell.setVisibility(item != null ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Lays the added themes into rows of two after the rows there are: the first fills the last row's empty second
     * place, the others go two to a new row (app.feed.ui2.ItemListView).
     */
    public void mergeItems(List<ImageTaskInfo> rows, List<ListItem2> added) {
        if (rows == null || added == null) {
            return;
        }
        int i = 0;
        if (!rows.isEmpty()) {
            ImageTaskInfo last = rows.get(rows.size() - 1);
            if (last != null && last.first != null && last.second == null && i < added.size()) {
                last.second = added.get(i++);
            }
        }
        for (; i < added.size(); i += 2) {
            rows.add(new ImageTaskInfo(added.get(i), i + 1 < added.size() ? added.get(i + 1) : null));
        }
    }

    /** Shows a cell's theme again (its title and selected state), after the theme changed in place. */
    public void refreshItem(View cell) {
        if (cell instanceof TextView && cell.getTag() instanceof AlbumItem) {
            bindCell((TextView) cell, (AlbumItem) cell.getTag());
        } else {
            notifyDataSetChanged();
        }
    }
}
