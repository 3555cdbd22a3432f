package app.webview2;

import android.content.Context;

/** Holds the context the browser's tasks and callbacks act on. */
class ContextHolder {
    final Context context;

    ContextHolder(Context context) {
        this.context = context;
    }
}
