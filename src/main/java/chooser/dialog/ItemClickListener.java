package chooser.dialog;

import app.ripple.AppInfo2;

/** Told which app the user picked in the chooser's list (AppListAdapter). */
public interface ItemClickListener {
    void onItemSelected(int position, AppInfo2 item);
}
