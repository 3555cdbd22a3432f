/*
 * Decides whether to offer an app update and shows the offer. isUpdateNeeded loads an UpdateInfo
 * lazily and runs it through a chain of gates: a stored preference, the version code, a URL
 * prefix, a 24-hour interval and a show-count limit. Callers then use showUpdateDialog, whose main
 * button reaches enqueueDownload through UpdateClickListener. The shared instance keeps
 * versionInfo between these calls. showUpdateDialog stamps the last-check time that the interval
 * gate reads on the next check.
 */
package app.update2;

import app.update.UpdateConfig;
import app.update.UpdateConfigBuilder;
import app.update.UpdateDispatcher;

import app.log2.AppLog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.widget.l11I11I11l;

import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CRLException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateParsingException;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CancellationException;

import app.settings.prefs.AnalyticsTracker;

import app.boot.AppConfig;

import app.prefs3.Prefs;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class UpdateManager {
    private static final String TAG = StringDecoder.decode(new byte[]{});
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static UpdateManager instance;
    /**
     * Filled lazily by isUpdateNeeded. showUpdateDialog, enqueueDownload and the click listener
     * dereference it with no null check, so isUpdateNeeded must run first.
     */
    UpdateInfo versionInfo;

    public static UpdateManager getInstance() throws ReflectiveOperationException {
        if (III1llI11I.lIl1IIIll1(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        if (instance == null) {
            instance = new UpdateManager();
        }
        UpdateManager updateManager = instance;
        if (l11IIl1l11.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 223714162L)) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
        }
        return updateManager;
    }

    public boolean isUpdateNeeded() throws InvalidKeyException {
        // A missing or empty stored preference string (default null) stops the check before any
        // UpdateInfo is built.
        if (TextUtils.isEmpty(Prefs.getString3(Integer.valueOf(AppConfig.prefId), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), null))) {
            AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}));
            return false;
        }
        if (this.versionInfo == null) {
            this.versionInfo = new UpdateInfo(this);
        }
        // Only a version code strictly above 30701000 passes: 30701000 returns false, while
        // 30701001 continues.
        if (30701000 >= this.versionInfo.versionCode) {
            AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}));
            return false;
        }
        // The URL must be non-empty and start with the decoded prefix, otherwise no update is
        // offered.
        if (TextUtils.isEmpty(this.versionInfo.url) || !this.versionInfo.url.startsWith(StringDecoder.decode(new byte[]{}))) {
            if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 167233346L)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        // This is the time showUpdateDialog stores after a display. 86400000 ms is 24 hours, so a
        // dialog shown 10 hours ago gives 36000000, below the limit, and the method returns false.
        long lastCheckTime = AnalyticsTracker.getInstance().getLastCheckTime();
        // the dialog is offered at most once a day
        if (System.currentTimeMillis() - lastCheckTime < 86400000L) {
            AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}));
            return false;
        }
        int checkCount = AnalyticsTracker.getInstance().getCheckCount();
        int limit = this.versionInfo.limit;
        // The stored count must stay below the update's own limit: with limit 3, a count of 2
        // passes and 3 returns false.
        if (checkCount >= limit) {
            AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}));
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6773)) {
                throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        // Reaching here means every gate passed, and versionInfo is set for showUpdateDialog.
        return true;
    }

    public void showUpdateDialog(final Context context) throws InstantiationException, GeneralSecurityException {
        PromoDialog dialog = new PromoDialog(context, 1023);
        // Back presses and outside touches cannot dismiss the dialog.
        dialog.setCancelable(false);
        // For update type 1 the close button is not offered either.
        if (this.versionInfo.updateType == 1) {
            dialog.hideCloseButton();
        }
        // The drawable must be a BitmapDrawable or the cast throws ClassCastException; it is
        // loaded through DesktopManager's context, not the one passed in.
        Bitmap bitmap = ((BitmapDrawable) DesktopManager.getInstance().getContext().getResources().getDrawable(R.drawable.a6q)).getBitmap();
        // The main button gets UpdateClickListener, which starts the download; the empty string
        // fills the fourth text slot.
        dialog.setContent(this.versionInfo.title, this.versionInfo.text, this.versionInfo.button, "", bitmap, new UpdateClickListener(this, context), new DialogClickListener(this));
        dialog.setOnCancelListener(new CancelListener(this, context));
        AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}));
        dialog.show();
        // Stamped only after show(), so the 24-hour gate in isUpdateNeeded counts from this
        // display.
        AnalyticsTracker.getInstance().setLastCheckTime(System.currentTimeMillis());
        Analytics.getInstance().trackEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                this.versionInfo.updateType == 1 ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}));
        if (I11IIlIll1.I1lIIlIl1l(451153074L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
    }

    final void enqueueDownload(Context context) throws IOException, ReflectiveOperationException, NoSuchProviderException, SignatureException, UnrecoverableEntryException, CRLException, CertificateExpiredException, CertificateParsingException, BrokenBarrierException {
        // The config's URL and title come from string resources, and versionInfo.url goes in as
        // its text; it is cancelable and uses icon id 3.
        UpdateConfig config = new UpdateConfigBuilder(context).setUrl(context.getResources().getString(R.string.bq)).setTitle(context.getResources().getString(R.string.awz)).setText(this.versionInfo.url).setCancelable(true).setIconResId(3).getConfig();
        // UpdateDispatcher presents the configured update; this method only builds the config and
        // hands it off.
        UpdateDispatcher.getInstance().show(config);
        if (l11I11I11l.IlIll11lI1(379263911L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }
}
