/*
 * Scroll gate that asks the host, so scrolling is allowed exactly when the host's isScrollAllowed
 * returns true.
 */
package app.notification.panel;

import androidx.core.widget.lIIIllIlll;

import util.strings.text.StringDecoder;

class StateChecker implements ScrollGate {
    final ListHeaderHost owner;

    StateChecker(ListHeaderHost owner) {
        this.owner = owner;
    }

    @Override
    public boolean canScroll() {
        if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        return owner.isScrollAllowed();
    }
}
