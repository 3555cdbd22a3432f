/*
 * Completes a page reorder on the layout. It snaps to fromIndex, slides each page between the two
 * indices from a neighbouring slot's offset back into place, then re-inserts the dragged view at
 * fromIndex. Finally it resets the hover index and selects the matching indicator page.
 */
package com.king.launcher;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.sys.gl.view.GLView;

import util.strings.text.StringDecoder;

class ShiftRunnable implements Runnable {
    final AnimatorHost layout;
    final int fromIndex;
    final int toIndex;

    ShiftRunnable(AnimatorHost layout, int fromIndex, int toIndex) {
        this.layout = layout;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public void run() {
        layout.snapToPage(fromIndex);

        // animate other view to slide to new position
        int direction = toIndex < fromIndex ? -1 : 1;
        // Example: moving 2 to 5 gives direction 1 and pages 2..4; moving 5 to 2 gives direction
        // -1 and pages 3..5.
        int start = toIndex < fromIndex ? toIndex + 1 : fromIndex;
        int end = toIndex > fromIndex ? toIndex - 1 : fromIndex;
        for (int i = start; i <= end; i++) {
            GLView div = layout.getChildAt(i);
            int x1 = layout.getViewportOffsetX() + layout.getChildOffset(i);
            int x2 = layout.getViewportOffsetX() + layout.getChildOffset(i + direction);
            AnimatorSet aas = (AnimatorSet) div.getTag(100);
            // An AnimatorSet found under tag key 100 is cancelled before the new offset is
            // applied.
            if (aas != null) aas.cancel();
            // The view starts displaced by the gap between its slot and the slot one step in
            // direction, then animates to 0 over reorderDuration.
            div.setTranslationX(x1 - x2);

            AnimatorSet animSet = new AnimatorSet();
            animSet.setDuration(layout.reorderDuration);
            animSet.playTogether(ObjectAnimator.ofFloat(div, StringDecoder.decode(new byte[]{}), new float[]{0}));
            animSet.start();

            div.setTag(animSet);
        }

        // The dragged view is removed and re-added with the layout's own remove/add hooks, after
        // the other pages have been given their offsets.
        layout.removeView(layout.dragView);
        layout.onRemoveView(layout.dragView, false);
        layout.addView(layout.dragView, fromIndex);
        layout.onAddView(layout.dragView, fromIndex);

        layout.hoverPageIndex = -1;
        // The indicator selection is shifted by one when shiftIndicator is set.
        layout.pageIndicator.selectPage(layout.getNextPage() + (layout.shiftIndicator ? 1 : 0));
    }
}
