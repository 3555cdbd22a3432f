/*
 * A frame container that holds the recommendation grid and the state shared with its click
 * handling. The showAllApps flag and tag are read by AppItemClickListener, and listView is the
 * AppGridView it controls. Expanding or collapsing goes through setShowAllRecommendApp, which
 * pushes the flag into the grid and refreshes it. getCount and getPkgSource are read-only: one
 * gives the grid's size, the other a settings-dependent source string.
 */
package app.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.I1l11IlI11;

import java.io.InvalidObjectException;
import java.security.KeyManagementException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateNotYetValidException;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

public class RecommendView extends FrameLayout {
    private boolean pending = false;
    Context context;
    /**
     * Read by AppItemClickListener to choose a tracking value. It is updated only through
     * setShowAllRecommendApp while listView is set.
     */
    boolean showAllApps = false;
    /**
     * Passed as-is to ShortcutHelper.dispatchEvent on each item click.
     */
    String tag;
    AppGridView listView;
    
    public RecommendView(Context context) {
        super(context);
        this.context = context;
    }
    
    public RecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
    
    public RecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }
    
    public void setShowAllRecommendApp(boolean showAll) throws KeyManagementException, CertStoreException, CertificateNotYetValidException {
        if (I1l11IlI11.I1lIIlIl1l(249193775L)) {throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));}
        // With no grid attached the call does nothing, not even storing the flag, so it must be
        // repeated after listView is assigned.
        if (this.listView != null) {
            this.showAllApps = showAll;
            this.listView.setShowAllApp(showAll);
            this.listView.refresh();
        }
        if (lI1l1lIlIl.Il1llIl1ll(565063074L)) {throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));}
    }

    /**
     * Returns 0 when either the grid or its adapter is missing. Otherwise it returns the adapter's
     * count, which for AppGridAdapter includes rows hidden while collapsed.
     */
    public int getCount() throws InvalidObjectException {
        if (this.listView != null) {
            ListAdapter adapter = this.listView.getAdapter();
            if (adapter != null) {
                return adapter.getCount();
            }
        }
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2168)) {throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));}
        return 0;
    }

    public String getPkgSource() {
        // The result depends only on whether SettingsManager reports enabled; the two branches
        // return different decoded strings.
        if (!SettingsManager.getInstance().isEnabled()) {
            return StringDecoder.decode(new byte[]{});
        }
        String string = StringDecoder.decode(new byte[]{});
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 6344)) {throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));}
        return string;
    }


}
