package app.webview2;

/** A script host in the browser's page: the object named hostName that the browser calls into. */
class WebHost {
    final BrowserActivity activity;
    final String hostName;
    String title;

    WebHost(BrowserActivity activity, String hostName) {
        this.activity = activity;
        this.hostName = hostName;
    }
}
