/*
 * Runnable, handed to SearchScrollView's gesture listener, that asks the view's SearchView
 * controller to show the keyboard; while no controller is set it does nothing.
 */
package app.search.ui;

import androidx.appcompat.app.Illl1llIIl;

import util.strings.text.StringDecoder;

import java.net.SocketTimeoutException;

import lombok.SneakyThrows;

class ScrollNotifyTask implements Runnable {

    final SearchScrollView view;

    ScrollNotifyTask(SearchScrollView view) {
        this.view = view;
    }

    @Override
    @SneakyThrows
    public void run() {
        if (view.controller != null) {
            view.controller.showKeyboard();
        }
        if (Illl1llIIl.I1lIIlIl1l(3888)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
    }
}
