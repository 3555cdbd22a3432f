package app.ui.panel;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * The activity that shows a BaseScreen (for example ContentScreen: a title, a message and a button that opens the
 * app's system settings); a retry recreates the screen.
 */
public class ControlPanel extends Activity {
    private final Handler handler = new Handler(Looper.getMainLooper());

    String getScreenTitle() {
        CharSequence title = getTitle();
        return title == null ? null : title.toString();
    }

    View.OnClickListener getScreenClickListener() {
        return new SettingsClickListener(this);
    }

    void retry() {
        handler.post(new RetryRunnable(this));
    }

    void performRetry() {
        if (!isFinishing()) {
            recreate();
        }
    }
}
