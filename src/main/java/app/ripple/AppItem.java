package app.ripple;

import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

/** One row of the chooser list: the app, its label and icon (loaded when first shown) and an optional second line. */
class AppItem {
    final ResolveInfo info;
    CharSequence label;
    CharSequence description;
    Drawable icon;

    AppItem(ResolveInfo info, CharSequence label, CharSequence description) {
        this.info = info;
        this.label = label;
        this.description = description;
    }
}
