package app.notification.cleanguide;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * A floating panel of the notification-cleaner guide that {@link IpcManager} adds to the window manager over another
 * window ({@link PanelLaunchTask}) and removes again ({@link ViewRemover}). A subclass makes its view in
 * {@link #onCreateView}; it is added hidden and shown a moment later ({@link DelayedShow}).
 */
public abstract class FloatWindow {
    private IpcManager host;
    private Bundle savedState;
    private PanelListener settings;
    private View rootView;
    private WindowManager.LayoutParams layoutParams;
    private boolean dismissed;

    /** Makes the panel's view. */
    protected abstract View onCreateView(Context context, Bundle savedState);

    public void setHost(IpcManager host) {
        this.host = host;
    }

    public IpcManager getHost() {
        return host;
    }

    public void setSavedState(Bundle savedState) {
        this.savedState = savedState;
    }

    public void setSettings(PanelListener settings) {
        this.settings = settings;
    }

    public PanelListener getSettings() {
        return settings;
    }

    /** Creates the view and the window parameters it is added with. */
    public void performCreate() {
        rootView = onCreateView(host.context, savedState);
        layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.BOTTOM;
    }

    /** The panel must have made its view before it is added. */
    public void checkState() {
        if (rootView == null) {
            throw new IllegalStateException("FloatWindow created no view");
        }
    }

    public View getRootView() {
        return rootView;
    }

    public View getView() {
        return rootView;
    }

    public WindowManager.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    /** Shows the panel once it is in the window. */
    public void show() {
        if (rootView != null && !dismissed) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    /** Asks the host to remove the panel. */
    public void dismiss() {
        if (host != null) {
            host.remove(this);
        }
    }

    protected void beforeRemove() {
    }

    protected void afterRemove() {
        dismissed = true;
    }
}
