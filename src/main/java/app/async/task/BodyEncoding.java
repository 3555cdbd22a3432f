package app.async.task;

/**
 * How a request's parameters are sent and its answer read: DEFAULT as a form, JSON as a JSON object (the answer may
 * carry a status object), RAW as bytes (downloads).
 */
public enum BodyEncoding {
    DEFAULT,
    JSON,
    RAW
}
