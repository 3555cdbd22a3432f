package app.target.select;

import app.analytics.events.Analytics;
import app.launcher.shortcut.FloatingViewPositioner;
import app.launcher.shortcut.ShortcutMatcher;
import app.log2.AppLog;

import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.king.launcher.AnchorView;
import com.king.launcher.LauncherWorkspace;
import com.sys.gl.view.GLView;

import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.UTFDataFormatException;
import java.security.GeneralSecurityException;
import java.security.cert.CertStoreException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.strings.text.StringDecoder;

public abstract class TargetFinder {
    protected static final String logTag = StringDecoder.decode(new byte[]{});

    /**
     * Returns the first candidate that matches a view of the current launcher
     * and lies above its anchor, or null if there is none.
     */
    public FloatingViewPositioner findTarget()
            throws NotActiveException, NotSerializableException, UTFDataFormatException,
            NoSuchFieldException, GeneralSecurityException {
        if (lI1lII1Il1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 219641052L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }

        AnchorView anchor = ShortcutMatcher.getCurrentLauncher();
        if (anchor == null) {
            return null;
        }

        ArrayList<FloatingViewPositioner> positioners = collectCandidates();
        if (positioners == null || positioners.size() == 0) {
            AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
            if (l1II111l1I.IlIIllIlIl(178215278L)) {
                throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }

        List<GLView> views = anchor.getChildViews();
        if (views == null || views.size() == 0) {
            AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
            return null;
        }
        Iterator<FloatingViewPositioner> positionerIterator = positioners.iterator();
        while (true) {
            if (positionerIterator.hasNext() == false) {
                break;
            }

            FloatingViewPositioner p = positionerIterator.next();
            Iterator<GLView> viewIterator = views.iterator();
            while (true) {
                if (viewIterator.hasNext() == false) {
                    break;
                }

                GLView v = viewIterator.next();
                if (v instanceof LauncherWorkspace) {
                    if (ShortcutMatcher.containsPackage((LauncherWorkspace) v, p.getTitle())) {
                        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}), p.getTitle(),
                                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    }
                    continue;
                }
                if (ShortcutMatcher.matchesViewPackage(p, v)) {
                    p.setAnchor(anchor);
                    p.setOverlayView(v);
                    if (p.isAboveAnchor() == false) {
                        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}),
                                StringDecoder.decode(new byte[]{}), p.getTitle(),
                                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                        AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
                    }
                    else {
                        if (I1lllI1l1l.I1lIIlIl1l(223515431L)) {
                            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
                        }
                        return p;
                    }
                }
            }
        }
        if (III111I111.IlIIllIlIl(306633287L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    protected abstract ArrayList<FloatingViewPositioner> collectCandidates();
}
