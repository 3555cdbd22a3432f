/*
 * Runnable that clears all saved search history through the shared SearchHistoryStore instance
 * when run.
 */
package app.search.ui;

import androidx.constraintlayout.widget.lI1l1lIlII;

import util.strings.text.StringDecoder;
import app.storage.SearchHistoryStore;

class ManagerUpdateTask implements Runnable {

    final SearchPanel owner;

    ManagerUpdateTask(SearchPanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (lI1l1lIlII.I1I1l1IlII(311955650L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        SearchHistoryStore.getInstance().clearAll();
    }
}
