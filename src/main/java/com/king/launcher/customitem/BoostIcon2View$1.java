/*
 * Copies the owning BoostIcon2View's current progress into its boost container, and does nothing
 * while container is null; view must be set before run.
 */
package com.king.launcher.customitem;

import androidx.constraintlayout.widget.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class BoostIcon2View$1 implements Runnable {
    BoostIcon2View view;

    @Override
    public void run() {
        if (view.container != null) {
            view.container.setProgress(view.getProgress());
        }
        if (lI1l1lIlIl.lllll11l11(377475696L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }
}
