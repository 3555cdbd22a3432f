/*
 * A drop target that always reports false from acceptDrop but still handles onDrop. It either
 * animates the drag view into an icon-sized rectangle or checks the drop directly. prepareDrag
 * locks the drag source when the dropped shortcut's intent carries the category it looks for, and
 * sets animating. bindTargetComponent then asks the launcher to start the uninstall activity for
 * that component, posts a PackageCheckTask on success, and releases a lock that is no longer
 * needed. animating is the state these steps share, and animateDrop reads it to choose its
 * animation path.
 */
package com.king.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.collection.util.core.lIIl11IIlI;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lIIIlI1III;

import com.king.launcher.customitem.ThemePushShortcutInfo;
import com.king.launcher.customitem.view.AllAppsViewDragHelper;

import java.io.EOFException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.AccessControlException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import time.temporal.internal.lIIIlll1l1;
import java.util.List;
import java.util.Set;

import util.strings.text.StringDecoder;

public class DropAnimationView extends BaseLauncherView {
    /**
     * Static, so one duration is shared by every instance and every drop animation.
     */
    static int animDuration = 285;
    /**
     * True while a drop is being held for the uninstall check; prepareDrag sets it, and
     * bindTargetComponent recomputes it.
     */
    boolean animating = false;
    /** The drag last dropped here. */
    DragObject target;

    public DropAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public boolean acceptDrop(DragObject dragObject) {
        try {
            super.acceptDrop(dragObject);
            if (androidx.constraintlayout.widget.lII111IIl1.lIIllII1l1(174282762L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onDrop(DragObject dragObject) throws EOFException, InvalidClassException, InvalidObjectException,
            NotActiveException, NotSerializableException, StreamCorruptedException, SyncFailedException,
            IllegalAccessException, NoSuchMethodException, SocketTimeoutException, UnknownHostException,
            UnknownServiceException, NoSuchAlgorithmException, UnrecoverableEntryException, CRLException,
            CertPathBuilderException, CertPathValidatorException, CertStoreException, CertificateException {
        super.onDrop(dragObject);
        target = dragObject;

        // Failures while posting the push message are swallowed so the drop still completes.
        try {
            if (dragObject.dragInfo instanceof ThemePushShortcutInfo)
                PushCache.getInstance().postMessage(((ThemePushShortcutInfo) dragObject.dragInfo).getTitle3(), StringDecoder.decode(new byte[]{}), 1);

        } catch (Exception e) {
        }


        // Only state 2 with a live drag view takes the animated path. animateDrop itself calls
        // prepareDrag and bindTargetComponent, so each path runs them exactly once.
        if (2 == this.state && dragObject.dragView != null) {
            animateDrop(dragObject);
        } else {
            prepareDrag(dragObject);
            bindTargetComponent(dragObject);
        }

        if (launcher != null)
            launcher.getWorkspace().refresh();
    }

    @Override
    protected TransitionMode getTransitionMode() {
        if (lIIl11IIlI.Il1llIlI1l(1166424902L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        TransitionMode mode = TransitionMode.NONE;
        if (III111I111.I11IllI11l(6684)) {
            Log.d(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            mode = null;
        }
        return mode;
    }

    /**
     * True only for a valid drag whose ShortcutInfo intent names a component and lists the
     * category looked for; a null category set gives false.
     */
    private boolean isShortcutIntent(DragObject dragObject) {
        boolean isShortcut = false;
        if (isValidDrag(dragObject)) {
            // Relies on isValidDrag having ruled out other dragInfo types; any other type makes
            // this cast throw.
            ShortcutInfo shortcut = (ShortcutInfo) dragObject.dragInfo;
            if (shortcut.intent != null && shortcut.intent.getComponent() != null) {
                // Looks for a specific category on the shortcut's intent.
                Set<String> categories = shortcut.intent.getCategories();
                if (categories != null) {
                    for (String category : categories) {
                        if (category.equals(StringDecoder.decode(new byte[]{}))) {
                            isShortcut = true;
                            break;
                        }
                    }
                }
                if (lIIIlI1III.I11111111I(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}))) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}));
                }
            }
        }
        return isShortcut;
    }

    // Set variable 'animating' to true if this is a drop of shortcut intent.
    private void prepareDrag(DragObject dragObject) throws CertificateEncodingException {
        // Reset first so that a drop of anything else leaves animating false, whatever the
        // previous drop set.
        animating = false;
        if (isShortcutIntent(dragObject)) {
            // Grid sources are locked and the all-apps helper defers its drop; other sources are
            // left alone, but animating is still set.
            if (dragObject.source instanceof Grid) {
                ((Grid) dragObject.source).lock();
            } else if (dragObject.source instanceof GridModel) {
                ((GridModel) dragObject.source).lock();
            } else if (dragObject.source instanceof AllAppsViewDragHelper) {
                ((AllAppsViewDragHelper) dragObject.source).deferDrop();
            }

            animating = true;
        }
    }

    /**
     * Sets animating true only when the launcher reports that the uninstall activity started. In
     * that case a PackageCheckTask is posted with the component, shortcut and source.
     */
    private void bindTargetComponent(DragObject dragObject) {
        try {
            if (lIIIlll1l1.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            // The value left by prepareDrag tells whether the source was locked for this drop.
            boolean wasAnimating = animating;
            animating = false;
            if (isShortcutIntent(dragObject)) {
                ShortcutInfo info = (ShortcutInfo) dragObject.dragInfo;
                if (info.intent != null && info.intent.getComponent() != null) {
                    final ComponentName comp = info.intent.getComponent();
                    final ChildrenProvider drag = dragObject.source;
                    animating = launcher.startApplicationUninstallActivity(comp);
                    if (animating) {
                        PackageCheckTask task = new PackageCheckTask(this, comp, info, drag);
                        launcher.postTask(task);
                    }
                }
            }

            // A source locked earlier but with no uninstall started is released here: grids
            // unlock, and the all-apps helper flushes its deferred drop with false. If animating
            // stays true, the source stays locked after this method returns.
            if (wasAnimating && !animating) {
                if (dragObject.source instanceof Grid) {
                    ((Grid) dragObject.source).setLocked(false);
                } else if (dragObject.source instanceof GridModel) {
                    ((GridModel) dragObject.source).setLocked(false);
                } else if (dragObject.source instanceof AllAppsViewDragHelper) {
                    ((AllAppsViewDragHelper) dragObject.source).flushDeferredDrop(false);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    // Animates the dropped view, or each of its animated views, toward the target rectangle.
    private void animateDrop(DragObject dragObject) throws IllegalAccessException, NoSuchMethodException,
            CertificateEncodingException {
        AnimationController controller = launcher.getAnimationController();

        Rect srcRect = new Rect();
        // Fills srcRect with the drag view's current bounds as the animation controller sees them.
        controller.getViewBounds(dragObject.dragView, srcRect);

        // Target size comes from the view's measured size and the drag icon's intrinsic size.
        Rect targetRect = computeTargetRect(dragObject.dragView.getMeasuredWidth(),
                dragObject.dragView.getMeasuredHeight(),
                dragIcon.getIntrinsicWidth(), dragIcon.getIntrinsicHeight());
        // A 200 px wide source going into a 100 px target gives 0.5. A zero-width source makes the
        // float division give infinity or NaN.
        float scaleX = (float) targetRect.width() / srcRect.width();

        prepareDrag(dragObject);            // lock the drag source and set 'animating'
        // Sets animating, which chooses the branch below.
        bindTargetComponent(dragObject);

        EndAction blk = new EndAction(this);
        DragView phost = dragObject.dragView;
        if (animating) {
            // When the uninstall check started, the animation is posted to run later with every
            // value computed here.
            launcher.postTask(new IconAnimationRunnable(this, dragObject, blk, controller, srcRect, targetRect, scaleX, phost));
        } else {
            if ((dragObject.views != null) && !dragObject.views.isEmpty()) {
                // Each following view starts a little later, with a shrinking gap.
                final List<AnimatedGLView> animatedViews = dragObject.views;
                final int numItems = animatedViews.size();
                // Each view starts later than the one before it, by a gap that shrinks to 90% each
                // time. For four views the delays are 0, 30, 57 and 81, because each int sum is
                // truncated: 30, then 57, then 81.3 becomes 81.
                int delay = 0;
                float factor = 30;
                for (int i = 0; i < numItems; i++) {
                    final AnimatedGLView view = animatedViews.get(i);
                    final boolean lastItem = (i == (numItems - 1));
                    // Only the last view's animation carries blk, so the end action is attached
                    // once.
                    final EndAction endAction = lastItem ? blk : null;
                    controller.animate(view, srcRect, targetRect,
                            scaleX, 1.0f, 1.0f, 0.1f, 0.1f, animDuration,
                            new DecelerateInterpolator(2.0f),
                            new LinearInterpolator(), endAction, 0, null, null, lastItem, delay);
                    delay += factor;
                    factor *= 0.9f;
                }
            } else {
                // With no animated views, the drag view itself moves with no delay and carries
                // blk.
                controller.animate(dragObject.dragView, srcRect, targetRect,
                        scaleX, 1.0f, 1.0f, 0.1f, 0.1f, animDuration,
                        new DecelerateInterpolator(2.0f),
                        new LinearInterpolator(), blk, 0, null, null, true, 0);
            }
        }
        if (time.temporal.internal.lI1l1lIlIl.l1IllII11I(9075)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable leave unchanged while callers still write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
