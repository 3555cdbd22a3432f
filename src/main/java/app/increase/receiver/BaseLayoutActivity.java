package app.increase.receiver;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the full-screen pages: on create it reads the intent ({@link #handleIntent}), shows the
 * layout the page names for it ({@link #getLayoutResId}) and lets the page bind its views
 * ({@link #setupViews}). A page that is not allowed to show ({@link #isAllowed}) closes at once.
 */
public abstract class BaseLayoutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isAllowed()) {
            finish();
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            handleIntent(intent);
        }
        Integer layoutResId = getLayoutResId();
        if (layoutResId != null) {
            setContentView(layoutResId);
        }
        setupViews();
    }

    private boolean stopped;
    private boolean finishRequested;

    @Override
    protected void onStart() {
        super.onStart();
        stopped = false;
    }

    @Override
    protected void onStop() {
        stopped = true;
        super.onStop();
    }

    @Override
    public void finish() {
        finishRequested = true;
        super.finish();
    }

    /** Whether the page is still on screen (not stopped yet), so that a page it hands over to may start. */
    public boolean isBeforeStopped() {
        return !stopped;
    }

    /** Whether the page was asked to finish. */
    public boolean isFinishRequested() {
        return finishRequested;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /** The page's layout, or null when the page builds its views itself. */
    protected abstract Integer getLayoutResId();

    /** Binds the page's views once its layout is shown. */
    protected abstract void setupViews();

    /** Reads what the page was started with. */
    protected void handleIntent(Intent intent) {
    }

    /** Whether the page's content is locked for the user; pages that lock content say so. */
    protected boolean isLocked() {
        return false;
    }

    /** Dark status-bar icons when the page's top is light (as app.ui.window.EdgeToEdgeActivity does). */
    protected void setStatusBarAppearance(boolean isLightBackground) {
        androidx.core.view.WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(isLightBackground);
    }

    /** Whether the page may show at all. */
    protected boolean isAllowed() {
        return true;
    }
}
