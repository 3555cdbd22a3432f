/*
 * Lets an item from the all-apps list be dragged by finding the matching icon already placed on
 * the desktop pages and starting the workspace drag with that icon's item. startDrag finds the
 * desktop view through findTargetView, records its container and a copy of its item, takes it out
 * of a hotseat or grid (or adds it to the drawer's cell layout), and starts the drag with this
 * helper as the source. At drop, applyLayout re-adds the icon to its container or hands the result
 * to the grid. If deferDrop was called first, applyLayout only stores a replay that
 * flushDeferredDrop runs later. dragParent, dragView and dragInfo carry state from startDrag to
 * applyLayout, which clears them.
 */
package com.king.launcher.customitem.view;

import app.log2.AppLog;

import android.text.TextUtils;
import android.util.Log;

import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.constraintlayout.widget.lIIIIIIllI;

import com.king.launcher.AnchorView;
import com.king.launcher.ContentRecord;
import com.king.launcher.DragObject;
import com.king.launcher.FeatureFlags;
import com.king.launcher.GridModel;
import com.king.launcher.Hotseat;
import com.king.launcher.ItemPage;
import com.king.launcher.ShortcutIconView;
import com.king.launcher.ShortcutInfo;
import com.king.launcher.customitem.CustomShortcutInfo;
import com.king.launcher.SlidingView;
import com.king.launcher.ChildrenProvider;
import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.AppInfo2;
import com.king.launcher.ViewEntry;
import com.sys.gl.view.GLView;

import java.net.NoRouteToHostException;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.cert.CRLException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

public class AllAppsViewDragHelper implements ChildrenProvider {

    /**
     * Log tag for the diagnostic text that startDrag and applyLayout write at error level.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{});
    
    /**
     * Container two levels above the dragged desktop icon. It is set only when startDrag finds an
     * AnchorView there, and applyLayout resets it, so null means applyLayout has nothing to
     * restore.
     */
    private AnchorView dragParent = null;
    private GLView dragView = null;
    /**
     * Copy of the icon's item, taken before the icon is removed. applyLayout reads its endMs,
     * widthHint and heightHint when re-adding the icon.
     */
    private ContentRecord dragInfo = null;

    /**
     * Set by flushDeferredDrop. In a replayed drop the restore flag becomes success && ignoreDrop,
     * so it decides whether the icon is re-added.
     */
    private boolean ignoreDrop = false;
    /**
     * While true, applyLayout stores its call in deferredDrop instead of acting. Only
     * flushDeferredDrop clears it.
     */
    private boolean isDropDeferred = false;
    /**
     * Pending replay of a deferred applyLayout. Because the runnable clears it only after its
     * applyLayout returns, a non-null value inside applyLayout marks the call as a replay.
     */
    private Runnable deferredDrop = null;

    @Override
    public List<SlidingView> buildChildren(DragObject dragObject, GLView header, List<ViewEntry> rows) {
        // Supplies no child views to the drag framework; always null.
        return null;
    }

    /**
     * Nothing is dragged unless the activity exists and is ready and findTargetView finds a
     * desktop icon for the view's item. The view's tag must be a ContentRecord, since it is cast
     * unconditionally.
     */
    public void startDrag(GLView view) throws ClassNotFoundException, DigestException, InvalidAlgorithmParameterException,
            CRLException, CertificateExpiredException {
        LauncherActivity2 o = DesktopManager.getInstance().getActivity();
        if (o != null && o.isReady()) {

            // For a custom shortcut, the drag controller's current drag object records the
            // all-apps view as its originalView.
            if (view.getTag() instanceof CustomShortcutInfo) {
                DragObject d = o.getDragController().dragObject;
                if (d != null) {
                    d.originalView = view;
                }
            }

            ContentRecord original = (ContentRecord) view.getTag();
            // Collects diagnostic text. It always holds at least the item and a line break, so the
            // empty check before logging never skips the log.
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{})).append(original).append("\r\n");

            GLView targetView = findTargetView(original);
            if (targetView != null) {

                if (targetView.getParent() != null
                    && targetView.getParent().getParent() != null
                    && targetView.getParent().getParent() != null) {

                    // A grandparent that is not an AnchorView ends the method before any state is
                    // set or any drag starts. A missing grandparent skips this block instead, so
                    // the drag starts with dragParent left null.
                    if (!(targetView.getParent().getParent() instanceof AnchorView)) {
                        return;
                    }

                    dragParent = (AnchorView) targetView.getParent().getParent();
                    dragView = targetView;
                    // The container marks the icon as dragging before the icon is taken out of it
                    // below.
                    dragParent.markDragging(dragView);

                    // The copy is made while the icon still carries its own item, because the
                    // all-apps view takes the same tag below.
                    dragInfo = new ContentRecord((ShortcutInfo) dragView.getTag());

                    if (dragParent.getParent() instanceof Hotseat) {
                        // Focus and pressed state are cleared before removal so that no state is
                        // left on the detached view.
                        dragView.clearFocus();
                        dragView.setPressed(false);
                        dragParent.removeView(dragView);
                    }
                    else if (dragParent.getParent() instanceof GridModel) {
                        GridModel gridModel = (GridModel) dragParent.getParent();
                        // The grid drops the item, removes the view from its content layout, is
                        // marked dirty and untracked, then relays out without the icon.
                        gridModel.removeItem(dragView, true);
                        gridModel.getContentLayout().removeView(dragView);
                        gridModel.setDirty(true);
                        o.getGridTracker().untrack(gridModel);
                        gridModel.relayout();
                    }
                    else if (dragParent.getParent() instanceof FeatureFlags) {
                        // For this container type the icon is not removed; it is added to the app
                        // drawer's cell layout inside a batch.
                        AnchorView container = o.getAppDrawer().getCellLayout();
                        container.setBatchMode(true);
                        container.addItem(dragView, false, -1);
                        container.setBatchMode(false);
                    }

                    sb.append(StringDecoder.decode(new byte[]{})).append(dragParent.getParent()).append("\r\n");
                }

                // The all-apps view takes the desktop icon's tag, so the workspace drag carries
                // the desktop item rather than the all-apps one.
                view.setTag(targetView.getTag());

                o.getWorkspace().prepareDrag(view);
                // Passing this helper as the drag source is what makes the workspace call
                // applyLayout with the drop result.
                o.getWorkspace().startDrag(view, this, 3);

                o.showWorkspace(false, null);

                if (!TextUtils.isEmpty(sb)) {
                    AppLog.error(TAG, sb.toString());
                }
            }
            if (lIIIIIIllI.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } else if (I1lllI1l1l.I1lIIlIl1l(363679868L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void applyLayout(GLView target, DragObject dragObject, boolean out, boolean success, int type) {
        StringBuilder sb = new StringBuilder();

        sb.append(StringDecoder.decode(new byte[]{})).append(success).append(StringDecoder.decode(new byte[]{})).append(type).append(StringDecoder.decode(new byte[]{})).append(isDropDeferred).append("\r\n");
        if (dragObject != null) {
            sb.append(StringDecoder.decode(new byte[]{})).append(dragObject.dragInfo).append("\r\n");
        }

        if (!TextUtils.isEmpty(sb)) {
            AppLog.error(TAG, sb.toString());
        }

        if (isDropDeferred) {
            // A deferred call stores a replay with type 2 and returns without resetting any field.
            // A second deferred call before the flush replaces the first replay.
            deferredDrop = new Runnable() {
                @Override
                public void run() {
                    applyLayout(target, dragObject, out, success, 2);
                    deferredDrop = null;

                    if (lIIIlll1l1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 519404777L)) {
                        Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    }
                }
            };
            return;
        }

        boolean wasDeferred = deferredDrop != null;
        // Worked cases: a direct call with success true gives true, and the icon is not re-added.
        // A replay with success true after flushDeferredDrop(false) gives false, and the icon is
        // re-added.
        boolean forceRestore = wasDeferred ? (success && ignoreDrop) : success;

        if (dragParent != null) {
            LauncherActivity2 o = DesktopManager.getInstance().getActivity();

            if (dragParent.getParent() instanceof Hotseat) {
                if (!forceRestore) {
                    // Re-adds the icon to the workspace at the position in the saved copy, using
                    // the drag object's item, which must be a ShortcutInfo.
                    o.getWorkspace().addInScreen(dragInfo.endMs, dragInfo.widthHint, dragInfo.heightHint,
                            (ShortcutInfo) dragObject.dragInfo, dragView);

                    if (dragObject.dragView != null) {
                        // Animates the drag's floating view, if there is one, into the re-added
                        // icon.
                        o.getDragLayer().animateViewIntoPosition(dragObject.dragView, dragView, null, null, true, 0);
                    }
                }
            }
            else if (dragParent.getParent() instanceof FeatureFlags) {
                if (!forceRestore) {
                    dragParent.setBatchMode(true);
                    // Puts the icon back into the container using the saved widthHint, inside a
                    // batch.
                    dragParent.addItemAt(dragView, true, dragInfo.widthHint, false);
                    dragParent.setBatchMode(false);

                    if (dragObject.dragView != null) {
                        o.getDragLayer().animateViewIntoPosition(dragObject.dragView, dragView, null, null, true, 0);
                    }
                }
            }
            else if (dragParent.getParent() instanceof GridModel) {
                GridModel parent = (GridModel) dragParent.getParent();
                // The grid does its own restore and receives the computed flag in place of
                // success.
                parent.applyLayout(target, dragObject, out, forceRestore, type);

                if ((parent.isExpanded() || parent.isExpanding()) && wasDeferred && !forceRestore) {
                    // Only for a replayed, non-restored drop onto an expanded or expanding grid.
                    dragObject.deferCleanup = true;
                }
            }
        }

        // Reset
        this.dragView = null;
        // isDropDeferred and deferredDrop are not cleared here. flushDeferredDrop and the replay
        // runnable manage them.
        this.dragParent = null;
        dragInfo = null;
        ignoreDrop = false;

        final ContentRecord last = (ContentRecord) dragObject.dragInfo;
        AllAppsView.reportItem(last, StringDecoder.decode(new byte[]{}));
    }

    public void flushDeferredDrop(boolean forceRestore) {
        try {
            if (IIIl1I11Il.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 9731)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            // The flag is cleared before the replay runs; otherwise the replayed applyLayout would
            // defer again. With no stored drop, only the two flags change.
            isDropDeferred = false;
            ignoreDrop = forceRestore;
            if (deferredDrop != null) {
                deferredDrop.run();
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from the body are rethrown unchanged, without being declared or
            // wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    public void deferDrop() {
        // Takes effect only if called before applyLayout for the same drop.
        isDropDeferred = true;
    }

    public AnchorView getDragParent() {
        if (lI1l1lIlIl.I11llII1Il(872)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        return dragParent;
    }

    /**
     * Returns the view on the desktop pages whose item matches the given one.
     */
    GLView findTargetView(ContentRecord unknown) throws DigestException, InvalidAlgorithmParameterException,
            CRLException, CertificateExpiredException {
        DesktopManager oManager = DesktopManager.getInstance();
        LauncherActivity2 o = oManager.getActivity();
        ArrayList<ItemPage> pages = o.getWorkspace().getPages(true);

        // Custom shortcuts match by cache key. Pages and children are searched in order, and the
        // first match wins.
        if (unknown instanceof CustomShortcutInfo) {
            CustomShortcutInfo info = (CustomShortcutInfo) unknown;

            for (final ItemPage page : pages) {
                for (int i = 0; i < page.getChildCount(); i++) {
                    final GLView view = page.getChildAt(i);
                    if (view.getTag() instanceof CustomShortcutInfo) {
                        CustomShortcutInfo info2 = (CustomShortcutInfo) view.getTag();
                        if (info.getCacheKey().equals(info2.getCacheKey())) {
                            return (ShortcutIconView) view;
                        }
                    }
                }
            }
        }
        else if ((unknown instanceof ShortcutInfo || unknown instanceof AppInfo2)
                && unknown.createIntent() != null && unknown.createIntent().getComponent() != null) {

            // Other shortcuts and apps match by the package of their intent component plus their
            // label, with a null label read as an empty string. Custom shortcuts are skipped, and
            // icons of the same package with different labels do not match.
            String packageName = unknown.createIntent().getComponent().getPackageName();
            String name = unknown.label == null ? "" : unknown.label.toString();
            for (final ItemPage page : pages) {
                for (int i = 0; i < page.getChildCount(); i++) {
                    final GLView view = page.getChildAt(i);
                    if (view.getTag() instanceof ShortcutInfo && !(view.getTag() instanceof CustomShortcutInfo)) {
                        ShortcutInfo info2 = (ShortcutInfo) view.getTag();
                        if (info2.createIntent() != null && info2.createIntent().getComponent() != null) {
                            String packageName2 = info2.createIntent().getComponent().getPackageName();
                            String name2 = info2.label == null ? "" : info2.label.toString();
                            if (packageName.equals(packageName2) && name.equals(name2)) {
                                // The matching child must be a ShortcutIconView, or the cast
                                // throws.
                                return (ShortcutIconView) view;
                            }
                        }
                    }
                }
            }
        }

        // Null when no page child matches, or when the item is neither type or has no intent
        // component.
        return null;
    }

    /**
     * Erasure makes the cast unchecked, so the original throwable leaves as is. The
     * RuntimeException return type lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
