package app.net.dispatch;

/** Priority of a request in the queue: higher ones are taken first. */
public enum ImageScaleType {
    LOW,
    DEFAULT,
    HIGH,
    IMMEDIATE
}
