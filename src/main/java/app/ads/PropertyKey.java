package app.ads;

import java.util.Locale;

/** The user properties the app stores through {@link UserPropertyManager}; each is known by its lower-case name. */
public enum PropertyKey implements UserProperty {
    /** The Firebase installation id of this install. */
    FIREBASE_ID;

    @Override
    public String key() {
        return name().toLowerCase(Locale.US);
    }

    @Override
    public String format(Object value) {
        return String.valueOf(value);
    }

    @Override
    public int remoteType(int mode) {
        return 0;
    }
}
