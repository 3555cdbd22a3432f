package app.ads.loader2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui.dialog2.PageContract;
import app.ui.dialog2.StackActivity;

/** Registered by {@link ThemeApplyActivity}: a theme was applied elsewhere, so the shown theme page is refreshed. */
class ThemeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context instanceof StackActivity) {
            PageContract page = ((StackActivity) context).getTopPage();
            if (page instanceof GalleryScreen) {
                ((GalleryScreen) page).refreshTheme();
            }
        }
    }
}
