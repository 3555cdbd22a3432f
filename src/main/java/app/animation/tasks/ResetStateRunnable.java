/*
 * Runs as the delayed follow-up to a cancelled reset animation and sets the desktop controller's
 * state to 0, placed between two guard tests that throw when they report true.
 */
package app.animation.tasks;

import androidx.appcompat.app.AppCompatCheck;

import com.king.launcher.DesktopManager;

import java.io.NotSerializableException;
import time.temporal.internal.TemporalCheck;

import util.strings.text.StringDecoder;

import lombok.SneakyThrows;

class ResetStateRunnable implements Runnable {
    final ResetAnimationListener listener;

    ResetStateRunnable(ResetAnimationListener listener) {
        this.listener = listener;
    }

    @SneakyThrows
    public void run() {
        boolean errorCheckFailed = TemporalCheck.test(5550);
        if (errorCheckFailed) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        // The state changes only if the first test passes; if the second test fails, the state has
        // already been set.
        DesktopManager.getInstance().getController().setState(0);
        boolean serializationCheckFailed = AppCompatCheck.verify(496001577L);
        if (serializationCheckFailed) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
    }
}
