package app.effects;

import android.graphics.Bitmap;

/**
 * A widget effect that turns its pages over one after another: count pages of one cell each over the effect's
 * picture, the next one turned every period milliseconds.
 */
public class FlipMesh extends PageFlipMesh {
    final String key;
    private final int count;
    private final long period;
    private final long startTime = System.currentTimeMillis();

    public FlipMesh(Bitmap bitmap, int count, long period, String key) {
        super(Math.max(1, count), AnimatedWidgetView.cellWidth, AnimatedWidgetView.cellHeight, false);
        this.key = key;
        this.count = Math.max(1, count);
        this.period = period > 0 ? period : 1000L;
        setBitmap(bitmap);
        for (int i = 0; i < this.count; i++) {
            TweenItem page = getPage(i);
            page.setTransform(1, 1, AnimatedWidgetView.cellWidth, AnimatedWidgetView.cellHeight);
            page.refresh();
        }
    }

    @Override
    public void onDrawStart() {
        if (flipped) return;
        super.onDrawStart();
        int turned = (int) (((System.currentTimeMillis() - startTime) / period) % count);
        for (int i = 0; i < count; i++) {
            TweenItem page = getPage(i);
            boolean visible = i == turned;
            if (page.visible != visible) {
                page.setVisible(visible);
                page.refresh();
            }
        }
        invalidate();
    }
}
