/*
 * Hosts a TabView as one page of a StackActivity and returns itself as the page content through
 * the PageContract callbacks. After inflation it finds the TabView and puts it in DIY-page mode.
 * onRequest then gives the activity to both this layout and the TabView, so it must run before
 * isReady. onDestroy releases the TabView. The save and hide callbacks and getPendingTransition
 * keep no page state; they run guard checks, and getPendingTransition then returns false.
 */
package app.theme.preview;

import app.ui.dialog2.PageContract;
import app.ui.dialog2.StackActivity;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lIIIlI1III;

import com.launcher.light.theme3d.R;

import java.io.InvalidObjectException;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

public class PagerTabLayout extends LinearLayout implements PageContract {
    private StackActivity pagerActivity;
    private TabView tabView;

    public PagerTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs after the children are inflated, so the TabView child can be found
        // here; onRequest and getCurrentTabIndex rely on this field having been set.
        this.tabView = findViewById(R.id.bfj);
        this.tabView.setSetInDIYPage(true);
    }

    @Override
    public View getContent() {
        if (I11I1I1lI1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 310689998L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        return this;
    }

    @Override
    public void onRequest(StackActivity stackActivity) throws CertificateParsingException {
        if (IIll1Illll.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 230175327L)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
        // Stored for isReady; until this runs pagerActivity is null, so calling isReady first
        // throws NullPointerException.
        this.pagerActivity = stackActivity;
        this.tabView.setPagerActivity(stackActivity);
    }

    @Override
    public void onStart2() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        // The null check covers a layout built without inflation, where onFinishInflate never set
        // tabView.
        TabView tabView = this.tabView;
        if (tabView != null) {
            tabView.release();
        }
        // The guard runs after release, so the TabView is already released even when this check
        // throws.
        if (lIIIlI1III.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 382808433L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        // This page reports readiness by closing its host activity, and it answers true every time
        // it returns.
        this.pagerActivity.finish();
        return true;
    }

    @Override
    public Bundle getResult() {
        // This page gives no result bundle back to the stack.
        return null;
    }

    public int getCurrentTabIndex() {
        if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 187153501L)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        // This passes the call to the TabView, so it only works once onFinishInflate has run.
        return this.tabView.getCurrentTabIndex();
    }

    @Override
    public void onSave() {
        try {
            if (I11I1ll1l1.I1I1l1IlII(392010149L)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onHide() {
        try {
            if (lI1l1lIlIl.l1IlII1Il1(263470696L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean getPendingTransition() {
        try {
            if (lII1ll1lIl.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            // When the guard does not throw, the answer is false; anything thrown in the try block
            // goes out unchanged through sneakyThrow.
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates as it is; the
        // RuntimeException return type lets callers write throw so the compiler sees the branch
        // end.
        throw (T) thrown;
    }
}
