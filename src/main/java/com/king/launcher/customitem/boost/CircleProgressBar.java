/*
 * Draws a circular progress ring from five square quads of one shared particle, each half the
 * given size, all textured with one bitmap holding a white half arc. setProgress stores the value,
 * picks a target colour by threshold and converts the value into a sweep angle. setSweepAngle then
 * decides which quads show which quarter of the texture, and at what rotation. The colour does not
 * jump: onDrawStart moves the displayed colour three units per channel each frame toward the
 * target, calling invalidate until the two match.
 */
package com.king.launcher.customitem.boost;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.particle.Particle;
import com.sys.gl.engine.c3dengine.particle.ParticleItem;
import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;
import com.sys.gl.engine.texture.O3DTexture;
import com.sys.gl.engine.vos.Color4;
import com.sys.gl.engine.vos.Number3d;

/**
 * Ring wheel circular progress bar.
 */
public class CircleProgressBar extends Object3dContainer {


    private static final Color4 colorProgress = new Color4(0xFF0DC2F4);
    private static final Color4 colorTrack = new Color4(0xFF8BC34A);
    private static final Color4 colorWarning = new Color4(0xFFFFC107);

    private static final Color4 colorDanger = new Color4(0xFFFF5722);

    private float progress; // A value from 0 to 1.

    /**
     * Quarter regions of the arc texture, four (u, v) corners each: index 0 spans u 0.5–1, v
     * 0–0.5; index 1 u 0–0.5, v 0–0.5; index 2 u 0–0.5, v 0.5–1; index 3 u 0.5–1, v 0.5–1.
     */
    private Number3d[][] textureCoords = new Number3d[5][4];
    /**
     * Given to quads that lie beyond the current sweep.
     */
    private Number3d[] emptyCoords = new Number3d[4];

    private double degToRad = Math.PI / 180;
    private double angleOffset = 0;

    /**
     * currentColor is the displayed colour and is changed in place every frame; targetColor is
     * only read, and setProgress repoints it at one of the static constants.
     */
    private Color4 currentColor = new Color4(colorTrack);
    private Color4 targetColor = new Color4(colorTrack);
    /**
     * Scratch channel arrays in alpha, red, green, blue order, reused on every frame by
     * onDrawStart.
     */
    private int[] currentRgba = new int[4];
    private int[] targetRgba = new int[4];

    private Particle particle;

    public CircleProgressBar(float size) {
        textureCoords[0][0] = new Number3d(1, 0.5f, 0);
        textureCoords[0][1] = new Number3d(0.5f, 0.5f, 0);
        textureCoords[0][2] = new Number3d(1, 0, 0);
        textureCoords[0][3] = new Number3d(0.5f, 0, 0);

        textureCoords[1][0] = new Number3d(0.5f, 0.5f, 0);
        textureCoords[1][1] = new Number3d(0, 0.5f, 0);
        textureCoords[1][2] = new Number3d(0.5f, 0, 0);
        textureCoords[1][3] = new Number3d(0, 0, 0);

        textureCoords[2][0] = new Number3d(0.5f, 1, 0);
        textureCoords[2][1] = new Number3d(0, 1, 0);
        textureCoords[2][2] = new Number3d(0.5f, 0.5f, 0);
        textureCoords[2][3] = new Number3d(0, 0.5f, 0);

        textureCoords[3][0] = new Number3d(1, 1, 0);
        textureCoords[3][1] = new Number3d(0.5f, 1, 0);
        textureCoords[3][2] = new Number3d(1, 0.5f, 0);
        textureCoords[3][3] = new Number3d(0.5f, 0.5f, 0);

        emptyCoords[0] = new Number3d(0, 0, 0);
        emptyCoords[1] = new Number3d(0, 0, 0);
        emptyCoords[2] = new Number3d(0, 0, 0);
        emptyCoords[3] = new Number3d(0, 0, 0);

        // The override applies the given colour to every item of the particle, one setColor call
        // per item.
        particle = new Particle(5, true) {

            @Override
            public void setDefaultColor(Color4 defaultColor) {
                for (int i = 0; i < getItemCount(); i++) {
                    particle.getItem(i).setColor(
                            defaultColor.alpha,
                            defaultColor.red,
                            defaultColor.green,
                            defaultColor.blue
                    );
                }
            }

        };

        // The texture gets its bitmap from this callback, which renders the arc.
        O3DTexture.BitmapCreater bitmapCreater = new O3DTexture.BitmapCreater() {

            @Override
            public Bitmap create() {
                return renderProgressArc();
            }

        };

        final O3DTexture texture = new O3DTexture(bitmapCreater);
        particle.texture(texture);

        // Each quad is half the ring's width and height, centred a quarter of the size from the
        // middle, so the quads tile the square. For size 200 the quads are 100 wide and sit at x
        // and y of ±50.
        float rawHalf = size / 2;
        ParticleItem pi;
        pi = particle.getItem(0);
        pi.setX(rawHalf / 2);
        pi.setY(rawHalf / 2);
        pi.setWidth(rawHalf);
        pi.setHeight(rawHalf);
        // Only item 0 gets texture coordinates here, and setSweepAngle never touches it, so it
        // keeps quarter 0. Items 1 to 4 get theirs from setSweepAngle(0) below.
        pi.setTexCoords(textureCoords[0]);

        pi = particle.getItem(1);
        pi.setX(-rawHalf / 2);
        pi.setY(rawHalf / 2);
        pi.setWidth(rawHalf);
        pi.setHeight(rawHalf);

        pi = particle.getItem(2);
        pi.setX(-rawHalf / 2);
        pi.setY(-rawHalf / 2);
        pi.setWidth(rawHalf);
        pi.setHeight(rawHalf);

        pi = particle.getItem(3);
        pi.setX(rawHalf / 2);
        pi.setY(-rawHalf / 2);
        pi.setWidth(rawHalf);
        pi.setHeight(rawHalf);

        // Item 4 sits exactly over item 0 and is filled only in the last branch of setSweepAngle.
        pi = particle.getItem(4);
        pi.setX(rawHalf / 2);
        pi.setY(rawHalf / 2);
        pi.setWidth(rawHalf);
        pi.setHeight(rawHalf);

        addChild(particle);

        // Angle 0 takes the first branch: item 1 shows quarter 1 rotated by -180, and items 2 to 4
        // get empty coordinates.
        setSweepAngle(0);
        particle.setDefaultColor(currentColor);
    }

    public Bitmap renderProgressArc() {
        // The bitmap is square, with side iconSize truncated to an int.
        int ARC_TEXTURE_SIZE = (int) DefaultBoostContainer.iconSize;
        float ARC_START_ANGLE = 90;
        float ARC_ANGLE = 180;
        float PADDING = CanvasInfo.dpToPx(8);
        float STROKE_WIDTH = CanvasInfo.dpToPx(13);
        // The stroke is centred on the oval's edge, so the inset is the padding plus half the
        // stroke. This keeps the 13dp stroke a full 8dp inside the bitmap edge.
        float PADDING_EXT = PADDING + STROKE_WIDTH / 2;

        Bitmap bitmap = Bitmap.createBitmap(ARC_TEXTURE_SIZE, ARC_TEXTURE_SIZE, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(STROKE_WIDTH);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);

        RectF rect = new RectF();
        rect.set(
                PADDING_EXT,
                PADDING_EXT,
                ARC_TEXTURE_SIZE - PADDING_EXT,
                ARC_TEXTURE_SIZE - PADDING_EXT);

        // Canvas angles run clockwise from three o'clock, so starting at 90 and sweeping 180 draws
        // from the bottom, through the left, to the top: the left half of the ring.
        canvas.drawArc(rect, ARC_START_ANGLE, ARC_ANGLE, false, paint);

        return bitmap;
    }

    @Override
    public void onDrawStart() {
        // Each channel moves 3 toward its target and is clamped so it never overshoots. A channel
        // at 100 heading for 11 goes 97, 94 and on to 14, then clamps to 11 instead of reaching
        // 10.
        if (!currentColor.sameColorAs(targetColor)) {
            copyColorToArray(currentColor, currentRgba);
            copyColorToArray(targetColor, targetRgba);
            for (int i = 0; i < 4; i++) {
                if (currentRgba[i] > targetRgba[i]) {
                    currentRgba[i] -= 3;
                    if (currentRgba[i] < targetRgba[i]) {
                        currentRgba[i] = targetRgba[i];
                    }
                } else if (currentRgba[i] < targetRgba[i]) {
                    currentRgba[i] += 3;
                    if (currentRgba[i] > targetRgba[i]) {
                        currentRgba[i] = targetRgba[i];
                    }
                }
            }
            copyArrayToColor(currentRgba, currentColor);
            particle.setDefaultColor(currentColor);
            // Requests another frame, so the stepping repeats until sameColorAs holds.
            invalidate();
        }
    }

    public void copyColorToArray(Color4 color4, int[] iVals) {
        iVals[0] = color4.alpha;
        iVals[1] = color4.red;
        iVals[2] = color4.green;
        iVals[3] = color4.blue;
    }

    public void copyArrayToColor(int[] iVals, Color4 color4) {
        color4.alpha = iVals[0];
        color4.red = iVals[1];
        color4.green = iVals[2];
        color4.blue = iVals[3];
    }

    /**
     * Returns the current step of the progress of this Ring, as a float with value
     * between 0 and 1.
     *
     * @return the current progress
     */
    public float getProgress() {
        return this.progress;
    }

    /**
     * Sets the progress of this Ring.
     *
     * @param progress the new progress, between 0 and 1.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        // Only the target changes here; onDrawStart fades the displayed colour toward it over
        // later frames.
        targetColor = colorForProgress(progress, false);
        setSweepAngle(progress * 360);
        invalidate();
    }

    /**
     * Below 0.8 gives the track colour, or the progress colour when transparent is set. From 0.8
     * to below 0.9 gives the warning colour, and anything else, including values above 1, gives
     * the danger colour. So 0.85 is warning and 0.95 is danger.
     */
    public static Color4 colorForProgress(float progress, boolean transparent) {
        Color4 color4;
        if (progress < 0.8f) {
            color4 = transparent ? colorProgress : colorTrack;
        } else if (progress < 0.9f) {
            color4 = colorWarning;
        } else {
            color4 = colorDanger;
        }
        return color4;
    }

    /**
     * @param angle 0 => 360
     */
    public void setSweepAngle(float angle) {
        // 360 is added only once, and Java's remainder keeps the sign. The result is then scaled
        // into 0 to 340: progress 0.5 gives 180, which scales to 170.
        if (angle < 0) {
            angle += 360;
        }
        angle = angle % 360;
        angle = (angle / 360) * (360 - 2 * 10);

        // The segments are selected by the scaled angle, but rotated by the shifted one.
        float rotation = angle - 180;
        ParticleItem pi1 = particle.getItem(1);
        ParticleItem pi2 = particle.getItem(2);
        ParticleItem pi3 = particle.getItem(3);
        ParticleItem pi4 = particle.getItem(4);
        // Thresholds of 45, 135 and 225 on the scaled angle add one more quad to the sweep each
        // time. Scaled 170 takes the third branch, with rotation -10.
        if (angle < 45) {
            pi1.setRotatedTexCoords(textureCoords[1], rotation);
            pi2.setRotatedTexCoords(emptyCoords, rotation);
            pi3.setRotatedTexCoords(emptyCoords, rotation);
            pi4.setTexCoords(emptyCoords);
        } else if (angle < 135) {
            pi1.setRotatedTexCoords(textureCoords[1], rotation);
            pi2.setRotatedTexCoords(textureCoords[2], rotation);
            pi3.setTexCoords(emptyCoords);
            pi4.setTexCoords(emptyCoords);
        } else if (angle < 225) {
            // Once the sweep is past 135, item 1 is held at a fixed -90, and only the leading
            // quads follow the rotation.
            pi1.setRotatedTexCoords(textureCoords[1], -90);
            pi2.setRotatedTexCoords(textureCoords[2], rotation);
            pi3.setRotatedTexCoords(textureCoords[3], rotation);
            pi4.setTexCoords(emptyCoords);
        } else {
            pi1.setRotatedTexCoords(textureCoords[1], -90);
            pi2.setRotatedTexCoords(textureCoords[2], 0);
            pi3.setRotatedTexCoords(textureCoords[3], rotation);
            pi4.setRotatedTexCoords(textureCoords[0], rotation);
        }
    }

}
