/*
 * Tips a sprite on x about its bottom-centre point, twists it on z and fades it, all scaled by
 * progress. Forward and backward progress tilt the same way on x but twist opposite ways on z.
 */
package gl.pageturn;

import gl.sprites.SizedSprite;

class TiltAnimation extends SizedSprite {

	final TiltTransition host;

	TiltAnimation(TiltTransition host) {
		this.host = host;
	}

	@Override
	public void prepareBounds(int index, float progress, float time, float width, float height) {
		setPivotX(width / 2f);
		setPivotY(height);
		rotation().x = -Math.abs(90f * progress);
		rotation().z = -progress * 45f;
		alpha((1f - Math.abs(progress)) * 255);
	}
}
