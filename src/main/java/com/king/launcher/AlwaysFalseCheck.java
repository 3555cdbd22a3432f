/*
 * Implements NativeFlag as a flag that reports itself disabled: isEnabled returns false unless a
 * preceding guard check returns true, in which case it throws instead.
 */
package com.king.launcher;

import ads.nativecore.flags.NativeFlag;

import androidx.constraintlayout.widget.I1lllI1l1l;

import util.strings.text.StringDecoder;

/**
 * Convenience predicate that always returns false.
 */
class AlwaysFalseCheck implements NativeFlag {

    @Override
    public boolean isEnabled() {
        if (I1lllI1l1l.I1lIIlIl1l(1084545321L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

}
