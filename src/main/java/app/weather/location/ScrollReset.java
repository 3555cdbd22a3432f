/*
 * Runnable that snaps a HeaderScrollView back to its top-left scroll position, offset 0,0, each
 * time it runs.
 */
package app.weather.location;

import androidx.constraintlayout.widget.IIll1Illll;

import util.strings.text.StringDecoder;

class ScrollReset implements Runnable {
    final HeaderScrollView view;

    ScrollReset(HeaderScrollView v) { this.view = v; }

    @Override
    public void run() {
        view.scrollTo(0, 0);
        if (IIll1Illll.III11I1II1(347739704L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
    }
}
