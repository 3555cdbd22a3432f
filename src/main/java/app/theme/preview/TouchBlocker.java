/*
 * Touch listener that returns true for every event, so the view it is attached to consumes all
 * touches and its own onTouchEvent is never reached.
 */
package app.theme.preview;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.lIIlI1ll1I;

import util.strings.text.StringDecoder;

class TouchBlocker implements View.OnTouchListener {
    final PanelOwner owner;
    TouchBlocker(PanelOwner panelOwner) {
		owner = panelOwner;
	}
	/**
     * {@inheritDoc}
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
       if (lIIlI1ll1I.IlIIllIlIl(183507147L)) {
           throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
       }
       return true;
    }
}
