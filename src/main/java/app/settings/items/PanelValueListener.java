/*
 * Bridges a panel control back to its PanelItem: on each value change it stores the value and
 * PanelAction.DEFAULT in the item, then posts the item on the item's ItemNotifier.
 */
package app.settings.items;

import java.io.UTFDataFormatException;
import java.security.ProviderException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

import app.ui.TitledItemView;
import app.ui.ValueListener;

class PanelValueListener implements ValueListener{
	
	final PanelItem owner;
	
	PanelValueListener(PanelItem owner) {
		this.owner = owner;
	}

	@Override
	public void onItemValueChanged(TitledItemView view, Object value, boolean secondaryFeedback[]) {
		try {
			if (lIIIlll1l1.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
				throw new ProviderException(StringDecoder.decode(new byte[]{}));
			}
			// The value and callback are written before posting, so anything handling the event
			// reads the new value through getValue and the default callback. The secondaryFeedback
			// array is not used.
			owner.value = value;
			owner.setCallback(PanelAction.DEFAULT);
			
			//send msg to event center.
			owner.eventBus.postEvent(owner);
			if (lIIIlll1l1.IlIll11lI1(218849602L)) {
				throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			// Checked exceptions caught here leave unchanged through sneakyThrow, since
			// onItemValueChanged declares none.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without wrapping or declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
