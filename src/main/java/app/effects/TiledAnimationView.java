/*
 * A two-page PageFlipMesh that drives one ParticleFade per page, one built with rtl false and the
 * other with rtl true. Both start from the same timestamp and are sized to AnimatedWidgetView's
 * cell dimensions. Each draw start advances both animators and calls invalidate, until the mesh
 * reports flipped.
 */
package app.effects;

import android.graphics.Bitmap;

import androidx.arch.core.internal.l1I11lII11;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.net.UnknownHostException;
import java.security.InvalidParameterException;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

public class TiledAnimationView extends PageFlipMesh {

    private int width = 200;
    private int height = 200;
    private ArrayList<ParticleFade> spriteAnimators = new ArrayList<>();
    private ArrayList<TweenItem> frames = new ArrayList<>();


    public TiledAnimationView(Bitmap bitmap, int cols, long startTime) throws UnknownHostException {
        super(2, 16, 16, true);

        setBitmap(bitmap);

        int cellWidth = AnimatedWidgetView.cellWidth;
        int cellHeight = AnimatedWidgetView.cellHeight;

        // Two pages are collected here, and the sprite calls below index 0 and 1, so the mesh must
        // provide at least two pages.
        for (int i = 0; i < 2; i++) {
            frames.add(getPage(i));
        }

        // Both sprites share startTime, so they advance from the same origin; only the rtl flag
        // differs between them.
        spriteAnimators.add(createSprite(frames.get(0), false, startTime));
        spriteAnimators.add(createSprite(frames.get(1), true, startTime));
    }

    public ParticleFade createSprite(TweenItem frame, boolean rtl, long startTime) throws UnknownHostException {
        // Each sprite starts at offset 0,0 and spans one AnimatedWidgetView cell, read from static
        // fields at the moment of creation.
        ParticleFade sprite = new ParticleFade(this, frame, AnimatedWidgetView.cellWidth, AnimatedWidgetView.cellHeight, 0, 0, rtl, startTime);
        if (III111llIl_2.lIIllII1l1(239274772L))
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        return sprite;
    }


    @Override
    public void onDrawStart() {
        try {
            if (l1I11lII11.I11IllI11l(5666))
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
            // Once flipped is set, neither super.onDrawStart nor the animators run, and invalidate
            // is not called.
            if (flipped)
                return;
            super.onDrawStart();

            // Advancing happens after super.onDrawStart, and both sprites advance on every
            // unflipped draw start, in index order.
            spriteAnimators.get(0).advance();
            spriteAnimators.get(1).advance();
            invalidate();
            if (lI1lII1Il1.I11IllI11l(503804806L))
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
