package app.color;

/**
 * Turns one request into a result: a queue worker handles what it takes from its queue
 * ({@link #process} goes to {@link #handle}), and a {@link ValueLoader} resolves its value.
 */
public interface CellLayoutParams<T> {

    JsonStore handle(T request);

    default JsonStore process(T request) {
        return handle(request);
    }

    default JsonStore resolve(T value) {
        return handle(value);
    }
}
