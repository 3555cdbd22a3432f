/*
 * Clears the sprite's redrawPending flag and then calls invalidate, in that order. If
 * lI1l1lIlIl.l1Il1IIIII reports true, it also writes an info log.
 */
package app.gl.scene;

import android.util.Log;

import androidx.loader.content.drawable.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class ResetFlagRunnable implements Runnable {
    final Sprite3D sprite;
    ResetFlagRunnable(Sprite3D sprite){
        this.sprite = sprite;
    }

    @Override
    public void run() {
        sprite.redrawPending = false;
        sprite.invalidate();
        if (lI1l1lIlIl.l1Il1IIIII(8852)){Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));}
    }
}
