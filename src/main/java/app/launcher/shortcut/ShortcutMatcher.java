/*
 * Checks whether a floating view's positioner belongs to the launcher screen now shown, and
 * whether that screen holds an item for the same package. getCurrentLauncher goes from the desktop
 * activity singleton to its hotseat and returns the cell layout of the current screen, or null
 * when the activity or hotseat is missing or the hotseat is hidden. Most public checks start from
 * that result or from the positioner's anchor. An item's package comes from its tag: custom
 * shortcuts carry their own package field, other shortcuts use their intent's component package,
 * and an item with no component yields an empty string. The positioner's title is then compared to
 * those packages by exact string equality.
 */
package app.launcher.shortcut;

import app.log2.AppLog;

import android.content.ComponentName;
import android.text.TextUtils;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.king.launcher.AnchorView;
import com.king.launcher.ShortcutInfo;
import com.king.launcher.LauncherWorkspace;
import com.king.launcher.customitem.CustomShortcutInfo;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.Hotseat;
import com.king.launcher.DesktopManager;
import com.sys.gl.view.GLView;

import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.UTFDataFormatException;
import java.net.MalformedURLException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.cert.CertPathBuilderException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l111lI1l1I;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class ShortcutMatcher {
    /**
     * Tag passed to every trace log call in this class.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{});

    /**
     * True only when the positioner's anchor is non-null and is the very same object as the
     * current screen's cell layout, compared by reference and not by equals; a null anchor or no
     * visible screen gives false.
     */
    public static boolean isCurrentLauncherTarget(FloatingViewPositioner positioner) throws UTFDataFormatException, NoSuchFieldException, MalformedURLException, CertPathBuilderException {
        AnchorView currentLauncher;
        AnchorView anchor = positioner.getAnchor();
        // Short-circuit order means getCurrentLauncher is not called at all when the anchor is
        // null.
        if (anchor != null && (currentLauncher = getCurrentLauncher()) != null && currentLauncher == anchor) {
            AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
            if (III1llI11I.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 295124263L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        }
        AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
        if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    /**
     * Returns false only when an anchor and an overlay view both exist and the overlay's parent is
     * exactly the anchor's container. A null anchor, a null overlay or any other parent all return
     * true.
     */
    public static boolean isAttachedToLauncher(FloatingViewPositioner positioner) throws NotActiveException, CloneNotSupportedException {
        if (l111I11ll1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        AnchorView anchor = positioner.getAnchor();
        if (anchor != null) {
            GLView overlayView = positioner.getOverlayView();
            if (overlayView != null && overlayView.getParent() == anchor.getContainer()) {
                AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
                return false;
            }
        }
        AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
        if (lI1l1lIlIl.l1Ill1lll1(9945)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    /**
     * Walks the current screen's children and looks inside each LauncherWorkspace child's item
     * contents. Returns true on the first item whose package is non-empty and equals the
     * positioner's title. For example, a title equal to the component package of one shortcut in
     * that workspace returns true, while an item with no component (package "") never matches.
     */
    public static boolean hasMatchingShortcut(FloatingViewPositioner positioner) {
        try {
            if (lI1l1lIlIl.lllll11l11(387014195L)) {
                throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
            }
            AnchorView currentLauncher = getCurrentLauncher();
            if (currentLauncher != null) {
                // Only workspace children are inspected here; other children are handled by
                // hasMatchingView, so the two checks together cover every child of the screen.
                for (GLView gLView : currentLauncher.getChildViews()) {
                    if (gLView instanceof LauncherWorkspace) {
                        Iterator<ShortcutInfo> it = ((LauncherWorkspace) gLView).getItemInfo().contents.iterator();
                        while (it.hasNext()) {
                            String itemPackage = getItemPackage(it.next());
                            // The null check on positioner sits inside the loop, so a null
                            // positioner just never matches and the method returns false instead
                            // of throwing.
                            if (!TextUtils.isEmpty(itemPackage) && positioner != null && itemPackage.equals(positioner.getTitle())) {
                                AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
                                return true;
                            }
                        }
                    }
                }
            }
            AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
            if (I1III1llll.lIIllII1l1(162962768L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Applies the same package test as hasMatchingShortcut, but to one given workspace rather than
     * the current screen. A null workspace or an empty package returns false before any iteration.
     */
    public static boolean containsPackage(LauncherWorkspace launcherWorkspace, String str) throws NotActiveException, NotSerializableException, KeyManagementException {
        if (launcherWorkspace == null || TextUtils.isEmpty(str)) {
            if (l1II111l1I.lIIllII1l1(162033266L)) {
                throw new ProviderException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        Iterator<ShortcutInfo> it = launcherWorkspace.getItemInfo().contents.iterator();
        while (it.hasNext()) {
            String itemPackage = getItemPackage(it.next());
            // The isEmpty guard keeps items without a resolvable package from matching, even
            // though str is already known to be non-empty here.
            if (!TextUtils.isEmpty(itemPackage) && itemPackage.equals(str)) {
                AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
                return true;
            }
        }
        AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
        if (IIIIl1lll1.lIIllII1l1(8542)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    /**
     * Checks the non-workspace children of the current screen, comparing each child's tag package
     * with the positioner's title, and returns true on the first match. Because matchesViewPackage
     * calls getTitle on the positioner, the positioner must be non-null whenever the screen has
     * such a child.
     */
    public static boolean hasMatchingView(FloatingViewPositioner positioner) {
        try {
            if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            AnchorView currentLauncher = getCurrentLauncher();
            if (currentLauncher != null) {
                for (GLView gLView : currentLauncher.getChildViews()) {
                    if (!(gLView instanceof LauncherWorkspace) && matchesViewPackage(positioner, gLView)) {
                        if (l111IlI11l.III11I1II1(StringDecoder.decode(new byte[]{}))) {
                            throw new CancellationException(StringDecoder.decode(new byte[]{}));
                        }
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * True only for a view whose tag is a ShortcutInfo but not a CustomShortcutInfo. A null tag or
     * any other tag type gives false, and the view itself must be non-null.
     */
    public static boolean isShortcutView(GLView gLView) {
        try {
            Object tag = gLView.getTag();
            if (tag == null) {
                if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 161335678L)) {
                    throw new InterruptedException(StringDecoder.decode(new byte[]{}));
                }
                return false;
            } else if (!(tag instanceof ShortcutInfo)) {
                if (androidx.core.graphics.sqlite.lI1l1lIlIl.lllII11ll1(2215)) {
                    throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
                }
                return false;
            } else {
                if (((ShortcutInfo) tag) instanceof CustomShortcutInfo) {
                    if (lI1l1lIlIl.lIlIIlll11(237)) {
                        throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
                    }
                    return false;
                }
                return true;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns "" rather than null for an untagged view or a non-shortcut tag, so callers can call
     * equals on the result without a null check.
     */
    private static String getViewPackage(GLView gLView) throws NotSerializableException, KeyManagementException {
        Object tag = gLView.getTag();
        return tag == null ? "" : !(tag instanceof ShortcutInfo) ? "" : getItemPackage((ShortcutInfo) tag);
    }

    /**
     * Custom shortcuts return their packageName field directly, without consulting any intent.
     * Every other shortcut must have a non-null intent, since its component is read
     * unconditionally. An intent with no component yields "".
     */
    private static String getItemPackage(ShortcutInfo shortcutInfo) throws NotSerializableException, KeyManagementException {
        if (shortcutInfo instanceof CustomShortcutInfo) {
            return ((CustomShortcutInfo) shortcutInfo).packageName;
        }
        ComponentName component = shortcutInfo.intent.getComponent();
        if (component == null) {
            if (lll11IllI1.I1I1l1IlII(541605658L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            return "";
        }
        String packageName = component.getPackageName();
        if (lI1lII1Il1.l11II1lI1I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        return packageName;
    }

    /**
     * The title must be non-null because equals is called on it. The view side is never null, as
     * getViewPackage substitutes "" for a missing tag.
     */
    public static boolean matchesViewPackage(FloatingViewPositioner floatingViewPositioner, GLView gLView) throws NotSerializableException, KeyManagementException {
        boolean equals = floatingViewPositioner.getTitle().equals(getViewPackage(gLView));
        if (androidx.arch.core.internal.lI1l1lIlIl.lIl1IIIll1(4200)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        return equals;
    }

    /**
     * Resolves the visible screen in two steps: first the launcher's hotseat, then the cell layout
     * at the hotseat's current screen index. Either step can return null, and the caller then gets
     * null too.
     */
    public static AnchorView getCurrentLauncher() throws UTFDataFormatException, NoSuchFieldException, CertPathBuilderException {
        if (III1llI11I.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 320703132L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        Hotseat launcherState = getLauncherState();
        if (launcherState == null) {
            AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
            if (l111lI1l1I.IlIIllIlIl(2306)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        // The index comes from the hotseat itself, so the result follows whatever screen the
        // hotseat currently reports as shown.
        AnchorView currentScreen = launcherState.getCellLayout(launcherState.getCurrentScreen());
        if (currentScreen == null) {
            AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
            if (l111lI1l1I.I1lIIlIl1l(372368203L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        } else if (I11IIlIll1.I1lIIlIl1l(215528830L)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        } else {
            return currentScreen;
        }
    }

    /**
     * Gets the activity from the DesktopManager singleton and returns its hotseat. A null
     * activity, a null hotseat and a hidden hotseat all return null, so callers treat a hidden
     * hotseat exactly like an absent launcher.
     */
    private static Hotseat getLauncherState() {
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        if (activity == null) {
            return null;
        }
        Hotseat hotseat = activity.getHotseat();
        if (hotseat == null || hotseat.isHidden()) {
            if (IIIl1I11Il.IlIll11lI1(165318340L)) {
                throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        } else if (III1l1Il11.IlIIllIlIl(555440429L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        } else {
            return hotseat;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write "throw rethrow(x)",
        // which tells the compiler that the branch ends there.
        throw (T) thrown;
    }
}
