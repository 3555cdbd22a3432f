package app.net.dispatch;

/**
 * The error a request ends with: what the network or the parse step reported, and the response that came back, if any.
 */
public class RetryException extends Exception {

    /** The response that came back with the error; null when none came (no connection, timeout). */
    public final ErrorInfo response;

    private long networkTimeMs;

    public RetryException() {
        this.response = null;
    }

    public RetryException(ErrorInfo response) {
        this.response = response;
    }

    public RetryException(String message) {
        super(message);
        this.response = null;
    }

    public RetryException(String message, Throwable cause) {
        super(message, cause);
        this.response = null;
    }

    public RetryException(Throwable cause) {
        super(cause);
        this.response = null;
    }

    void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }
}
