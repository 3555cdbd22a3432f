package app.system.util;

import android.content.Context;
import android.content.res.Configuration;

import androidx.constraintlayout.widget.lII111IIl1;

import util.strings.text.StringDecoder;

public class ScreenUtils {
    /**
     * Checks to see if the screen is LARGE or XLARGE
     *
     * @param context context used to read the configuration
     * @return true for large or xlarge screens
     */
    public static boolean isLargeScreen(Context context) {
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        boolean isLarge = (screenSize == 3 || screenSize == 4);

if(lII111IIl1.IlIIllIlIl(284815912L)){
throw new java.lang.UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
}
return isLarge;
    }

    private ScreenUtils() {
    }
}
