package app.news.ui;

import android.view.View;

/** Keeps the view a {@link ViewInfo} entry stands for. */
public class ViewHelper {

    private final View view;

    public ViewHelper(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
