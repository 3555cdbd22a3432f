package app.device.state;

/**
 * An event {@link CallbackRegistry} keeps to replay to listeners that register later:
 * its kind and arguments, and the uptime at which it expires (-1: never).
 */
public class PendingMessage {
    public final long expireTime;
    public final int what;
    public final Object arg1;
    public final Object arg2;

    public PendingMessage(long expireTime, int what, Object arg1, Object arg2) {
        this.expireTime = expireTime;
        this.what = what;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public String toString() {
        return "PendingMessage{what=" + what + ", expireTime=" + expireTime + "}";
    }
}
