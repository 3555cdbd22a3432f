package app.async.task;

/** Request method of an HttpRequest; DEFAULT is a GET. */
public enum HttpMethod {
    DEFAULT,
    GET,
    POST
}
