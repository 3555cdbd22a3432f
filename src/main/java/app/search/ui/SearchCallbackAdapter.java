/*
 * Image request listener held by a DialogBuilder; onError receives the RetryException but neither
 * uses it nor tells the owner, so a failed image request ends here without effect.
 */
package app.search.ui;

import androidx.loader.content.drawable.l111IlI11l;

import java.io.InvalidClassException;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RetryException;
import lombok.SneakyThrows;
import util.strings.text.StringDecoder;

class SearchCallbackAdapter implements ImageRequestListener {
    final DialogBuilder owner;

    SearchCallbackAdapter(DialogBuilder owner) {
        this.owner = owner;
    }

    @SneakyThrows
    @Override
    public void onError(RetryException exception) {
        if (l111IlI11l.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 162511681L)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }
    }
}
