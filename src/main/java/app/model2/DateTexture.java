/*
 * Gives a texture its bitmap from a BannerBitmapFactory bound to this instance. getDateText
 * formats the current time with a decoded pattern through Android's DateFormat.
 */
package app.model2;

import android.text.format.DateFormat;

import com.sys.gl.engine.texture.O3DTexture;

import java.util.Calendar;

import util.strings.text.StringDecoder;

public class DateTexture extends O3DTexture {

    public DateTexture() {
        setBitmapCreater(new BannerBitmapFactory(this));
    }


    public String getDateText() {
        String format = StringDecoder.decode(new byte[]{});
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        return DateFormat.format(format, c).toString();
    }
}
