/*
 * Reports a scroll as handled only when it moves more sideways than up or down, for the
 * NestedScrollViewPager it is built with.
 */
package app.ui.widget3;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.graphics.sqlite.llIll1I1I1;

import java.security.ProviderException;

import util.strings.text.StringDecoder;

class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

        final NestedScrollViewPager host;
        
            ScrollGestureListener(NestedScrollViewPager host) {
                super();
                this.host = host;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (llIll1I1I1.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 986171110L)) {
                    throw new ProviderException(StringDecoder.decode(new byte[]{}));
                }
                // Compares magnitudes, so direction does not matter. distanceX -12 with distanceY
                // 5 gives true, and equal magnitudes give false.
                return Math.abs(distanceX) > Math.abs(distanceY);
            }
        }
