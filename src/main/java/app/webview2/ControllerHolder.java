package app.webview2;

/** The page uploads its theme: the styles are packaged as diyStyle, then the page's callback hears of it. */
class ControllerHolder implements Runnable {
    final JsBridge jsBridge;
    final String styles;
    final String diyStyle;

    ControllerHolder(JsBridge jsBridge, String styles, String diyStyle) {
        this.jsBridge = jsBridge;
        this.styles = styles;
        this.diyStyle = diyStyle;
    }

    @Override
    public void run() {
        if (!(jsBridge.context instanceof BrowserActivity)) {
            return;
        }
        ((BrowserActivity) jsBridge.context).packageTheme(styles, diyStyle);
        new JsCallTask(this, diyStyle).run();
    }
}
