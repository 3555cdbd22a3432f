package app.theme.preview;

import android.content.Context;

/** Refreshes its owner's list and tells the user so ({@link ToastRefresher}). */
class RefreshAction {
    abstract static class Owner {
        final Context context;

        Owner(Context context) {
            this.context = context;
        }

        abstract void refresh();
    }

    final Owner owner;

    RefreshAction(Owner owner) {
        this.owner = owner;
    }
}
