/*
 * Draws a frame through a TiltAnimation sprite it owns. Each call gives the sprite the current
 * width and height, then draws it with the texture, progress, time and matrix.
 */
package gl.pageturn;

import app.render.scene.ModelLoader;

import androidx.core.widget.l1I1l11111_2;

import gl.sprites.SizedSprite;

import util.strings.text.StringDecoder;

import wallpaper.pageflip.ErrorInfo;

public class TiltTransition extends ErrorInfo {
	private SizedSprite animation;

	public TiltTransition(ModelLoader service) {
		super(service);
		animation = new TiltAnimation(this);
	}

	@Override
	public void drawFrame(int texture, int width, int height, float progress, float time, float[] matrix) {
		animation.setSize(width, height);
		animation.draw(texture, progress, time, matrix);
		if (l1I1l11111_2.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
			throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
		}
	}

}
