package app.link;

import app.device.AppUtils2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayoutCheckB;
import androidx.constraintlayout.widget.ConstraintLayoutCheckC;

import java.io.FileNotFoundException;
import java.security.DigestException;

import util.strings.text.StringDecoder;

import app.launcher.internal.CacheEntry;

/**
 * Opens the link described by a {@link CacheEntry}.
 */
public class UriLauncher {

    public static boolean openUri(Context context, CacheEntry cacheEntry) throws FileNotFoundException, ClassNotFoundException, DigestException {
        if (ConstraintLayoutCheckB.matchesCode(StringDecoder.decode(new byte[]{}), 10110)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
        String uri = cacheEntry.getEvent();
        String config = cacheEntry.getUri();
        if (context != null && !TextUtils.isEmpty(uri)) {
            boolean ok = openUri(context, uri, config);
            if (ConstraintLayoutCheckC.isCodeSet(4779)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return ok;
        }
        return false;
    }

    /**
     * Hands {@code uri} to {@link AppUtils2} when {@code config} is empty, otherwise starts an
     * activity for {@code config} parsed as a URI.
     *
     * @param context the context
     * @param uri the value handed to AppUtils2 when no config is given
     * @param config the URI to start an activity for, may be empty
     * @return true if the link was opened, false otherwise
     */
    static boolean openUri(Context context, String uri, String config) throws FileNotFoundException {
        boolean ok = false;
        if (TextUtils.isEmpty(config)) {
            AppUtils2.openIntentUri(context, uri);
            ok = true;
        }
        else {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}), Uri.parse(config));
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ok = AppUtils2.startActivitySafely(context, intent);
        }
        return ok;
    }
}
