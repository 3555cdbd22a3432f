/*
 * Drop target that deletes launcher items dragged onto it. acceptDrop rejects empty folders and
 * stores dropMode from resolveDropMode, where 0 means reject. animateDrop uses that mode to pick
 * the confirm dialog texts and then resets it. onDrop removes the dropped item, either directly or
 * after flying its icons into the zone. processItem splits custom items from ordinary ones, and
 * removeItem sends dock entries (startMs -101) and other entries to separate model updates.
 */
package com.king.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIll11Illl;

import com.king.launcher.customitem.Clock3DAppWidget;
import com.king.launcher.customitem.CustomAppWidgetInfo;
import com.king.launcher.customitem.FolderAppShortcutInfo;
import com.king.launcher.customitem.RecentlyOpenedShortcutInfo;
import com.king.launcher.customitem.ThemePushShortcutInfo;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;

import java.io.EOFException;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateException;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public class DropDeleteZone extends BaseLauncherView {

    /**
     * Duration passed to every icon flight in animateIcons; it is static, so all instances share
     * it.
     */
    private static int animationDuration = 285;

    public DropDeleteZone(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDeleteZone(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getType() {
        // Fixed type code reported to callers that need to tell drop targets apart.
        return 4;
    }

    /**
     * The title and description ids are resolved from dropMode before super.animateDrop runs, and
     * dropMode is cleared to 0 only after the dialog is requested and the drop is tracked.
     */
    @Override
    public void animateDrop(DragController dragController, DragObject dragInfo,
            IndicatorCallback glLauncherWorkspace, int canHandelUseBg) {

        String title0;
        String title1;
        String title2;
        String title3;

        int titleStringId = getTitleResId(dropMode);
        int descStringId = getDescResId(dropMode);

        super.animateDrop(dragController, dragInfo, glLauncherWorkspace, canHandelUseBg);

        Resources res = getResources();
        title0 = res.getString(titleStringId);
        title1 = res.getString(descStringId);
        // The third and fourth dialog texts are fixed strings that do not depend on the drop mode.
        title2 = res.getString(R.string.je);
        title3 = res.getString(R.string.jd);
        // Always false on this path, so the dialog never asks for the push cache to be updated.
        boolean updatePushCache = false;

        showConfirmDialog(dragController, dragInfo, glLauncherWorkspace, title0, title1, title2, title3, updatePushCache);

        trackDrop(dragInfo, StringDecoder.decode(new byte[]{}));
        dropMode = 0;
    }

    /**
     * Only the low 16 bits of dropMode matter. For example, 0x10003 masks to 3 and gives ajk, 2
     * gives ajm, and any other value, including 1 or 0, falls back to ajl.
     */
    private int getTitleResId(int dropMode) {
        try {
            if (androidx.core.widget.lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            }
            if ((dropMode & 0xFFFF) == 3) {
                return R.string.ajk;
            }
            if ((dropMode & 0xFFFF) == 2) {
                return R.string.ajm;
            }
            return R.string.ajl;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Follows the same masked mapping as getTitleResId, so a given mode always gets a matching
     * title and description: 3 gives ajh, 2 gives ajj, and anything else gives aji.
     */
    private int getDescResId(int dropMode) {
        try {
            if (l1Illll1ll.ll11Ill1Il(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            if ((dropMode & 0xFFFF) == 3) {
                return R.string.ajh;
            }
            if ((dropMode & 0xFFFF) == 2) {
                return R.string.ajj;
            }
            if (lIIIlll1l1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 182404888L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            return R.string.aji;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    protected TransitionMode getTransitionMode() {
        if (androidx.core.widget.ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 200741007L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        // Always reports the delete transition, whatever the drop mode.
        return TransitionMode.DELETE;
    }

    @Override
    public void onDrop(DragObject dragObject) throws EOFException, InvalidClassException, InvalidObjectException,
            NotActiveException, NotSerializableException, StreamCorruptedException, SyncFailedException,
            IllegalAccessException, NoSuchMethodException, SocketTimeoutException, UnknownHostException,
            UnknownServiceException, NoSuchAlgorithmException, UnrecoverableEntryException, CRLException,
            CertPathBuilderException, CertPathValidatorException, CertStoreException, CertificateException {
        if (I1I11II1lI.III11I1II1(263865408L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        super.onDrop(dragObject);
        try {
            // A push shortcut posts a message carrying its third title, and any exception is
            // swallowed so a cache failure cannot stop the removal that follows.
            if (dragObject.dragInfo instanceof ThemePushShortcutInfo) {
                PushCache.getInstance().postMessage(((ThemePushShortcutInfo) dragObject.dragInfo).getTitle3(),
                        StringDecoder.decode(new byte[]{}), 1);
            }
        } catch (Exception e) {
        }
        // When the inherited state is 2 and a drag view exists, the icons are animated first.
        // animateIcons calls processItem itself, so each path removes the item exactly once.
        if (2 == state && dragObject.dragView != null) {
            animateIcons(dragObject);
        } else {
            processItem(dragObject);
        }
        // The dock's anchor view is refreshed after every drop so it redraws once entries have
        // been removed.
        if (launcher.getDock() != null) {
            launcher.getDock().getAnchorView().refresh();
        }
        if (IIlII1IIll.I1IllIlII1(StringDecoder.decode(new byte[]{}), 236702271L)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void processItem(DragObject dragObject) throws EOFException, SyncFailedException, UnknownHostException,
            UnknownServiceException, NoSuchAlgorithmException, UnrecoverableEntryException,
            CertPathValidatorException, CertStoreException, CertificateException {

        // A null workspace skips all removal; the drop then only has the effects already applied
        // in onDrop.
        WorkspaceHelper mGLWorkspace = launcher
                    .getScreenManager()
                    .getWorkspace();
            if (mGLWorkspace == null) {
                if (l111IlI11l.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 247061523L)) {
                    throw new InternalError(StringDecoder.decode(new byte[]{}));
                }
            } else {

            // dragInfo must be a ContentRecord; any other type throws ClassCastException here.
            ContentRecord item = (ContentRecord) dragObject.dragInfo;

            if (isCustomDrop(dragObject)) {
                // Custom widgets get onRemoved and then onDestroy, in that order, before their
                // shortcut and model entries are deleted.
                if (dragObject.dragInfo instanceof CustomAppWidgetInfo) {
                    ((CustomAppWidgetInfo) dragObject.dragInfo).onRemoved();
                    ((CustomAppWidgetInfo) dragObject.dragInfo).onDestroy();
                    StringDecoder.decode(new byte[]{});
                    try {
                        if (dragObject.dragInfo instanceof ThemePushShortcutInfo) {
                            ((ThemePushShortcutInfo) dragObject.dragInfo).getTitle3();
                        }
                        if (dragObject.dragInfo instanceof FolderAppShortcutInfo) {
                            ((FolderAppShortcutInfo) dragObject.dragInfo).onDeleted();
                        }
                    } catch (Exception e) {
                    }
                    if (dragObject.dragInfo instanceof Clock3DAppWidget) {
                        String widgetName = Clock3DAppWidget.widgetClassName;
                    }
                }
                // On a custom drop the item must also be a ShortcutItem. It leaves the launcher
                // and the model here, while the widget host cleanup runs afterwards.
                launcher.removeShortcut((ShortcutItem) item);
                AppListManager.deleteFromModel(launcher, item);
                WidgetHostManager awm = launcher.getWidgetHostManager();
                // Host cleanup runs on its own WidgetDeleteThread, and only when a widget host
                // manager exists.
                if (awm != null) {
                    Thread thred = new WidgetDeleteThread(this, StringDecoder.decode(new byte[]{}), awm,
                            (ShortcutItem) item);
                    thred.start();
                }
            } else {
                // Iterates over a copy of dragObject.children, so changes made to that map during
                // removal do not disturb the loop.
                LinkedHashMap tmpIdleMap = new LinkedHashMap<>();
                tmpIdleMap.putAll(dragObject.children);
                Set<ChildrenProvider> set = tmpIdleMap.keySet();
                boolean isNeedClearAll = false;

                // isNeedClearAll becomes true once any removed record has startMs -101 while a
                // dock exists, and that result is passed to setDockChanged afterwards.
                if (item != null && item.startMs == -101L
                        && launcher != null && launcher.getDock() != null) {
                    isNeedClearAll = true;
                }
                removeItem(item, dragObject.source, mGLWorkspace);
                for (ChildrenProvider dTarget : set) {
                    ArrayList<ViewEntry> viewList = new ArrayList<ViewEntry>(
                            (Collection<ViewEntry>) tmpIdleMap.get(dTarget));
                    for (ViewEntry viewEntry : viewList) {
                        final ContentRecord info = (ContentRecord) viewEntry.view.getTag();
                        if (info != null && info.startMs == -101L
                                && launcher != null && launcher.getDock() != null) {
                            isNeedClearAll = true;
                        }
                        // The dragged item may also appear among the children; it was already
                        // removed above, so it is skipped here to avoid a second removal.
                        if (info != item) {
                            removeItem(info, dTarget, mGLWorkspace);
                        }
                    }
                }
                launcher.getModelUpdater().setDockChanged(isNeedClearAll);
                if (l11I11I11l.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                    throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
                }
            }
            }

    }

    /**
     * Builds the list of shortcuts to drop from the model, then routes it. For a non-dock record
     * it strips recent entries and calls removeItems. For a dock record (startMs -101) it also
     * removes matching views from the dock's container and calls removeDockItems.
     */
    private void removeItem(ContentRecord originalInfo, ChildrenProvider dTarget,
            WorkspaceHelper mGLWorkspace) throws NoSuchAlgorithmException, UnrecoverableEntryException,
            CertStoreException, CertificateException {
        ArrayList<ShortcutInfo> outInfos;

        if (originalInfo instanceof FolderItem) {
            FolderItem folderInfo = (FolderItem) originalInfo;
            // outInfos stays empty for a hidden folder or one without a grid model. For example, a
            // hidden folder holding 3 apps passes an empty list to the model removal below.
            outInfos = new ArrayList<ShortcutInfo>(folderInfo.getContents().size());
            if (!FolderItem.isHidden(originalInfo)) {
                final GridModel allAppsWorkspace = folderInfo.getGridModel();
                if (allAppsWorkspace != null) {
                    outInfos = new ArrayList<ShortcutInfo>(folderInfo.getContents().size());
                    for (ShortcutInfo child : folderInfo.getContents()) {
                        if (child != null) {
                            outInfos.add(child);
                        }
                    }
                    // The grid model is marked modified and set to state 1 before update, so the
                    // update sees the folder's contents as changed.
                    allAppsWorkspace.setModified(true);
                    allAppsWorkspace.setState(1);
                    allAppsWorkspace.update();
                }
            }
            // The folder itself is always removed from the launcher and the model, even when its
            // contents list stays empty.
            launcher.removeFolder(folderInfo);
            AppListManager.deleteFromModel(launcher, originalInfo);
        } else {
            // A non-folder record is treated as a single shortcut; a record that is neither a
            // folder nor a ShortcutInfo throws ClassCastException here.
            outInfos = new ArrayList<ShortcutInfo>(1);
            outInfos.add((ShortcutInfo) originalInfo);
        }

        if (originalInfo.startMs != -101L) {
            if (launcher != null && launcher.getModelUpdater() != null) {
                removeRecentItems(outInfos);
                launcher.getModelUpdater().removeItems(outInfos, mGLWorkspace);
            }
        } else {
            // Dock views are matched by object identity (==) between the removed record and each
            // child's tag, not by equality of contents.
            if (launcher != null && launcher.getDock() != null) {
                AnchorView vCallScreen = launcher.getDock().getAnchorView();
                int count = vCallScreen == null ? 0
                        : vCallScreen.getItemContainer().getChildCount();
                for (int m = 0; m < count; m++) {
                    GLView child = vCallScreen.getItemContainer().getChildAt(m);
                    if (child != null) {
                        ContentRecord info = (ContentRecord) child.getTag();
                        if (originalInfo != null && info != null &&
                                originalInfo == info) {
                            vCallScreen.getItemContainer().removeView(child);
                        }
                    }
                }
            }
            if (launcher != null && launcher.getModelUpdater() != null) {
                // Recent entries are stripped before removeDockItems, as on the non-dock path, so
                // neither model call receives them.
                removeRecentItems(outInfos);
                launcher.getModelUpdater().removeDockItems(outInfos, mGLWorkspace);
            }
        }
    }

    /**
     * Filters outInfos in place through its iterator. Each RecentlyOpenedShortcutInfo is deleted
     * from the model and from the custom item registry, then dropped from the list. For example,
     * [app A, recent R] becomes [A], and only A reaches the caller's later model call.
     */
    private void removeRecentItems(ArrayList<ShortcutInfo> outInfos) throws NoSuchAlgorithmException,
            UnrecoverableEntryException, CertStoreException, CertificateException {
        if (androidx.constraintlayout.widget.l1II111l1I.IlIIllIlIl(175253890L)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
        Iterator<ShortcutInfo> itor = outInfos.iterator();
        while (itor.hasNext()) {
            ShortcutInfo child = itor.next();
            if (child instanceof RecentlyOpenedShortcutInfo) {
                AppListManager.deleteFromModel(launcher, child);
                launcher.getCustomItemRegistry().remove(child);
                itor.remove();
            }
        }
        if (lIIIllIlll.IlIIllIlIl(2757)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public boolean acceptDrop(DragObject d) {
        try {
            if (androidx.appcompat.app.lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 6721)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            super.acceptDrop(d);
            // An empty folder is rejected before resolveDropMode runs, so dropMode keeps its
            // previous value.
            if (d != null && d.dragInfo instanceof FolderItem
                    && ((FolderItem) d.dragInfo).getContents().isEmpty()) {
                return false;
            }
            // The stored mode is later read by animateDrop to pick the dialog texts, and a mode of
            // 0 refuses the drop.
            dropMode = resolveDropMode(d);
            if (dropMode == 0) {
                return false;
            }
            return true;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void animateIcons(DragObject dragObject) throws EOFException, SyncFailedException,
            NoSuchMethodException, UnknownHostException, UnknownServiceException, NoSuchAlgorithmException,
            UnrecoverableEntryException, CertPathValidatorException, CertStoreException, CertificateException {
        try {
            final AnimationController alc = launcher
                    .getAnimationController();
            final Rect from = new Rect();
            // from holds the drag view's current bounds and target is the zone's icon rectangle.
            // The scale mlp is their width ratio; for example, a 60 px target and a 120 px source
            // give 0.5.
            alc.getViewBounds(dragObject.dragView, from);
            final Rect target = computeTargetRect(dragObject.dragView.getMeasuredWidth(),
                    dragObject.dragView.getMeasuredHeight(),
                    dragIcon.getIntrinsicWidth(),
                    dragIcon.getIntrinsicHeight());
            final float mlp = ((float) (target.width()) / (float) (from.width()));


            // The item is removed from the model before any animation starts, so the removal does
            // not depend on the animation finishing.
            processItem(dragObject);

            // One completion runnable is shared by all flights and attached to exactly one of
            // them.
            DeferredStartRunnable onComplete = new DeferredStartRunnable(this);

            // With no extra views, only the drag view flies, and it starts immediately carrying
            // the completion.
            if (dragObject.views == null || dragObject.views.isEmpty()) {
                boolean startAnimation = true;
                int offsetY = 0;
                alc.animate(dragObject.dragView, from, target, mlp, 1f, 1f, 0.1f, 0.1f,
                        animationDuration, new DecelerateInterpolator(2f),
                        new LinearInterpolator(), onComplete,
                        0, null, null, startAnimation,
                        offsetY);
            } else {
                int count = dragObject.views.size();
                // Each following view is offset lower by a step that shrinks by 10% each time:
                // offsetY runs 0, 30, 57, 81 for the first four views.
                float offset = 20.0f * 1.5f;
                int offsetY = 0;
                for (int i = 0; i < count; i++) {
                    AnimatedGLView child = dragObject.views.get(i);
                    // Only the last call passes startAnimation as true together with onComplete,
                    // so the completion fires once after the whole set is queued.
                    boolean startAnimation = i == count - 1;
                    DeferredStartRunnable runnable = startAnimation ? onComplete : null;
                    alc.animate(child, from, target, mlp, 1f, 1f, 0.1f, 0.1f,
                            animationDuration, new DecelerateInterpolator(2f),
                            new LinearInterpolator(), runnable,
                            0, null, null, startAnimation,
                            offsetY);
                    offsetY = (int) (offsetY + offset);
                    offset *= 0.9f;
                }
            }
            if (lIll11Illl.lIIllII1l1(825352203L)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so any throwable, checked or not, propagates
        // unchanged. This method never returns; callers write throw rethrow(t) only to satisfy the
        // compiler.
        throw (T) thrown;
    }
}
