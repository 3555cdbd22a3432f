package app.notification.panel;

/** Says whether the notification panel's list may track its scrolling now. */
interface ScrollGate {
    boolean canScroll();
}
