package app.notification.cleanguide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * A see-through page started from the do-not-disturb page when the notification shade's guide
 * lets go of it (app.ads3.ActivityLauncher#onDetach): it takes the screen over from that page and
 * closes at once with a fade, so the return to the desktop fades rather than jumps.
 * (Kotlin-style companion kept for its caller, {@code FadeActivity.Companion.launchWithToken}.)
 */
public class FadeActivity extends Activity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** Starts the fade page from the given activity (in its task, with its window token). */
        public void launchWithToken(Activity activity) {
            if (activity == null) {
                return;
            }
            Intent intent = new Intent(activity, FadeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            activity.startActivity(intent);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
