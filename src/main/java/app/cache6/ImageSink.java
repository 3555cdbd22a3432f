package app.cache6;

/**
 * Told how the image load of a {@link UrlImageView} went, by state: 1 the image is in place, 2 the load failed
 * (the same codes as ListenerImageView's load listener).
 */
public interface ImageSink {

    void setResourceId(int state);
}
