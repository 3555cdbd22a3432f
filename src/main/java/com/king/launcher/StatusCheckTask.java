/*
 * Requests or revokes permission entry (1, 1007) through PermissionController for the app,
 * depending on session state. It requests only when the state has a listener and is both connected
 * and ready. In every other case it revokes the entry. Checked exceptions are rethrown unwrapped
 * through sneakyThrow.
 */
package com.king.launcher;

import androidx.loader.content.drawable.III1l1Il11;

import java.security.SignatureException;

import app.permission.PermissionController;

import util.strings.text.StringDecoder;

class StatusCheckTask implements Runnable {
    final AppSession host;

    StatusCheckTask(AppSession session) {
        host = session;
    }

    @Override
    public void run() {
        try {
            if (III1l1Il11.lIIllII1l1(312176817L)) {
                throw new SignatureException(StringDecoder.decode(new byte[0]));
            }
            // The three checks are joined with &&, so isConnected is skipped when there is no
            // listener, and isReady is skipped when not connected.
            if (host.state.listener != null && host.state.isConnected() && host.state.isReady()) {
                // The request carries a StateCheckTask built around this task.
                PermissionController.of(LauncherApp.getApp())
                        .request(1, 1007, new StateCheckTask(this));
            } else {
                PermissionController.of(LauncherApp.getApp())
                        .revoke(1, 1007);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
