package app.loader.task;

/** Why a page load failed: the HTTP-style code, a message, and which attempt it was. */
public class ResponseError {

    private final int code;
    private final String message;
    private final int attempt;

    public ResponseError(int code, String message, int attempt) {
        this.code = code;
        this.message = message;
        this.attempt = attempt;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getAttempt() {
        return attempt;
    }

    @Override
    public String toString() {
        return "ResponseError(" + code + ", " + message + ", attempt " + attempt + ")";
    }
}
