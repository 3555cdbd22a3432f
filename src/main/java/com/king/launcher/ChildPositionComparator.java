package com.king.launcher;

import com.sys.gl.view.GLView;

import java.util.Comparator;

/**
 * Orders the item views of a grid page in reading order: by row, then by column, from their
 * {@link GridLayoutParams}; {@code rank} is the number of columns. Views without grid params
 * come last.
 */
class ChildPositionComparator implements Comparator<GLView> {
    final int rank;

    ChildPositionComparator(int rank) {
        this.rank = rank;
    }

    private int indexOf(GLView view) {
        if (view.getLayoutParams() instanceof GridLayoutParams) {
            GridLayoutParams lp = (GridLayoutParams) view.getLayoutParams();
            return lp.cellY * rank + lp.cellX;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public int compare(GLView a, GLView b) {
        return Integer.compare(indexOf(a), indexOf(b));
    }
}
