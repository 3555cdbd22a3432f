/*
 * Returns a point built from the layout's width and height, with width at index 0 and height at
 * index 1. It calls updateSize first so that the pair reflects the current size.
 */
package ring.widget.anim;

import androidx.constraintlayout.widget.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class RingPointProvider implements PositionProvider {
    final RippleLayout view;

    RingPointProvider(RippleLayout view) {
        this.view = view;
    }

    @Override
    public float[] getCenter() {
        view.updateSize();
        float[] center = new float[]{view.width, view.height};
        if (lI1l1lIlIl.IIlI1I1l11(712788993L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return center;
    }
}
