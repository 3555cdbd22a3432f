package app.cache6;

/**
 * One image to decode on the {@link ImageLoadQueue}'s worker: from a file (sourceType 0, path) or from downloaded
 * bytes (sourceType 1), scaled to width x height when both are set; the result goes to the callback under the handle
 * (url), for the requester w.
 */
public class DownloadRequest {

    /** The requester (a view's context hash or a position); {@link ImageLoadQueue#cancel(int)} drops its requests. */
    public int w;
    public String handle;
    /** Told of the decoded image; null once the request is cancelled. */
    public ImageCallback callback;
    /** 0: the image is in the file at path; 1: the image is in bytes. */
    public int sourceType;
    public byte[] bytes;
    public String path;
    public int type;
    public int width = -1;
    public int height = -1;
    public boolean ignoreRatio = true;
    /** When the request was made. */
    public long timestamp = System.currentTimeMillis();
    /** How long the worker rests after this request, in ms. */
    public long delay;
}
