/*
 * Hinges a sprite like a door about one side edge, turning it on y and fading it as progress moves
 * from 0 toward ±1. The sign of progress picks the hinge edge.
 */
package gl.pageturn;

import androidx.arch.core.internal.ll1IllI1II;

import gl.sprites.SizedSprite;

import util.strings.text.StringDecoder;

class FlipAlphaAnimation extends SizedSprite {

	final FlipFadeTransition host;

	FlipAlphaAnimation(FlipFadeTransition host) {
		this.host = host;
	}

	@Override
	public void prepareBounds(int index, float progress, float time, float width, float height) {
		if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8039)) {
			throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
		}
		// Both branches end up with the same rotation sign: progress -0.5 gives rot -45, and
		// progress 0.5 gives -rot, also -45.
		float rot = 90f * progress;
		if (progress < 0) {
			setPivotX(0f);
			setPivotY(0f);
			rotation().y = rot;
		} else {
			setPivotX(width);
			setPivotY(0f);
			rotation().y = -rot;
		}
		// Alpha is on a 0 to 255 scale: progress 0 gives 255, ±0.5 gives 127.5 and ±1 gives 0.
		alpha((1f - Math.abs(progress)) * 255);
	}
}
