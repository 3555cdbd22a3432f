/*
 * Shows a warning screen for one scanned package, described by an ApkSecurityState passed in the
 * launching Intent. onCreate reads the state and a display type, then inflates and fills the views
 * through initViews and showState, and starts a background ScanTask. The securityState field is
 * shared by every later step: the click handlers, the store round trip through onActivityResult,
 * isAppInstalled and runSecurityCheck all read it. Leaving the screen goes through exitApp, which
 * sends event 201 before finishing. Checked exceptions raised in lifecycle callbacks are rethrown
 * unchecked through sneakyThrow.
 */
package app.security.ui;

import app.common.log.LogUtil;

import app.ui.activity.BaseActivity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.LauncherApp;
import com.king.launcher.safe.ApkSecurityState;
import com.king.launcher.safe.ApkStateDbHelper;
import com.king.launcher.safe.SafeEventCenter;
import com.launcher.light.theme3d.R;

import java.io.CharConversionException;
import java.io.NotActiveException;
import java.security.AccessControlException;
import java.security.GeneralSecurityException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.List;

import app.stats.report.StatusReporter;

import util.strings.text.StringDecoder;

import app.scan.task.ScanItem;
import app.scan.task.ScanTask;

/**
 * 恶意apk警示页
 */
public class ApkWarningActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys read in onCreate: an int display type and the Parcelable ApkSecurityState.
     */
    public static final String EXTRA_TYPE = StringDecoder.decode(new byte[]{});
    public static final String EXTRA_STATE = StringDecoder.decode(new byte[]{});
    private static final String TAG = StringDecoder.decode(new byte[]{});
    /**
     * ITEM_PREFIX is put before each signature row, and SEPARATOR is the regular expression passed
     * to String.split to break the stored SHA-1 string apart.
     */
    private static final String ITEM_PREFIX = StringDecoder.decode(new byte[]{});
    private static final String SEPARATOR = StringDecoder.decode(new byte[]{});
    private TextView hashText, md5Text, appNameText, signatureTitle;
    private ImageView appIcon;
    private LinearLayout signatureContainer;
    /**
     * Set once in onCreate; it is non-null whenever the views exist, because a null state finishes
     * the activity before initViews runs.
     */
    private ApkSecurityState securityState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // A missing type extra gives -1, which matches neither colour branch in initViews, so
            // the layout's own colours stay.
            int type = getIntent().getIntExtra(EXTRA_TYPE, -1);
            securityState = getIntent().getParcelableExtra(EXTRA_STATE);
            // Stops here before any view is inflated, so nothing later in the screen runs without
            // a state.
            if (securityState == null) {
                LogUtil.log(TAG, StringDecoder.decode(new byte[]{}));
                finish();
                return;
            }
            initViews(type);
            startScan();
            if (l1lIl1IIII.I11IllI11l(326)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // The cast in sneakyThrow is unchecked, so any Throwable, checked or not, leaves
            // onCreate unchanged.
            throw sneakyThrow(thrown);
        }
    }

    private void initViews(int type) throws CertPathValidatorException {
        if (lllIlllll1_2.I11IllI11l(StringDecoder.decode(new byte[]{}), 432539686L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        // Inflated with a null parent, so layout parameters come from setContentView rather than a
        // container.
        View content = getLayoutInflater().inflate(R.layout.rd, null);
        setContentView(content);
        View status = content.findViewById(R.id.a4s);

        hashText = content.findViewById(R.id.aqu);
        md5Text = content.findViewById(R.id.aqt);
        appNameText = content.findViewById(R.id.eq);
        signatureTitle = content.findViewById(R.id.s1);
        appIcon = content.findViewById(R.id.ep);
        signatureContainer = content.findViewById(R.id.s0);
        FrameLayout launchBtn = content.findViewById(R.id.lj);
        TextView installBtn = content.findViewById(R.id.lo);
        TextView quitBtn = content.findViewById(R.id.ky);

        Resources res = getResources();
        // Type 0 and type 1 each choose their own colour set for the status bar, hash line, MD5
        // line and signature title; the MD5 line uses a different colour from the hash line in
        // both sets.
        if (type == 0) {
            status.setBackgroundColor(res.getColor(R.color.a72));
            hashText.setTextColor(res.getColor(R.color.a72));
            md5Text.setTextColor(res.getColor(R.color.a73));
            signatureTitle.setTextColor(res.getColor(R.color.a72));
        } else if (type == 1) {
            status.setBackgroundColor(res.getColor(R.color.a78));
            hashText.setTextColor(res.getColor(R.color.a78));
            md5Text.setTextColor(res.getColor(R.color.a79));
            signatureTitle.setTextColor(res.getColor(R.color.a77));
        }

        // Only these three buttons get a listener here; the R.id.le button is wired up in onClick
        // when it is first shown.
        installBtn.setOnClickListener(this);
        quitBtn.setOnClickListener(this);
        launchBtn.setOnClickListener(this);

        // Must run after every view field above is assigned, since showState writes into them.
        showState(securityState);
    }

    /**
     * 传入参数实例
     *
     * @param state 检测日志实体
     */
    public void showState(ApkSecurityState state) throws CertPathValidatorException {
        if (III1I1lllI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 174784320L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        if (state == null) {
            if (lIIIlll1l1.I1lIIlIl1l(8275)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        //如果证书指纹为空，那就直接展示md5
        if (state.getCertHash() == null) {
            hashText.setText(state.getMd5());
            md5Text.setVisibility(View.GONE);
        } else {
            hashText.setText(state.getCertHash());
            md5Text.setText(StringDecoder.decode(new byte[]{}) + state.getMd5() + StringDecoder.decode(new byte[]{}));
        }
        appNameText.setText(state.getAppName());
        // loadAppIcon returns null on failure, and a null drawable leaves the icon empty instead
        // of throwing.
        appIcon.setImageDrawable(loadAppIcon());

        // Example: if the SHA-1 field holds three values joined by SEPARATOR, split gives three
        // strings and three rows, each starting with ITEM_PREFIX; an empty or null field adds no
        // rows.
        if (!TextUtils.isEmpty(state.getSha1())) {
            String[] signatures = state.getSha1().split(SEPARATOR);
            TextView tmpView;
            for (int i = 0; i < signatures.length; i++) {
                tmpView = createItemView(ITEM_PREFIX + signatures[i]);
                // Rows are appended without clearing the container, so each call adds another set.
                signatureContainer.addView(tmpView);
            }
        }
        if (lIIl11IIlI.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 483475597L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * 创建单个显示指纹字符串的view
     */
    private TextView createItemView(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        // Every row uses 11dp text and the same colour whatever the display type.
        view.setTextColor(getResources().getColor(R.color.a71));
        return view;
    }

    /**
     * 获取检测的应用图标
     */
    private Drawable loadAppIcon() {
        PackageManager pm = getPackageManager();
        try {
            // A null PackageInfo or ApplicationInfo throws NullPointerException, which the
            // Exception branch catches; a large icon can raise OutOfMemoryError, which is caught
            // apart because it is not an Exception.
            return securityState.getPackageInfo().applicationInfo.loadIcon(pm);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ky:
                exitApp();
                break;
            // Saves the package name, then leaves the screen whether or not the save worked.
            case R.id.le:
                if (securityState != null) {
                    runSecurityCheck(securityState.getPackageName());
                }
                exitApp();
                break;
            // Toggles the R.id.le button; setting the listener again each time it is shown just
            // replaces the same listener.
            case R.id.lj:
                TextView migrateBtn = findViewById(R.id.le);
                if (migrateBtn.isShown()) {
                    migrateBtn.setVisibility(View.GONE);
                } else {
                    migrateBtn.setVisibility(View.VISIBLE);
                    migrateBtn.setOnClickListener(this);
                }
                break;
            // Does not leave the screen; what happens next is decided in onActivityResult.
            case R.id.lo:
                if (securityState != null) {
                    openStore(securityState.getPackageName());
                }
                break;
        }
    }

    private void exitApp() {
        try {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4518)) {
                Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            }
            // The event is sent before finish so listeners are told while the activity still
            // exists.
            SafeEventCenter.getInstance().notifyEvent(201);
            finish();
            if (lI1l1lIlIl.IIlI1I1l11(1001308472L)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void openStore(String pkg) {
        if (l1II1l11Il.IlIll1III1(371034675L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}));
        intent.setData(Uri.parse(String.format(StringDecoder.decode(new byte[]{}), pkg)));
        // 0x1234 (4660) is the request code onActivityResult looks for to spot the return from
        // this Intent.
        startActivityForResult(intent, 0x1234);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == 0x1234) {
                // If the package is still installed after the round trip, the warning stays open;
                // if it is gone, the screen closes and status 2, 0 is reported.
                if (!isAppInstalled()) {
                    exitApp();
                    // finish does not stop this method, so the report still runs after exitApp.
                    StatusReporter.getInstance().report(LauncherApp.getContext(), 2, 0);
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
            if (lll11IllI1.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 10000)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void runSecurityCheck(String pkgName) {
        ApkStateDbHelper helper = null;
        try {
            helper = new ApkStateDbHelper(this);
            // Any failure in the constructor or saveId is only logged, and only in debug builds;
            // the caller goes on to exit anyway.
            helper.saveId(pkgName);
        } catch (Exception e) {
            if (LogUtil.DEBUG) {
                LogUtil.log(TAG, StringDecoder.decode(new byte[]{}));
            }
        } finally {
            // helper stays null when the constructor throws, so close is only called on a helper
            // that was made.
            if (helper != null) {
                helper.close();
            }
        }
    }

    /**
     * 检查该应用是否已经安装到手机上
     */
    private boolean isAppInstalled() throws UnrecoverableEntryException, CertificateNotYetValidException {
        if (securityState == null) {
            if (lII11l1Il1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 953601300L)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        try {
            // Flags 0 asks for no extra data; the call is only used to check whether the package
            // exists, and NameNotFoundException means it is not installed.
            getPackageManager().getPackageInfo(securityState.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        if (l1lIl1IIII.III11I1II1(StringDecoder.decode(new byte[]{}), 3647)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    /**
     * 启动扫描任务
     */
    private void startScan() {
        if (securityState == null) {
            LogUtil.log(TAG, StringDecoder.decode(new byte[]{}));
            return;
        }
        ScanItem param = new ScanItem();
        param.value = securityState.getVersionName();
        param.value = securityState.getMd5();
        // The scan gets a list holding this one item.
        List<ScanItem> params = new ArrayList<>();
        params.add(param);

        ScanTask runtimeScanTask = new ScanTask(params);
        // start is called right away and its result is not waited for; the screen is shown without
        // it.
        runtimeScanTask.start();
        if (I11IIlIll1.I1lIIlIl1l(162496688L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key does not close this screen; exitApp,
        // reached through the quit button, the R.id.le button or the store return, is the way out.
        try {
            if (lII11l1Il1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 176908557L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 不声明受检异常而直接抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original Throwable is
        // thrown as is; returning RuntimeException lets callers write throw sneakyThrow(e) so the
        // compiler sees the path ends.
        throw (T) thrown;
    }

}
