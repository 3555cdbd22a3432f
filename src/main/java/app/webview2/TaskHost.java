package app.webview2;

/** A message for a page's script host, to be shown under its title. */
class TaskHost {
    final WebHost webHost;
    final String message;

    TaskHost(WebHost webHost, String message) {
        this.webHost = webHost;
        this.message = message;
    }
}
