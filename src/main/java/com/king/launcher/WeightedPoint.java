package com.king.launcher;

import android.graphics.PointF;

/** A known screen size (in dp) and the value measured for it, for interpolation. */
class WeightedPoint {

    final PointF position;
    final float value;

    WeightedPoint(float x, float y, float value) {
        this.position = new PointF(x, y);
        this.value = value;
    }
}
