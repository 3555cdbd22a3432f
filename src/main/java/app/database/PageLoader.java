package app.database;

/** What an {@link IndexedRunnable} works for: the listener it tells of its index. */
class PageLoader {

    interface Listener {
        void onIndex(int index);
    }

    Listener listener;
}
