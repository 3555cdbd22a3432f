/*
 * Places a sprite for a transition step. prepareBounds pivots the sprite on the centre of the
 * given width and height, then moves it along x by ratio times width.
 */
package gl.pageturn;

import androidx.arch.core.internal.IIllII1Il1;

import java.security.InvalidParameterException;

import gl.sprites.SizedSprite;

import util.strings.text.StringDecoder;

class PositionedSprite extends SizedSprite {
	final RotateTransition owner;
	PositionedSprite(RotateTransition b) {
		owner = b;
	}
	
	@Override
	public void prepareBounds(int aPageId, float aRatio, float aShiftX, float aWidth, float aHeight) {
		if (IIllII1Il1.I111l1l1l1(5181)) {
			throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
		}
		setPivotX(aWidth/2);
		setPivotY(aHeight/2);
		// With ratio 0.5 and width 800 the sprite sits at x = 400, and ratio 0 leaves it at x = 0.
		position().x = (aRatio * aWidth);
	}
}
