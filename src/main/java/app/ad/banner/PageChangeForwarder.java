/*
 * Passes each changed page index on to the owning ExpandingDetailPanel's onStateChanged. owner
 * must be set before the first page change, or this throws NullPointerException.
 */
package app.ad.banner;

import android.util.Log;

import androidx.core.widget.l11I11I11l;

import util.strings.text.StringDecoder;

import app.ui.widget5.PageChangeListener;

class PageChangeForwarder implements PageChangeListener {

    ExpandingDetailPanel owner;

    @Override
    public void onPageChanged(int idx) {
        owner.onStateChanged(idx);

        if (l11I11I11l.I1IllIlII1(StringDecoder.decode(new byte[]{})))
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }
}
