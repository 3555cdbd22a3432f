/*
 * Detaches a view from its parent, but only when the parent is a ViewGroup. A null view, or a view
 * with no parent, is left alone.
 */
package app.webview3;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.IlIllI1lIl;

import util.strings.text.StringDecoder;

public class ViewUtils2 {

	public static void detachView(View v) throws IllegalAccessException {
		if (v != null && v.getParent() != null) {
			if (v.getParent() instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) v.getParent();
				vg.removeView(v);
			}
		} else if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 10067)) {
			throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
		}
	}

}
