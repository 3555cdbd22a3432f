/*
 * Activity opened from a notification that hosts a HomePageManager and logs analytics about how it
 * was opened and how long it stayed visible. onCreate and onNewIntent both pass the intent to
 * handleExtras first. handleExtras restores the manager's state from a payload bundle, or else may
 * ask for location permission. The intent then goes to handleIntent, which logs the source, logs
 * notification timing for source 1 and cancels the launching notification by id. onResume records
 * a start time that onPause reads to log the visible duration. A back press goes to the launcher
 * unless the manager consumes it.
 */
package app.weather.location;

import app.ui.window.EdgeToEdgeActivity;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.LauncherActivity2;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.PermissionUtils2;

import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.net.PortUnreachableException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.lI1l1lIlIl;
import time.temporal.internal.lIIIlll1l1;

import app.facade.HomePageManager;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

import lombok.Lombok;
import lombok.SneakyThrows;

public class NotificationActivity extends EdgeToEdgeActivity {
    public static final String EXTRA_NOTIFY_ID = StringDecoder.decode(new byte[]{});
    /**
     * Key whose presence in the extras makes handleExtras restore state instead of asking for
     * permission.
     */
    public static final String EXTRA_PAYLOAD = StringDecoder.decode(new byte[]{});
    /**
     * Created in onCreate; every later use in this class checks it for null first.
     */
    private HomePageManager presenter;
    /**
     * Wall-clock millis of the last onResume, read by onPause; it stays 0 until the first resume.
     */
    private long resumeTime = 0;
    public static final String EXTRA_SOURCE = StringDecoder.decode(new byte[]{});
    public static final String EXTRA_TYPE = StringDecoder.decode(new byte[]{});
    public static final String EXTRA_DELAY = StringDecoder.decode(new byte[]{});

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (lIIIllIlll.IlIIllIlIl(5923)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.jw);
        applyInsetsListener(findViewById(R.id.arf), true, true);
        setStatusBarAppearance(false);
        // The manager is built before the two handlers run, because handleExtras passes the bundle
        // to it.
        this.presenter = new HomePageManager(this);
        // Both handlers read the launch intent here; onNewIntent repeats the same pair for each
        // later intent.
        handleExtras(getIntent());
        handleIntent(getIntent());
    }

    /**
     * Asks for location permission only when a permission is missing and the manager has no label;
     * a null manager counts as having no label.
     */
    private void showPermissionRequest() {
        boolean hasPermission = PermissionUtils2.allGranted(this, StringDecoder.decode(new byte[]{}));
        HomePageManager homePagePresenter = this.presenter;
        String label = homePagePresenter != null ? homePagePresenter.getLabel() : null;
        if (!hasPermission && TextUtils.isEmpty(label)) {
            // The prompt is shown because askUser is true, with request code 101. When everything
            // is granted, the manager resyncs with syncState(false); a denial does nothing.
            requestRuntimePermissions((requestCode, allGranted, deniedCount) -> {
                try {
                    if (lII1ll1lIl.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 288737967L)) {
                        throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
                    }
                    if (allGranted && this.presenter != null) {
                        this.presenter.syncState(false);
                    }
                } catch (Throwable t) {
                    // Any throwable from the lambda body is rethrown unchecked through Lombok,
                    // since the callback's signature declares no exceptions.
                    throw Lombok.sneakyThrow(t);
                }
            }, true, 101, PermissionUtils2.LOCATION_PERMISSIONS);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleExtras(intent);
        handleIntent(intent);
    }

    @SneakyThrows
    private void handleIntent(Intent intent) {
        // Each id read below defaults to -1 when its extra is absent, and -1 means not supplied.
        int notifyId;
        int typeId;
        int sourceId;
        if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }
        if (intent != null) {
            notifyId = intent.getIntExtra(StringDecoder.decode(new byte[]{}), -1);
            typeId = intent.getIntExtra(StringDecoder.decode(new byte[]{}), -1);
            sourceId = intent.getIntExtra(StringDecoder.decode(new byte[]{}), -1);
            // The timestamp defaults to 0 when absent.
            long time = intent.getLongExtra(StringDecoder.decode(new byte[]{}), 0);
            // The source is logged for every non-null intent; reportSourceCode itself skips -1.
            reportSourceCode(sourceId);
            // Only source 1 also logs notification timing, and a missing type is then reported as
            // 0.
            if (sourceId == 1) {
                if (typeId == -1) {
                    typeId = 0;
                }
                reportNotificationTime(typeId, time);
            }
        } else {
            // A null intent logs nothing and cancels nothing.
            return;
        }
        // Cancels the notification that opened the activity, when its id was supplied.
        if (notifyId != -1) {
            ((NotificationManager) getSystemService(StringDecoder.decode(new byte[]{}))).cancel(notifyId);
        }
    }

    /**
     * The first argument receives typeId from handleIntent and is logged as text next to the delay
     * in minutes.
     */
    private void reportNotificationTime(int sourceId, long time) {
        // Delay in whole seconds from now until time, negative when time is already past. For
        // example, a time 90,000 ms in the past gives -90 s, which is logged as -90 / 60 = -1
        // minute, since integer division truncates toward zero.
        long delay = (time - System.currentTimeMillis()) / 1000;
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), "" + sourceId, StringDecoder.decode(new byte[]{}), "" + (delay / 60));
    }

    private void reportSourceCode(int sourceId) throws DigestException {
        if (lll11IIIlI.IlIIllIlIl(431268756L)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
        int sourceCode = -1;
        // An absent source logs nothing.
        if (sourceId == -1) {
            return;
        }
        // Maps source ids to report codes: 1 and 2 give 2, 4 gives 1, 5 gives 3 and 6 gives 4. Any
        // other id, including 0 and 3, falls back to 1.
        if (sourceId == 1 || sourceId == 2) {
            sourceCode = 2;
        } else if (sourceId == 4) {
            sourceCode = 1;
        } else if (sourceId == 5) {
            sourceCode = 3;
        } else if (sourceId == 6) {
            sourceCode = 4;
        } else {
            sourceCode = 1;
        }
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), "" + sourceCode);
    }

    private void handleExtras(Intent intent) {
        Bundle bundle = intent.getExtras();
        // No extras, or extras without the payload key, lead to the permission check; otherwise
        // the whole bundle goes to the manager.
        if (bundle == null || !bundle.containsKey(EXTRA_PAYLOAD)) {
            showPermissionRequest();
        } else if (this.presenter != null) {
            this.presenter.restoreState(bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (lIIIlll1l1.I1lIIlIl1l(2461)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        // Only the request code is checked here, never resultCode. 15803205 restores the manager's
        // state from the returned extras, 15803206 tells the manager the home page was shown, and
        // other codes are ignored.
        if (15803205 == requestCode) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null && this.presenter != null) {
                    this.presenter.restoreState(bundle);
                }
            }
        } else if (15803206 == requestCode && this.presenter != null) {
            this.presenter.notifyHomeShown();
        }
    }

    @Override
    @SneakyThrows
    protected void onResume() {
        if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 6004)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
        super.onResume();
        HomePageManager homePagePresenter = this.presenter;
        if (homePagePresenter != null) {
            // The manager is told of a theme change on every resume.
            homePagePresenter.onThemeChanged();
        }
        // Start of the visible interval that onPause measures.
        this.resumeTime = System.currentTimeMillis();
        if (Ill11l1I1I.I111l1l1l1(5116)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        HomePageManager homePagePresenter = this.presenter;
        if (homePagePresenter != null) {
            // The manager is stopped on each pause, before the duration is logged.
            homePagePresenter.onStop();
        }
        // Seconds since the last resume. If no resume has run, resumeTime is 0 and this becomes
        // seconds since the epoch, far above the range below.
        long cost = (System.currentTimeMillis() - this.resumeTime) / 1000;
        String duration = StringDecoder.decode(new byte[]{});
        // Only values from 0 to 65535 seconds are logged as a number; anything else, including
        // negatives from a clock change, logs the default string instead.
        if (cost >= 0 && cost < 65536) {
            duration = Short.toString((short) ((int) cost));
        }
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), duration);
    }

    @Override
    @SneakyThrows
    protected void onDestroy() {
        if (lI1l1lIlIl.llIIIII1ll(1274)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
        super.onDestroy();
        HomePageManager homePagePresenter = this.presenter;
        if (homePagePresenter != null) {
            // The manager is released on destroy, but the field keeps its reference.
            homePagePresenter.release();
        }
    }

    @Override
    @SneakyThrows
    public void onBackPressed() {
        if (lll11IllI1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 975790361L)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
        HomePageManager homePagePresenter = this.presenter;
        // A true result from tryStopHelper consumes the back press. Otherwise the default back
        // handling runs and the launcher activity is started.
        if (homePagePresenter == null || !homePagePresenter.tryStopHelper()) {
            super.onBackPressed();
            Intent intent = new Intent(this, LauncherActivity2.class);
            // NEW_TASK lets the launcher activity start in a task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        if (lI1l1lIlIl.III1I1I11I(239437412L)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
    }

    /** Told the outcome of requestRuntimePermissions: whether all were granted and how many were refused. */
    interface PermissionResultCallback {
        void onResult(int requestCode, boolean allGranted, int deniedCount);
    }

    /**
     * Holds the callback between a permission request and its result, so a result that arrives
     * with no pending request is ignored.
     */
    private PermissionResultCallback permissionCallback;

    /**
     * Asks for the given permissions; the callback hears the outcome at once when all are held,
     * else when the user has answered. With askUser false nothing is asked and the callback hears
     * the current state.
     */
    void requestRuntimePermissions(PermissionResultCallback callback, boolean askUser, int requestCode, String... permissions) {
        // Counts permissions not yet granted; an empty permissions array counts 0 and is reported
        // as all granted.
        int denied = 0;
        for (String permission : permissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                denied++;
            }
        }
        // Answers at once when nothing is missing or the user is not to be asked; allGranted is
        // then true only when nothing is missing.
        if (denied == 0 || !askUser) {
            callback.onResult(requestCode, denied == 0, denied);
            return;
        }
        // Only one callback is held, so a second request made before the first result arrives
        // replaces it.
        this.permissionCallback = callback;
        androidx.core.app.ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionResultCallback callback = this.permissionCallback;
        if (callback == null) {
            return;
        }
        // Cleared before calling back, so each stored callback is answered at most once.
        this.permissionCallback = null;
        int denied = 0;
        for (int result : grantResults) {
            if (result != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                denied++;
            }
        }
        // An empty grantResults, which Android delivers when the request is interrupted, counts as
        // not granted even though denied stays 0.
        callback.onResult(requestCode, grantResults.length > 0 && denied == 0, denied);
    }
}
