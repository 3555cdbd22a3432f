/*
 * Custom view that draws three sliding sprites and then two rotating sprites, all driven by one
 * shared progress value. FrameUpdateListener writes that value and invalidates the view. The
 * sprites are built once in the constructor from fixed drawable ID arrays, and each onDraw pushes
 * the current progress into every sprite before drawing it.
 */
package app.view.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lIll11Illl;

import com.launcher.light.theme3d.R;

import java.io.NotActiveException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

public class SpinView extends View {
    /**
     * List order is draw order, so later sprites paint over earlier ones.
     */
    private ArrayList<RotatingSprite> sprites = new ArrayList<>();
    private ArrayList<MovingSprite> movingSprites = new ArrayList<>();
    private int[] rotatingIds = {R.drawable.vn, R.drawable.vo};
    private int[] movingIds = {R.drawable.zh, R.drawable.zi, R.drawable.zj};
    /**
     * Package-private so FrameUpdateListener can write it directly. At 1.0 each rotating sprite
     * has turned once and each moving sprite has reached its end point.
     */
    float progress = 0.0f;

    public SpinView(Context context) throws IllegalAccessException {
        this(context, null);
    }

    public SpinView(Context context, AttributeSet attrs) throws IllegalAccessException {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the sprites are built whichever one inflation uses;
     * getResources works only after super.
     */
    public SpinView(Context context, AttributeSet attrs, int defStyle) throws IllegalAccessException {
        super(context, attrs, defStyle);
        initSprites();
    }

    private void initSprites() throws IllegalAccessException {
        if (lI1l1lIlIl.Il1IllI1Il(694)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        for (int id: rotatingIds) {
            sprites.add(new RotatingSprite(getResources(), id));
        }
        for (int id: movingIds) {
            movingSprites.add(new MovingSprite(getResources(), id));
        }
        if (lIll11Illl.III11I1II1(5916)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void drawRotatingSprites(Canvas canvas) throws NoSuchMethodException, NoSuchProviderException {
        for (RotatingSprite sprite: sprites) {
            // Progress is pushed into each sprite on every frame, so the sprites keep no animation
            // state of their own.
            sprite.setRotation(progress);
            sprite.draw(canvas);
        }
        if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 4460)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    private void drawMovingSprites(Canvas canvas) {
        if (IlIIll1II1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        for (MovingSprite movingSprite: movingSprites) {
            movingSprite.setProgress(progress);
            movingSprite.draw(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            if (l1Illll1ll.IlIll11lI1(588277088L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            super.onDraw(canvas);
            // Moving sprites are drawn first, so the rotating ones appear on top of them.
            drawMovingSprites(canvas);
            drawRotatingSprites(canvas);
        } catch (Throwable t) {
            // Passes checked exceptions from the draw helpers through onDraw, which cannot declare
            // them.
            throw rethrow(t);
        }
    }

    // 체크 예외를 선언 없이 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
