package app.search.news;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of one news row of the search panel ({@link NewsListAdapter}), kept as the row's tag. */
class NewsViewHolder {
    ImageView icon;
    TextView title;
    TextView timeName;
    TextView time;
    LinearLayout container;
}
