package app.net.dispatch;

/** No connection could be made (the device is offline or the host cannot be reached). */
public class ConnectionError extends RetryException {

    public ConnectionError() {
    }

    public ConnectionError(Throwable cause) {
        super(cause);
    }
}
