package app.menu.overlay;

import java.util.Observable;

/** A count the overlay menu shows changed: refreshes the menu's counts on the main thread. */
class ObservableUpdateRunnable implements Runnable {

    final OverlayMenu menu;
    final Observable observable;
    final Object data;

    ObservableUpdateRunnable(OverlayMenu menu, Observable observable, Object data) {
        this.menu = menu;
        this.observable = observable;
        this.data = data;
    }

    @Override
    @lombok.SneakyThrows
    public void run() {
        menu.refresh();
    }
}
