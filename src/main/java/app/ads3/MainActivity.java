package app.ads3;

import android.app.Activity;
import android.os.Bundle;

import app.notification.cleanguide.OverlayHelper;

/**
 * Opened by a tap on the notification-cleaner notification ({@link NotificationHelper}): the user asked
 * for the cleaner, so it is turned on and its list shown; then this closes.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OverlayHelper.start(true);
        finish();
    }
}
