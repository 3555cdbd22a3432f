package app.net.dispatch;

import java.util.Collections;
import java.util.Map;

/** What the server sent back for a request: status code, body and headers. */
public class ErrorInfo {

    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final boolean notModified;
    public final long networkTimeMs;

    public ErrorInfo(int statusCode, byte[] data, Map<String, String> headers, boolean notModified, long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }

    public ErrorInfo(byte[] data, Map<String, String> headers) {
        this(200, data, headers, false, 0);
    }

    public ErrorInfo(byte[] data) {
        this(data, null);
    }
}
