/*
 * Layout parameters for a child placed on a cell grid. Each child keeps a cell position and a span
 * in cells. layoutAt turns these into a pixel width, height and top-left position from the cell
 * size, the gaps, the column count and the RTL and linear modes. In linear mode with one to five
 * columns, a left padding from getCellPadding is added; it is read through the DesktopManager
 * singleton. When reversed is set and the layout is not linear, the alternate coordinates
 * cellXH/cellYH are used in place of cellX/cellY.
 */
package com.king.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.ViewDebug;

import androidx.arch.core.internal.l1I11lII11;
import androidx.loader.content.drawable.I1l11IlI11;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLViewGroup;

import java.security.cert.CertificateExpiredException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

/**
 * layout parameters
 */
public class GridLayoutParams extends GLViewGroup.MarginLayoutParams {
    /**
     * Top-left corner applicable.
     */
    @ViewDebug.ExportedProperty
    public int cellX;
    @ViewDebug.ExportedProperty
    public int cellY;
    /**
     * Span of the view.
     */
    @ViewDebug.ExportedProperty
    public int spanX;
    @ViewDebug.ExportedProperty
    public int spanY;

    /**
     * Layout-time x/y position in pixels, computed by layoutAt.
     */
    @ViewDebug.ExportedProperty
    int pixelX;
    @ViewDebug.ExportedProperty
    int pixelY;

    /**
     * Cell position used instead of cellX/cellY when reversed is set and the layout is not linear.
     */
    int cellXH;

    int cellYH;

    /**
     * When set and the layout is not linear, cellXH/cellYH are used for positioning.
     */
    public boolean reversed;

    boolean dirty;

    /**
     * If false, the layout pass will skip this view.
     */
    public boolean layoutEnabled = true;

    public boolean pending = false;

    public boolean autoSize = true;

    /** Order of the item among its siblings. */
    public int rank;

    /**
     * Copies only cell position and span. Pixel positions, the alternate coordinates and the flags
     * start from their field defaults.
     */
    public GridLayoutParams(GridLayoutParams source) {
        super(source);
        this.cellX = source.cellX;
        this.cellY = source.cellY;
        this.spanX = source.spanX;
        this.spanY = source.spanY;
    }

    /**
     * MATCH_PARENT is only a starting value; layoutAt overwrites width and height.
     */
    public GridLayoutParams(int cellX, int cellY, int spanX, int spanY) {
        super(MATCH_PARENT, MATCH_PARENT);
        this.cellX = cellX;
        this.cellY = cellY;
        this.spanX = spanX;
        this.spanY = spanY;
    }

    /**
     * Spans default to 1x1 and the cell position defaults to 0,0.
     */
    public GridLayoutParams(GLViewGroup.LayoutParams source) {
        super(source);
        this.spanX = 1;
        this.spanY = 1;
    }

    public GridLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
        this.spanX = 1;
        this.spanY = 1;
    }

    /**
     * When layoutEnabled is false, width, height and pixel position are left as they were.
     */
    public void layoutAt(final int mCellWidth, final int mCellHeight,
                         final int mWidthGap, final int mHeightGap, boolean isLayoutRtl, int mCountX,final boolean mIsLinear) {
        if (layoutEnabled) {
            int mPaddingLeft = 0;
            // Only column counts 1 to 5 get padding; they map to getCellPadding cases 0 to 4.
            if (mIsLinear && mCountX>=1 && mCountX<=5) {
                mPaddingLeft = getCellPadding(mCountX - 1);
            }
            int spanX = this.spanX;
            int spanY = this.spanY;
            // Linear mode always uses cellX/cellY, whatever reversed says.
            int cellXLocal = mIsLinear||!reversed?cellX:cellXH;
            int cellYLocal = mIsLinear||!reversed?cellY:cellYH;

            // RTL mirrors the column. For example, with 4 columns, cellX 1 and spanX 2, cellFx = 4
            // - 1 - 2 = 1.
            int cellFx = isLayoutRtl ? (mCountX - cellXLocal - spanX) : cellXLocal;
            // A gap is counted between spanned cells only. For example, cell width 100, gap 10,
            // spanX 2 and no margins give 2 * 100 + 10 = 210.
            this.width = spanX * mCellWidth + ((spanX - 1) * mWidthGap)
                    - leftMargin - rightMargin;
            this.height = spanY * mCellHeight + ((spanY - 1) * mHeightGap)
                    - topMargin - bottomMargin;

            // With cell width 100, gap 10, cellFx 1 and no margin or padding, pixelX = 110 * 1 =
            // 110.
            this.pixelX = (mCellWidth + mWidthGap) * cellFx + leftMargin + mPaddingLeft;
            this.pixelY = (mCellHeight + mHeightGap) * cellYLocal + topMargin;
        }
    }

    /**
     * Case 0 is a single column: it centres a cell one fifth of originX wide. For example, originX
     * 1000 gives cellWidth 200 and padding (1000 - 200) / 2 = 400. Cases 1 to 4 read dimension
     * resources, and anything else gives 0.
     */
    private int getCellPadding(int tempCountX) {
        try {
            if (l111lI1l1I.lIIllII1l1(3843)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            int mPaddingLeft;
            DesktopManager mDesktopManager = DesktopManager.getInstance();
            Resources res = mDesktopManager.getContext().getResources();
            switch (tempCountX) {
                case 0: {
                    DeviceProfile grid = mDesktopManager.getLayout().getConfig();
                    int cellWidth = grid.originX / 5;
                    int desiredWidth = grid.originX;
                    mPaddingLeft = (desiredWidth - cellWidth) / 2;
                    break;
                }
                case 1:
                    mPaddingLeft = res.getDimensionPixelSize(R.dimen.fv);
                    break;
                case 2:
                    mPaddingLeft = res.getDimensionPixelSize(R.dimen.fw);
                    break;
                case 3:
                    mPaddingLeft = res.getDimensionPixelSize(R.dimen.fx);
                    break;
                case 4:
                    mPaddingLeft = res.getDimensionPixelSize(R.dimen.fy);
                    break;
                default:
                    mPaddingLeft = 0;
                    break;
            }
            if (androidx.loader.content.drawable.lI1l1lIlIl.I1IIIIlIII(4216)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return mPaddingLeft;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        // hashCode is included so that instances with equal cell values can be told apart in logs.
        String s = StringDecoder.decode(new byte[]{}) + cellX + StringDecoder.decode(new byte[]{}) + cellY
                + StringDecoder.decode(new byte[]{}) + cellXH + StringDecoder.decode(new byte[]{}) + cellYH
                + StringDecoder.decode(new byte[]{}) + reversed
                + StringDecoder.decode(new byte[]{}) + hashCode();
        if (l1I11lII11.lIIllII1l1(165380432L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        return s;
    }

    /**
     * The value set here holds only until the next layoutAt call recomputes it.
     */
    public void setPixelX(int pixelX) {
        if (I11I1ll1l1.Il1llIlI1l(4418)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        this.pixelX = pixelX;
        if (I1l11IlI11.I1lIIlIl1l(189448381L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setPixelY(int pixelY) {
        this.pixelY = pixelY;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the throwable passes through unchanged.
        throw (T) thrown;
    }

}
