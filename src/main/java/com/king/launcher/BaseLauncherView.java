package com.king.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.sys.gl.widget.GLTextView;

import lombok.SneakyThrows;

/**
 * A drop target of the bar shown over the desktop while an item is dragged (delete, uninstall,
 * app info ...): a labelled icon that lights up while the dragged item is over it and, on a drop,
 * does its action on the item. The subclasses fill in the slots: which items they take
 * ({@link #acceptDrop}), what a drop does ({@link #onDrop}), the confirmation some ask for
 * ({@link #animateDrop}), their kind ({@link #getType}) and the transition they use.
 */
public abstract class BaseLauncherView extends GLTextView implements IndicatorCallback {

    /** Drop states: none, dropped in place, dropped with the dragged picture flying into the target. */
    public static final int STATE_NONE = 0;
    public static final int STATE_DROPPED = 1;
    public static final int STATE_ANIMATED = 2;

    protected LauncherActivity2 launcher;
    /** The home activity, refreshed once a drop's animation ends (OwnerRefreshTask). */
    protected LauncherActivity2 target;
    /** The bar of drop targets this one sits in. */
    protected ExpandablePanel panel;
    /** How the current drop came in (see the STATE_ constants). */
    protected int state = STATE_NONE;
    /** The target's icon, the picture a dropped item shrinks into (drawable, iconDrawable: the same icon). */
    protected Drawable dragIcon;
    protected Drawable drawable;
    protected Drawable iconDrawable;
    /** True while the target applies to the items dragged or selected: only then does it take drops. */
    protected boolean active;
    /** True while a dragged item is over this target. */
    protected boolean hovered;

    public BaseLauncherView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LauncherActivity2 host = context instanceof LauncherActivity2 ? (LauncherActivity2) context
                : DesktopManager.getInstance().getActivity();
        if (host != null) {
            setLauncher(host);
        }
        updateDragIcon();
    }

    /** The target's icon follows the drawables set on it. */
    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        updateDragIcon();
    }

    private void updateDragIcon() {
        dragIcon = null;
        for (Drawable drawable : getCompoundDrawables()) {
            if (drawable != null) {
                dragIcon = drawable;
                break;
            }
        }
        this.drawable = iconDrawable = dragIcon;
    }

    // ---- the slots the subclasses fill ----

    /** The kind of target. */
    public int getType() {
        return 0;
    }

    /** Whether this target takes the dragged item. */
    public boolean acceptDrop(DragObject dragObject) {
        return dragObject != null && dragObject.dragInfo instanceof ContentRecord;
    }

    /** Does the target's action on the dropped item. */
    public void onDrop(DragObject dragObject) throws java.io.EOFException, java.io.InvalidClassException,
            java.io.InvalidObjectException, java.io.NotActiveException, java.io.NotSerializableException,
            java.io.StreamCorruptedException, java.io.SyncFailedException, IllegalAccessException,
            NoSuchMethodException, java.net.SocketTimeoutException, java.net.UnknownHostException,
            java.net.UnknownServiceException, java.security.NoSuchAlgorithmException,
            java.security.UnrecoverableEntryException, java.security.cert.CRLException,
            java.security.cert.CertPathBuilderException, java.security.cert.CertPathValidatorException,
            java.security.cert.CertStoreException, java.security.cert.CertificateException {
        hovered = false;
    }

    /**
     * Finishes a drop the target handles itself ({@link #accept} true): the dropped picture flies
     * into it, or the user is asked to confirm (delete, uninstall).
     */
    public void animateDrop(DragController controller, DragObject dragObject, IndicatorCallback target, int mode) {
        hovered = false;
        this.mode = mode;
    }

    public void setLauncher(LauncherActivity2 launcher) {
        this.launcher = launcher;
        target = launcher;
        tracker = launcher.getScreenController();
        controller = new AppController(launcher);
    }

    public void setPanel(ExpandablePanel panel) {
        this.panel = panel;
    }

    /** Whether the target applies to the items dragged or selected. */
    public void setActive(boolean active) {
        this.active = active;
        invalidate();
    }

    /** Back to the normal look, with no drop under way. */
    public void reset() {
        state = STATE_NONE;
        hideDropPopup();
    }

    /** The transition the target's pages use. */
    protected TransitionMode getTransitionMode() {
        return TransitionMode.NONE;
    }

    /** Hides whatever the target showed while the item was over it. */
    public void hideDropPopup() {
        hovered = false;
        invalidate();
    }

    /** The drop did not land here after all: back to the normal look. */
    public void cancelDrop() {
        state = STATE_NONE;
        hideDropPopup();
    }

    /** The drop has finished. */
    void finishDrop() {
        state = STATE_NONE;
        hideDropPopup();
    }

    // ---- helpers ----

    /** True for a dragged shortcut with an intent. */
    protected boolean isValidDrag(DragObject dragObject) {
        return dragObject != null && dragObject.dragInfo instanceof ShortcutInfo;
    }

    /**
     * Where a dropped picture of the given size ends: the target's icon, centred at the top of
     * this view, in the drag layer's coordinates.
     */
    protected Rect computeTargetRect(int viewWidth, int viewHeight, int iconWidth, int iconHeight) {
        Rect to = new Rect();
        AnimationController layer = launcher != null ? launcher.getDragLayer() : null;
        if (layer != null) {
            layer.getViewRectRelativeToSelf(this, to);
        }
        int left = to.left + getPaddingLeft() + Math.max(0, (getWidth() - getPaddingLeft() - getPaddingRight() - iconWidth) / 2);
        int top = to.top + getPaddingTop();
        to.set(left, top, left + iconWidth, top + iconHeight);
        // the picture keeps its own aspect: shrink the view's size into the icon's box
        float scale = viewWidth > 0 && viewHeight > 0
                ? Math.min((float) iconWidth / viewWidth, (float) iconHeight / viewHeight) : 1f;
        int width = (int) (viewWidth * scale);
        int height = (int) (viewHeight * scale);
        to.offset((iconWidth - width) / 2, (iconHeight - height) / 2);
        to.right = to.left + width;
        to.bottom = to.top + height;
        return to;
    }

    /** {@link #computeTargetRect}, as AnimatedTransitionView calls it. */
    protected Rect fitBounds(int viewWidth, int viewHeight, int iconWidth, int iconHeight) {
        return computeTargetRect(viewWidth, viewHeight, iconWidth, iconHeight);
    }

    /** {@link #computeTargetRect}, as ShortcutAnimationView calls it. */
    protected Rect getIconRect(int viewWidth, int viewHeight, int iconWidth, int iconHeight) {
        return computeTargetRect(viewWidth, viewHeight, iconWidth, iconHeight);
    }

    // ---- IndicatorCallback: how the drag controller talks to a drop target ----

    @Override
    public boolean canHandle(DragObject dragObject) {
        return acceptDrop(dragObject);
    }

    /**
     * Drops go in place through {@link #prepare}, but a target whose action changes the desktop (it has a
     * transition: delete, replace) finishes the drop itself, through {@link #animateDrop}'s confirm step.
     */
    @Override
    public boolean accept(DragObject dragObject) {
        return getTransitionMode() != null && getTransitionMode() != TransitionMode.NONE;
    }

    @Override
    @SneakyThrows
    public void prepare(DragObject dragObject) {
        state = dragObject.dragView != null ? STATE_ANIMATED : STATE_DROPPED;
        onDrop(dragObject);
    }

    @Override
    public void attachTo(DragController dragController, DragObject dragObject, IndicatorCallback target) {
        animateDrop(dragController, dragObject, target, state);
    }

    @Override
    public boolean isReady() {
        return active && getVisibility() == VISIBLE;
    }

    @Override
    public void commit(DragObject dragObject) {
        hovered = true;
        invalidate();
    }

    @Override
    public void release(DragObject dragObject) {
    }

    @Override
    public void dispatch(DragObject dragObject) {
        if (!dragObject.dropped) {
            hideDropPopup();
        } else {
            hovered = false;
        }
    }

    /** The target's bounds in the drag layer's coordinates. */
    @Override
    public void applyInsets(Rect rect) {
        AnimationController layer = launcher != null ? launcher.getDragLayer() : null;
        if (layer != null) {
            layer.getViewRectRelativeToSelf(this, rect);
        } else {
            rect.set(getLeft(), getTop(), getRight(), getBottom());
        }
    }

    // ---- the confirm step of the targets that ask before they act ----

    /** What the drop under way does to the dragged item ({@link #resolveDropMode}); 0 while none is taken. */
    protected int dropMode;
    /** How {@link #animateDrop} was reached: 1 from a click on the panel, 2 from a drag. */
    protected int mode;
    /** Puts the pages back at rest when a drop is called off. */
    protected ScreenController tracker;
    /** Switches the home screen's state when a drop is called off. */
    protected AppController controller;
    /** The confirm pop-up shown, and whether a drop waits for its answer. */
    protected android.app.Dialog popupWindow;
    protected boolean dropActive;

    public int getState() {
        return state;
    }

    /** The kind of dragged item the target acts on: 1 a widget, 2 a shortcut, 3 an app or folder; 0 none. */
    protected int resolveDropMode(DragObject dragObject) {
        if (dragObject == null || !(dragObject.dragInfo instanceof ContentRecord)) {
            return 0;
        }
        int kind = ((ContentRecord) dragObject.dragInfo).kind;
        return isCustomDrop(dragObject) ? 1 : kind == 1 ? 2 : 3;
    }

    /** True for a dragged widget: its view and its widget id go with it. */
    protected boolean isCustomDrop(DragObject dragObject) {
        return dragObject != null && dragObject.dragInfo instanceof ShortcutItem;
    }

    /** Asks to confirm the drop: the positive button does it, the negative one calls it off. */
    protected void showConfirmDialog(DragController dragController, DragObject dragObject, IndicatorCallback target,
            String title, String message, String positive, String negative, boolean cancelable) {
        dropActive = true;
        popupWindow = createDialog(getContext(), new DialogClickListener(this, dragController, dragObject, target),
                new DialogClickHandler(this, dragObject, dragController, target), message, title, positive, negative,
                cancelable);
    }

    /** Reports what was dropped here. */
    protected void trackDrop(DragObject dragObject, String event) {
        if (launcher != null && dragObject != null && dragObject.dragInfo instanceof ContentRecord) {
            ContentRecord item = (ContentRecord) dragObject.dragInfo;
            launcher.reportEvent(event, String.valueOf(getType()), item.label == null ? null : item.label.toString(), null);
        }
    }

    /** The drop was confirmed: the target does its action and the drag ends. */
    @SneakyThrows
    void onDialogConfirmed(DragController dragController, DragObject dragObject, IndicatorCallback target) {
        onDrop(dragObject);
        dragObject.source.applyLayout(this, dragObject, false, true, mode);
        dragController.finishDrag();
        finishDrop();
    }

    /** The drop was called off: a dragged item goes back where it came from. */
    void completeDrop(DragController dragController, DragObject dragObject, IndicatorCallback target) {
        if (mode == 2) {
            dragController.drop();
        }
        cancelDrop();
    }

    /**
     * Shows the confirm pop-up a drop target (or a panel of the desktop) asks before it acts: title and message,
     * a positive and a negative button with their listeners; over the home screen when no context is given.
     * Hands back the pop-up shown, or null when there is no screen to show it on.
     */
    public static android.app.Dialog createDialog(Context context,
                                                  android.content.DialogInterface.OnClickListener positiveListener,
                                                  android.content.DialogInterface.OnClickListener negativeListener,
                                                  String message, String title, String positiveText,
                                                  String negativeText, boolean cancelable) {
        Context host = context != null ? context : DesktopManager.getInstance().getActivity();
        if (host == null || (host instanceof android.app.Activity && ((android.app.Activity) host).isFinishing())) {
            return null;
        }
        return new app.ui.dialog2.ConfirmDialogBuilder(host)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .setCancelable(cancelable)
                .show(0);
    }
}
