package app.net.dispatch;

/** A response came back but could not be parsed into the result the request asked for. */
public class ErrorWrapper extends RetryException {

    public ErrorWrapper() {
    }

    public ErrorWrapper(ErrorInfo response) {
        super(response);
    }

    public ErrorWrapper(Throwable cause) {
        super(cause);
    }
}
