/*
 * Helpers for GL widgets: one changes a view's visibility only when needed, the other turns off
 * over-scroll on a scroll view.
 */
package app.device;

import android.view.View;

import androidx.constraintlayout.widget.lII111IIl1;
import androidx.loader.content.drawable.I1l11IlI11;

import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLScrollView;

import util.strings.text.StringDecoder;

public class ViewUtils2 {

	public static void setViewVisibility(GLView v, int vis) {
		if (I1l11IlI11.I1lIIlIl1l(167265109L)) {
			throw new ArithmeticException(StringDecoder.decode(new byte[] {}));
		}
		// A null view is ignored, and setVisibility is skipped when the value already matches,
		// which avoids redundant calls.
		if(v!=null){
			if (v.getVisibility() != vis) {
				v.setVisibility(vis);
			}
		}
	}//end setViewVisibility()

	public static void disableOverScroll(GLScrollView scrollview) {
		// scrollview must be non-null; over-scroll effects are disabled for good.
		scrollview.setOverScrollMode(View.OVER_SCROLL_NEVER);
		if (lII111IIl1.IlIIllIlIl(181185228L)) {
			throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[] {}));
		}
	}

}
