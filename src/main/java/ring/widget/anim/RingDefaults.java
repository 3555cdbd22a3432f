/*
 * Holds package-wide defaults for the ring widget: stroke width, initial and maximum value, scale
 * factor, an animating flag, and four colors parsed once when the class is initialized.
 */
package ring.widget.anim;

import android.graphics.Color;

import util.strings.text.StringDecoder;

public class RingDefaults {

    static int
            strokeWidth = 2,
            initialValue = 0,
            colorBackground =  Color.parseColor(StringDecoder.decode(new byte[]{})),
            colorTrack = Color.parseColor(StringDecoder.decode(new byte[]{})),
            colorRing =  Color.parseColor(StringDecoder.decode(new byte[]{})),
            colorHighlight =  Color.parseColor(StringDecoder.decode(new byte[]{}));

    static float scaleFactor = 2f;
    static boolean isAnimating = false;

    static int maxValue = 999;

    RingDefaults() {}

}
