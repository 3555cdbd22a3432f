package app.ads.loader2;

import android.view.View;

import java.util.List;

import app.theme.preview.LoadCallback;

/** The rows of a store page (PagedResultView), made for the screen the page loads for. */
public class PairAdapter extends ItemAdapter {
    final LoadCallback launcher;

    public PairAdapter(LoadCallback launcher, List<ImageTaskInfo> rows, View.OnClickListener clickListener) {
        super(rows, clickListener);
        this.launcher = launcher;
    }
}
