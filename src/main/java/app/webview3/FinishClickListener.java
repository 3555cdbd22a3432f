/*
 * Closes the browser when the close button is tapped, by calling BrowserActivity's overridden
 * finish, which first clears the window's views.
 */
package app.webview3;

import android.view.View;

import androidx.arch.core.internal.IlIIll1II1;

import java.security.AccessControlException;

import util.strings.text.StringDecoder;

class FinishClickListener implements View.OnClickListener {

    final BrowserActivity activity;

    FinishClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (IlIIll1II1.IlIIllIlIl(224398216L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        this.activity.finish();
    }

}
