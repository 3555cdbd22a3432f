/*
 * Builds the provider authority and its content URIs from a package name and keeps them in public
 * static fields that DataProvider and other code read. setAuthority must be called before
 * DataProvider can match any request, because it is what registers the URI patterns.
 */
package app.provider;

import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lI1l1lIlIl;

import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class ProviderUris {
    private static final String authoritySuffix = StringDecoder.decode(new byte[]{});
    /**
     * Stays empty, and the Uri fields stay null, until setAuthority receives a non-empty name.
     */
    public static String authority = "";
    public static Uri baseUri;
    public static Uri firstUri;
    public static Uri secondUri;
    public static Uri thirdUri;

    public static void setAuthority(String packageName) {
        if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 5133)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        if (!TextUtils.isEmpty(packageName)) {
            // The authority is the package name followed by the decoded suffix, and each child URI
            // appends one decoded segment to baseUri.
            authority = packageName + authoritySuffix;
            baseUri = Uri.parse(StringDecoder.decode(new byte[]{}) + authority);
            firstUri = Uri.withAppendedPath(baseUri, StringDecoder.decode(new byte[]{}));
            secondUri = Uri.withAppendedPath(baseUri, StringDecoder.decode(new byte[]{}));
            thirdUri = Uri.withAppendedPath(baseUri, StringDecoder.decode(new byte[]{}));
            // Registration comes after authority is assigned because registerUris reads it. A null
            // or empty name skips both steps and leaves earlier values in place.
            DataProvider.registerUris();
        }
        if (lI1l1lIlIl.llIIIII1ll(8912)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
    }
}
