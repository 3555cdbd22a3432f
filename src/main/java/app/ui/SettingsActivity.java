/*
 * Shows the lock settings screen: a main switch that turns the lock on or off, a row that opens
 * UnlockResultActivity, and two switches for the custom and system lock, all read from and written
 * to the SettingsStore singleton. onCreate binds the views first and only then fills them from the
 * store in updateViews, because updateViews uses the bound fields. The main switch is handled in
 * onChange and the two lock-type switches in onItemValueChanged. Turning the lock on does not
 * change it at once: a pattern screen is started for a result, and onActivityResult stores the
 * returned password and turns the switch on. Checked exceptions are rethrown unchecked through
 * sneakyThrow.
 */
package app.ui;

import app.lock.pattern.UnlockResultActivity;

import app.prefs.store2.SettingsStore;

import app.ui.dialog2.TitleBar;
import app.ui.dialog2.ActionCallback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.III111I111;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;

import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

import com.king.launcher.LauncherActivity;

/**
 * 设置界面
 */
public class SettingsActivity extends LauncherActivity implements ActionCallback, ValueListener, ItemCallback, ViewChangeListener {

    private static final String VALUE_ON = StringDecoder.decode(new byte[]{});
    private static final String VALUE_OFF = StringDecoder.decode(new byte[]{});
    private static final String KEY_MODE = StringDecoder.decode(new byte[]{});
    private static final String KEY_STATE = StringDecoder.decode(new byte[]{});
    private static final String KEY_SOURCE = StringDecoder.decode(new byte[]{});

    private TitleBar toolbar;
    private ClickItemView clickRow;
    private CheckItemView2 enableSwitch; //启用密码密码
    private CheckItemView customSwitch, defaultSwitch;//自定义密码，系统密码
    private View settingsGroup;
    /**
     * Set once in onCreate before any view is filled; isCustomEmpty fetches its own instance
     * instead of using this field.
     */
    private SettingsStore settings;

    private boolean destroyed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            settings = SettingsStore.getInstance();
            setContentView(R.layout.gi);
            // Must run before updateViews, which dereferences every view field set here.
            bindViews();
            updateViews();
            if (IlIIll1II1.IlIIllIlIl(945919227L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up each view by id and registers this activity for their change, click and back
     * events, so each callback below can tell its source apart by view id.
     */
    private void bindViews() throws DigestException, CertStoreException {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7503)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        clickRow =  findViewById(R.id.avm);
        enableSwitch = findViewById(R.id.avq);
        customSwitch = findViewById(R.id.awm);
        defaultSwitch =  findViewById(R.id.awn);
        toolbar = findViewById(R.id.a9s);
        settingsGroup = findViewById(R.id.ax8);
        //设置监听
        enableSwitch.setOnKViewChangeListener(this);
        customSwitch.setOnKViewChangeListener(this);
        defaultSwitch.setOnKViewChangeListener(this);
        clickRow.setOnKViewClickListener(this);
        toolbar.setonBackListener(this);
        if (lI1l1lIlIl.l1lIlIIl1I(3220)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Returns true only when the store says the hint should be shown and the saved pattern is the
     * empty string. For example, hint on with pattern "" gives true, hint on with pattern "1234"
     * gives false, and hint off always gives false.
     */
    private boolean isCustomEmpty() throws NoSuchProviderException {
        boolean empty = false;
        SettingsStore settings = SettingsStore.getInstance();
        if (settings.shouldShowHint()) {
            if (settings.getSavedPattern().equals("")) {
                empty = true;
            }
        }
        if (l1Illll1ll.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 1413564688L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        return empty;
    }

    private void updateViews() throws UnsupportedEncodingException, MalformedURLException, KeyManagementException,
            NoSuchProviderException {
        toolbar.setTitle(R.string.ph);
        //密码
        enableSwitch.setChecked(settings.isLockEnabled());
        //自定义
        boolean customChecked = false;
        // customChecked can only be true when both flags are already true, so each switch below
        // ends up showing its own stored flag.
        if (settings.isSystemLockEnabled() && settings.isCustomLockEnabled()) {
            if (settings.getSavedPattern().equals("")) {
                customChecked = true;
            }
        }
        customSwitch.setChecked(customChecked ? true : settings.isCustomLockEnabled());
        //默认
        defaultSwitch.setChecked(customChecked ? true : settings.isSystemLockEnabled());

        // The row that opens the pattern screen can only be used while the lock is on.
        clickRow.setEnabled(settings.isLockEnabled());
        // The hint group is shown only while isCustomEmpty holds; onChange hides it and clears the
        // hint flag once the main switch is used.
        settingsGroup.setVisibility(isCustomEmpty() ? View.VISIBLE : View.GONE);

        updateTextColor(settings.isLockEnabled());
    }

    @Override
    protected void onDestroy() {
        if (I11I1I1lI1.IlIll1III1(268409265L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        // Set before super.onDestroy so the flag is already true during the rest of teardown.
        destroyed = true;
        super.onDestroy();
    }

    @Override
    public boolean isDestroyed() {
        try {
            if (lll11IllI1.I1I1l1llIl(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
            boolean result = super.isDestroyed();
            if (I11I1I1lI1.IlIIllIlIl(358425234L)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void execute() {
        onBackPressed();
        if (androidx.appcompat.app.lI1l1lIlIl.l1Ill1lll1(4790)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onItemValueChanged(TitledItemView item, Object newValue, boolean[] whether) {
        // Only the custom and system lock switches are handled; events from any other id are
        // ignored.
        switch (item.getId()) {
            case R.id.awm:
                boolean checkChecked = (Boolean) newValue;
                settings.setCustomLockEnabled(checkChecked);
                //更新桌面
                LauncherActivity2 launcher = DesktopManager.getInstance().getActivity();
                if (null != launcher) {
                    launcher.refresh(true);
                }
                //统计
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), VALUE_OFF,
                        StringDecoder.decode(new byte[]{}), String.valueOf(checkChecked ? VALUE_ON : VALUE_OFF));
                break;
            case R.id.awn:
                boolean defChecked = (Boolean) newValue;
                settings.setSystemLockEnabled(defChecked);
                // Posts DefaultSwitchTask with the new value to the UI thread after the store is
                // updated, so the task sees the saved value.
                runOnUiThread(new DefaultSwitchTask(this, defChecked));
                //统计
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), KEY_MODE,
                        StringDecoder.decode(new byte[]{}), String.valueOf(defChecked ? VALUE_ON : VALUE_OFF));
                break;
        }
    }

    @Override
    public void accept(TitledItemView view) {
        // Request code 0 is the same one the main switch uses, so both launches end in
        // onActivityResult.
        if (view.getId() == R.id.avm) {
            startActivityForResult(new Intent(this, UnlockResultActivity.class), 0);
        }
        if (Ill11l1I1I.I111l1l1l1(9626)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onChange(TitledItemView view, boolean[] whether) {
        try {
            if (view.getId() == R.id.avq) {
                // Branches on the stored flag, not on the switch state. Disabling takes effect at
                // once and clears the password; enabling only opens the pattern screen, and the
                // switch stays off until a password comes back.
                if (settings.isLockEnabled()) {
                    settings.setLockEnabled(false);
                    enableSwitch.setChecked(false);
                    clickRow.setEnabled(false);
                    updateTextColor(false);
                    settings.setPassword((String) null);
                    //统计
                    Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}), VALUE_ON, StringDecoder.decode(new byte[]{}), VALUE_OFF);
                } else {
                    startActivityForResult(new Intent(this, UnlockResultActivity.class), 0);
                    //统计
                    Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}), VALUE_ON, StringDecoder.decode(new byte[]{}), VALUE_ON);
                }
                // Runs after either branch, so using the main switch once hides the hint group for
                // good by clearing the hint flag in the store.
                if (settingsGroup.getVisibility() == View.VISIBLE) {
                    settingsGroup.setVisibility(View.GONE);
                    SettingsStore.getInstance().setShowHint(false);
                }
            }
            if (III111I111.I11IllI11l(2103)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (time.temporal.internal.lI1l1lIlIl.I1IIIIlIII(248245468L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            // requestCode is not checked, so a result from the row or from the main switch is
            // handled the same way. A cancelled result or an empty password leaves the lock off
            // and the views unchanged.
            if (resultCode == RESULT_OK) {
                String password = data.getStringExtra(StringDecoder.decode(new byte[]{}));
                if (!TextUtils.isEmpty(password)) {
                    enableSwitch.setChecked(true);
                    clickRow.setEnabled(true);
                    // The views and the store are updated together so the switch, the row and the
                    // saved state stay in step.
                    settings.setLockEnabled(true);
                    settings.setPassword(password);
                    updateTextColor(true);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 更新文本颜色
     *
     * @param enabled 是否启用
     */
    private void updateTextColor(boolean enabled) throws MalformedURLException, KeyManagementException {
        if (lll11IllI1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        if (clickRow != null) {
            // Enabled uses color a1a, disabled uses c6; the null check skips the update if the row
            // has not been bound yet.
            clickRow.keyTextView.setTextColor(
                    enabled ? getResources().getColor(R.color.a1a) : getResources().getColor(R.color.c6));
            if (I11I1I1lI1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    // 不声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is never checked, and at each call site T is inferred as
        // RuntimeException, so checked exceptions pass through without a throws clause. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)", so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }

}
