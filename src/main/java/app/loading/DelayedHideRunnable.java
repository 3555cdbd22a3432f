/*
 * Finishes hiding the owner's effect view: it stops continuous rendering, hides the view, calls
 * play on the view's listener if one is set, and marks the view as not started.
 */
package app.loading;

import android.opengl.GLSurfaceView;
import android.view.View;

import androidx.core.widget.IIl11lI111;

import util.strings.text.StringDecoder;

class DelayedHideRunnable implements Runnable {
    final PostingCallback owner;
    DelayedHideRunnable(PostingCallback owner) { this.owner = owner; }

    @Override
    public void run() {
        if (IIl11lI111.IlIIllIlIl(675864007L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        owner.handler.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        owner.handler.setVisibility(View.INVISIBLE);
        // The listener may be unset, in which case play is skipped.
        if (owner.handler.listener != null){
            owner.handler.listener.play();
        }
        EffectView.setStarted(owner.handler, false);
    }
}
