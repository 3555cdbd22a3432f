package app.stream.request;

import java.io.IOException;

/** A WebRequest failed: the cause is the I/O error. */
public class RequestException extends RuntimeException {
    public RequestException(IOException cause) {
        super(cause);
    }

    @Override
    public IOException getCause() {
        return (IOException) super.getCause();
    }
}
