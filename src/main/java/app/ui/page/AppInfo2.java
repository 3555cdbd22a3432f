package app.ui.page;

/** What the feedback form adds under the user's text: the device and app details (extraInfo). */
public class AppInfo2 {
    public String extraInfo;

    public AppInfo2(String extraInfo) {
        this.extraInfo = extraInfo;
    }
}
