/*
 * Wraps a list of CardPage objects in a single holder. getValue can throw the checked
 * KeyManagementException when its static check returns true, and setValue may throw before
 * storing, which leaves the old list in place.
 */
package app.model3;

import androidx.collection.util.core.lI1l1lIlIl;
import androidx.core.widget.l1I1l11111_2;

import java.security.KeyManagementException;
import java.util.List;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class CardListHolder {
    List<CardPage> value;

    public List<CardPage> getValue() throws KeyManagementException {
        List<CardPage> value = this.value;
        if (lI1l1lIlIl.I11l1l1111(2133)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    public void setValue(List<CardPage> value) {
        if (l1I1l11111_2.IlIll11lI1(243240105L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        this.value = value;
    }
}
