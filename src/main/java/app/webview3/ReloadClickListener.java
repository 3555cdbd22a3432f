/*
 * Reloads the current page when the reload button is tapped. It reads the activity's webView field
 * directly, so it relies on the click arriving before onDestroy nulls that field.
 */
package app.webview3;

import android.view.View;

import androidx.collection.util.core.I1I11II1lI;

import util.strings.text.StringDecoder;

class ReloadClickListener implements View.OnClickListener {

    final BrowserActivity activity;

    ReloadClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.webView.reload();
        if (I1I11II1lI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 281403036L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
    }

}
