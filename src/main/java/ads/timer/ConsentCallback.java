package ads.timer;

/** Hears how the ad consent request ended: granted or not, where the answer came from, and a message. */
public interface ConsentCallback {
    void onResult(boolean granted, String origin, String message);
}
