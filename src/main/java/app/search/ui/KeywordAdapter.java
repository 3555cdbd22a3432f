package app.search.ui;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.king.business.sdk.search.model.AppSearchTag;

import java.util.ArrayList;
import java.util.List;

/**
 * The keyword suggestions under the input ({@link KeywordSuggestionView}): one tag per suggestion; a tap searches its
 * keyword ({@link SearchItemClickListener}).
 */
class KeywordAdapter extends BaseAdapter {
    /** The suggestion page this adapter fills. */
    final KeywordSuggestionView pageContainer;
    private List<AppSearchTag> items = new ArrayList<>();
    private final SearchItemClickListener clickListener;

    KeywordAdapter(KeywordSuggestionView pageContainer) {
        this.pageContainer = pageContainer;
        this.clickListener = new SearchItemClickListener(this);
    }

    void setItems(List<AppSearchTag> items) {
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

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
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setSingleLine(true);
        AppSearchTag tag = items.get(position);
        view.setText(tag.name);
        view.setTag(tag);
        view.setOnClickListener(clickListener);
        return view;
    }
}
