/*
 * Runnable that, when run, passes its stored item list to the holder's refresh method with the
 * flag false.
 */
package app.theme.preview;

import java.util.List;

class ListRefreshTask implements Runnable {
    final ListHolder holder;
    final List items;

    ListRefreshTask(ListHolder holder, List items) {
        this.holder = holder;
        this.items = items;
    }

    @Override
    public void run() {
        holder.refresh(this.items, false);
    }
}
