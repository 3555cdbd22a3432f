package listing.views.rows;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.model.TrackedItem;
import contract.list.callback.ItemListCallback;

/**
 * The notes list's rows: each note's text and date; a tap opens it, a long press starts selection mode, where taps
 * tick notes (with a check box shown) and the screen is told how many are ticked.
 */
public class ItemListAdapter extends BaseAdapter {
    private final Context context;
    private final List<TrackedItem> items = new ArrayList<>();
    private ItemListCallback listener;
    private boolean editMode;

    public ItemListAdapter(Context context) {
        this.context = context;
    }

    public void setListener(ItemListCallback listener) {
        this.listener = listener;
    }

    public void setItems(List<TrackedItem> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        TrackedItem.resetActiveCount();
        for (TrackedItem item : items) {
            if (item.isEnabled()) {
                item.setEnabled(false);
            }
        }
        notifyDataSetChanged();
        notifySelection();
    }

    public void setEditMode(boolean on) {
        editMode = on;
        if (!on) {
            for (TrackedItem item : items) {
                item.setEnabled(false);
            }
        }
        notifyDataSetChanged();
        notifySelection();
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void selectAll(boolean selected) {
        for (TrackedItem item : items) {
            item.setEnabled(selected);
        }
        notifyDataSetChanged();
        notifySelection();
    }

    /** The notes ticked now. */
    public List<TrackedItem> getSelected() {
        List<TrackedItem> selected = new ArrayList<>();
        for (TrackedItem item : items) {
            if (item.isEnabled()) {
                selected.add(item);
            }
        }
        return selected;
    }

    private void notifySelection() {
        if (listener != null) {
            listener.updateButtonState(getSelected().size());
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public TrackedItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getIndex();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Row row = convertView != null ? (Row) convertView.getTag() : null;
        if (row == null) {
            row = new Row(context);
            row.root.setTag(row);
        }
        final TrackedItem item = items.get(position);
        row.text.setText(TextUtils.isEmpty(item.getDetail()) ? "" : item.getDetail());
        row.date.setText(item.getName() == null ? "" : item.getName());
        row.check.setVisibility(editMode ? View.VISIBLE : View.GONE);
        row.check.setChecked(item.isEnabled());
        row.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    item.setEnabled(!item.isEnabled());
                    notifyDataSetChanged();
                    notifySelection();
                } else if (listener != null) {
                    listener.openDetail(item);
                }
            }
        });
        row.root.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (editMode) {
                    return false;
                }
                if (listener != null) {
                    listener.setActionVisible(true);
                }
                setEditMode(true);
                item.setEnabled(true);
                notifyDataSetChanged();
                notifySelection();
                return true;
            }
        });
        return row.root;
    }

    private static final class Row {
        final LinearLayout root;
        final CheckBox check;
        final TextView text;
        final TextView date;

        Row(Context context) {
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setGravity(Gravity.CENTER_VERTICAL);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            root.setPadding(pad, pad, pad, pad);
            check = new CheckBox(context);
            check.setClickable(false);
            check.setFocusable(false);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            text = new TextView(context);
            text.setMaxLines(2);
            text.setEllipsize(TextUtils.TruncateAt.END);
            date = new TextView(context);
            date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            texts.addView(text);
            texts.addView(date);
            root.addView(check);
            root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
