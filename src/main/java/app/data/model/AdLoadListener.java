package app.data.model;

/** Told how an ad load ended: the loaded ad, or the error code and message. */
public interface AdLoadListener {

    void onLoaded(DataSource ad);

    void onLoadFailed(int code, String message);
}
