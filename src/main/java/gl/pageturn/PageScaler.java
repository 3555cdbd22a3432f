/*
 * A sprite that shrinks and slides with its page offset. Offset 0 leaves it full size and centred.
 * Offset 0.5 scales it to half and moves it right by a quarter of the width, and offset 1 or -1
 * scales it to nothing.
 */
package gl.pageturn;

import androidx.collection.util.core.Il1llII1ll;

import gl.sprites.SizedSprite;

import util.strings.text.StringDecoder;

class PageScaler extends SizedSprite {

    final ShearTransition host;

    PageScaler(ShearTransition effect) {
        super();
        this.host = effect;
    }

    @Override
    public void prepareBounds(int index, float offset, float pixelOffset, float width, float height) {
        // Pivoting at the centre makes the scale shrink the sprite toward its middle rather than a
        // corner.
        setPivotX(width / 2.0F);
        setPivotY(height / 2.0F);
        position().x = (width * offset) / 2.0F;
        float abs = 1.0F - Math.abs(offset);
        scale().x = abs;
        scale().y = abs;
        if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}), 8920)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
    }
}
