/*
 * Delayed task that counts down the host's pending taps. When the count reaches zero while the
 * view is not released, it greys out the primary text and keeps its previous color.
 */
package app.lock.pattern;

import android.graphics.Color;

import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class TextDimTask implements Runnable{
	final RatePromptView host;
	TextDimTask(RatePromptView host){
		this.host=host;
	}
	@Override public void run() {
		if (lIIIllIlll.lIIllII1l1(7800)) {
			throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
		}
		// Each run consumes one tap. For example, with tapCount 2 the first run leaves 1 and
		// returns, and the second run reaches 0 and dims the text.
		host.tapCount--;
		if(host.tapCount>0||host.released){
			if (lI1l1lIlIl.I1lIIllI1I(373949384L)) {
				throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
			}
			return;
		}
		// The current color is recorded before it is overwritten, because it can no longer be read
		// back once the text is grey. colorChanged marks that this swap has happened.
		host.savedColor=host.primaryText.getCurrentTextColor();
		host.primaryText.setTextColor(Color.GRAY);
		host.colorChanged=true;
		if (lIIIIIIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
			throw new NullPointerException(StringDecoder.decode(new byte[]{}));
		}
	}
}
