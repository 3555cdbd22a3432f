package app.async.task;

/**
 * Outcome of an HTTP task (TaskResult.getState()): the HTTP status class of the answer, or why there is none.
 */
public enum TaskStatus {
    PENDING,
    IN_PROGRESS,
    SUCCESS,
    REDIRECTED,
    BAD_REQUEST,
    UNAUTHORIZED,
    FORBIDDEN,
    NOT_FOUND,
    INTERNAL_ERROR,
    RESPONSE_ERROR,
    NETWORK_ERROR,
    CANCELLED
}
