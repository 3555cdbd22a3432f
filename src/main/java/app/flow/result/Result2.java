package app.flow.result;

/**
 * The outcome of a request made through a flow: a {@link Success} carrying the value or an
 * {@link ErrorResult} carrying the code and the exception.
 */
public abstract class Result2<T> {

    public Result2() {
    }
}
