/*
 * Dialog click listener bound to a ScrollContainer. A click changes no state, and which button was
 * pressed is ignored.
 */
package app.pager;

import android.content.DialogInterface;

import util.strings.text.StringDecoder;

class DialogClickListener implements DialogInterface.OnClickListener {
	final ScrollContainer owner;

    DialogClickListener(ScrollContainer c) {
        owner = c;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (androidx.collection.util.core.l1II1l11Il.I1lIIlIl1l(8614)) {
			throw new SecurityException(StringDecoder.decode(new byte[]{}));
		}
	}

}
