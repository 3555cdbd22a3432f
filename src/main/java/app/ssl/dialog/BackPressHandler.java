/*
 * ThrowingAction whose execute passes a back press to the held WebBrowserActivity's onBackPressed.
 * When the check on Il1IIl1lII is true, it throws InvalidParameterException instead and the back
 * press is not delivered.
 */
package app.ssl.dialog;

import app.ui.dialog2.ThrowingAction;

import androidx.appcompat.app.Il1IIl1lII;

import java.security.InvalidParameterException;

import util.strings.text.StringDecoder;

class BackPressHandler implements ThrowingAction {
    final WebBrowserActivity browser;

    BackPressHandler(WebBrowserActivity browser) {
        this.browser = browser;
    }

    @Override
    public void execute() {
        if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(new byte[]{
        }), 6202)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{
            }));
        }

        // Reached only when the check above was false.
        browser.onBackPressed();
    }
}
