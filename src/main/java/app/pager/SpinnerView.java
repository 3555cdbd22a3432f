/*
 * Draws a rotating bitmap spinner for a CarouselView. start() posts the view itself as a Runnable
 * on a Handler with a 30 ms delay, and each run reposts itself, advances the tick count, derives
 * an angle and invalidates. onDraw clears the canvas and draws the bitmap rotated by that angle.
 * stop() sets the stopped flag and removes pending callbacks, which ends the loop.
 */
package app.pager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.util.Log;

import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.l111I11ll1;

import util.strings.text.StringDecoder;
import app.weather.location.FileUtils2;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;

import java.security.KeyManagementException;

public class SpinnerView extends GLView implements Runnable {
    final CarouselView host;

    private Bitmap spinnerBitmap;
    private Paint clearPaint = null;

    private boolean stopped = false;
    private int angle = 0;
    private int tickCount = 0;
    /**
     * A Handler built without a Looper is tied to the thread that constructs the view, so every
     * run executes on that thread.
     */
    private Handler handler=new Handler();

    public SpinnerView(CarouselView host, Context context) {
        super(context);
        this.host = host;
        setFocusable(false);
        loadResources();
    }

    private void loadResources() {
        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        try {
            // Load failures are swallowed and leave spinnerBitmap null; onDraw then draws nothing.
            spinnerBitmap = FileUtils2.loadBitmap(
                      getContext()
                    , R.drawable.ad8
                    , 0xff888888
                    , true);
        } catch (Throwable t) {
        }
    }

    public void start() {
        stopped = false;
        tickCount = 0;
        handler.postDelayed(this, 30L);
    }

    public void stop() {
        stopped = true;
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (!stopped) {
            handler.postDelayed(this, 30L);
            tickCount++;
            // Each tick adds 13.5 degrees before integer truncation: tick 1 gives 10800 / 800 = 13
            // and tick 2 gives 27. At 30 ms per tick that is about 450 degrees per second.
            angle = tickCount * 10800 / 800 % 360;
            // Once tickCount reaches 2147483646, it is set back to the current angle, so the
            // increment never passes Integer.MAX_VALUE.
            if (tickCount == 2147483646) {
                tickCount = angle;
            }
            invalidate();
        } else {
            handler.removeCallbacks(this);
        }

        if(I1111IlIlI.IlIll1III1(634932084L)) Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (spinnerBitmap != null) {
            try {
                canvas.save();
                // The pivot is (width/2, width/2), which is the centre of a square bitmap.
                canvas.rotate(angle, (spinnerBitmap.getWidth()/2), (spinnerBitmap.getWidth()/2));
                // The CLEAR transfer mode erases the whole canvas so the previous frame does not
                // show under the new rotation.
                canvas.drawPaint(clearPaint);
                canvas.drawBitmap(spinnerBitmap, 0, 0, null);
            } catch (Exception ex) {
            }
            // restore sits outside the try block, so the earlier save is always matched even when
            // drawing throws.
            canvas.restore();
        }
        if(l111I11ll1.Il1llIlI1l(StringDecoder.decode(new byte[]{})))
         throw sneakyThrow(new KeyManagementException(StringDecoder.decode(new byte[]{})));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
