/*
 * Clicks the given image view whenever the watched GL view loses focus, so leaving the field
 * triggers the same action as tapping that image.
 */
package app.pager;

import androidx.appcompat.app.l1lIl1IIII;

import util.strings.text.StringDecoder;

import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLImageView;

class FocusClickListener implements GLView.OnFocusChangeListener {
    final SearchBarView owner;
    final GLImageView imageView;

    FocusClickListener(SearchBarView searchBarView, GLImageView gLImageView) {
        this.owner = searchBarView;
        this.imageView = gLImageView;
    }

    @Override
    public void onFocusChange(GLView gLView, boolean z) {
        if (l1lIl1IIII.III11I1II1(StringDecoder.decode(new byte[]{}), 10721)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        // Gaining focus, with z true, is ignored; only the transition to lost focus fires the
        // click.
        if (!z) {
            imageView.performClick();
        }
    }
}
