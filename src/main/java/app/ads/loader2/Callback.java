package app.ads.loader2;

/** Hears how sharing a theme went: the app or way it was sent with, and the end of the pick. */
public interface Callback {
    void onMessage(String message);

    void onDone();
}
