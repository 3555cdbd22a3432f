package com.king.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Runs the commands of the desktop's quick actions (ShortcutHandler): a link is opened as a link,
 * any other command is started as an action of this app.
 */
public class CommandRouter {

    private static final String TAG = "CommandRouter";

    private final Context context;

    public CommandRouter(Context context) {
        this.context = context;
    }

    /** Runs {@code command}; false when nothing could handle it. */
    public boolean route(String command) {
        if (command == null || command.isEmpty()) {
            return false;
        }
        Intent intent;
        if (Uri.parse(command).getScheme() != null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(command));
        } else {
            intent = new Intent(command).setPackage(context.getPackageName());
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.w(TAG, "Nothing handles " + command, e);
            return false;
        }
    }
}
