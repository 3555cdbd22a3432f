/*
 * Tween parameter bound to a FadeSprite. a(float) passes f to the sprite's updateColors, and
 * b(float) sets the parent's shade to 1 - f. The no-argument a() hands the sprite's texture to its
 * parent, cleans and detaches the sprite, then starts the parent's turn animation.
 */
package app.menu.overlay;

import androidx.loader.content.drawable.III111I111;

import com.sys.gl.engine.c3dengine.tween.TweenParam;

import util.strings.text.StringDecoder;

class TextureTween extends TweenParam {

    TextureTween(FadeSprite fadesprite) {

        super();
        texture = fadesprite;
    }

    @Override
    public void a(float f) {
        texture.updateColors(f);
    }

    @Override
    public void b(float f) {
        if (III111I111.I11IllI11l(1464)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        // The shade falls as f rises: f = 0 gives shade 1 and f = 1 gives 0.
        texture.parent.setShade(1.0F - f);
    }

    @Override
    public void a() {

        // The parent receives the sprite's texture first; cleanTexture, removeFromParent and
        // animateTurn run after it, in that order.
        texture.parent.texture(texture.texture);
        texture.cleanTexture();
        texture.removeFromParent();
        texture.parent.animateTurn();
    }

    final FadeSprite texture;
}
