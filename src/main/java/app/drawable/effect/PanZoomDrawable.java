/*
 * Scales the bitmap slightly past the size that covers its bounds, then slides it in one of eight
 * directions as progress goes from 0 to 1. onBoundsChange precomputes the scale, the centring
 * offset and the sliding range, and draw combines them with progress each frame. Modes outside 0
 * to 7 are drawn scaled and centred without moving.
 */
package app.drawable.effect;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;

import androidx.appcompat.app.IIIIlIll1l;

import util.strings.text.StringDecoder;

public class PanZoomDrawable extends AnimatedBitmapDrawable {

    private float scale;
    private float overflowX;
    private float overflowY;
    private float slackX;
    private float slackY;

    public PanZoomDrawable(Resources resources, Bitmap bitmap, int mode) {
        super(resources,bitmap,mode);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int w = bounds.width();
        int h = bounds.height();

        // The larger ratio is the smallest scale that fills both dimensions; a 1000x500 bitmap in
        // 500x500 bounds gives sW 0.5, sH 1, so s is 1.
        float sW = w / (float) getIntrinsicWidth();
        float sH = h / (float) getIntrinsicHeight();
        float s = Math.max(sW,sH);
        // a little bit larger than covering the whole area
        this.scale = s + 0.3f;
        // For sliding
        this.slackX = ((getIntrinsicWidth() * scale) - w) / 2f;
        this.slackY = ((getIntrinsicHeight() * scale) - h) / 2f;
        //For centering
        this.overflowX = (w * (scale - 1)) / 2f;
        this.overflowY = (h * (scale - 1)) / 2f;

        Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + overflowX
                + StringDecoder.decode(new byte[]{}) + overflowY
                + StringDecoder.decode(new byte[]{}) + scale
                + StringDecoder.decode(new byte[]{}) + slackX
                + StringDecoder.decode(new byte[]{}) + slackY
                + StringDecoder.decode(new byte[]{}) + w
                + StringDecoder.decode(new byte[]{}) + h
                + StringDecoder.decode(new byte[]{}) + getIntrinsicWidth()
                + StringDecoder.decode(new byte[]{}) + getIntrinsicHeight()
                + StringDecoder.decode(new byte[]{}) + getIntrinsicWidth() * scale
                + StringDecoder.decode(new byte[]{}) + getIntrinsicHeight() * scale);
        if (IIIIlIll1l.lIIllII1l1(2569)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restoreToCount keep the clip and matrix from leaking into later drawing on the
        // same canvas.
        int restore = canvas.save();
        canvas.clipRect(getBounds());
        matrix.setScale(scale, scale);
        // Positive x moves the image right: 0 slides right from centre until its left edge meets
        // the bounds, 1 returns from there to centre, 2 and 3 move up and down, and 4 to 7 combine
        // both axes.
        switch (mode) {
            case 0:
                matrix.postTranslate(-overflowX + progress * slackX, -overflowY);
                break;
            case 1:
                matrix.postTranslate(-overflowX + (1f - progress) * slackX, -overflowY);
                break;
            case 2:
                matrix.postTranslate(-overflowX, -overflowY - progress * slackY);
                break;
            case 3:
                matrix.postTranslate(-overflowX, -overflowY + progress * slackY);
                break;
            case 4:
                matrix.postTranslate(-overflowX + progress * slackX, -overflowY + progress * slackY);
                break;
            case 5:
                matrix.postTranslate(-overflowX + progress * slackX, -overflowY - progress * slackY);
                break;
            case 6:
                matrix.postTranslate(-overflowX + (1 - progress) * slackX, -overflowY + progress * slackY);
                break;
            case 7:
                matrix.postTranslate(-overflowX + (1 - progress) * slackX, -overflowY - progress * slackY);
                break;
        }

        canvas.concat(matrix);
        super.draw(canvas);
        canvas.restoreToCount(restore);
    }
}
