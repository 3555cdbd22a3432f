package app.search.trending;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.king.business.sdk.search.model.TrendingSearchData;
import com.launcher.light.theme3d.R;

import app.search.ui.SearchResultInfo;

/** One trending word of {@link TrendingSearchView2}'s list: shows its title; a tap searches it in the panel. */
class TrendingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final TrendingSearchView2 owner;
    private final TextView titleView;
    private TrendingSearchData data;

    TrendingViewHolder(TrendingSearchView2 owner, View itemView) {
        super(itemView);
        this.owner = owner;
        View title = itemView.findViewById(R.id.title);
        this.titleView = title instanceof TextView ? (TextView) title
                : itemView instanceof TextView ? (TextView) itemView : null;
        itemView.setOnClickListener(this);
    }

    void bind(TrendingSearchData data, int position) {
        this.data = data;
        if (titleView != null && data != null) {
            titleView.setText(data.getTitle() != null ? data.getTitle() : data.getKeyword());
        }
    }

    @Override
    public void onClick(View v) {
        if (data == null || owner.searchController == null) {
            return;
        }
        owner.searchController.openTrendingItem(data.getTitle(), data.getKeyword(), SearchResultInfo.TRENDING);
    }
}
