package com.king.launcher;

import android.graphics.PointF;

import java.util.Comparator;

/** Orders known screen sizes by their distance to a target size, nearest first. */
class DistanceComparator implements Comparator<WeightedPoint> {

    final DeviceProfile profile;
    final PointF target;

    DistanceComparator(DeviceProfile profile, PointF target) {
        this.profile = profile;
        this.target = target;
    }

    @Override
    public int compare(WeightedPoint a, WeightedPoint b) {
        return Float.compare(distance(a.position), distance(b.position));
    }

    private float distance(PointF p) {
        return (float) Math.hypot(p.x - target.x, p.y - target.y);
    }
}
