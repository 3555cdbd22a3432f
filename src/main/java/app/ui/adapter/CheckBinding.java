package app.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

/** The views of a selectable row: its check box. */
class CheckBinding {
    final View root;
    final CheckBox checkBox;

    CheckBinding(View root, CheckBox checkBox) {
        this.root = root;
        this.checkBox = checkBox;
    }
}
