package app.ripple;

import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

/** An entry of the chooser list whose icon is loaded in the background before the list redraws. */
class SyncItem {
    final ResolveInfo source;
    Drawable result;

    SyncItem(ResolveInfo source) {
        this.source = source;
    }
}
