/*
 * Runnable that wraps one call: when run, it starts the fade-out of the given search bar's tips,
 * so the fade can be posted instead of called inline.
 */
package app.search.ui;

import androidx.arch.core.internal.Ill11l1I1I;

import util.strings.text.StringDecoder;

import java.io.FileNotFoundException;

import lombok.SneakyThrows;

class SearchBarTask implements Runnable {
    final SearchBarView searchBar;

    SearchBarTask(SearchBarView searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    @SneakyThrows
    public void run() {
        if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 259664102L)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        searchBar.startTipsFadeOut();
    }
}
