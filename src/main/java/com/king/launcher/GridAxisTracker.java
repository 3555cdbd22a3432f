package com.king.launcher;

import com.sys.gl.view.GLView;

import java.util.HashMap;

/** Orders the views of a page along an axis, from the cells each view takes. */
class GridAxisTracker {
    final Model model = new Model();

    /** The cells of each view. */
    static class Model {
        final HashMap<GLView, ViewBounds> boundsByView = new HashMap<>();
    }
}
