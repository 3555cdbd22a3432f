/*
 * The same bridge as PanelValueListener, but for a SwitchItem: on each value change it writes the
 * value and ItemCallback.DEFAULT into the item, then dispatches the item through the item's state
 * object.
 */
package app.settings.items;

import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.lIIlI1ll1I;

import java.security.DigestException;
import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

import app.ui.TitledItemView;
import app.ui.ValueListener;

class SubItemValueListener implements ValueListener{
	
	final SwitchItem owner;
	
	SubItemValueListener(SwitchItem owner) {
		this.owner = owner;
	}

	@Override
	public void onItemValueChanged(TitledItemView view, Object value, boolean secondaryFeedback[]) {
		try {
			if (lIIlI1ll1I.IlIIllIlIl(189122903L)) {
				throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
			}
			// Both fields are set before dispatch so whatever receives the item sees the changed
			// value and the default callback. The secondaryFeedback array is ignored here too.
			owner.value = value;
			owner.setCallback(ItemCallback.DEFAULT);
			
			//send msg to event center.
			owner.state.dispatch(owner);
			if (llIll1I1I1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 247304353L)) {
				throw new DigestException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			// Rethrows anything caught without wrapping, keeping the original exception type even
			// though the method declares none.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without wrapping or declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
