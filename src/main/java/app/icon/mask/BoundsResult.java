package app.icon.mask;

import android.graphics.Rect;

/**
 * What {@link IconShaper} finds when it scans an icon's alpha: the bounds of its visible area,
 * and whether the icon is compact (has such an area, so it can be masked to a shape).
 */
class BoundsResult {
    final Rect bounds = new Rect();
    boolean compact = true;
}
