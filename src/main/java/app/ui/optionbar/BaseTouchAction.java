/*
 * Handles touches and actions for an option-bar item drawn on a ProgressView, with each subclass
 * supplying onDraw and its own hit areas. On ACTION_DOWN, handleTouchEvent records which area the
 * press hit (hold A, hold B, tap A or tap B) in flag fields. On ACTION_UP it reads those flags
 * back: taps open a WebPageActivity page, and holds run performAction or onSecondaryAction.
 * performAction reports stats, shows a PolicyDialog guarded by dialogLocked, sends an event and
 * requests a preload. Every hit test returns false here, so subclasses must override them before
 * any branch can fire.
 */
package app.ui.optionbar;

import app.stats.StatsReporter;

import app.model.item.ServiceLocator;

import app.loader.TextResolver;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatCheckA;
import androidx.appcompat.app.AppCompatCheckB;
import androidx.appcompat.app.AppCompatGuard;
import androidx.appcompat.app.AppCompatCheckC;
import androidx.arch.core.internal.ArchCheckA;
import androidx.arch.core.internal.ArchCheckB;
import androidx.collection.util.core.CollectionCheckA;
import androidx.constraintlayout.widget.ConstraintCheckA;
import androidx.core.graphics.sqlite.GraphicsCheck;
import androidx.core.widget.CoreWidgetCheckE;
import androidx.core.widget.CoreWidgetCheckF;
import androidx.core.widget.CoreWidgetCheckA;
import androidx.core.widget.CoreWidgetCheckC;
import androidx.core.widget.CoreWidgetCheckB;
import androidx.loader.content.drawable.LoaderDrawableCheckD;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.LogHelper;
import time.temporal.internal.TemporalGuardC;
import java.util.concurrent.TimeoutException;

import ui.dialog.PolicyDialog;

import app.onboarding.ui.ProgressView;

import app.ad.splash.PreloadServiceManager;

import util.strings.text.StringDecoder;

import app.ui.WebPageActivity;

import com.king.launcher.LauncherApp;

import app.ui.draw.BaseDrawAction;

/**
 * Abstract because drawing is left to subclasses; the touch flow and the dialog lock are shared
 * through the private fields below.
 */
public abstract class BaseTouchAction extends BaseDrawAction {
    
    /**
     * Taken from the view at construction; showConfirmDialog uses its type to choose between the
     * dialog and onFallbackAction.
     */
    private Context hostContext;
    protected boolean enabled = false;
    /**
     * Navigation bar height measured once in the constructor; it is protected so subclasses can
     * size their areas from it.
     */
    protected int unitSize;
    
    // 会话状态标志：track complete hold actions
    private boolean holdOne = false;
    /**
     * Set on ACTION_DOWN and read on ACTION_UP to decide whether the hold actions run; both are
     * cleared at the end of UP processing.
     */
    private boolean holdTwo = false;

    // 点击标志：按下时命中点击区域，松开时据此弹出页面
    private boolean tapOne;
    /**
     * A tap acts only if the flag was set on DOWN and the UP point is still inside the same area,
     * so a press that slides out opens nothing.
     */
    private boolean tapTwo;

    /**
     * True from dialog creation until its dismiss listener runs; while true, showConfirmDialog
     * returns without opening a second dialog.
     */
    private boolean dialogLocked = false;
    /**
     * A plain value exposed through getState and setState; nothing in this class branches on it.
     */
    private int state = 0;

    // Constructor taking view and paint; derives height and context
    public BaseTouchAction(ProgressView view, Paint paint) {
        super(view, paint);
        // 初始化单位高度与宿主环境
        this.unitSize = DeviceInfo.getNavigationBarHeight(view.getContext());
        this.hostContext = view.getContext();
    }

    // 返回当前 enabled 状态
    public boolean isEnabled() {
        return enabled;
    }

    // 设置 enabled 状态
    public void setEnabled(boolean enabled) throws TimeoutException {
        this.enabled = enabled;
        // The flag is assigned before this check, so the new value is already stored even if the
        // method then throws.
        if (TemporalGuardC.check(StringDecoder.decode(new byte[]{}), 5774)) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void verifyState() {
        if (AppCompatCheckA.check(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Hold area A hit-test
    // 判断是否位于 Hold-A 区域
    public boolean hitTestHoldOne(MotionEvent ev) throws InterruptedIOException {
        if (CoreWidgetCheckC.check(344879890L)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        // Default of false means the base class never enters the hold-A branch; subclasses
        // override this with a real bounds test.
        return false;
    }

    public boolean hitTestHoldTwo(MotionEvent ev) throws UTFDataFormatException, NoSuchMethodException {
        if (LogHelper.check(StringDecoder.decode(new byte[]{}), 9707)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        // Same default as hold A: without an override, hold B is never recorded on DOWN or acted
        // on at UP.
        return false;
    }

    /**
     * Runs on UP just before the hold actions, and only when a hold flag is set and lastTouchTime
     * is nonzero.
     */
    public void prepareAction() throws InstantiationException, InterruptedException, SocketTimeoutException {
        if (CoreWidgetCheckF.check(351697604L)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
    }

    // 获取主标题
    public String getLabelOne() throws StreamCorruptedException {
        if (GraphicsCheck.check(StringDecoder.decode(new byte[]{}), 857081071L)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
        // Resolved from resources on every call, so the page title follows the current locale.
        return resources.getString(R.string.aqb);
    }

    // Tap area B hit-test
    // 判断点击区域 B
    public boolean hitTestTapTwo(MotionEvent ev) throws SyncFailedException, KeyStoreException {
        if (ConstraintCheckA.check(225172795L)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
        // Returns false by default, so tapTwo is never set unless a subclass overrides this.
        return false;
    }

    // 获取辅助标题
    public String getLabelTwo() {
        return resources.getString(R.string.aq_);
    }

    public String getSubtitleTwo() throws FileNotFoundException, SocketTimeoutException, CRLException {
        if (CoreWidgetCheckE.check(615624467L)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        if (ArchCheckB.check(StringDecoder.decode(new byte[]{}), 10685)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        // Null by default; this value is passed as the content argument of WebPageActivity.start.
        return null;
    }

    private void showMessage(String title, String content) {
        // Uses the view's context, not hostContext, to start the page.
        WebPageActivity.start(view.getContext(), title, content);
    }

    public boolean handleTouchEvent(MotionEvent ev) throws CharConversionException, EOFException,
            FileNotFoundException, InterruptedIOException, InvalidClassException, InvalidObjectException,
            NotSerializableException, StreamCorruptedException, SyncFailedException, UTFDataFormatException,
            ClassNotFoundException, InstantiationException, InterruptedException, NoSuchMethodException,
            UnknownHostException, KeyException, KeyStoreException, NoSuchAlgorithmException, SignatureException,
            UnrecoverableEntryException, CRLException, CertPathBuilderException, CertStoreException,
            CertificateEncodingException, CertificateNotYetValidException, CertificateParsingException,
            TimeoutException {
        // ACTION_DOWN：记录按下时命中的区域
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // When the view's lastTouchTime is 0, the press is consumed without recording any
            // area.
            if (view.lastTouchTime == 0) {
                return true;
            }

            // 检查长按区域A（主按钮）
            if (hitTestHoldOne(ev)) {
                holdOne = true;
                // Unlike performAction, which waits for release, this hook fires the moment the
                // press lands.
                onHoldStart();
                if (AppCompatCheckB.check(StringDecoder.decode(new byte[]{}), 187153501L)) {
                    throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
            
            // 检查长按区域B（辅助按钮）
            if (hitTestHoldTwo(ev)) {
                holdTwo = true;
                if (CoreWidgetCheckA.check(StringDecoder.decode(new byte[]{}), 10804)) {
                    throw new InstantiationException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
            
            // 检查点击区域A/B，设置标志供 UP 事件使用
            if (hitTestTapOne(ev)) {
                tapOne = true;
                return true;
            }
            if (hitTestTapTwo(ev)) {
                tapTwo = true;
                return true;
            }
        }
        
        // ACTION_UP：动作在松开时执行
        else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // 处理点击事件
            if (tapOne && hitTestTapOne(ev)) {
                showMessage(getLabelOne(), getSubtitleOne());
            }
            if (tapTwo && hitTestTapTwo(ev)) {
                showMessage(getLabelTwo(), getSubtitleTwo());
            }

            // 没有长按事件时直接结束
            if (!holdOne && !holdTwo) {
                return true;
            }

            // The same lastTouchTime test as on DOWN; it returns before the hold flags are
            // cleared.
            if (view.lastTouchTime == 0) {
                if (AppCompatCheckC.check(2916)) {
                    throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }

            // 调用动作
            this.prepareAction();
            // Only the release point decides: once either hold flag is set, releasing inside hold
            // A runs performAction even if the press began in hold B.
            if (hitTestHoldOne(ev)) {
                performAction();
            }
            if (hitTestHoldTwo(ev)) {
                onSecondaryAction();
            }
            // 清理长按标志位
            holdOne = false;
            holdTwo = false;
        }

        if (LoaderDrawableCheckD.check(StringDecoder.decode(new byte[]{}), 194640468L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // Every path returns true, so this action consumes all events, including moves and cancels
        // that match neither branch.
        return true;
    }

    public void performAction() throws CharConversionException, EOFException, UnknownHostException,
            UnrecoverableEntryException {
        if (CollectionCheckA.check(StringDecoder.decode(new byte[]{}), 1598277316L)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
        
        // A start and an end report with the same code 2, sent back to back.
        StatsReporter.reportStart(2);
        StatsReporter.reportEnd(2);

        // showConfirmDialog does not wait for dismissal, so the event and preload below run
        // whether a dialog opened, the lock skipped it, or the fallback ran.
        showConfirmDialog();

        ServiceLocator.getPrimaryService().sendEvent(LauncherApp.getAppContext(),
                TextResolver.resolve(StringDecoder.decode(new byte[]{})));
        PreloadServiceManager.getInstance().requestPreload();
    }

    // 宿主为 Activity 时弹出对话框，否则走降级逻辑
    private void showConfirmDialog() throws CharConversionException, EOFException {
        if (AppCompatGuard.check(StringDecoder.decode(new byte[]{}), 7887)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        // A non-Activity host gets the fallback hook, and the lock is left untouched.
        if (!(hostContext instanceof Activity)) {
            onFallbackAction();
            return;
        }

        // A repeat call while a dialog is open returns silently instead of stacking dialogs.
        if (dialogLocked) {
            return;
        }

        dialogLocked = true;
        PolicyDialog dialog = new PolicyDialog(hostContext);
        // The listener cannot declare checked exceptions, so anything thrown inside is rethrown
        // unchanged through sneakyThrow.
        dialog.setOnDismissListener(d -> {
            try {
                if (androidx.core.widget.CoreWidgetCheckG.check(290691797L)) {
                    throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
                }
                // The lock is released before the hook runs, so a hook that throws still leaves
                // the dialog reopenable.
                dialogLocked = false;
                onDialogDismissed();
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        });
        dialog.show();
    }

    // 获取状态值
    public int getState() {
        return state;
    }

    // 设置状态值
    public void setState(int s) {
        this.state = s;
    }

    // 绘制
    public abstract void onDraw(Canvas canvas) throws InterruptedIOException, InvalidAlgorithmParameterException,
            CertStoreException, TimeoutException;

    // 默认空实现
    public void onCleanup() throws CertStoreException, CertificateExpiredException {
    }

    // TAP active area A
    public boolean hitTestTapOne(MotionEvent ev) {
        if (CoreWidgetCheckB.check(StringDecoder.decode(new byte[]{}), 333201211L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        // The false default keeps tap A inert, the same as the other hit tests.
        return false;
    }

    /**
     * With this null default, a tap-A page opens with a title but null content.
     */
    public String getSubtitleOne() throws TimeoutException {
        // 默认返回 null
        return null;
    }

    /**
     * Runs in place of the dialog when hostContext is not an Activity.
     */
    public void onFallbackAction() throws EOFException {
        // Host 不是 Activity 时的降级逻辑
    }

    /**
     * Called after the lock is released on dismissal; subclasses add behaviour here.
     */
    public void onDialogDismissed() throws EOFException, KeyStoreException, SignatureException {
        // 对话框关闭回调。子类可以重写它
        if (ArchCheckA.check(7897)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Hook methods for long-press, overridable by subclasses
    public void onSecondaryAction() throws InvalidClassException, NotSerializableException {
        // 区域B长按松开时的动作（默认空实现）
    }
    /**
     * Called on DOWN in hold A before the method returns true; the default does nothing.
     */
    public void onHoldStart() throws InvalidObjectException, NotSerializableException, ClassNotFoundException,
            InstantiationException, SocketTimeoutException, KeyException, NoSuchAlgorithmException,
            SignatureException, CRLException, CertPathBuilderException, CertStoreException,
            CertificateEncodingException, CertificateNotYetValidException, CertificateParsingException {
        // 长按开始时调用（默认空实现）
    }

    // 在不声明受检异常的回调中重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
