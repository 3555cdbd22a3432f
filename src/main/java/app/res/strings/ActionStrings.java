package app.res.strings;

import com.launcher.light.theme3d.R;

/** The strings of the scanner's history and favourites. */
public final class ActionStrings {
    public static final int favorite = R.string.favorite;

    private ActionStrings() {
    }
}
