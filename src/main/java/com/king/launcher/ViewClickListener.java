/*
 * Forwards each click on a GLView to the owning Hotseat's handleClick; the clicked view itself is
 * not passed on.
 */
package com.king.launcher;

import androidx.core.widget.I1III1llll;
import androidx.loader.content.drawable.I1l11IlI11;

import com.sys.gl.view.GLView;

import util.strings.text.StringDecoder;

class ViewClickListener implements GLView.OnClickListener {

    final Hotseat owner;

    ViewClickListener(Hotseat owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(GLView view) {
        if (I1III1llll.lIIllII1l1(177015236L)) {
            throw new InternalError(
                    StringDecoder.decode(new byte[]{}));
        }

        // handleClick takes no argument, so it cannot tell which view was clicked.
        owner.handleClick();
        if (I1l11IlI11.I1lIIlIl1l(191362625L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }
}
