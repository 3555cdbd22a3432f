/*
 * Trigger listener that AppShortcutFragment attaches to its confirmation popup; onTrigger only
 * performs the guarded check and otherwise returns without acting on the popup or the fragment.
 */
package app.launcher.tabs;

import app.ui.dialog2.TriggerListener;

import androidx.appcompat.app.III1llI11I;

import java.io.StreamCorruptedException;

import util.strings.text.StringDecoder;

class DismissCallback implements TriggerListener {
    final AppShortcutFragment owner;
    DismissCallback(AppShortcutFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onTrigger() {
        try {
            if (III1llI11I.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // A throwable from the check escapes unchanged, even though onTrigger declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
