package app.ui.tasks;

import android.content.Context;

/**
 * Runs the refresh and sync of a card and handles its click; the context its actions run in.
 */
abstract class TaskController {
    final Context context;

    TaskController(Context context) {
        this.context = context;
    }

    abstract void refresh();

    abstract void sync();

    abstract void handleClick();
}
