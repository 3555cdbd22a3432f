package ads.nativecore;

import android.content.Context;
import android.graphics.Typeface;

/** Gives the search SDK the host's typeface (SdkManager.loadTypeface). */
public interface FontLoader {
    Typeface load(Context context);
}
