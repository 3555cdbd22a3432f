package searchpage.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The search page's views that the search theme (app.ui.util.SearchThemeApplier) colours. */
public class SearchPageHolder {
    public View mainView;
    public ViewGroup cardContainer;
    public View historyView;
    public TextView goCancelText;
    public TextView cardTitleText;
    public TextView swipeDownTipText;
}
