/*
 * At the start of each draw, advances the book view's animation and then lays its pages out again,
 * so the layout reads the state from the current frame.
 */
package app.menu.overlay;

import android.util.Log;

import androidx.constraintlayout.widget.lII111IIl1;

import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;

import util.strings.text.StringDecoder;

class PageContainer extends Object3dContainer
{
    final BookView bookView;

    public PageContainer(BookView bookView) {
        this.bookView = bookView;
    }

    @Override
    public void onDrawStart()
    {
        if(lII111IIl1.IlIIllIlIl(458433524L)) {
            Log.v(StringDecoder.decode(new byte[] {  }), StringDecoder.decode(new byte[] {  })); return;
        }
        // The tick must come before layoutPages, or pages would be placed using the previous
        // frame's animation state.
        this.bookView.animation.tick();
        this.bookView.layoutPages();
    }
}
