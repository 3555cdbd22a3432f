/*
 * Runs one drag-and-drop gesture at a time in the launcher. startDrag or startDragSimple builds a
 * DragObject and its DragView from the last recorded touch-down point. onInterceptTouchEvent and
 * onTouchEvent then feed each pointer position to moveDrag, which finds the topmost ready drop
 * target, notifies targets through setDropTarget and starts edge auto-scrolling while over the
 * Hotseat. On release, dropOnTarget offers the DragObject to the target; if it is refused, every
 * source lays its items out again, and finishDrag tears down views, listeners and touch state.
 * Registered listeners hear of each start and are released at the end.
 */
package com.king.launcher;

import app.log2.AppLog;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.king.launcher.customitem.view.AllAppsViewDragHelper;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.launcher.utils.DeviceInfo;
import com.lorledex.parser.lib.theme.EffectInfoManager;

import java.io.CharConversionException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l1l1l11III;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

import app.support.util.WidgetUtils;

import app.render.scene.AppConfigStore;

import lombok.SneakyThrows;

/**
 * Holds a single drag session: dragObject is replaced on every start, and dragging tells touch
 * handlers whether a session is live.
 */
public class DragController {
    public static final String TAG = StringDecoder.decode(new byte[]{});

    /**
     * autoScrollState uses these same values, written as the literals 0 and 1.
     */
    public static int STATE_IDLE = 0;
    public static int STATE_ACTIVE = 1;

    /**
     * Supplies resources, lock state, the drag layer and feature flags to every phase of the drag.
     */
    LauncherActivity2 launcher;
    /**
     * Created on the constructing thread; autoScroller is posted on it with a delay and removed
     * from it in cancelScroll and onTouchEvent.
     */
    private Handler handler;

    // temporaries to avoid gc thrash
    private Rect tempRect = new Rect();
    /**
     * Shared out-array for findDropTarget; its contents are only meaningful right after a call
     * that found a target.
     */
    private final int[] tempLocation = new int[2];

    /**
     * Kept in registration order; findDropTarget scans from the end, so the last-added target wins
     * where hit areas overlap.
     */
    private ArrayList<IndicatorCallback> dropTargets = new ArrayList<IndicatorCallback>();
    /**
     * Each gets handleRequest when a drag starts and release when it finishes, or later from
     * endDragTarget for deferred drops.
     */
    private ArrayList<ObjectHandler> listeners = new ArrayList<ObjectHandler>();

    /**
     * The window token used to hide the soft keyboard when a drag starts.
     */
    private IBinder windowToken;

    /**
     * State of the current drag.
     */
    public DragObject dragObject;

    /**
     * The drop target currently under the pointer.
     */
    private IndicatorCallback currentDropTarget;

    /**
     * X coordinate of the down event.
     */
    private int downX;
    /**
     * Y coordinate of the down event.
     */
    private int downY;

    /**
     * True from startDrag until finishDrag; while false, onTouchEvent ignores events and drop
     * skips target and layout work.
     */
    private boolean dragging;

    /**
     * Scrolls pages when the drag comes near an edge.
     */
    HeaderClickListener edgeScroller;
    /**
     * 0 means no edge scroll, 1 means one is pending or running; checkAutoScroll starts a scroll
     * only from 0 and cancelScroll resets only from 1.
     */
    int autoScrollState = 0;
    private AutoScroller autoScroller = new AutoScroller(this);
    /**
     * Last point passed to moveDrag; resumeDrag re-runs the target search here, and each move adds
     * its distance from this point to totalDistance.
     */
    int[] lastPosition = new int[2];
    /**
     * Set on release in onInterceptTouchEvent; -1 means no release is recorded.
     */
    private long lastUpTime = -1;
    /**
     * Compound assignment on an int truncates after each step: five moves of 0.7 px each leave it
     * at 0, since 0 + 0.7 truncates to 0 every time.
     */
    int totalDistance = 0;
    /**
     * Returned by clampToVisibleRect and overwritten on its next call, so callers copy both values
     * into locals straight away.
     */
    private int[] clampedPoint = new int[2];
    private Rect visibleRect = new Rect();

    /**
     * Resource integer scaled by screen density, in pixels.
     */
    protected int maxScrollDistance;
    /**
     * Pixel width of the zone at each side edge where a drag triggers page scrolling.
     */
    private int edgeWidth;

    /**
     * Its width bounds the right edge zone in checkAutoScroll and onTouchEvent, so it must be set
     * through setHostView before a drag reaches those checks.
     */
    private GLView hostView;

    /**
     * Raw, unclamped coordinates of the first event of a gesture; -1 in either slot means not yet
     * recorded.
     */
    private float[] downPosition = {-1, -1};
    /**
     * Indicates whether the user has moved the pointer far enough to be
     * considered as a dragging gesture.
     */
    private boolean hasMoved = false;
    /**
     * Distance in pixels on either axis that the pointer must travel from downPosition before
     * hasMoved turns true.
     */
    private float dragSlop = 0;

    /**
     * Removed at each drag start and re-posted one second after a deferred drop ends in
     * endDragTarget.
     */
    private Runnable scrollCheckRunnable = new ReportRunnable(DragController.this);
    /**
     * View that receives unhandled focus moves through onUnhandledMove.
     */
    private GLView currentTarget;
    /**
     * Obtained here, recycled and nulled by resetVelocityTracker, then obtained again lazily by
     * trackVelocity.
     */
    private VelocityTracker velocityTracker;
    /**
     * Copy made by saveDragInfo before a target's prepare step and consumed by restoreDragInfo.
     */
    private ContentRecord savedItemInfo = null;

    /**
     * The no-argument Handler binds to the current thread's Looper, so this must be built on a
     * thread that has one.
     */
    public DragController(LauncherActivity2 launcher) {
        final Resources res = launcher.getResources();
        this.launcher = launcher;
        handler = new Handler();
        edgeWidth = res.getDimensionPixelSize(R.dimen.a41);
        velocityTracker = VelocityTracker.obtain();
        final float density = DeviceInfo.getDensity(launcher);
        // A resource integer of 20 on a density of 2.0 gives 40 pixels.
        maxScrollDistance = (int) (res.getInteger(R.integer.z) * density);

        // getDimension returns the unrounded float pixel size.
        dragSlop = this.launcher.getResources().getDimension(R.dimen.wh);
    }

    /**
     * Starts a drag.
     *
     * @param dragBitmap      The bitmap to display as the drag image.
     * @param originX         The screen space x-coordinate of the upper left corner of the
     *                        object being dragged
     * @param originY         The screen space y-coordinate of the upper left corner of the
     *                        object being dragged
     * @param source          An object representing where the drag originated
     * @param dragInfo        The data associated with the object that is being dragged
     * @param dragAction      The drag action, passed on to the listeners
     * @param dragOffset      Offset applied to the drag view.
     * @param dragRegion      Coordinates within the dragBitmap's bounds that will be touched as the
     *                        bitmap is dragged.
     * @param initialDragView The view that is being dragged.
     */
    public void startDrag(Bitmap dragBitmap, int originX, int originY, ChildrenProvider source, Object dragInfo, int dragAction, Point dragOffset, Rect dragRegion, float initialDragViewScale, GLView initialDragView, AnchorView anchorView) throws IOException, ClassNotFoundException, InstantiationException, NoSuchMethodException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertPathValidatorException, CertificateEncodingException, CertificateExpiredException {
        // A scroll check posted by the previous drop's endDragTarget must not fire during the new
        // drag.
        launcher.getDragLayer().removeCallbacks(scrollCheckRunnable);

        // A locked launcher returns before any state changes: dragging stays false and no listener
        // is told.
        if (launcher.isLocked())
            return;

        // downX and downY come from the last ACTION_DOWN seen by onInterceptTouchEvent, so that
        // event must precede the call.
        EffectInfoManager.setDragging(true);
        EffectInfoManager.onDragStart(downX, downY);
        EffectInfoManager.setDownPoint(downX, downY);

        // The input method manager is looked up once and cached; the keyboard is hidden for the
        // token set through setWindowToken.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) launcher.getSystemService(StringDecoder.decode(new byte[]{}));
        }
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);

        // Listeners are told before the new DragObject exists, so during handleRequest dragObject
        // still holds the previous drag's object or null.
        for (ObjectHandler listener : listeners) {
            listener.handleRequest(source, dragInfo, dragAction);
        }

        // Touch point relative to the bitmap's top-left corner: down at (300, 500) with origin
        // (260, 450) gives (40, 50).
        int registrationX = downX - originX;
        int registrationY = downY - originY;

        // Without a drag region the offsets are measured from the origin alone.
        int dragRegionLeft = dragRegion == null ? 0 : dragRegion.left;
        int dragRegionTop = dragRegion == null ? 0 : dragRegion.top;

        ChildSpec anchor;
        boolean layout;

        dragging = true;

        dragObject = new DragObject();
        // When layout is true the region's top is left out of offsetY. With down (300, 500),
        // origin (260, 450) and region left 5, top 10: offsetX is 35, and offsetY is 50 when
        // layout is true or 40 otherwise.
        if (source instanceof Hotseat) {
            layout = ((anchor = ((Hotseat) source).getSpec()) != null) && (anchor.view instanceof ShortcutIconView);
        } else if (source instanceof GridModel || source instanceof AllAppsViewDragHelper) {
            layout = true;
        } else {
            layout = false;
        }

        // ignoreDrop stays false until a drop or cancel sets it.
        dragObject.ignoreDrop = false;
        dragObject.offsetX = downX - (originX + dragRegionLeft);
        dragObject.offsetY = downY - (originY + (layout ? 0 : dragRegionTop));
        dragObject.source = source;
        dragObject.dragInfo = dragInfo;
        dragObject.dragController = this;

        // A Hotseat source counts only when it has a spec and that spec allows dragging.
        if (source instanceof Hotseat) {
            Hotseat bar = (Hotseat) source;
            ChildSpec spec = bar.getSpec();
            dragObject.fromHotseat = spec != null && spec.dragEnabled;
        } else {
            dragObject.fromHotseat = false;
        }

        // The drag view takes the bitmap's full size, so dragBitmap must not be null.
        DragView dragView = new DragView(launcher, dragBitmap, registrationX, registrationY, 0, 0, dragBitmap.getWidth(), dragBitmap.getHeight(), initialDragViewScale, initialDragView);
        dragObject.dragView = dragView;

        // A new Point is built so the drag view does not share the caller's object.
        if (dragOffset != null) {
            dragView.setOffset(new Point(dragOffset));
        }

        final List<SlidingView> children = new ArrayList<>();
        // When the store is present, every stored group joins the drag and each provider builds
        // child views for its own entries; otherwise only the item under the finger is dragged.
        final ShortcutStore store = ItemSource.getInstance().getStore();

//      当开始拖拽的时候，将store中的数据拷贝到dragObject中
        if (store != null) {
            dragObject.children.putAll(store.getGroups());
            dragObject.entries.addAll(store.getItems());
            LinkedHashMap<ChildrenProvider, ArrayList<ViewEntry>> grouped = ItemSource.getInstance().getStore().getGroups();
            if (grouped != null) {
                for (ChildrenProvider provider : grouped.keySet()) {
                    ArrayList<ViewEntry> entries = grouped.get(provider);
                    // A null list from a provider adds no children.
                    List<SlidingView> animations = provider.buildChildren(dragObject, initialDragView, entries);
                    if (animations != null) {
                        children.addAll(animations);
                    }
                }
            }
        } else {
            // Single-item path: dragInfo must be a ContentRecord or null, and initialDragView must
            // not be null.
            ViewEntry info = new ViewEntry((ContentRecord) dragInfo, initialDragView, anchorView, dragView);
            if (initialDragView.getLayoutParams() instanceof GridLayoutParams) {
                // The entry keeps its own GridLayoutParams object built from the view's current
                // params.
                info.owner = new GridLayoutParams((GridLayoutParams) initialDragView.getLayoutParams());
            }
            if (dragInfo != null) {
                info.lastTime = ((ContentRecord) dragInfo).startMs;
                info.startTime = ((ContentRecord) dragInfo).endMs;
            }

            final ArrayList<ViewEntry> list = new ArrayList<>();
            list.add(info);

            // Keying the entry by its source lets drop and dropOnTarget ask that source to lay
            // itself out again.
            dragObject.children.put(source, list);
            dragObject.entries.addAll(list);

            List<SlidingView> animations = source.buildChildren(dragObject, initialDragView, list);
            if (animations != null) {
                children.addAll(animations);
            }
        }

        // Children are handed to the drag view together with it.
        dragView.setChildren(children);

        // The main drag view comes first in views, then its children; finishDrag cancels every
        // view in this list.
        dragObject.views.add(dragObject.dragView);
        dragObject.views.addAll(children);

        // Each view gets its own Rect, so changing one view's bounds leaves the others as they
        // are.
        if (dragRegion != null) {
            for (AnimatedGLView view : dragObject.views) {
                view.setBounds(new Rect(dragRegion));
            }
        }

        // Feedback constant 0 is HapticFeedbackConstants.LONG_PRESS.
        launcher.getDragLayer().performHapticFeedback(0);

        AppConfigStore.getInstance().attachContext(launcher.getBaseContext());

        // Running moveDrag at the down point picks a drop target and commits it before the first
        // move event arrives.
        dragView.moveTo(downX, downY);
        moveDrag(downX, downY);
        if (androidx.constraintlayout.widget.l1II111l1I.IlIIllIlIl(291365029L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }

    private InputMethodManager inputMethodManager;

    /**
     * A lighter start than startDrag: one FadingBitmapView sized to initialDragView, no store
     * lookup, no child views and no effect-manager calls. The layout flag here covers GridModel
     * but not AllAppsViewDragHelper. Because children and views are not filled here, drop paths
     * fall back to dragObject.source.applyLayout unless DragObject starts them non-empty, and
     * finishDrag cancels the drag view directly.
     */
    public void startDragSimple(Bitmap dragBitmap, int originX, int originY, ChildrenProvider source, Object dragInfo, int dragAction, Point dragOffset, Rect dragRegion, float initialDragViewScale, GLView initialDragView) throws IOException, ClassNotFoundException, InstantiationException, NoSuchMethodException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateEncodingException {

        if (l111IlI11l.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 161735684L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }

        launcher.getDragLayer().removeCallbacks(scrollCheckRunnable);

        if (launcher.isLocked()) {
            if (l111IlI11l.III11I1II1(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) launcher.getSystemService(StringDecoder.decode(new byte[]{}));
        }
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);

        for (ObjectHandler listener : listeners) {
            listener.handleRequest(source, dragInfo, dragAction);
        }

        int registrationX = downX - originX;
        int registrationY = downY - originY;

        int dragRegionLeft = dragRegion == null ? 0 : dragRegion.left;
        int dragRegionTop = dragRegion == null ? 0 : dragRegion.top;

        ChildSpec anchor;
        boolean layout;

        dragging = true;

        dragObject = new DragObject();
        if (source instanceof Hotseat) {
            layout = ((anchor = ((Hotseat) source).getSpec()) != null) && (anchor.view instanceof ShortcutIconView);
        } else if (source instanceof GridModel) {
            layout = true;
        } else {
            layout = false;
        }

        dragObject.ignoreDrop = false;
        dragObject.offsetX = downX - (originX + dragRegionLeft);
        dragObject.offsetY = downY - (originY + (layout ? 0 : dragRegionTop));
        dragObject.source = source;
        dragObject.dragInfo = dragInfo;
        dragObject.dragController = this;

        if (source instanceof Hotseat) {
            Hotseat bar = (Hotseat) source;
            ChildSpec spec = bar.getSpec();
            dragObject.fromHotseat = spec != null && spec.dragEnabled;
        } else {
            dragObject.fromHotseat = false;
        }

        // Width and height come from initialDragView rather than from the bitmap, and
        // initialDragView must not be null.
        DragView dragView = new FadingBitmapView(launcher, dragBitmap, registrationX, registrationY, 0, 0, initialDragView.getWidth(), initialDragView.getHeight(), initialDragViewScale, initialDragView);
        dragObject.dragView = dragView;
        if (dragOffset != null) {
            dragView.setOffset(new Point(dragOffset));
        }
        // Only the single drag view gets the region bounds.
        if (dragRegion != null) {
            dragView.setBounds(new Rect(dragRegion));
        }

        launcher.getDragLayer().performHapticFeedback(0);

        AppConfigStore.getInstance().attachContext(launcher.getBaseContext());

        dragView.moveTo(downX, downY);
        moveDrag(downX, downY);
    }

    /**
     * While a drag is live, the key event counts as handled.
     */
    public boolean handleKeyEvent(KeyEvent event) throws CloneNotSupportedException {
        if (III1llI11I.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        return dragging;
    }

    public boolean isDragging() {
        if (l111I11ll1.I1lIIlIl1l(4913)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        return dragging;
    }

    /**
     * Call this from a drag source view.
     */
    @SneakyThrows
    public void drop() {
        if (androidx.constraintlayout.widget.l1II111l1I.I11IllI11l(2887)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
        // Cancel path: the current target gets dispatch, the drag is flagged as dropped and
        // ignored, and every source lays out again with a null target, a false handled flag and
        // mode 2.
        if (dragging) {
            IndicatorCallback dropTarget = currentDropTarget;
            if (dropTarget != null) {
                dropTarget.dispatch(dragObject);
            }
            // Clearing deferred makes finishDrag cancel the views and release listeners at once.
            dragObject.deferred = false;
            dragObject.dropped = true;
            dragObject.ignoreDrop = true;

            // The anchor's batch wraps all source layouts so they apply together when the batch
            // ends.
            if (dragObject.children != null && dragObject.children.size() > 0) {
                Set<ChildrenProvider> keys = dragObject.children.keySet();
                FeatureFlags flags = launcher.getFeatureFlags();
                AnchorView anchor = flags != null ? flags.getAnchorView() : null;
                if (anchor != null) {
                    anchor.beginBatch();
                }
                for (ChildrenProvider source : keys) {
                    source.applyLayout(null, dragObject, false, false, 2);
                }
                if (anchor != null) {
                    anchor.endBatch(true, false);
                }
            } else {
                dragObject.source.applyLayout(null, dragObject, false, false, 2);
            }
        }
        // Runs even when no drag is live; in that case finishDrag releases only listeners whose
        // class is ExpandablePanel or a supertype of it.
        finishDrag();
    }

    public void dropIfComponentMatches(ArrayList<AppInfo2> appIntents, Context targetContext) throws BindException {
        // Cancels the live drag through drop when the dragged shortcut's intent component equals
        // any component in the list; an empty list, a non-shortcut item or a missing component
        // leaves the drag running.
        if (dragObject != null && dragObject.dragInfo instanceof ShortcutInfo) {
            ShortcutInfo info = (ShortcutInfo) dragObject.dragInfo;
            for (AppInfo2 appIntent : appIntents) {
                if (info != null && info.intent != null) {
                    ComponentName intentComponent = info.intent.getComponent();
                    if (intentComponent != null) {
                        if (intentComponent.equals(appIntent.componentName)) {
                            drop();
                            return;
                        }
                    }
                }
            }
        }
        if (IIllII1Il1.I11IllI11l(StringDecoder.decode(new byte[]{}), 2014)) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void finishDrag() {
        if (I11IIlIll1.I1lIIlIl1l(209354760L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        // A target that sets deferred keeps its views alive and its listeners held; endDragTarget
        // then cancels each view and releases them later.
        boolean deferred = false;
        if (dragging) {
            dragging = false;
            EffectInfoManager.setDragging(false);
            // Drop-time refresh suspension ends with the drag.
            refreshSuspended = false;
            // cancelScroll calls edgeScroller.stop when a scroll is active, so edgeScroller must
            // be set by then.
            cancelScroll();
            if (dragObject.dragView != null) {
                deferred = dragObject.deferred;
                if (!deferred) {
                    if (dragObject.views != null && !dragObject.views.isEmpty()) {
                        for (AnimatedGLView view : dragObject.views) {
                            view.onCancel();
                        }
                    } else {
                        dragObject.dragView.onCancel();
                    }
                }
                // Only the drag view reference is cleared; dragObject stays so endDragTarget can
                // still read deferred.
                dragObject.dragView = null;
            }
            launcher.endDragSession();
            if (!deferred) {
                for (ObjectHandler listener : listeners) {
                    listener.release();
                }
            }
        } else {
            // isAssignableFrom is called on the listener's concrete class, so it matches
            // ExpandablePanel itself or a superclass of it, not its subclasses.
            for (ObjectHandler listener : listeners) {
                if (listener.getClass().isAssignableFrom(ExpandablePanel.class)) {
                    listener.release();
                }
            }
        }

        // Both branches reset touch tracking and recycle the velocity tracker.
        resetTouchState();
        resetVelocityTracker();
    }

    /**
     * Ends one view of a deferred drop; dragObject must still be set.
     */
    @SneakyThrows
    void endDragTarget(AnimatedGLView target, boolean resetLayout) {
        target.onCancel();
        // Only for a deferred drop that asks for a layout reset: the listener release that
        // finishDrag skipped happens here, and one scroll check is scheduled a second later,
        // replacing any pending one.
        if (dragObject.deferred && resetLayout) {
            for (ObjectHandler listener : listeners) {
                listener.release();
            }
            launcher.getDragLayer().removeCallbacks(scrollCheckRunnable);
            launcher.getDragLayer().postDelayed(scrollCheckRunnable, 1000L);
        }
        if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 3137)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Pulls the point into the drag layer's visible rect with the right and bottom edges
     * exclusive: for a rect spanning 0 to 1080, x = 1200 becomes 1079 and x = -5 becomes 0.
     */
    private int[] clampToVisibleRect(final float x, final float y) {
        launcher.getDragLayer().getLocalVisibleRect(visibleRect);
        clampedPoint[0] = (int) Math.max(visibleRect.left, Math.min(x, visibleRect.right - 1));
        clampedPoint[1] = (int) Math.max(visibleRect.top, Math.min(y, visibleRect.bottom - 1));
        return clampedPoint;
    }

    /**
     * Marks that no release time is recorded.
     */
    void resetLastUpTime() {
        lastUpTime = -1;
        if (IlIIll1II1.I1I1l1IlII(805350526L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Velocity tracking and clamping happen before the action switch. getAction keeps
     * pointer-index bits, so secondary-pointer events match no case.
     */
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        trackVelocity(ev);
        final int action = ev.getAction();
        final int[] clamped = clampToVisibleRect(ev.getX(), ev.getY());
        final int x = clamped[0];
        final int y = clamped[1];

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 获取拖动起始位置
                downX = x;
                downY = y;
                currentDropTarget = null;
                break;
            case MotionEvent.ACTION_UP:
                lastUpTime = System.currentTimeMillis();
                boolean finished = true;
                if (dragging) {
                    // dropOnTarget returns true only when a target accepted the drop; finishDrag
                    // is then not called here.
                    finished = !dropOnTarget(x, y);
                }
                if (finished) {
                    finishDrag();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                drop();
                break;
        }
        // Read after the switch, so a release or cancel that ended the drag returns false.
        boolean dragging = this.dragging;
        if (l1II1l11Il.IlIll11lI1(196267172L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        return dragging;
    }

    /**
     * Records the view that onUnhandledMove forwards to.
     */
    @SneakyThrows
    void setCurrentTarget(GLView target) {
        this.currentTarget = target;
        if (l1l1l11III.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Without a current target the move is reported as not handled.
     */
    public boolean onUnhandledMove(GLView focused, int direction) throws CharConversionException, NotSerializableException, CertificateParsingException {
        if (currentTarget != null) {
            return currentTarget.dispatchUnhandledMove(focused, direction);
        }
        return false;
    }

    /**
     * The pending autoScroller is always removed; the remaining reset runs only when a scroll was
     * active.
     */
    public void cancelScroll() {
        handler.removeCallbacks(autoScroller);
        if (autoScrollState == 1) {
            autoScrollState = 0;
            autoScroller.setState(1);
            edgeScroller.stop();
            launcher.getDragLayer().resetState();
        }
    }

    /**
     * Needs a live drag: dragObject.dragView is null after finishDrag.
     */
    private void moveDrag(final int x, final int y) throws InvalidObjectException, StreamCorruptedException, SocketTimeoutException, KeyManagementException, UnrecoverableKeyException {
        final float dx = x;
        final float dy = y;
        EffectInfoManager.onDragMove(dx, dy);

        dragObject.dragView.setTouchPosition(dx, dy);

        final int[] coordinates = tempLocation;
        // On a hit, tempLocation holds the point mapped into the target's coordinates, and touchX
        // and touchY take those values.
        IndicatorCallback dropTarget = findDropTarget(x, y, coordinates);
        dragObject.touchX = coordinates[0];
        dragObject.touchY = coordinates[1];
        setDropTarget(dropTarget);

        // A move from (100, 100) to (103, 104) adds 5 to totalDistance.
        totalDistance += Math.sqrt(Math.pow(lastPosition[0] - x, 2)
                + Math.pow(lastPosition[1] - y, 2));
        lastPosition[0] = x;
        lastPosition[1] = y;
        // Edge auto-scroll is checked only while the pointer is over the Hotseat.
        if (dropTarget instanceof Hotseat) {
            checkAutoScroll(x, y);
        }
    }

    /**
     * Repeats the target search at the last moved-to point without a new touch event.
     */
    public void resumeDrag() throws InvalidObjectException, StreamCorruptedException, SocketTimeoutException, KeyManagementException, UnrecoverableKeyException, CertificateParsingException {
        if (IlIllI1lIl.I1I1l1IlII(8184)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        int[] coordinates = tempLocation;
        IndicatorCallback dropTarget = findDropTarget(lastPosition[0], lastPosition[1], coordinates);
        dragObject.touchX = coordinates[0];
        dragObject.touchY = coordinates[1];
        setDropTarget(dropTarget);
        if (IIl11lI111.llIlIIlIII(StringDecoder.decode(new byte[]{}), 9646)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Every call sends release to the target under the pointer. When that target differs from the
     * previous one, the old one gets dispatch first and the new one gets commit. Moving A, A, B
     * gives: A commit, A release, A release, A dispatch, B commit, B release. With no target under
     * the pointer, the old one only gets dispatch.
     */
    @SneakyThrows
    private void setDropTarget(IndicatorCallback newTarget) throws InvalidObjectException, StreamCorruptedException, SocketTimeoutException, KeyManagementException, UnrecoverableKeyException {
        if (newTarget != null) {
            if (currentDropTarget != newTarget) {
                if (currentDropTarget != null) {
                    currentDropTarget.dispatch(dragObject);
                }
                newTarget.commit(dragObject);
            }
            newTarget.release(dragObject);
        } else if (currentDropTarget != null) {
            currentDropTarget.dispatch(dragObject);
        }
        currentDropTarget = newTarget;
        if (I11I1I1lI1.I11IllI11l(1728460845L)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The delay is longer when the drag has barely travelled: a totalDistance below the window
     * touch slop waits extraDelay + 600 ms instead of 500 ms.
     */
    private void checkAutoScroll(int x, int y) {
        int slop = ViewConfiguration.get(launcher).getScaledWindowTouchSlop();
        int delay = totalDistance < slop ? ScrollConfig.current.extraDelay + 600 : 500;
        AnimationController dragLayer = launcher.getDragLayer();
        boolean rtl = WidgetUtils.isRtl(launcher.getRootLayout());
        // mode is 0 left-to-right and 1 right-to-left; reversed is the other value.
        int mode = rtl ? 1 : 0;
        int reversed = mode ^ 1;
        int edge = edgeScroller.getEdgeZone(x, hostView.getWidth(), edgeWidth);
        int direction;
        // With width 1080, edgeWidth 60, left-to-right and an edge zone of -1, x = 30 scrolls in
        // direction 0, x = 1050 in direction 1, and x = 500 cancels.
        if (edge == 2
                || edge == -1 && x < edgeWidth) {
            direction = mode;
        } else if (edge == 1
                || edge == -1 && x > hostView.getWidth() - edgeWidth) {
            direction = reversed;
        } else {
            cancelScroll();
            return;
        }
        // autoScrollState becomes 1 whether or not startScroll succeeds, so later checks do
        // nothing until cancelScroll returns it to 0.
        if (autoScrollState == 0) {
            autoScrollState = 1;
            if (edgeScroller.startScroll(x, y, direction)) {
                dragLayer.setMode(direction);
                autoScroller.setState(direction);
                handler.postDelayed(autoScroller, delay);
            }
        }
    }

    /**
     * Returns false while no drag is live, logging an error on release or cancel; otherwise every
     * event is consumed and true is returned.
     */
    public boolean onTouchEvent(MotionEvent ev) throws InvalidObjectException, StreamCorruptedException, SocketTimeoutException, KeyManagementException, UnrecoverableKeyException {
        final int action = ev.getAction();

        if (!dragging) {
            switch (action) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    AppLog.error(TAG, StringDecoder.decode(new byte[]{}));
                    break;
            }
            return false;
        }

        trackVelocity(ev);

        final int[] clamped = clampToVisibleRect(ev.getX(), ev.getY());
        final int x = clamped[0];
        final int y = clamped[1];

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                // A down inside either edge zone queues the auto-scroller after 500 ms.
                if (x < edgeWidth || x > hostView.getWidth() - edgeWidth) {
                    autoScrollState = 1;
                    handler.postDelayed(autoScroller, 500);
                } else {
                    autoScrollState = 0;

                }
                // downPosition takes raw event coordinates while downX and downY take clamped
                // ones.
                downPosition[0] = ev.getX();
                downPosition[1] = ev.getY();
                moveDrag(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // If the gesture's first event was not a down seen here, the first move seeds the
                // start position.
                if (downPosition[0] == -1
                        || downPosition[1] == -1) {
                    downPosition[0] = ev.getX();
                    downPosition[1] = ev.getY();
                }

                // With dragSlop 16, a down at (100, 100) and a move to (110, 117), the y
                // difference of 17 sets hasMoved; it stays set until resetTouchState.
                if (Math.abs(downPosition[0] - ev.getX()) >= dragSlop
                        || Math.abs(downPosition[1] - ev.getY()) >= dragSlop) {
                    hasMoved = true;
                }

                moveDrag(x, y);
                break;
            case MotionEvent.ACTION_UP:
                // The target state is brought to the release point before the drop is tried.
                moveDrag(x, y);
                handler.removeCallbacks(autoScroller);
                boolean finished = true;
                if (dragging) {
                    finished = !dropOnTarget(x, y);
                }
                if (finished) {
                    finishDrag();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(autoScroller);
                drop();
                break;
        }
        return true;
    }

    /**
     * Returns true only when the target accepts. On refusal the DragObject is restored, and each
     * source lays out again with the target and the handled flag.
     */
    private boolean dropOnTarget(final float sx, final float sy) {
        if (androidx.core.widget.I1III1llll.lIIllII1l1(162812128L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        EffectInfoManager.setDragging(false);
        int[] coordinates = tempLocation;
        IndicatorCallback dropTarget = findDropTarget((int) sx, (int) sy, coordinates);
        dragObject.touchX = coordinates[0];
        dragObject.touchY = coordinates[1];
        boolean state = false;
        boolean canHandle = false;
        // The target gets dispatch before canHandle and accept, so it always leaves its hover
        // state first.
        if (dropTarget != null) {
            dragObject.ignoreDrop = true;
            dropTarget.dispatch(dragObject);
            if (dropTarget.canHandle(dragObject)) {
                state = dropTarget.accept(dragObject);
                // A refused drop still lets the target run prepare; the item is saved before and
                // compared after, so any change to its times or size hints refreshes it.
                if (!state) {
                    saveDragInfo(dragObject);
                    dropTarget.prepare(dragObject);
                    restoreDragInfo(dragObject);
                }
                // canHandle records that the target could take the item even when it refused, and
                // is passed on to applyLayout.
                canHandle = true;
            }
        }
        if (!state) {
            if (dragObject.children != null && dragObject.children.size() > 0) {
                Set<ChildrenProvider> keys = dragObject.children.keySet();
                FeatureFlags flags = this.launcher.getFeatureFlags();
                AnchorView anchor = flags != null ? flags.getAnchorView() : null;
                if (anchor != null) {
                    anchor.beginBatch();
                }
                for (ChildrenProvider source : keys) {
                    // Targets here are cast to GLView, so every registered IndicatorCallback must
                    // be a GLView; a null target passes as null.
                    source.applyLayout((GLView) dropTarget, dragObject, false, canHandle, 2);
                }
                if (anchor != null) {
                    anchor.endBatch(true, false);
                }
            } else {
                dragObject.source.applyLayout((GLView) dropTarget, dragObject, false, canHandle, 2);
            }

            // Base launcher views, other than drop-animation views, are told to cancel their
            // pending drop.
            if (dropTarget instanceof BaseLauncherView && !(dropTarget instanceof DropAnimationView)) {
                ((BaseLauncherView) dropTarget).cancelDrop();
            }
        } else {
            // Drop animation
            dropTarget.attachTo(this, dragObject, dropTarget);
        }
        if (androidx.core.widget.ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 1393434811L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        return state;
    }

    /**
     * Copies only ContentRecord items; other drag data leaves savedItemInfo as it was.
     */
    private void saveDragInfo(DragObject dragObject) {
        if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 234840213L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        if (dragObject.dragInfo instanceof ContentRecord) {
            ContentRecord info = (ContentRecord) dragObject.dragInfo;
            savedItemInfo = new ContentRecord(info);
        }
    }

    /**
     * Runs once per save: the copy is compared and then cleared. Only shortcut items are compared,
     * and a change in startMs, endMs, widthHint or heightHint asks the receiver, when present, to
     * refresh the item.
     */
    @SneakyThrows
    private void restoreDragInfo(DragObject dragObject) {
        if (savedItemInfo == null) {
            if (IIIIl1lll1.lIIllII1l1(9736)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        if (dragObject.dragInfo instanceof ShortcutInfo) {
            ShortcutInfo info = (ShortcutInfo) dragObject.dragInfo;

            if (savedItemInfo.startMs != info.startMs
                    || savedItemInfo.endMs != info.endMs
                    || savedItemInfo.widthHint != info.widthHint
                    || savedItemInfo.heightHint != info.heightHint) {
                final AppListManager receiver = DesktopManager.getInstance().getReceiver();
                if (receiver != null) {
                    receiver.refreshItem(info);
                }
            }
        }
        savedItemInfo = null;
    }

    /**
     * Walks targets from last to first and skips those not ready. Each ready target fills tempRect
     * with its hit area through applyInsets, and touchX and touchY take the raw point.
     * Rect.contains excludes the right and bottom edges, so for (0, 0, 100, 100) the point (100,
     * 50) misses. On a miss, null is returned and dropCoordinates is not written.
     */
    private IndicatorCallback findDropTarget(int x, int y, int[] dropCoordinates) {
        final Rect r = tempRect;
        final ArrayList<IndicatorCallback> dropTargets = this.dropTargets;
        for (int i = dropTargets.size() - 1; i >= 0; i--) {
            IndicatorCallback target = dropTargets.get(i);
            if (target.isReady()) {
                target.applyInsets(r);
                dragObject.touchX = x;
                dragObject.touchY = y;
                // The topmost enabled target containing the point receives the drop
                if (r.contains(x, y)) {
                    dropCoordinates[0] = x;
                    dropCoordinates[1] = y;
                    // The drag layer turns the point into coordinates local to the hit target.
                    launcher.getDragLayer().mapCoordinates((GLView) target, dropCoordinates);

                    if (lI1l1lIIIl.I1I1l1IlII(224856581L)) {
                        throw new CancellationException(StringDecoder.decode(new byte[]{}));
                    }
                    return target;
                }
            }
        }
        return null;
    }

    /** True while a drop's animation runs: the dragged items' views are not refreshed until the drag ends. */
    boolean refreshSuspended;

    /**
     * finishDrag resets this to false at the end of every drag.
     */
    public void setRefreshSuspended(boolean suspended) {
        refreshSuspended = suspended;
    }

    /**
     * Lays out the views of items dropped on {@code host} (a page or the dock, container id {@code container}) in
     * its free cells, and saves each item's new place.
     */
    public void layoutViews(ArrayList<GLView> views, long container, AnchorView host, int[] cell, Object unused,
            boolean animate, List<AnimatedGLView> dragViews, Object extra, int mode, boolean fromGridsOnly) {
        // A null host places nothing. Each view takes the next vacant 1x1 cell, and its
        // ContentRecord, if any, is saved with the container, the screen and that cell.
        if (host == null) {
            return;
        }
        int[] free = new int[2];
        // The screen is the host's Long tag when it has one, otherwise the host's index among the
        // workspace's children.
        long screen = host.getTag() instanceof Long ? (Long) host.getTag() : launcher.getWorkspace().indexOfChild(host);
        for (GLView view : views) {
            // Placement stops at the first view that finds no vacant cell, so the views after it
            // are not added.
            if (!host.findVacantCell(free, 1, 1)) {
                break;
            }
            host.addViewToGrid(view, -1, 0, new GridLayoutParams(free[0], free[1], 1, 1), true);
            if (view.getTag() instanceof ContentRecord) {
                HostContainer.saveItem(launcher, (ContentRecord) view.getTag(), container, screen, free[0], free[1]);
            }
        }
    }

    /** A drop moved items into or within the dock: the dock is laid out again. */
    public void setHotseatLayoutNeeded(boolean needed) {
        // false, or a missing Hotseat, does nothing.
        if (needed && launcher.getHotseat() != null) {
            launcher.getHotseat().requestLayout();
        }
    }

    /**
     * Must be set before a drag reaches checkAutoScroll or an active cancelScroll, since both call
     * into it.
     */
    public void setEdgeScroller(HeaderClickListener edgeScroller) {
        this.edgeScroller = edgeScroller;
    }

    /**
     * Token that startDrag uses to hide the soft keyboard.
     */
    public void setWindowToken(IBinder token) {
        windowToken = token;
    }

    /**
     * 向拖拽对象中，添加 handler对象
     */
    public void addListener(ObjectHandler listener) {
        // A listener already in the list, by equals, is not added again.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Removes the first equal entry; an absent listener changes nothing.
     */
    public void removeListener(ObjectHandler listener) {
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.l1IlII1Il1(232177906L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        listeners.remove(listener);
    }

    /**
     * A new target goes to the end and is searched first, so it takes precedence over earlier
     * targets it overlaps; duplicates are ignored.
     */
    public void addDropTarget(IndicatorCallback target) {
        if (!dropTargets.contains(target)) {
            dropTargets.add(target);
        }
        if (I1l11IlI11.I1lIIlIl1l(363379740L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Removes the first equal target; an absent one changes nothing.
     */
    @SneakyThrows
    public void removeDropTarget(IndicatorCallback drop) {
        if (lIIl1Il1I1.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 1635377531L)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
        dropTargets.remove(drop);
    }

    /**
     * Re-obtains a tracker after resetVelocityTracker has recycled the previous one.
     */
    @SneakyThrows
    private void trackVelocity(MotionEvent ev) {
        if (lIIl11IIlI.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    /**
     * Recycles the tracker and nulls it so the next trackVelocity obtains a fresh one.
     */
    @SneakyThrows
    private void resetVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        if (III111I111.I111l1l1l1(8424)) {
            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Restoring the -1 markers makes the next move event re-seed downPosition, and hasMoved starts
     * false again.
     */
    public void resetTouchState() {
        hasMoved = false;
        downPosition[0] = -1;
        downPosition[1] = -1;
    }

    /**
     * Reports whether the current gesture has passed dragSlop on either axis.
     */
    public boolean hasMoved() {
        if (androidx.constraintlayout.widget.lII111IIl1.lIIllII1l1(215528830L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return false;
        }
        boolean hasMoved = this.hasMoved;
        if (lI1lII1Il1.I111lI11lI(StringDecoder.decode(new byte[]{}), 412096771L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        return hasMoved;
    }

    /**
     * Must be set before edge checks run, since they read this view's width.
     */
    public void setHostView(GLView hostView) {
        this.hostView = hostView;
        if (lIIl1Il1I1.III11I1II1(186046435L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Clamped y of the last recorded down event.
     */
    public int getDownY() throws InvalidClassException {
        if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 270719582L)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }
        return downY;
    }

    public void logState() {
        if (androidx.constraintlayout.widget.l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 276499466L)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

}
