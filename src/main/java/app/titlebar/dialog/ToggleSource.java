package app.titlebar.dialog;

import android.view.View;
import android.widget.Checkable;

/** A title-bar toggle: its view flips its checked state on a click (ToggleClickListener), then the listener is told. */
class ToggleSource {
    final View toggleView;
    View.OnClickListener clickListener;
    private boolean checked;

    ToggleSource(View toggleView, View.OnClickListener clickListener) {
        this.toggleView = toggleView;
        this.clickListener = clickListener;
        ToggleClickListener listener = new ToggleClickListener();
        listener.toggle = this;
        toggleView.setOnClickListener(listener);
    }

    boolean isChecked() {
        return checked;
    }

    void setChecked(boolean checked) {
        this.checked = checked;
        if (toggleView instanceof Checkable) {
            ((Checkable) toggleView).setChecked(checked);
        } else {
            toggleView.setSelected(checked);
        }
    }
}
