/*
 * Stores a string as the label text of the handler's owner and shows it in that owner's label
 * view. The field is written before the view is updated, so the view displays the value just
 * stored. Guard checks before and after the update may throw.
 */
package app.ads.loader2;

import androidx.collection.util.core.Il1llII1ll;
import androidx.loader.content.drawable.I1l1IIl111;

import java.security.ProviderException;

import util.strings.text.StringDecoder;

class TextApplyTask implements Runnable
{
    final ResponseHandler handler;
    final String text;
    
    TextApplyTask(final ResponseHandler handler, final String text) {
        this.handler = handler;
        this.text = text;
    }
    
    @Override
    public void run() {
        if (I1l1IIl111.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 248000788L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        this.handler.owner.labelText = this.text;
        this.handler.owner.labelView.setText(this.handler.owner.labelText);
        if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}), 9642)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }
}
