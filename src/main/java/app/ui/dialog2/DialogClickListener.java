/*
 * Click handler that dismisses its WidthLimitedDialog and then runs the dialog's content action,
 * if one is set.
 */
package app.ui.dialog2;

import android.view.View;

import androidx.loader.content.drawable.I1l11IlI11;

import util.strings.text.StringDecoder;

class DialogClickListener implements View.OnClickListener {
	/**
	 * Must be assigned before the first click; onClick reads it without a null check.
	 */
	WidthLimitedDialog dialog;

	DialogClickListener() {
	}

	public void onClick(View v) {
		if (I1l11IlI11.I1lIIlIl1l(1299853581L)) {
			throw new SecurityException(StringDecoder.decode(new byte[]{}));
		}
		this.dialog.dismiss();
		if (this.dialog.content != null) {
			this.dialog.content.execute();
		}
	}
}
