/*
 * Draws a TitleTexture's four strings onto a 512x256 ARGB bitmap. The left, middle and right
 * labels share one row at y 64. Each label gets a decoded suffix unless it equals a decoded
 * string. The body text is centred at y 192 and shortened by fitText to under 500 pixels. Colours
 * come from RemoteConfig.config. Size and colour are changed on one reused Paint between draws.
 */
package app.model2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.sys.gl.engine.texture.O3DTexture;

import app.clock.render.RemoteConfig;

import util.strings.text.StringDecoder;

class TitleBitmapCreator extends O3DTexture.BitmapCreater {


    final TitleTexture owner;

    TitleBitmapCreator(TitleTexture owner) {
        this.owner = owner;
    }

    @Override
    public Bitmap create() {
        Paint paint = new Paint();
        paint.setTextSize(72);
        paint.setColor(RemoteConfig.config.textColor);
        paint.setAntiAlias(true);
        // With centre alignment, each x passed to drawText marks the middle of the string, not its
        // left edge.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(0.5f); // set stroke width
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setShadowLayer(10, 12, 12, 0x33000000);

        Bitmap bitmap = Bitmap.createBitmap(512, 256, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float base_x = 100f;
        float base_y = 64;
        String left;
        left =  owner.leftText.equals(StringDecoder.decode(new byte[]{})) ? StringDecoder.decode(new byte[]{}) : owner.leftText + StringDecoder.decode(new byte[]{-95, -47});
        canvas.drawText(left, base_x, base_y, paint);



        paint.setTextSize(40f);

        // base_y*3 puts the body line at 192, and x 256 is the horizontal centre of the 512-wide
        // bitmap.
        canvas.drawText(owner.fitText(owner.bodyText, paint, 500), 256, base_y*3, paint);

        // The paint is reused, so this size of 52 carries over to the right label, which only
        // changes colour.
        paint.setTextSize(52);
        paint.setColor(RemoteConfig.config.middleTextColor);
        String nikName = owner.middleText.equals(StringDecoder.decode(new byte[]{})) ? StringDecoder.decode(new byte[]{}) : owner.middleText + StringDecoder.decode(new byte[]{-95, -47});
        canvas.drawText(nikName, 256+10, base_y, paint);

        paint.setColor(RemoteConfig.config.rightTextColor);
        String text = owner.rightText.equals(StringDecoder.decode(new byte[]{})) ? StringDecoder.decode(new byte[]{}) : owner.rightText + StringDecoder.decode(new byte[]{-95, -47});
        // 256+160 centres the right label at x 416.
        canvas.drawText(text, 256+160, base_y, paint);
        return bitmap;
    }
}
