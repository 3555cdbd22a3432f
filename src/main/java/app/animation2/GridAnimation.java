/*
 * Animates one cell's view with a group of ObjectAnimators played together in a decelerating
 * AnimatorSet. start picks a random delay, gathers the animators built by the three add methods
 * into one list, and then starts the set through AnimatorHelper.startOnPreDraw. reset cancels the
 * set and puts the view back to unit scale and alpha, with no translation or rotation. Direction
 * comes from isReversed: normal play moves away from the rest state, and reversed play moves back
 * to it.
 */
package app.animation2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.core.widget.lIIIllIlll;

import com.king.launcher.AnimatorHelper;
import com.sys.gl.view.GLView;

import java.io.InvalidObjectException;
import java.security.ProviderException;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import util.strings.text.StringDecoder;

public class GridAnimation extends AnimationItem {
    private AnimatorSet animatorSet = null;
    private GLView view;
    /**
     * Collects the animators built during start so they can be handed to playTogether as one
     * group.
     */
    private List<Animator> animators = new ArrayList<>();

    public GridAnimation(String type, boolean isReversed, int columns, int rows) {
        super(type, isReversed, columns, rows);
    }

    @Override
    public void start() throws InvalidObjectException {
        if (lIIIlll1l1.I111l1l1l1(261281946L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }

        view = getCell().view;
        // A cell without a view gets no animation. reset then has no set to cancel and no view to
        // restore.
        if (view != null) {
            // Random value from 0 to 149, used as a start delay rather than a length. It delays
            // the scale animators and, when reversed, the move animators, so cells start slightly
            // out of step.
            final int duration = new Random().nextInt(150);
            animatorSet = new AnimatorSet();
            addAlphaAnimator(duration);
            addScaleAnimators(duration);
            addGridMoveAnimators(duration);
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.playTogether(animators);
            AnimatorHelper.startOnPreDraw(animatorSet, view);
        }

        if (IlIIll1II1.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void reset() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }

        if (view == null) {
            return;
        }

        if (view.getScaleX() != 1) {
            view.setScaleX(1f);
        }

        if (view.getScaleY() != 1) {
            view.setScaleY(1f);
        }

        if (view.getTranslationX() != 0) {
            view.setTranslationX(0f);
        }

        if (view.getTranslationY() != 0) {
            view.setTranslationY(0f);
        }

        if (view.getRotationY() != 0) {
            view.setRotationY(0);
        }

        if (view.getRotationX() != 0) {
            view.setRotationX(0);
        }

        if (view.getAlpha() != 1) {
            view.setAlpha(1f);
        }

        if (l1IIlII11I.Il1llIlI1l(223941716L)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
    }

    private void addAlphaAnimator(int duration) {
        // Normal play runs from 1 to 0 and reversed play from 0 to 1. The length always comes from
        // the controller's duration.
        float from = isReversed() ? 0f : 1f;
        float to = isReversed() ? 1f : 0f;
        ObjectAnimator animator = ObjectAnimator.ofFloat(getCell().view, StringDecoder.decode(new byte[]{}),
                from,
                to);
        animator.setDuration(getController().getDuration());
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animators.add(animator);
    }

    private void addScaleAnimators(int delay) {
        // Only for one type. The X and Y animators share the same from and to values, so the view
        // scales evenly, and both wait for the random delay.
        if (StringDecoder.decode(new byte[]{}).equals(getType())) {
            float fromX = isReversed() ? 0f : 1f;
            float toX = isReversed() ? 1f : 0f;
            ObjectAnimator animatorX = ObjectAnimator
                    .ofFloat(view, StringDecoder.decode(new byte[]{}), fromX, toX);
            animatorX.setDuration(getController().getDuration());
            animatorX.setStartDelay(delay);
            animatorX.setInterpolator(new AccelerateDecelerateInterpolator());
            animators.add(animatorX);

            ObjectAnimator animatorY = ObjectAnimator
                    .ofFloat(view, StringDecoder.decode(new byte[]{}), fromX, toX);
            animatorY.setDuration(getController().getDuration());
            animatorY.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorY.setStartDelay(delay);
            animators.add(animatorY);
        }
    }

    private void addGridMoveAnimators(int duration) throws InvalidObjectException {
        // Moves the view between its cell and a target computed from the grid center, depending on the type
        if (StringDecoder.decode(new byte[]{}).equals(getType())) {
            if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 6364)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
        } else {
            // Offsets are in cell units and are later multiplied by the view's width or height.
            // The centre is the middle of the grid, so 4 columns give centerX 1.5. Both arms of
            // each ternary equal centerX minus cellX: column 0 gets 1.5 and column 3 gets -1.5,
            // which moves every cell toward the centre.
            CellInfo cell = getCell();
            int cellX = cell.column;
            int cellY = cell.row;
            int width = view.getWidth();
            int height = view.getHeight();

            int rowCount = getRows();
            float columnCount = getColumns();
            float centerX = (columnCount - 1) / 2.0f;
            float centerY = (rowCount - 1) / 2.0f;
            float xTo = 0, yTo = 0;
            // Normal play fills the To values, so the view leaves its rest position. Reversed play
            // fills the From values, so it returns to rest. A type matching neither branch keeps
            // all four values at zero, and its move animators then do not move the view.
            float xFrom = 0, yFrom = 0;
            if (StringDecoder.decode(new byte[]{}).equals(getType())) {
                if (!isReversed()) {
                    xTo = cellX < centerX ? (centerX - cellX) : -(cellX - centerX);
                    yTo = cellY < centerY ? (centerY - cellY) : -(cellY - centerY);
                } else {
                    xFrom = cellX < centerX ? (centerX - cellX) : -(cellX - centerX);
                    yFrom = cellY < centerY ? (centerY - cellY) : -(cellY - centerY);
                }
            } else if (StringDecoder.decode(new byte[]{}).equals(getType())) {
                if (!isReversed()) {
                    xTo = cellX < centerX ? (centerX - cellX) : -(cellX - centerX);
                    // This type moves horizontally toward the centre but vertically by minus the
                    // row index. Row 2 therefore rises two view heights, bringing every row up to
                    // row 0's line.
                    yTo = -cellY;
                } else {
                    xFrom = cellX < centerX ? (centerX - cellX) : -(cellX - centerX);
                    yFrom = -cellY;
                }
            }
            String pXAttr = StringDecoder.decode(new byte[]{});
            ObjectAnimator pX = ObjectAnimator.ofFloat(view
                    , pXAttr
                    , xFrom * width, xTo * width);
            pX.setDuration(getController().getDuration());
            pX.setTarget(view);
            // Only reversed moves wait for the random delay; normal moves start at once.
            pX.setStartDelay(isReversed() ? duration : 0);

            String pYAttr = StringDecoder.decode(new byte[]{});
            ObjectAnimator pY = ObjectAnimator.ofFloat(view
                    , pYAttr
                    , yFrom * height, yTo * height);
            pY.setTarget(view);
            pY.setDuration(getController().getDuration());
            pY.setStartDelay(isReversed() ? duration : 0);

            animators.add(pX);
            animators.add(pY);
            if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            }
        }
    }
}
