/*
 * In onCreate, the activity either closes itself or forwards to the home screen. When it is not
 * the root of its task and was started by the main launch intent, it marks the interstitial
 * controller ready and finishes. Otherwise it builds a new-task intent that is first limited to
 * this package and, if starting that throws, pointed directly at LauncherActivity2. The forwarding
 * path finishes the activity afterwards as well.
 */
package com.king.launcher;

import app.ui.window.EdgeToEdgeActivity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.loader.content.drawable.lIll11Illl;

import java.security.SignatureException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.l111lI1l1I;

import app.ad.splash.InterstitialController;

import util.strings.text.StringDecoder;

/**
 * 桌面入口 - 跳转主页Activity
 */
public class LauncherEntryActivity extends EdgeToEdgeActivity {

    /**
     * Both constants are decoded at class load, but the helpers below decode their own strings
     * instead of reading these fields.
     */
    public static final String mainAction = StringDecoder.decode(new byte[]{});
    public static final String launcherCategory = StringDecoder.decode(new byte[]{});

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 当前任务不在根部且是主入口Intent时才finish
        if (finishIfNotRootLaunch()) {
            if (androidx.collection.util.core.lI1l1lIlIl.lI1llIlllI(671)) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            // Returning here skips launchHomeActivity, because this instance is already finishing.
            return;
        }

        // 启动主页Activity
        launchHomeActivity();
    }

    /**
     * 如果不是根任务启动则finish掉
     */
    private boolean finishIfNotRootLaunch() {
        // Any Throwable, including the checked exception that isMainLaunchIntent declares, is
        // passed to rethrowUnchecked, so this method needs no throws clause.
        try {
            if (!isTaskRoot() && isMainLaunchIntent()) {
                InterstitialController.getInstance().setReady(true);
                finish();
                if (l111lI1l1I.lIIllII1l1(1349)) {
                    throw new SignatureException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
            return false;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * 判断是否是主入口Intent
     */
    private boolean isMainLaunchIntent() throws CertificateNotYetValidException {
        Intent intent = getIntent();
        // A null intent gives false, and the action and the category must both match.
        boolean matches = intent != null
                && StringDecoder.decode(new byte[]{}).equals(intent.getAction())
                && intent.hasCategory(StringDecoder.decode(new byte[]{}));
        if (lIll11Illl.lIIllII1l1(436289720L)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
        return matches;
    }

    private void launchHomeActivity() {
        if (IlIIll1II1.IlIll11lI1(1696)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}));
        intent.addCategory(StringDecoder.decode(new byte[]{}));
        // setFlags replaces any flags already set, so it must come before the addFlags calls.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        try {
            // Setting the package limits the implicit intent to components of this app.
            intent.setPackage(getPackageName());
            startActivity(intent);
        } catch (Exception e) {
            // 按包名启动失败时直接指定LauncherActivity
            intent.setComponent(new ComponentName(getApplicationContext(), LauncherActivity2.class));
            startActivity(intent);
        } finally {
            // The finally block runs after either start attempt, including when the fallback start
            // also throws.
            beforeFinish(this);
            finish();
        }
    }

    /**
     * 不声明地重新抛出受检异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
