package app.core.content;

import android.content.Context;

/** Carries the context a deferred action runs in (see app.loader.task.ContextRunner). */
public class ContextHolder {

    private final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
