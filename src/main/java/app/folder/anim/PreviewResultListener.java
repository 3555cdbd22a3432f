package app.folder.anim;

import com.king.launcher.ResultData;
import com.king.launcher.ResultListener;

import java.io.InvalidObjectException;
import java.security.cert.CertPathBuilderException;

/** Hands a theme preview result to the {@link ThemePreviewPanel}; switching previews off hides it. */
class PreviewResultListener implements ResultListener {
    final ThemePreviewPanel panel;

    PreviewResultListener(ThemePreviewPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onToggle(boolean enabled) {
        if (!enabled) {
            panel.hide(false);
        }
    }

    @Override
    public void onResult(ResultData data) throws InvalidObjectException, CertPathBuilderException {
        panel.loadPreview(data);
    }
}
