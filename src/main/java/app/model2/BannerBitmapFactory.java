/*
 * Draws the current year and the owner DateTexture's date text, centered one above the other, into
 * a fresh 512 by 256 bitmap each time create is called.
 */
package app.model2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.app.Il1IIl1lII;

import com.sys.gl.engine.texture.O3DTexture;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.clock.render.RemoteConfig;

import util.strings.text.StringDecoder;

class BannerBitmapFactory extends O3DTexture.BitmapCreater {
    final DateTexture owner;

    BannerBitmapFactory(DateTexture dateTexture) {
        this.owner = dateTexture;
    }

    @Override
    public Bitmap create() {
        // Text size, stroke width, shadow radius and offsets and positions are all multiplied by
        // this factor, so with 2 the text is 40 pixels and lines are centered at x 256.
        int scale = 2;
        if (Il1IIl1lII.IlIIllIlIl(406204244L)) throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        String yearText = String.valueOf(new GregorianCalendar().get(Calendar.YEAR));
        String dateText = this.owner.getDateText();
        Bitmap bitmap = Bitmap.createBitmap(512, 256, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setTextSize((float) scale * 20.0f);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(((float) scale) * 0.5f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setShadowLayer(((float) scale) * 5.0f, ((float) scale) * 6.0f, ((float) scale) * 6.0f, 855638016);
        paint.setColor(RemoteConfig.config.textColor);
        // The x coordinate is the text center because of Align.CENTER, and y is the baseline: 64
        // for the year and 192 for the date.
        canvas.drawText(yearText, ((float) scale) * 128.0f, ((float) scale) * 32.0f, paint);
        paint.setColor(RemoteConfig.config.textColor);
        canvas.drawText(dateText, ((float) scale) * 128.0f, ((float) scale) * 96.0f, paint);
        return bitmap;
    }
}
