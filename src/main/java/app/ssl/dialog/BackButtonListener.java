/*
 * Click listener that sends the WebBrowserActivity it was built with back through goBack on each
 * tap.
 */
package app.ssl.dialog;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final WebBrowserActivity browser;

    BackButtonListener(WebBrowserActivity browser) {
        this.browser = browser;
    }

    @Override
    public void onClick(View v) {
        browser.goBack();
    }
}
