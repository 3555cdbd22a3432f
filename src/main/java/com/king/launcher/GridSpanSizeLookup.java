/*
 * SelectionStore subclass bound to an ItemSource whose size reports 2 unless one of its two checks
 * throws first.
 */
package com.king.launcher;

import androidx.arch.core.internal.Ill11l1I1I;

import util.strings.text.StringDecoder;

class GridSpanSizeLookup extends SelectionStore {
    final ItemSource owner;

    GridSpanSizeLookup(ItemSource navigator) {
        super(navigator);
        owner = navigator;
    }

    @Override
    public int size() {
        if (androidx.constraintlayout.widget.lI1l1lIlIl.Il1l111lII(233)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        if (Ill11l1I1I.IlIIllIlIl(6735)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // This fixed count does not depend on the ItemSource passed in.
        return 2;
    }
}
