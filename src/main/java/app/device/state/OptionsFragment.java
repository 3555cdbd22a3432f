package app.device.state;

/**
 * The options the user picked for the app page that WallpaperUtils.openAppPage opens: the chosen type is added to
 * the page's address. No type chosen reads as empty.
 */
public class OptionsFragment {
    private static volatile String type = "";

    public static String getType() {
        return type;
    }
}
