package app.resource.strings;

import android.text.TextUtils;

/**
 * Picks the {@link StringResolver} for the titles a device's own launcher stored: they may name a
 * string resource of another package, which {@link SafeResourceStringResolver} looks up (and
 * leaves as it is when it cannot).
 */
public final class StringResolvers {

    private StringResolvers() {
    }

    /** The resolver for this device brand, or null when the brand is unknown. */
    public static StringResolver forBrand(String brand) {
        if (TextUtils.isEmpty(brand)) {
            return null;
        }
        return new SafeResourceStringResolver();
    }
}
