/*
 * Drop target that removes dragged launcher items. acceptDrop decides, through resolveDropMode,
 * whether a drag may land here, and animateDrop shows a confirmation dialog, records the drop, and
 * resets dropMode. onDrop either animates the dragged views into the target's icon rectangle or
 * skips straight to updateDragTargets. updateDragTargets sends the dragged record and every child
 * entry to dispatchItemDrop. dispatchItemDrop deletes folders and shortcuts from the workspace or
 * dock model and tells the model updater whether the dock changed.
 */
package com.king.launcher;

import app.sync.task.Features;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.I1I11II1lI;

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
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.TimeoutException;

import app.settings.prefs.SettingsManager;

import app.pager.PageDragger;
import app.recycler.animation.SwipeListener;

import util.strings.text.StringDecoder;

public class ShortcutAnimationView extends BaseLauncherView {
    private static int defaultMode = 1;
    /**
     * This duration is passed to every animateView call made by animateDropTarget.
     */
    private static int duration = 285;

    public ShortcutAnimationView(Context context, AttributeSet attrs){

        this(context,attrs,0);
    }
    public ShortcutAnimationView(Context context, AttributeSet attrs,int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
    @Override
    public void hideDropPopup() {
        try {
            // The superclass hides its popup first. This override then also clears dropActive and
            // dismisses popupWindow, but only if it is currently showing.
            super.hideDropPopup();

            this.dropActive = false;
            if (this.popupWindow != null && this.popupWindow.isShowing()) {
                this.popupWindow.dismiss();
            }
            if (androidx.core.widget.lII1I1I1ll_2.lIIllII1l1(2744)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Any throwable, including checked ones from the superclass, reaches the caller
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    private void animateDropTarget(DragObject dragObject) throws InvalidObjectException, NoSuchMethodException,
            CertPathBuilderException, CertPathValidatorException {
        // All rectangles here are measured in the drag layer's coordinates, so the on-screen drag
        // view and the target icon can be compared directly.
        final AnimationController animationController = this.launcher.getDragLayer();
        final Rect saveTo = new Rect();
        animationController.getViewRectRelativeToSelf(dragObject.dragView, saveTo);
        // This is the target icon's rectangle, computed from the drag view's measured size and the
        // icon drawable's intrinsic size. The views shrink into it.
        final Rect calculateSizeForDrawable = this.getIconRect(dragObject.dragView.getMeasuredWidth(), dragObject.dragView.getMeasuredHeight(), this.iconDrawable.getIntrinsicWidth(), this.iconDrawable.getIntrinsicHeight());
        // Ratio of icon width to dragged view width. For example, a 96 px icon and a 192 px drag
        // view give 0.5. A zero width gives infinity or NaN, because this is float division.
        final float scale = calculateSizeForDrawable.width() / (float)saveTo.width();
        // The model is updated before any animation starts, so the items are already removed while
        // their views are still flying.
        updateDragTargets(dragObject);
        final DropCompleteCallback dropCallback = new DropCompleteCallback(this);
        if (dragObject.views !=  null && !dragObject.views.isEmpty()) {
            final int size = dragObject.views.size();
            // Start delays grow by a step that shrinks by 10% each time. Four views start at 0,
            // 30, 57 and 81, because 30 + 27 = 57 and 57 + 24.3 is truncated to 81.
            float delayStep = 30.0f;
            int delay = 0;
            for (int i = 0; i < size; ++i) {
                final AnimatedGLView animatedGLView = dragObject.views.get(i);
                final boolean isLast = i == size - 1;
                DropCompleteCallback callback;
                // Only the last view gets the completion callback and isLast = true, so drop
                // completion fires once for the whole group.
                if (isLast) {
                    callback = dropCallback;
                }
                else {
                    callback = null;
                }
                animationController.animateView(animatedGLView, saveTo, calculateSizeForDrawable, scale, 1.0f, 1.0f, 0.1f, 0.1f, ShortcutAnimationView.duration, new DecelerateInterpolator(2.0f), new LinearInterpolator(), callback, 0, null, null, isLast, delay);
                delay = (int)(delay + delayStep);
                // Each following view starts a little sooner after the previous one.
                delayStep *= 0.9f;
            }
        }
        else {
            // With no group views, the single drag view is animated with no delay and carries the
            // callback itself.
            animationController.animateView(dragObject.dragView, saveTo, calculateSizeForDrawable, scale, 1.0f, 1.0f, 0.1f, 0.1f, ShortcutAnimationView.duration, new DecelerateInterpolator(2.0f), new LinearInterpolator(), dropCallback, 0, null, null, true, 0);
        }
    }

    private void updateDragTargets(final DragObject dragObject) throws InvalidObjectException,
            CertPathBuilderException, CertPathValidatorException {
        final GridModel gridModel = this.launcher.getWorkspace().getCurrentGrid();
        // With no current grid the method returns at once. The dock flag is not set and the guide
        // is not cleared.
        if (gridModel == null) {
            return;
        }
        final ContentRecord contentRecord = (ContentRecord)dragObject.dragInfo;
        // The loops below run over a copy of dragObject.children and over a copy of each entry
        // list. Both copies keep the source order.
        final LinkedHashMap hashMap = new LinkedHashMap<ChildrenProvider, ArrayList<ViewEntry>>();
        hashMap.putAll(dragObject.children);
        final Set keySet = hashMap.keySet();
        boolean touchesDock;
        // A start value of -101 is what dispatchItemDrop routes to the dock branch. The flag is
        // set only when such a record exists and the dock is present.
        if (contentRecord != null && contentRecord.startMs == -101L && this.launcher != null && this.launcher.getDock() != null) {
            touchesDock = true;
        }
        else {
            touchesDock = false;
        }
        this.dispatchItemDrop(contentRecord, dragObject.source, gridModel);
        for (final ChildrenProvider childrenProvider : (Set<ChildrenProvider>) keySet) {
            final ArrayList list = new ArrayList((Collection<?>)hashMap.get(childrenProvider));
            final Iterator<com.king.launcher.ViewEntry> iterator = list.iterator();
            while (iterator.hasNext()) {
                final ContentRecord entryRecord = (ContentRecord)iterator.next().view.getTag();
                // A child entry can set the dock flag too, so the flag ends up true if the dragged
                // item or any child lives in the dock.
                if (entryRecord != null && entryRecord.startMs == -101L && this.launcher != null && this.launcher.getDock() != null) {
                    touchesDock = true;
                }
                if (entryRecord != contentRecord) {
                    this.dispatchItemDrop(entryRecord, childrenProvider, gridModel);
                }
            }
        }
        // This is called after every dispatch, so the model updater sees the combined dock result
        // once.
        this.launcher.getModelUpdater().setDockChanged(touchesDock);
        // The guide is cleared only when Features is disabled.
        if (!Features.isEnabled()) {
            clearPendingDrop(this.launcher);
        }
    }
    private void dispatchItemDrop(final ContentRecord obj, final ChildrenProvider childrenProvider, final GridModel gridModel) {
        ArrayList<ShortcutInfo> shortcutInfos;
        // Folders are removed as a whole. Their shortcuts are collected so the model update below
        // covers the folder's contents.
        if (obj instanceof FolderItem) {
            final FolderItem folderItem = (FolderItem)obj;
            shortcutInfos = new ArrayList<ShortcutInfo>(folderItem.getContents().size());
            if (!FolderItem.isReadOnly(obj)) {
                final GridModel folderGrid = folderItem.getGridModel();
                if (folderGrid != null) {
                    shortcutInfos = new ArrayList<ShortcutInfo>(folderItem.getContents().size());
                    // Null entries in the folder contents are skipped.
                    for (final ShortcutInfo shortcutInfo : folderItem.getContents()) {
                        if (shortcutInfo != null) {
                            shortcutInfos.add(shortcutInfo);
                        }
                    }
                    // The folder's grid is marked dirty, set to state 1 and updated before the
                    // folder is removed.
                    folderGrid.setDirty(true);
                    folderGrid.setState(1);
                    folderGrid.update();
                }
            }
            this.launcher.removeFolder(folderItem);
            AppListManager.deleteItem(this.launcher, obj);
        }
        else {
            // Any record that is not a folder is cast to ShortcutInfo, so a different
            // ContentRecord type raises ClassCastException here.
            shortcutInfos = new ArrayList<ShortcutInfo>(1);
            shortcutInfos.add((ShortcutInfo)obj);
        }
        // Records whose start value is not -101 are removed through removeItems. Records with -101
        // are removed from the dock view and then through removeDockItems.
        if (obj.startMs != -101L) {
            if (this.launcher == null || this.launcher.getModelUpdater() == null) {
                return;
            }
            this.launcher.getModelUpdater().removeItems(shortcutInfos, gridModel);
        }
        else {
            if (this.launcher != null && this.launcher.getDock() != null) {
                final AnchorView anchorView = this.launcher.getDock().getAnchorView();
                int childCount;
                // A missing anchor view counts as zero children, so the loop is skipped and only
                // the model removal runs.
                if (anchorView == null) {
                    childCount = 0;
                }
                else {
                    childCount = anchorView.getLayout().getChildCount();
                }
                for (int i = 0; i < childCount; ++i) {
                    final GLView childAt = anchorView.getLayout().getChildAt(i);
                    if (childAt != null) {
                        final ContentRecord contentRecord = (ContentRecord)childAt.getTag();
                        // Views are matched by object identity with the record, not by equals.
                        if (obj != null && contentRecord != null && obj == contentRecord) {
                            anchorView.getLayout().removeView(childAt);
                        }
                    }
                }
            }
            if (this.launcher == null || this.launcher.getModelUpdater() == null) {
                return;
            }
            this.launcher.getModelUpdater().removeDockItems(shortcutInfos, gridModel);
        }
    }
    @Override
    public void onDrop(final DragObject dragObject) throws EOFException, InvalidClassException,
            InvalidObjectException, NotActiveException, NotSerializableException, StreamCorruptedException,
            SyncFailedException, IllegalAccessException, NoSuchMethodException, SocketTimeoutException,
            UnknownHostException, UnknownServiceException, NoSuchAlgorithmException, UnrecoverableEntryException,
            CRLException, CertPathBuilderException, CertPathValidatorException, CertStoreException,
            CertificateException {
        // The superclass handles the drop before any of the removal work here.
        super.onDrop(dragObject);
        try {
            // Posting the theme push message is best effort. Any exception it throws is swallowed
            // so the drop still completes.
            if (dragObject.dragInfo instanceof ThemePushShortcutInfo) {
                PushCache.getInstance().postMessage(((ThemePushShortcutInfo)dragObject.dragInfo).getTitle3(), StringDecoder.decode(new byte[]{}), 1);
            }
        }
        catch (Exception ignored) {}
        // Animation runs only in state 2 with a drag view present. animateDropTarget calls
        // updateDragTargets itself, so the model is updated exactly once on either path.
        if (2 == this.state && dragObject.dragView != null) {
            this.animateDropTarget(dragObject);
        }
        else {
            this.updateDragTargets(dragObject);
        }
        // The dock's anchor view is refreshed after every drop, whether or not the dock was
        // touched.
        if (this.launcher.getDock() != null) {
            this.launcher.getDock().getAnchorView().refresh();
        }
    }
    @Override
    public int getType() {
        if (androidx.appcompat.app.lI1l1lIlIl.I1lIIllI1I(289640125L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        return 2;
    }

    @Override
    public boolean acceptDrop(final DragObject dragObject) {
        try {
            // The superclass result is ignored. Acceptance is decided only by the checks below.
            super.acceptDrop(dragObject);
            // When Features is enabled every drop is accepted, and no drop mode is resolved.
            if (Features.isEnabled()) {
                return true;
            }
            // A folder with no contents is rejected, so empty folders cannot be dropped here.
            if (dragObject != null && dragObject.dragInfo instanceof FolderItem && ((FolderItem)dragObject.dragInfo).getContents().isEmpty()) {
                return false;
            }
            // The resolved mode is stored for later use. A mode of 0 rejects the drop.
            this.dropMode = this.resolveDropMode(dragObject);
            if (this.dropMode == 0) {
                if (androidx.loader.content.drawable.lll11IIIlI.I1lIIlIl1l(3959)) {
                    throw new IOException(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }
            if (Il1Ill1lII.IlIIllIlIl(265816722L)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void animateDrop(final DragController dragController, final DragObject dragObject, final IndicatorCallback indicatorCallback, final int n) {
        try {
            if (l11IIl1l11.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 1329284228L)) {
                throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
            }
            // Without a current activity the method does nothing, so no dialog appears and
            // dropMode is not reset.
            if (DesktopManager.getInstance().getActivity() == null) {
                return;
            }
            super.animateDrop(dragController, dragObject, indicatorCallback, n);
            final Resources resources = this.getResources();
            // The dialog uses four string resources and a final flag of true. It is shown after
            // the superclass animation has been started.
            this.showConfirmDialog(dragController, dragObject, indicatorCallback, resources.getString(R.string.p5), resources.getString(R.string.pa), resources.getString(R.string.je), resources.getString(R.string.jd), true);
            this.trackDrop(dragObject, StringDecoder.decode(new byte[]{}));
            // Resetting the mode means the next drag must pass acceptDrop again before a mode is
            // in effect.
            this.dropMode = 0;
            if (l1lIl1IIII.lIIllII1l1(6357)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected TransitionMode getTransitionMode() {
        return TransitionMode.DELETE;
    }

    /**
     * Turns off the guide setting and detaches the swipe listener. This happens only when the
     * guide should show, a page dragger and swipe helper exist, and no page drag is in progress.
     */
    private static void clearPendingDrop(final LauncherActivity2 launcherActivity2) throws InvalidObjectException,
            CertPathBuilderException, CertPathValidatorException {
        if (I1I11II1lI.I1I1l1llIl(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        final boolean showGuide = SettingsManager.getInstance().shouldShowGuide();
        final PageDragger pageDragger = launcherActivity2.getPageDragger();
        if (pageDragger != null && showGuide && launcherActivity2.getSwipeHelper() != null && !pageDragger.isDragging()) {
            SettingsManager.getInstance().setShowGuide(false);
            launcherActivity2.getSwipeHelper().setSwipeListener((SwipeListener)null);
        }
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
