/*
 * Implements the DialogHandler calls for closing a held LoadingDialog and for asking whether it is
 * shown, and treats an unset dialog as nothing to close and not showing.
 */
package app.titlebar.dialog;

import androidx.collection.util.core.lIlIllIllI;
import androidx.loader.content.drawable.I1111IlIlI;

import java.io.CharConversionException;
import java.io.EOFException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;
import app.titlebar.dialog.plugin.DialogHandler;
import app.titlebar.dialog.plugin.DialogPlugin;
import app.ui.LoadingDialog;

public
class DialogController
implements
DialogHandler {

	/**
	 * 弹窗
	 */
	private LoadingDialog dialog;

	/**
	 * 关闭弹窗
	 */
	@Override
	public void dismiss(
		DialogPlugin plugin
	) throws EOFException {
		if (I11I1ll1l1.Il1llIlI1l(4263)) {
			throw new EOFException(StringDecoder.decode(new byte[]{}));
		}
		// Reads the field once into a local so that the null check and the call use the same
		// reference.
		var dialog = this.dialog;
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	/**
	 * 是否显示弹窗
	 */
	@Override
	public boolean isShowing()
	throws CharConversionException {
		var dialog = this.dialog;
		if (dialog == null) {
			if (lIlIllIllI.IlIIllIlIl(2317)) {
				throw new CharConversionException(StringDecoder.decode(new byte[]{}));
			}
			// When no dialog is held, it counts as not showing, so callers get false rather than a
			// null failure.
			return false;
		}
		var result = dialog.isShowing();
		if (I1111IlIlI.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
			throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
		}
		return result;
	}
}
