package app.menu.overlay;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.king.launcher.LauncherActivity2;

/**
 * Launch intents of the app: the home activity (opened from the quick-toggle notification and the settings panel,
 * which add their own extras) and the app's page in the store (feedback shortcut, rating dialog).
 */
public class StoreLauncher {

    private StoreLauncher() {
    }

    /** Intent that brings the home activity to the front. */
    public static Intent createLaunchIntent(Context context) {
        Intent intent = new Intent(context, LauncherActivity2.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    private static Intent storeIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** Whether a store app can show the app's page. */
    public static boolean isAvailable(Context context) {
        return context != null && storeIntent(context).resolveActivity(context.getPackageManager()) != null;
    }

    /** Opens the app's page in the store (where the user leaves feedback), or on the web when no store app is there. */
    public static void setUp(Context context) {
        if (context == null) {
            return;
        }
        try {
            context.startActivity(storeIntent(context));
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(web);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
