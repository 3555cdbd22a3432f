package app.ads;

import android.content.Context;
import android.graphics.Typeface;

/** Gives the typeface the app's texts use (com.king.launcher.TypefaceProvider loads it from the assets). */
public interface TypefaceLoader {
    Typeface getTypeface(Context context);
}
