package app.launcher.internal;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import app.core.content.ContextHolder;
import app.promo.UpdateScanner;

/**
 * Routes promoted items and pushed links: opens a link in the app that handles it, tells web addresses from store and
 * app links, and marks cached items by the install state of their apps. Base of app.promo.PromoUtils.
 */
public class PushRouter {

    /** Opens the link {@code token} in the context {@code holder} carries. */
    public static void route(ContextHolder holder, String token) {
        if (holder == null || holder.getContext() == null || TextUtils.isEmpty(token)) {
            return;
        }
        Context context = holder.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(token));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            // nothing on the device opens this link
        }
    }

    /** Whether {@code url} is a web address (http or https), as opposed to a store or app link. */
    public static boolean isWebUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /** Marks each entry missing, current or older by the installed version of its app. */
    public static void checkInstalledVersions(List<CacheEntry> entries) {
        if (entries == null) {
            return;
        }
        for (CacheEntry entry : entries) {
            UpdateScanner.applyVersionStatus(entry);
        }
    }
}
