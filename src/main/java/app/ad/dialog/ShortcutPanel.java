package app.ad.dialog;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * A card of the ad dialog that shows an ad ({@link AdDialog}): it is laid into the dialog's container, shows or hides
 * its picture on a tap, and lets go of its listeners when the dialog closes; {@link RefreshTask} marks its load done.
 */
abstract class ShortcutPanel extends BaseViewDrawable {

    ShortcutPanel(ViewGroup parent) {
        super(parent);
    }

    abstract void setImageContainer(RelativeLayout container);

    abstract void toggleVisibility();

    abstract void unregisterAll();

    abstract void markComplete();
}
