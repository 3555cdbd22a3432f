package app.ads.format;

/**
 * The ad network a placement is served from: the primary network (AdMob), the secondary one
 * (AppLovin MAX), or none in particular. Its code travels as a byte in the ad events.
 */
public enum AdFormat {
    DEFAULT((byte) 0),
    PRIMARY((byte) 1),
    SECONDARY((byte) 2);

    public final byte code;

    AdFormat(byte code) {
        this.code = code;
    }

    public byte code() {
        return code;
    }

    public byte getCode() {
        return code;
    }

    public byte tag() {
        return code;
    }

    public byte getValue() {
        return code;
    }

    /** The network of the given code; unknown codes give {@link #DEFAULT}. */
    public static AdFormat fromCode(int code) {
        for (AdFormat format : values()) {
            if (format.code == code) {
                return format;
            }
        }
        return DEFAULT;
    }
}
