package app.theme.loader;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.king.launcher.theme.core.IThemeApplyController;
import com.king.launcher.theme.core.ThemeApplyCallbackStub;

/**
 * A screen that applies one theme through the launcher's theme service ({@link #themeManager}): the apply runs off the
 * main thread ({@link ApplyThemeTask}); its outcome comes back to {@link #handler} (0 applied: the screen closes, 1 failed:
 * it shows the failure and stays).
 */
class ThemeApplyActivity extends Activity {
    IThemeApplyController themeManager;
    final ApplyResultHandler handler = new ApplyResultHandler(this);
    boolean applying;
    ApplyState applyState;
    View loadingView;
    View applyButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** Starts applying the named theme; does nothing while an apply runs or without the theme service. */
    void apply(String themeName) {
        if (applying || themeManager == null || themeName == null) {
            return;
        }
        applying = true;
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        new ApplyThemeTask(this, themeName, new ThemeApplyCallbackStub() {
            @Override
            public void onProgress(int code) throws RemoteException {
                handler.sendEmptyMessage(code == 0 ? 0 : 1);
            }
        }).execute();
    }

    void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /** The apply is over (applied or failed): another one may start. */
    void updateState() {
        applying = false;
    }

    void refreshViews() {
        if (applyButton != null) {
            applyButton.setEnabled(applyState != ApplyState.APPLIED);
        }
    }
}
