package app.net.dispatch;

/** The server refused the request's credentials (HTTP 401/403), or the request could not supply its headers, params or body. */
public class RequestException extends RetryException {

    public RequestException() {
    }

    public RequestException(String message) {
        super(message);
    }

    public RequestException(ErrorInfo response) {
        super(response);
    }

    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
