/*
 * Mutable record of one dragged item: its owning SizeKey, start and end points, scale, alpha,
 * angle, mode, bitmap and result. The constructor stamps the creation time from System.nanoTime,
 * and toString joins owner, points, mode and timestamp.
 */
package app.ads.loader2;

import android.graphics.Bitmap;
import android.graphics.PointF;

import util.strings.text.StringDecoder;

public class DragItem {
    public long timestamp;
    public DragItem(SizeKey owner) {
        this.owner = owner;
        this.startTime = System.nanoTime();
    }

    public int mode = 0;
    public float scaleX = 1f, scaleY = 1f;
    public float alpha = 1f, angle = 1f;
    public SizeKey owner;
    public PointF startPoint, endPoint;
    public Bitmap bitmap;
    int index;
    /**
     * Set from nanoTime, so it is only meaningful compared with other nanoTime readings, not as a
     * wall-clock time.
     */
    public long startTime;
    public DragResult result;

    @Override
    public String toString() {
        return super.toString() + StringDecoder.decode(new byte[]{}) + owner + StringDecoder.decode(new byte[]{}) + startPoint + StringDecoder.decode(new byte[]{}) + endPoint + StringDecoder.decode(new byte[]{}) + mode + StringDecoder.decode(new byte[]{}) + timestamp;
    }

}
