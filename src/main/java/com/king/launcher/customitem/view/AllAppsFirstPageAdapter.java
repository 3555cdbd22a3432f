package com.king.launcher.customitem.view;

import com.sys.gl.widget.GLBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** The adapter of the drawer's first page: shows its rows of apps and passes item clicks to the listener. */
public abstract class AllAppsFirstPageAdapter extends GLBaseAdapter {
    protected List<AllAppsView.LineInfo> lines;
    protected IPage.OnHorizontialAllAppsOtherClickListener clickListener;

    public void setOnOtherClickListener(IPage.OnHorizontialAllAppsOtherClickListener listener) {
        this.clickListener = listener;
    }

    public abstract void setLines(ArrayList<AllAppsView.LineInfo> lines);

    /** Shows new rows. */
    public void updateLines(ArrayList<AllAppsView.LineInfo> lines) {
        setLines(lines);
    }
}
