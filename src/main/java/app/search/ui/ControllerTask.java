/*
 * Runnable that asks the grid view's controller to show the keyboard, casting the controller to
 * SearchView, so whatever is stored there must be a SearchView when the task runs.
 */
package app.search.ui;

import androidx.collection.util.core.I11I1I1lI1;

import util.strings.text.StringDecoder;

import java.net.UnknownServiceException;

import lombok.SneakyThrows;

class ControllerTask implements Runnable {
    final SearchGridView owner;

    ControllerTask(SearchGridView owner) {
        this.owner = owner;
    }

    @Override
    @SneakyThrows
    public void run() {
        if (I11I1I1lI1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 256375779L)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
        // A null controller means nothing is attached yet, and the task then does nothing.
        if (owner.controller != null) {
            ((SearchView) owner.controller).showKeyboard();
        }
    }
}
