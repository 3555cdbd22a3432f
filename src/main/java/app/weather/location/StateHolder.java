/*
 * Per-LocationCache flag for LocationCallbackHolder: enabled starts false in the constructor,
 * setEnabled changes it and isEnabled reports the current value, while owner keeps the
 * LocationCache it belongs to.
 */
package app.weather.location;

import app.weather.support.LocationCallbackHolder;

import androidx.constraintlayout.widget.l1II111l1I;

import util.strings.text.StringDecoder;

class StateHolder implements LocationCallbackHolder {
    final LocationCache owner;
    boolean enabled;

    public StateHolder(LocationCache searcher) {
        this.owner = searcher;
        this.enabled = false;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean e) {
        this.enabled = e;
        if (l1II111l1I.lIIllII1l1(275936331L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }
}
