/*
 * Drives one cell's view through a single ValueAnimator whose value t runs from 0 to 1, or from 1
 * to 0 when reversed, and hands the per-frame work to TransformUpdateListener. start precomputes
 * four two-value arrays from the cell position, the grid size and the screen size. The listener
 * combines them with t to set alpha, translation, scale and, for one type only, rotation. reset
 * cancels the animator and restores the view.
 */
package app.animation2;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.AnimatorHelper;
import com.sys.gl.view.GLView;
import com.sys.launcher.utils.DeviceInfo;

import java.net.PortUnreachableException;

import util.strings.text.StringDecoder;

public class SlideAnimation extends AnimationItem {

    /**
     * Peak scale; computeScales turns it into a base of 1 and a growth of 0.8.
     */
    private static float scaleFactor = 1.8f;
    protected ValueAnimator animator;
    /**
     * Package-visible so the listener can read it on every frame; start sets it.
     */
    GLView view;

    public SlideAnimation(String type, boolean isReversed, int columns, int rows) {
        super(type, isReversed, columns, rows);
    }

    @Override
    public void start() throws PortUnreachableException {
        if (lllIlllll1_2.IlIll1III1(447712659L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }

        view = getCell().view;
        // Missing or non-visible views are left untouched, and no animator is created for them.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        final boolean isReversed = isReversed();
        animator = ValueAnimator.ofFloat(isReversed ? 1.0f : 0.0f, isReversed ? 0.0f : 1.0f);
        float[] alphas = computeAlphas();
        float[] translations = computeTranslations();
        float[] scales = computeScales();
        float[] rotations = computeRotations();
        animator.addUpdateListener(new TransformUpdateListener(this, alphas, translations, scales, rotations));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(getController().getDuration());
        AnimatorHelper.startOnPreDraw(animator, view);
    }

    @Override
    public void reset() {
        if (animator != null) {
            animator.cancel();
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


        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1548)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }

    }

    /**
     * Returns {x, y} pixel offsets reached at t = 1, negative toward the left and top halves. The
     * halves use integer division, so with 5 columns halfX is 2 and only columns 0 and 1 count as
     * left.
     */
    private float[] computeTranslations() {
        CellInfo cell = getCell();
        int columnIndex = cell.column;
        int rowIndex = cell.row;
        int halfX = getColumns() / 2;
        int halfY = getRows() / 2;
        boolean leftEdge = columnIndex < halfX;
        boolean topEdge = rowIndex < halfY;
        float offsetY = cell.view.getHeight();
        float cellWidth = cell.view.getWidth();
        float recommendWidth = DeviceInfo.getScreenWidth();
        float recommendHeight = DeviceInfo.getScreenHeight();
        float halfCellWidth = cellWidth / 2;
        // Screen width left over after the cells, spread over columns + 1 gaps. A 1080 px screen
        // with 4 cells of 200 gives (1080 - 800) / 5 = 56.
        float gapWidth = (recommendWidth - getColumns() * cellWidth) / (0.0f + getColumns() + 1);
        float deltaX = 0;
        // First and last rows move vertically by one view height. They move sideways by half a
        // cell width only in the first and last columns.
        if (rowIndex == 0 || (rowIndex >= getRows() - 1)) {
            deltaX = columnIndex == 0 || columnIndex >= getColumns() - 1 ? halfCellWidth : 0;
        } else {
            int colOffset = 0;
            if (leftEdge) {
                colOffset = halfX - columnIndex;
            } else {
                colOffset = columnIndex + 1 - halfX;
            }
            // Example with 4 columns, halfX 2, gaps of 56 and cells of 200: column 0 has colOffset
            // 2 and deltaX 1 * 256 + 2 * 200 = 656, later negated to -656.
            deltaX = (leftEdge ? (columnIndex + 1) : (this.getRows() - columnIndex)) * (gapWidth + cellWidth) + colOffset * cellWidth;
            // With more than three rows, the vertical offset is the distance between the view's
            // on-screen y and (rowIndex - 1) times a row pitch of view height plus gapHeight. With
            // three rows or fewer, middle rows do not move vertically.
            if (getRows() > 3) {
                float gapHeight = (recommendHeight - (getRows() - 2) * offsetY) * 1.0f / (getRows() - 3);
                int[] gridPosition = new int[2];
                cell.view.getLocationOnScreen(gridPosition);
                int exp = gridPosition[1];

                offsetY = Math.abs((rowIndex - 1) * (offsetY + gapHeight) - exp);
            } else {
                offsetY = 0;
            }
        }
        deltaX = leftEdge ? -deltaX : deltaX;
        offsetY = topEdge ? -offsetY : offsetY;
        return new float[]{deltaX, offsetY};
    }

    private float[] computeScales() throws PortUnreachableException {
        if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 218415377L)) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }

        // The listener's scale is 1 + 0.8t, so it is 1 at t = 0 and 1.8 at t = 1.
        float scale1 = 1.0f, scale2 = scaleFactor - 1;
        return new float[]{scale1, scale2};
    }

    private float[] computeAlphas() {
        // The listener's alpha is 0.3 + (1 - t): 1.3 at t = 0, falling to 0.3 at t = 1.
        float[] alphas = new float[]{0.3f, 1.0f};
        if (lI1l1lIIIl.Il1llIlI1l(7107)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        return alphas;
    }

    private float[] computeRotations() {
        CellInfo cell = getCell();
        int columnIndex = cell.column;
        int rowIndex = cell.row;
        int halfX = getColumns() / 2;
        int halfY = getRows() / 2;
        boolean topEdge = rowIndex < halfY;
        boolean leftEdge = columnIndex < halfX;
        // Tilts 35 degrees at t = 1. The X rotation is negative for top-half rows and the Y
        // rotation is negative for left-half columns.
        float angle = 35.0f;
        float xRotateAngle = (topEdge ? -1 : 1) * angle;
        float yRotateAngle = (leftEdge ? -1 : 1) * angle;
        return new float[]{xRotateAngle, yRotateAngle};
    }
}
