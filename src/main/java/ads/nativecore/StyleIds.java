package ads.nativecore;

import com.launcher.light.theme3d.R;

/** The styles of the search SDK's popups, dialogs and setting items, each the resource of its name. */
public final class StyleIds {
    public static final int KItemContent = R.style.KItemContent;
    public static final int SmartDialogStyle = R.style.SmartDialogStyle;
    public static final int menushow = R.style.menushow;

    private StyleIds() {
    }
}
