package app.view.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.CheckItemView;
import app.ui.SoundToggleView;
import app.ui.TextItemView;

/**
 * The views of one settings-list cell, kept in the cell view's tag: a toggle row (toggle and its
 * two markers), a header row (header and its dividers) or a two-switch row.
 */
public class ItemHolder {
    // toggle row
    public SoundToggleView toggle;
    public View primary;
    public View secondary;

    // header row
    public TextItemView header;
    public View topDivider;
    public View bottomDivider;

    // two-switch row
    public LinearLayout container;
    public TextView title;
    public View firstRow;
    public CheckItemView firstSwitch;
    public View secondRow;
    public CheckItemView secondSwitch;
}
