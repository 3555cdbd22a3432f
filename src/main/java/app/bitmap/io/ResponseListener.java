package app.bitmap.io;

/** Told how a download asked of {@link ImageLoader#request} ended: the bytes written to its cache file, or the error. */
public interface ResponseListener {

    void onResult(long length);

    void onError(Throwable error);
}
