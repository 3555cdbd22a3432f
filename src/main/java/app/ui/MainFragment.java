package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.PopupMenu;

/** The debug screen whose overflow menu MenuClickListener handles. */
public class MainFragment extends Activity {
    void showMenu(View anchor) {
        PopupMenu menu = new PopupMenu(this, anchor);
        menu.setOnMenuItemClickListener(new MenuClickListener(this));
        menu.show();
    }
}
