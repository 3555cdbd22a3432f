/*
 * Adapts the ValueListener callback to a PagerListener by unboxing the reported value as a boolean
 * and passing it to onCheckedChanged.
 */
package app.ui;

import androidx.collection.util.core.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class CheckedChangeListener implements ValueListener {

    final PagerListener target;

    CheckedChangeListener(PagerListener f) {
        target = f;
    }

    @Override
    public void onItemValueChanged(TitledItemView pref, Object obj, boolean[] results) {
        if (lI1l1lIlIl.I1I11IIlII(1435)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        // The cast assumes the item always reports a Boolean; another type throws
        // ClassCastException and null throws NullPointerException on unboxing.
        boolean value = (boolean) obj;
        target.onCheckedChanged(value);
    }
}
