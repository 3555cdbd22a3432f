package app.ripple;

import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

/** An app of the chooser list whose icon is loaded in the background, and the icon once loaded. */
class IconRequest {
    final ResolveInfo app;
    Drawable icon;

    IconRequest(ResolveInfo app) {
        this.app = app;
    }
}
