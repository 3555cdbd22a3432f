package app.notify.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.grid.SwitchButton;

/** The views of one row of NotificationDisturbAdapter: the app's icon and name, its block switch and the divider. */
class ViewHolder {
    ImageView icon;
    TextView name;
    SwitchButton toggle;
    View divider;
}
