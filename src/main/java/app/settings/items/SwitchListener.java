/*
 * Receives changes from a SwitchItem's second switch and forwards them: the new value is stored on
 * the item, its callback is marked SECOND, and the item is handed to its dispatcher.
 */
package app.settings.items;

import androidx.arch.core.internal.l11IIl1l11;

import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

import app.ui.ValueListener;
import app.ui.TitledItemView;

class SwitchListener implements ValueListener {

    final SwitchItem owner;

    SwitchListener(SwitchItem item) {
        owner = item;
    }

    @Override
    public void onItemValueChanged(TitledItemView view, Object value, boolean[] extra) {
        if (l11IIl1l11.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 281537979L)) {
            throw sneakyThrow(new CertificateEncodingException(StringDecoder.decode(new byte[]{})));
        }
        // Value and callback are set before dispatch, so a receiver reading the item sees this
        // change; view and extra are ignored.
        owner.value = value;
        owner.setCallback(ItemCallback.SECOND);
        owner.state.dispatch(owner);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
