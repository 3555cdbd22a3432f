package ads3.feature.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.notification.cleanguide.NotificationCleanGuideActivity;

/**
 * Opens the notification cleaner from the desktop (the notification-clean item, or a remote-configured item whose
 * function is the cleaner): its guide screen, which asks for notification access and starts the cleaner, told the
 * entry it was opened from.
 */
public final class Ads3Helper {

    public static final Ads3Helper INSTANCE = new Ads3Helper();

    /** Extra of the intent: the entry the cleaner was opened from (13: a desktop item). */
    public static final String EXTRA_SOURCE = "source";

    private Ads3Helper() {
    }

    public void launch(Context context, int source) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, NotificationCleanGuideActivity.class);
        intent.putExtra(EXTRA_SOURCE, source);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
