/*
 * Hosts the guide screen. On a fresh start it adds a BannerHost fragment, sets prompt and runtime
 * flags, records stats and notes whether the app is already the default launcher. Each back press
 * goes through prepareExit. When RemoteConfig asks for the launcher dialog, the first press only
 * installs a BackPressCallback on the fragment instead of leaving. finish is overridden so that,
 * unless the app is the default launcher, a DelayedStartTask is posted before the activity closes,
 * and onNewIntent can trigger that path through the extraKey extra. onDestroy stops the
 * ActivityTimer, disables the prompt and enables the interstitial controller.
 */
package app.ripple;

import app.stats.StatsTracker;

import app.device.state.RuntimeFlags;

import app.settings.prefs.AnalyticsTracker;

import app.log2.AppLog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.drawable.I1111IlIlI;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.MainHandler;
import com.sys.launcher.utils.AppPackageUtils;

import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.lang.ref.WeakReference;
import java.security.NoSuchProviderException;
import java.security.cert.CertPathBuilderException;
import time.temporal.internal.lI1l1lIlIl;
import java.util.concurrent.RejectedExecutionException;

import app.permission.gate.ActivityTimer;

import app.ad.splash.InterstitialController;
import app.ad.splash.RemoteConfig;

import util.strings.text.StringDecoder;

import chooser.dialog.BannerHost;

import app.ui.window.WindowStyler;

public class MainActivity extends FragmentActivity {

    /**
     * Assigned only in onCreate when there is no saved state; onBackPressed reads it.
     */
    BannerHost fragment;
    /**
     * Other components can close a running instance by sending an intent whose extraKey int extra
     * equals finishValue.
     */
    public static String extraKey = StringDecoder.decode(new byte[]{});
    public static int finishValue = 1;
    /**
     * Set to true by prepareExit on each back press.
     */
    boolean dialogShown = false;

    // Lets other classes run the default back handling of this activity.
    static void callSuperOnBackPressed(MainActivity activity) throws InterruptedException {
        // The private wrapper is needed because super.onBackPressed can only be called on this,
        // not from a static method through another instance.
        activity.superOnBackPressed();
        if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4834)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
    }

    public static void start(Context context) throws CertPathBuilderException {
        if (Il1llII1ll.lIIllII1l1(433604530L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
        if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 1635)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Wrapped so that checked exceptions raised inside can leave this override, which declares
        // none.
        try {
            if (lI1l1lIlII.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 6288)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            super.onSaveInstanceState(outState);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + intent);
        if (intent != null) {
            // A missing extra reads as 0, which does not equal finishValue's initial 1, so only an
            // intent carrying extraKey = 1 closes the activity.
            int flag = intent.getIntExtra(extraKey, 0);
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + flag);
            if (flag == finishValue) {
                // This goes through the overridden finish, so the default-launcher check and the
                // delayed task apply here too.
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            if (l1Illll1ll.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 2432)) {
                throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
            }
            super.onCreate(savedInstanceState);
            // Must come before setContentView, because requesting a window feature after content
            // is added throws an AndroidRuntimeException.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            WindowStyler.apply(this);
            setContentView(R.layout.ae);
            AppLog.log(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + savedInstanceState
                    + StringDecoder.decode(new byte[]{}) + fragment);
            // Only a fresh start adds the fragment and records stats. After recreation the
            // fragment manager restores its fragments itself, so adding again would create a
            // duplicate.
            if (savedInstanceState == null) {
                fragment = new BannerHost();
                getFragmentManager().beginTransaction().add(R.id.yb, fragment, StringDecoder.decode(new byte[]{}))
                        .commit();
                if (fragment != null) {
                    // A weak reference lets the fragment reach the activity without keeping it
                    // alive after it is destroyed.
                    fragment.setActivityRef(new WeakReference<Activity>(this));
                }

                DefaultLauncherPrompt.setPromptSuppressed(true);
                // Sets level 1 on a fresh start; prepareExit raises it to 2 on back.
                RuntimeFlags.getInstance().setLevel(1);
                StatsTracker.recordPage(7);
                StatsTracker.recordEvent(6);

                // The enabled flag and defaultLauncherSet are recorded only when the app is
                // already the default launcher; otherwise both are left unchanged.
                if (AppPackageUtils.isDefaultLauncher(getApplicationContext())) {
                    RuntimeFlags.getInstance().setEnabled(true);
                    AnalyticsTracker.getInstance().setDefaultLauncherSet(true);
                }
                AnalyticsTracker.getInstance().setGuideOpened(true);
                return;
            }
            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lI1l1lIlIl.Il1I1IIll1(623028511L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onBackPressed() {
        if (I1lllI1l1l.I1lIIlIl1l(232086125L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // Runs on every back press before the decision to leave, so its event and level 2 are
        // recorded even when the press is absorbed.
        prepareExit();
        if (RemoteConfig.INSTANCE.shouldShowLauncherDialog()) {
            // On the first press with the dialog enabled, this installs the callback and stays.
            // Any later press, with the callback already set, leaves through the default handling.
            if (fragment.getBackPressCallback() == null) {
                fragment.setBackPressCallback(new BackPressCallback(MainActivity.this));
            } else {
                super.onBackPressed();
            }
        } else
            super.onBackPressed();
    }

    private void prepareExit() {
        if (l1lIl1IIII.lIIllII1l1(1782)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        StatsTracker.recordEvent(10);
        dialogShown = true;
        RuntimeFlags.getInstance().setLevel(2);
        if (I1111IlIlI.l11II1lI1I(StringDecoder.decode(new byte[]{}), 722140878L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void finish() {
        try {
            // When the app is the default launcher, nothing is scheduled and the activity just
            // closes.
            if (AppPackageUtils.isDefaultLauncher(getApplicationContext())) {
                super.finish();
                return;
            }
            // Otherwise a DelayedStartTask built with this activity is handed to
            // MainHandler.postDelayed with 0 and 1000 before super.finish, so the task is queued
            // beyond the finish call.
            MainHandler.postDelayed(0, new DelayedStartTask(this), 1000);
            super.finish();
            if (l1II111l1I.lIIllII1l1(229754970L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Teardown runs after super.onDestroy. It stops the ActivityTimer, disables the
        // default-launcher prompt and enables the interstitial controller, whether or not this
        // instance ran the fresh-start branch.
        ActivityTimer.getInstance().stop();

        DefaultLauncherPrompt.setPromptEnabled(false);
        InterstitialController.getInstance().setEnabled(true);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Exposes the default back handling to callSuperOnBackPressed, skipping this class's own
     * onBackPressed override and its prepareExit step.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
