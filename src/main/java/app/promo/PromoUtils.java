/*
 * Static helpers for the promo UI: updating view visibility, labelling an ad's action button,
 * launching an activity, and logging click and impression analytics. The activity is chosen
 * through PackageManager resolution with two fallbacks. trackAndOpen logs a click event and then
 * reaches launchPackageIntent through openTarget. Checked exceptions from inside bindButton reach
 * the caller unwrapped through sneakyThrow.
 */
package app.promo;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.widget.llIIl1IIII;

import app.device.state.ComponentLookup;
import app.launcher.internal.CacheEntry;
import app.launcher.internal.PushRouter;
import app.loader.task.AppConfig;

import com.launcher.light.theme3d.R;

import java.security.InvalidAlgorithmParameterException;
import time.temporal.internal.lIIIlll1l1;

import app.analytics.events.Analytics;

import util.strings.text.StringDecoder;

public class PromoUtils extends PushRouter {

    /**
     * Public constants decoded once, when the class is initialized.
     */
    public static final String FIRST_KEY = StringDecoder.decode(new byte[]{});
    public static final String SECOND_KEY = StringDecoder.decode(new byte[]{});

    public static void setVisibilityIfChanged(View view, int visibility) throws CloneNotSupportedException {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9707)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        // When the view already has the requested visibility, no setter call is made.
        if (view.getVisibility() != visibility) view.setVisibility(visibility);
    }

    public static void bindButton(Button button, CacheEntry ad) {
        try {
            if (Illl1llIIl.I1lIIlIl1l(1395)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            String installText = ad.getButtonText();
            // The context is used only for the fallback label string.
            Context context = AppConfig.getInstance().getContext();
            // TextUtils.isEmpty treats null and "" alike, so an ad without button text gets the
            // default string resource. The background is the same in both branches.
            if (!TextUtils.isEmpty(installText)) {
                button.setBackgroundResource(R.drawable.a6o);
                button.setText(installText);
            } else {
                button.setBackgroundResource(R.drawable.a6o);
                button.setText(context.getString(R.string.a8t));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean launchPackageIntent(Context context) throws NoSuchFieldException,
            InvalidAlgorithmParameterException {
        // Builds an implicit intent whose data URI ends with this app's own package name. The
        // action and the URI prefix are decoded constants.
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}));
        intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}) + context.getPackageName()));

        PackageManager pm = context.getPackageManager();
        ResolveInfo info = null;
        // resolveActivity returns null when nothing matches. Any exception is printed and also
        // leaves info null, so the fallbacks below still run.
        try { info = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY); }
        catch (Exception e) { e.printStackTrace(); }

        Intent launchIntent = null;
        // When the resolved handler belongs to a package other than the excluded one, its launch
        // intent is used. getLaunchIntentForPackage returns null if that package has no launcher
        // activity.
        if (info != null && !info.activityInfo.packageName.equals(StringDecoder.decode(new byte[]{}))) {
            launchIntent = pm.getLaunchIntentForPackage(info.activityInfo.packageName);
        }

        // The choice runs in order: the handler's launch intent, then an explicit component if
        // that activity exists, then the original implicit intent.
        Intent finalIntent = launchIntent != null ? launchIntent : intent;
        if (launchIntent == null) {
            Intent componentIntent = new Intent();
            ComponentName cn = new ComponentName(
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            // 找不到该组件时保留原始 intent
            if (isActivityAvailable(context, cn)) {
                componentIntent.setComponent(cn);
                finalIntent = componentIntent;
            }
        }
        // A false result from startActivitySafely shows a short toast, and the same value is
        // returned to the caller.
        boolean success = ComponentLookup.startActivitySafely(context, finalIntent);
        if (!success) Toast.makeText(context, R.string.af, Toast.LENGTH_SHORT).show();
        return success;
    }

    /**
     * Checks that the component exists by asking PackageManager for its ActivityInfo.
     * NameNotFoundException means it is absent and gives false.
     */
    private static boolean isActivityAvailable(Context context, ComponentName cn)
            throws InvalidAlgorithmParameterException {
        ActivityInfo info;
        try {
            info = context.getPackageManager().getActivityInfo(cn, 0);
        } catch (PackageManager.NameNotFoundException e) { return false; }
        if (lIIIlll1l1.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
        return info != null;
    }

    public static void openTarget(Context context, String target) throws NoSuchFieldException,
            InvalidAlgorithmParameterException {
        launchPackageIntent(context);
        if (llIIl1IIII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 8836)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
    }

    public static void trackAndOpen(String popId, Context context, String target, String extra)
            throws NoSuchFieldException, InvalidAlgorithmParameterException {
        // The click event is logged before openTarget runs, so it is sent whatever the launch
        // outcome.
        Analytics.getInstance().logEvent(true,
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), extra);
        openTarget(context, target);
        if (IlIIll1II1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Reports the ads a banner at {@code posId} has shown (RecommendAdView): one event per ad, with its key and
     * the caller's extra value (may be null).
     */
    public static void recordShown(java.util.Map<String, CacheEntry> ads, String posId, String extra) {
        // A null map does nothing, and null values are skipped without stopping the loop. For
        // example, three entries with one null value produce two events.
        if (ads == null) {
            return;
        }
        for (CacheEntry ad : ads.values()) {
            if (ad == null) {
                continue;
            }
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}), posId,
                    StringDecoder.decode(new byte[]{}), ad.getKey(),
                    StringDecoder.decode(new byte[]{}), extra);
        }
    }

    /**
     * Same unchecked-cast rethrow as in the other promo classes: T is inferred as
     * RuntimeException, so checked exceptions pass without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
