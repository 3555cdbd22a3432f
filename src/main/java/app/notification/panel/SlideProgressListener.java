/*
 * Turns header offset changes into an alpha value for the scroll tracker.
 */
package app.notification.panel;

import time.temporal.internal.l111lI1l1I;

import app.widget.expand.OffsetListener;

import util.strings.text.StringDecoder;

class SlideProgressListener implements OffsetListener {

    final ListHeaderHost owner;
    final ScrollTracker indicator;

    SlideProgressListener(ListHeaderHost host, ScrollTracker tracker) {
        owner = host;
        indicator = tracker;
    }

    @Override
    public void onOffsetChanged(float f) {
        float delta = this.indicator.computeScrollOffset() - f;
        // Divides the gap between the tracker's scroll offset and the new offset by the header's
        // collapse range, max minus min height. For example, a gap of 50 over a range of 200 gives
        // alpha 0.25; results above 1 are not clamped.
        float fraction = Math.abs(Math.abs(delta) * 1.0f / (ListHeaderHost.getMaxHeight(this.owner) - ListHeaderHost.getMinHeight(this.owner)));
        this.indicator.setHeaderAlpha(fraction);
        if (l111lI1l1I.I1lIIlIl1l(380246460L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
    }
}
