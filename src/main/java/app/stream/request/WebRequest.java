package app.stream.request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One HTTP request: the URL and method, the headers and timeouts set on it, and body() to
 * send it and read the response as text. The copy of the response goes through copyStreams,
 * which subclasses may take over. A bad URL or an I/O failure is a RequestException.
 */
public class WebRequest {
    private final URL url;
    private final String method;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private int connectTimeout = -1;
    private int readTimeout = -1;

    public WebRequest(CharSequence url, String method) throws RequestException {
        try {
            this.url = new URL(url.toString());
        } catch (IOException e) {
            throw new RequestException(e);
        }
        this.method = method == null || method.isEmpty() ? "GET" : method;
    }

    public WebRequest header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public WebRequest connectTimeout(int timeout) {
        this.connectTimeout = timeout;
        return this;
    }

    public WebRequest readTimeout(int timeout) {
        this.readTimeout = timeout;
        return this;
    }

    /** Sends the request and returns the response's body (UTF-8). */
    public String body() throws RequestException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(method);
            if (connectTimeout >= 0) {
                connection.setConnectTimeout(connectTimeout);
            }
            if (readTimeout >= 0) {
                connection.setReadTimeout(readTimeout);
            }
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
            InputStream in = connection.getResponseCode() < HttpURLConnection.HTTP_BAD_REQUEST
                    ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                copyStreams(in, out);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RequestException(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Copies the response into out and closes in. */
    protected WebRequest copyStreams(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return this;
        } finally {
            in.close();
        }
    }
}
