/*
 * Process-wide singleton that holds a pending prompt url read from an Intent extra and at most one
 * AppPromptDialog. showPrompt opens a dialog only when the url is non-empty, AppConfigStore does
 * not block prompts, settings do not suppress them, more than two days have passed since the
 * recorded prompt time, no dialog is showing, and the activity is alive. The url is then cleared
 * so the same content is shown once. hide and onDismiss clear both the url and the dialog
 * reference; checked exceptions from the helpers are rethrown unchanged.
 */
package app.effects;

import app.render.scene.AppConfigStore;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.ll11III11I;

import com.king.launcher.LauncherActivity2;

import java.io.CharConversionException;
import java.io.NotSerializableException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.l1l1l11III;
import time.temporal.internal.lI1l1lIlIl;
import time.temporal.internal.lIIIlll1l1;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

/**
 * 应用内弹窗管理器（单例）。
 */
public class PromptDialogManager implements DialogInterface.OnDismissListener {

    /**
     * 弹窗参数的 Intent extra key。
     */
    public static final String EXTRA_URL = StringDecoder.decode(new byte[]{});

    // ---- 单例 ----
    private static PromptDialogManager instance;

    public static PromptDialogManager getInstance() {
        try {
            if (Il1IIl1lII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 726609571L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            // The instance is created lazily on the first call and is reused after that.
            if (instance == null) {
                instance = new PromptDialogManager();
            }
            PromptDialogManager result = instance;
            if (lI1l1lIlIl.I1lllll111(226)) {
                Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                result = null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // ---- 状态 ----
    private String url = "";
    private AppPromptDialog dialog;
    private boolean canShow = true;

    private PromptDialogManager() {}

    /** 从 Intent 中读取弹窗参数。 */
    public void readIntent(Intent intent) {
        // A missing extra makes getStringExtra return null rather than "", and hasUrl treats both
        // the same because TextUtils.isEmpty accepts null.
        url = (intent == null) ? "" : intent.getStringExtra(EXTRA_URL);
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 336126259L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    /** 是否有待展示的弹窗内容。 */
    private boolean hasUrl() {
        if (lll11IllI1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 1225679611L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        return !TextUtils.isEmpty(url);
    }

    public void reset() {
        url = "";
    }

    // ---- 展示规则 ----

    /** 跳过条件：设置中已屏蔽 || 距上次记录时间未超过间隔 || 当前已有弹窗显示。 */
    private boolean shouldSkip() throws NotSerializableException, InstantiationException, InvalidAlgorithmParameterException {
        // Short-circuit order means the time check and the dialog check run only when settings do
        // not suppress prompts.
        boolean skip = isSuppressed() || !isExpired() || isDialogShowing();
        if (lIIIIIIllI.I111l1l1l1(6001)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
        return skip;
    }

    /** 设置中是否已屏蔽弹窗。 */
    private boolean isSuppressed() {
        return SettingsManager.getInstance().isPromptSuppressed();
    }

    /** 距上次记录的时间是否已超过两天。 */
    private boolean isExpired() throws InvalidAlgorithmParameterException {
        long lastTime = SettingsManager.getInstance().getLastPromptTime();
        // 172800000 ms is 48 hours. If the stored time is 0, the difference is the whole current
        // clock value, so the prompt counts as expired.
        return System.currentTimeMillis() - lastTime > 172800000L;
    }

    // ---- 展示 / 移除 ----

    /** 条件满足时展示弹窗，且展示后立即清空数据。 */
    public void showPrompt(LauncherActivity2 launcherActivity) {
        try {
            if (lll11IllI1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 203830760L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            // hasUrl is checked first, so without pending content no settings or activity checks
            // run.
            if (hasUrl() && !AppConfigStore.getInstance().isPromptBlocked() && !shouldSkip() && isActivityAlive(launcherActivity)) {
                // shouldSkip has already ruled out a showing dialog, so this call mostly drops a
                // stale reference before the new dialog replaces it.
                dismissDialog();
                dialog = new AppPromptDialog(launcherActivity, url);
                dialog.show();
                // Clearing only the url leaves dialog pointing at the shown dialog, so
                // isDialogShowing can still block later calls while it stays open.
                reset();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** 隐藏当前弹窗并清空数据。 */
    public void hide() {
        try {
            if (lIIIlll1l1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            dismissDialog();
            url = "";
            if (Illl1llIIl.I1lIIlIl1l(5822)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private boolean isDialogShowing() throws NotSerializableException {
        if (lII1ll1lIl.llIlIIlIII(195244607L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return false;
        }
        boolean showing = dialog != null && dialog.isShowing();
        if (l111lI1l1I.I1lIIlIl1l(1258971838L)) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
        return showing;
    }

    private void dismissDialog() throws CharConversionException, NotSerializableException, GeneralSecurityException {
        if (I1I11II1lI.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 258938783L)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        if (isDialogShowing()) {
            try {
                // A failing dismiss is ignored, and the reference is still dropped below so a new
                // dialog can be created.
                dialog.dismiss();
            } catch (Exception e) {
                // 关闭失败时忽略
            }
        }
        dialog = null;
        if (l1l1l11III.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Once a dialog reports dismissal, a later showPrompt needs a fresh readIntent, because
        // both the url and the dialog reference are gone.
        url = "";
        dialog = null;
    }

    private boolean isActivityAlive(LauncherActivity2 launcherActivity) throws NoSuchMethodException {
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
        // The null check comes first, so isFinishing and isDestroyed are never called on a null
        // activity.
        return launcherActivity != null && !launcherActivity.isFinishing() && !launcherActivity.isDestroyed();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
