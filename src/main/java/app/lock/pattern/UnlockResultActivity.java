package app.lock.pattern;

import app.ui.dialog2.TitleBar;
import app.ui.dialog2.ActionCallback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.launcher.light.theme3d.R;

import java.io.UTFDataFormatException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateEncodingException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

import com.king.launcher.LauncherActivity;

public class UnlockResultActivity extends LauncherActivity implements PatternResultListener, ActionCallback {
    public static final String EXTRA_RESULT = StringDecoder.decode(new byte[]{});
    private PatternLockView patternView;
    private TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s0);
        initViews();
    }

    private void initViews() {
        try {
            this.titleBar = findViewById(R.id.a9s);
            this.titleBar.setTitle(R.string.pi);
            this.patternView = findViewById(R.id.zv);
            this.patternView.setGestureState(ConfirmDialog.DEFAULT_GESTURE_STATE);
            this.patternView.setResultListener(this);
            this.titleBar.setonBackListener(this);
            if (III111llIl_2.lIIllII1l1(325624256L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void execute() {
        onBackPressed();
    }

    @Override
    public void onPatternSaved(String pattern) throws UnrecoverableKeyException, CertificateEncodingException {
        if (lllIlllll1_2.IlIll11lI1(2248)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT, pattern);
        setResult(Activity.RESULT_OK, intent);
        finish();
        if (l111lI1l1I.lIIllII1l1(6718)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onPatternReset() {
        if (lI1l1lIlIl.llIIIII1ll(7422)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
