package app.entry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.connectivity.HomeActivity;

/**
 * Opens the quick-settings panel (app.connectivity.HomeActivity) from an entry of the launcher, such as the
 * news bar's tools (app.launcher.news.NewsBarView); the entry's code travels as the panel's action type.
 */
public final class EntryLauncher {

    private EntryLauncher() {
    }

    public static void open(Context context, int actionType) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(HomeActivity.EXTRA_ACTION_TYPE, actionType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
