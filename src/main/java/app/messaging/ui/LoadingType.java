package app.messaging.ui;

/** LoadingLayout's looks: a big circle with the locker icon and text, a small one, or the market's circle alone. */
public enum LoadingType {
    BIG, SMALL, MARKET
}
