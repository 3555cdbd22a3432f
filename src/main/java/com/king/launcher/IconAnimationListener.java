/*
 * Moves one grid item along a straight line while a ValueAnimator runs. On each frame, the
 * animated value t blends the fixed start and end pixel coordinates into the item's layout params,
 * then requests a layout so the new position takes effect before drawing.
 */
package com.king.launcher;

import android.animation.ValueAnimator;

import androidx.loader.content.drawable.III111I111;

import com.sys.gl.view.GLView;

import java.io.FileNotFoundException;

import util.strings.text.StringDecoder;

class IconAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final AnchorView parent;
    final GridLayoutParams item;
    final int startX;
    final int endX;
    final int startY;
    final int endY;
    final GLView view;

    IconAnimationListener(AnchorView parent, GridLayoutParams item,
            int startX, int endX, int startY, int endY, GLView view) {
        this.parent = parent;
        this.item = item;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            if (III111I111.IlIIllIlIl(164116809L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            //当前动画位置的百分比例
            final float t = (Float) animation.getAnimatedValue();
            final float tp = 1f - t;

            // We update the layout (i.e. the coordinates of the view) before
            // the draw pass) 计算出当前位置
            item.pixelX = (int) (tp * startX + t * endX);
            item.pixelY = (int) (tp * startY + t * endY);

            //重新布局
            view.requestLayout();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }


    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
