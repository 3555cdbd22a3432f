package app.async.task;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

/**
 * Performs the HTTP exchange of a BaseAsyncTask's HttpRequest (the name is the one its callers use): sends the
 * parameters (a form, or a JSON object), reports upload and download progress to the task, and turns the answer into
 * a TaskResult whose state is the HTTP status class.
 */
final class ShowSlotOneRunnable {

    private static final int WIFI_CHUNK = 32 * 1024;
    private static final int MOBILE_CHUNK = 4 * 1024;

    private ShowSlotOneRunnable() {
    }

    /** Upload block size: larger on Wi-Fi, smaller on a mobile link (so progress moves). */
    static int getChunkSize(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
                return WIFI_CHUNK;
            }
        } catch (Exception ignored) {
        }
        return MOBILE_CHUNK;
    }

    static TaskResult performRequest(HttpRequest request, BaseAsyncTask task) {
        TaskResult result = new TaskResult();
        HttpURLConnection connection = null;
        try {
            String url = request.getUrl();
            boolean post = request.getMethod() == HttpMethod.POST;
            String query = encodeParams(request.getParams(), request.getEncoding());
            if (!post && query.length() > 0) {
                url = url + (url.indexOf('?') >= 0 ? "&" : "?") + query;
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(task.getPriority());
            connection.setReadTimeout(task.getRetryCount());
            connection.setRequestMethod(post ? "POST" : "GET");
            if (post) {
                byte[] body = query.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getEncoding() == BodyEncoding.JSON
                        ? "application/json; charset=utf-8" : "application/x-www-form-urlencoded; charset=utf-8");
                OutputStream out = connection.getOutputStream();
                try {
                    new ChunkedByteArrayEntity(body, request, task).writeTo(out);
                } finally {
                    out.close();
                }
            }
            int code = connection.getResponseCode();
            result.setStatusCode(code);
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] data = in == null ? new byte[0] : read(in, connection.getContentLength(), request, task);
            result.setRawBytes(data);
            if (request.getEncoding() != BodyEncoding.RAW) {
                result.setPayload(new String(data, StandardCharsets.UTF_8));
            }
            result.setState(stateOf(code));
        } catch (Exception e) {
            try {
                result.setMessage(String.valueOf(e));
                result.setState(TaskStatus.NETWORK_ERROR);
            } catch (Exception ignored) {
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    static TaskStatus stateOf(int code) {
        if (code >= 200 && code < 300) return TaskStatus.SUCCESS;
        if (code >= 300 && code < 400) return TaskStatus.REDIRECTED;
        if (code == 400) return TaskStatus.BAD_REQUEST;
        if (code == 401) return TaskStatus.UNAUTHORIZED;
        if (code == 403) return TaskStatus.FORBIDDEN;
        if (code == 404) return TaskStatus.NOT_FOUND;
        if (code >= 500) return TaskStatus.INTERNAL_ERROR;
        return TaskStatus.RESPONSE_ERROR;
    }

    private static String encodeParams(List<NameValuePair> params, BodyEncoding encoding) throws Exception {
        if (params == null || params.isEmpty()) {
            return "";
        }
        if (encoding == BodyEncoding.JSON) {
            JSONObject json = new JSONObject();
            for (NameValuePair p : params) {
                json.put(p.getName(), p.getValue());
            }
            return json.toString();
        }
        StringBuilder sb = new StringBuilder();
        for (NameValuePair p : params) {
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(p.getName(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(p.getValue() == null ? "" : p.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    private static byte[] read(InputStream in, int length, HttpRequest request, BaseAsyncTask task) throws Exception {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream(length > 0 ? length : 8192);
            byte[] buf = new byte[8192];
            long total = length;
            long read = 0;
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                read += n;
                if (request.isCached()) {
                    task.notifyProgress(1, read, total > 0 ? total : read);
                }
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
