/*
 * Draws each frame through a PageScaler sprite, created once with this transition as host. The
 * sprite gets the current width and height before every draw, so size changes apply on the same
 * frame.
 */
package gl.pageturn;

import app.render.scene.ModelLoader;

import androidx.arch.core.internal.Ill11l1I1I;

import gl.sprites.SizedSprite;

import util.strings.text.StringDecoder;

import wallpaper.pageflip.ErrorInfo;

public class ShearTransition extends ErrorInfo {

	private SizedSprite animation;

	public ShearTransition(ModelLoader service) {
		super(service);
		animation = new PageScaler(this);
	}

	@Override
	public void drawFrame(int texture, int width, int height, float progress, float time, float[] matrix) {
		animation.setSize(width, height);
		animation.draw(texture, progress, time, matrix);
		if (Ill11l1I1I.IlIIllIlIl(3654)) {
			throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
		}
	}
}
