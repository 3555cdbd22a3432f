/*
 * Draws a ring-shaped highlight that grows and fades with the host's progress value, and can stack
 * a count label on top. The constructor paints one stroked circle into each of two equal square
 * bitmaps and reports the ring colour to the host. setBadgeStyle chooses which bitmap onDraw uses,
 * and recycleBitmaps frees both. onDraw draws only when a bitmap has been chosen and host.progress
 * is above zero, so a new view shows nothing until setBadgeStyle is called with NORMAL or PRESSED.
 */
package com.king.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;

import com.launcher.light.theme3d.R;
import com.sys.gl.widget.GLFrameLayout;
import com.sys.gl.widget.GLTextView;
import com.sys.launcher.utils.DensityUtils;
import com.sys.launcher.utils.DeviceInfo;

import java.security.cert.CertificateExpiredException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

class BadgeView extends GLFrameLayout {
    final LauncherHost host;
    private Paint paint;
    private int strokeWidth;
    private Rect srcRect;
    private Rect dstRect;
    private int size;
    private Bitmap currentBitmap;
    private Bitmap normalBitmap;
    private Bitmap pressedBitmap;

    public BadgeView(LauncherHost host, Context context) {
        super(context, null);
        this.host = host;
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        // The stroke is 15 dp in pixels, so 30 px at density 2.0. The same value shrinks the
        // circle radius below so the stroke stays inside the bitmap.
        strokeWidth = (int) (15 * getResources().getDisplayMetrics().density);
        paint.setStrokeWidth(strokeWidth);

        size = (int) (180 * getResources().getDisplayMetrics().density);
        // The bitmap side is 180 dp. If the view's resources give a side of zero or less, it is
        // recomputed from the density that DeviceInfo reports.
        if (size <= 0) {
            size = (int) (180 * DeviceInfo.getDensity(context));
        }
        srcRect = new Rect(0, 0, size, size);
        dstRect = new Rect(0, 0, size, size);

        normalBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        paint.setColor(0xff2fb0ff);
        Canvas canvas = new Canvas(normalBitmap);
        // A stroke is centred on its path, so the radius is (size - strokeWidth) / 2 in integer
        // maths. At size 360 and stroke 30 the radius is 165, and the outer edge reaches 165 + 15
        // = 180, exactly half the bitmap.
        canvas.drawCircle(size / 2, size / 2, (size - strokeWidth) / 2, paint);

        // This bitmap uses the same colour and geometry as the normal one, so NORMAL and PRESSED
        // give the same picture.
        pressedBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        paint.setColor(0xff2fb0ff);
        canvas = new Canvas(pressedBitmap);
        canvas.drawCircle(size / 2, size / 2, (size - strokeWidth) / 2, paint);

        host.setBadgeColor(0xff2fb0ff);
    }

    /**
     * Counts of 1 or less add nothing. Each larger count adds a new centred label, and nothing
     * here removes earlier ones, so repeated calls stack labels. The right and bottom margins of
     * half the host cell size move the label away from the exact centre.
     */
    private void setBadgeCount(int num) throws CertificateExpiredException {
        if (androidx.arch.core.internal.ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10652)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        if (num > 1) {
            // The 24 dp value serves as both the minimum width and the minimum height, so short
            // labels keep a square area of at least 24 dp.
            int minWidth = DensityUtils.dpToPx(getContext(), 24.0F);
            // -2 is WRAP_CONTENT
            GLFrameLayout.LayoutParams params = new GLFrameLayout.LayoutParams(
                    GLFrameLayout.LayoutParams.WRAP_CONTENT,
                    GLFrameLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = host.cellWidth / 2;
            params.bottomMargin = host.cellHeight / 2;
            params.gravity = Gravity.CENTER;
            GLTextView textView = new GLTextView(getContext());
            String str;
            textView.setGravity(Gravity.CENTER);
            textView.setMinWidth(minWidth);
            textView.setMinHeight(minWidth);
            textView.setBackgroundResource(R.drawable.hd);
            textView.setTextColor(0xffffffff);

            // There are three bands. Above 99 shows a fixed label at size 12 instead of the
            // number. 10 to 99 shows the number at 14, and 2 to 9 at 16, so 42 shows "42" at size
            // 14.
            if (num > 99) {
                str = StringDecoder.decode(new byte[]{});
                textView.setTextSize(12);
            } else if (num > 9) {
                str = "" + num;
                textView.setTextSize(14);
            } else {
                str = "" + num;
                textView.setTextSize(16);
            }

            textView.setText(str);
            addView(textView, params);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A progress of zero or less, or no chosen bitmap, skips drawing.
        if (!(host.progress <= 0) && currentBitmap != null) {
            // Maps progress 0..1 to a scale of 0.7..1.0, so progress 0.5 gives 0.85.
            float progress = host.progress * 0.3f + 0.7f;
            // Centres the scaled square in the bitmap. At size 360 and scale 0.85 the side is 306
            // and the inset is 27, giving the rectangle (27, 27, 333, 333).
            dstRect.set((int) (size - size * progress) / 2,
                    (int) (size - size * progress) / 2,
                    (int) ((size - size * progress) / 2.0f + size * progress),
                    (int) ((size - size * progress) / 2.0f + size * progress));
            // Alpha peaks at 0.8 * 255 = 204 at progress 1, so the ring is never fully opaque.
            paint.setAlpha((int) (host.progress * 255 * .8f));
            canvas.drawBitmap(currentBitmap, srcRect, dstRect, paint);
        }
    }

    /**
     * Modes other than NORMAL and PRESSED leave the current bitmap as it was.
     */
    public void setBadgeStyle(TransitionMode transitionSpec) {
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.Il1l111lII(6048)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        if (transitionSpec == TransitionMode.NORMAL) {
            currentBitmap = normalBitmap;
        } else if (transitionSpec == TransitionMode.PRESSED) {
            currentBitmap = pressedBitmap;
        }
        if (I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 3815)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The bitmaps are not rebuilt after this. A later setBadgeStyle therefore sets currentBitmap
     * to null, and onDraw keeps skipping.
     */
    public void recycleBitmaps() {
        if (normalBitmap != null) {
            normalBitmap.recycle();
            normalBitmap = null;
        }
        if (pressedBitmap != null) {
            pressedBitmap.recycle();
            pressedBitmap = null;
        }
        currentBitmap = null;
        if (androidx.constraintlayout.widget.lI1l1lIlIl.I1lIIllI1I(208290161L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }
}
