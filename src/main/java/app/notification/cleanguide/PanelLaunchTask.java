/*
 * Builds a floating panel of a given class, attaches it as an application-attached dialog window,
 * and schedules it to be shown. run creates the panel by reflection, gives it the host, saved
 * state and listener, and runs its create and check steps. It then adds the hidden root view
 * through host.windowManager, records the panel in host.panels and posts a DelayedShow to
 * host.handler. When shouldCreate is false, nothing is built or posted.
 */
package app.notification.cleanguide;

import app.log2.AppLog;

import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;

import util.strings.text.StringDecoder;

class PanelLaunchTask implements Runnable {
    final boolean shouldCreate;
    final Bundle recoveryState;
    final PanelListener listener;
    final Class panelType;
    final IBinder tokenBinder;
    final IpcManager host;

    PanelLaunchTask(IpcManager host, boolean mark, Class panelType, Bundle recoveryState,
                    PanelListener listener, IBinder tokenBinder) {
        this.host = host;
        this.shouldCreate = mark;
        this.panelType = panelType;
        this.recoveryState = recoveryState;
        this.listener = listener;
        this.tokenBinder = tokenBinder;
    }

    @Override
    public void run() {
        FloatWindow panel = null;
        WindowManager.LayoutParams wp = null;
        if (shouldCreate) {
            try {
                // newInstance needs a no-argument constructor it can reach. On failure the error
                // is only printed, panel stays null, and run ends without posting anything.
                panel = (FloatWindow) panelType.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            if (panel != null) {
                panel.setHost(host);
                panel.setSavedState(recoveryState);
                panel.setSettings(listener);
                panel.performCreate();
                panel.checkState();
                View rootView = panel.getRootView();
                // The root view is attached hidden, and run itself never makes it visible.
                rootView.setVisibility(View.INVISIBLE);
                wp = panel.getLayoutParams();
                // The window is bound to the token in tokenBinder. Its type is overwritten
                // whatever getLayoutParams returned.
                wp.token = tokenBinder;
                wp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
                try {
                    host.windowManager.addView(rootView, wp);
                    rootView.setFocusable(true);
                    rootView.setFocusableInTouchMode(true);
                    host.panels.add(panel);
                    PanelListener callback = listener;
                    // Only a non-null listener replaces host.listener, so a null listener leaves
                    // the host's current one in place.
                    if (null != callback) {
                        host.listener = callback;
                        listener.onPanelCreated(panel);
                    }
                } catch (Exception e) {
                    // A failure in addView or in the steps after it is only logged with the window
                    // type. Because wp is already set, the DelayedShow below is still posted.
                    AppLog.info(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + wp.type);
                }
            }
        }
        // wp.type was set to TYPE_APPLICATION_ATTACHED_DIALOG above, so this check passes whenever
        // wp is non-null.
        if (wp != null && -1 != wp.type) {
            host.handler.post(new DelayedShow(this, panel));
        }
    }
}
