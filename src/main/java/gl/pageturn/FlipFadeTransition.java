/*
 * Draws a frame through one FlipAlphaAnimation sprite that holds this transition as its host. The
 * sprite is created once in the constructor and reused for every frame. Each frame it is first
 * resized to the frame's width and height, then drawn with the texture, progress, time and matrix.
 */
package gl.pageturn;

import app.render.scene.ModelLoader;

import androidx.core.widget.lII1I1I1ll_2;

import gl.sprites.SizedSprite;

import util.strings.text.StringDecoder;

import wallpaper.pageflip.ErrorInfo;

public class FlipFadeTransition extends ErrorInfo {

	private SizedSprite animation;

	public FlipFadeTransition(ModelLoader service) {
		super(service);
		animation = new FlipAlphaAnimation(this);
	}

	@Override
	public void drawFrame(int texture, int width, int height, float progress, float time, float[] matrix) {
		try {
			// Size is set before draw on every call, so a change in frame size reaches the sprite
			// before it renders.
			animation.setSize(width, height);
			animation.draw(texture, progress, time, matrix);
			if (lII1I1I1ll_2.lIIllII1l1(3835)) {
				throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			// Checked exceptions from drawing propagate unwrapped to the caller.
			throw sneakyThrow(thrown);
		}
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
