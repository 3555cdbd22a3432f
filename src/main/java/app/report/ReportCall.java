package app.report;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.ResultCallback2;

/** One report call built by RequestBuilder: its signed query, turned into a ReportRequest to a report address. */
public class ReportCall {
    final RequestBuilder builder;

    ReportCall(RequestBuilder builder) {
        this.builder = builder;
    }

    /** The signed query ("" without a user id). */
    @lombok.SneakyThrows
    public String getQuery() {
        return builder.toQueryString();
    }

    /** A request for baseUrl with this call's query appended. */
    public ReportRequest newRequest(String baseUrl, ResultCallback2 callback, ImageRequestListener listener) {
        String query = getQuery();
        String url = query.isEmpty() ? baseUrl : baseUrl + (baseUrl.contains("?") ? "&" : "?") + query;
        return new ReportRequest(this, url, callback, listener);
    }
}
