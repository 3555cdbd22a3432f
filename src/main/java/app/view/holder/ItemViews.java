package app.view.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.CheckItemView;

/** The views of a settings panel row (app.settings.items.PanelItem), kept in the row view's tag. */
public class ItemViews {
    public LinearLayout itemLayout;
    public View contentView;
    public TextView subTitleView;
    public View switchView;
    public CheckItemView panelView;
    public View pressedView;

    // the row's five markers, hidden for rows of type 16
    public View firstIcon;
    public View secondIcon;
    public View thirdIcon;
    public View fourthIcon;
    public View fifthIcon;
}
