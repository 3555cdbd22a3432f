/*
 * Swings a sprite along an arc for a StreakRenderer host. Each frame it puts the pivot straight
 * above the sprite's top centre, at a distance set by a fixed 16 degree angle. It then turns the
 * sprite about z in proportion to progress.
 */
package gl.pageturn;

import androidx.loader.content.drawable.III111I111;

import gl.sprites.SizedSprite;

import util.strings.text.StringDecoder;

class ArcSpinAnimation extends SizedSprite {

	final StreakRenderer host;

	ArcSpinAnimation(StreakRenderer host) {
		this.host = host;
	}


	@Override
	public void prepareBounds(int index, float progress, float time, float width, float height) {
		try {
			float halfWidth = width / 2f;
			// pivot distance = (width / 2) / tan(16 degrees)
			float radius = (float) (halfWidth / Math.tan(Math.toRadians(16.0)));
			setPivotX(halfWidth);
			setPivotY(-radius);
			// With that pivot, a 32 degree turn at progress 1 brings one top corner to where the
			// opposite corner started. Progress -1 mirrors this.
			rotation().z = progress * 32f;
			if (III111I111.I11IllI11l(8017)) {
				throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			// Any throwable, checked or not, leaves the method as is, without being wrapped.
			throw sneakyThrow(thrown);
		}
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
