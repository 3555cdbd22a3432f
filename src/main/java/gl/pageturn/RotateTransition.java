/*
 * Draws each frame through a PositionedSprite, created once with this transition as host. The
 * sprite is resized to the frame before every draw.
 */
package gl.pageturn;

import app.render.scene.ModelLoader;

import gl.sprites.SizedSprite;

import wallpaper.pageflip.ErrorInfo;

public class RotateTransition extends ErrorInfo {

	private SizedSprite animation;

	public RotateTransition(ModelLoader service) {
		super(service);
		animation = new PositionedSprite(this);
	}

	@Override
	public void drawFrame(int texture, int width, int height, float progress, float time, float[] matrix) {
		animation.setSize(width, height);
		animation.draw(texture,progress,time, matrix);
	}

}
