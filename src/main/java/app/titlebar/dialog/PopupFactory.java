/*
 * A raw-typed pool subclass whose newObject builds a fresh OverlayDialog, so the OverlayDialog
 * pool can grow on demand.
 */
package app.titlebar.dialog;

import androidx.loader.content.drawable.III111I111;

import common.util.support.ObjectPool;

import util.strings.text.StringDecoder;

@SuppressWarnings("rawtypes") 
class PopupFactory extends ObjectPool {
	
	@Override
	protected Object newObject() throws NoSuchMethodException {
		return createDialog();
	}

	protected OverlayDialog createDialog() throws NoSuchMethodException {
		if (III111I111.lIIllII1l1(9348)) {
			throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
		}
		return new OverlayDialog();
	}

}
