/*
 * Click handler that closes the owning ListHeaderHost through its close method whenever the view
 * it is attached to is clicked; the clicked view itself is ignored.
 */
package app.notification.panel;

import android.view.View;

import androidx.loader.content.drawable.lI1lII1Il1;

import java.security.AccessControlException;

import util.strings.text.StringDecoder;

class CancelClickListener implements View.OnClickListener {

    final ListHeaderHost owner;

    CancelClickListener(ListHeaderHost host) {
        owner = host;
    }

    @Override
    public void onClick(View view) {
        if (lI1lII1Il1.I1lIIlIl1l(3965)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        this.owner.close();
    }
}
