/*
 * Callable that logs the given ThemeApplier's themeHandle and returns Boolean true when that
 * handle is non-null. Because the Callable type is raw, callers receive an Object and must cast it
 * to Boolean.
 */
package app.theme.binding;

import app.log2.AppLog;

import androidx.constraintlayout.widget.III111llIl_2;

import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

class ThemeReadyCheck implements Callable {
    final ThemeApplier manager;

    ThemeReadyCheck(ThemeApplier manager) {
        this.manager = manager;
    }

    @Override
    public Object call() throws Exception {
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + manager.themeHandle);
        return manager.themeHandle != null;
    }
}
