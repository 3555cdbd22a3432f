/*
 * Lays out a GL grid page whose cell size comes from the DeviceProfile, read once at construction.
 * onMeasure chooses how many rows tall the grid is, spreads the leftover width into equal gaps,
 * and measures every child at exactly the inner width and the grid height. onLayout then places
 * each child at the top-left padding corner with the view's own width and height, so the children
 * overlap and fill the view.
 */
package app.pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.graphics.sqlite.llIll1I1I1;

import util.strings.text.StringDecoder;

import com.king.launcher.AnchorView;
import com.king.launcher.DesktopManager;
import com.king.launcher.DeviceProfile;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;

import java.io.SyncFailedException;

public class PageGridLayout extends AnchorView {
    /**
     * Set to profile.cellRows - 1 in the constructor; onMeasure compares it with rowCount and uses
     * it as the row count when the grid is constrained.
     */
    private int maxColumns= -1;
    private int cellWidth;
    private int cellHeight;

    public PageGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        DeviceProfile profile= DesktopManager.getInstance().getLayout().getConfig();
        // The gaps start at -1. onMeasure reads horizontalGap for totalHeight before assigning it,
        // so the first measure pass computes the height with a -1 gap.
        horizontalGap= verticalGap= -1;
        columnCount=4;
        maxColumns=profile.cellRows-1;
        // The usable profile width is split over four columns, e.g. originX 1080 and margin 40
        // give (1080 - 80) / 4 = 250 px per cell.
        cellWidth=(profile.originX-profile.margin*2)/columnCount;
        cellHeight=getContext().getResources().getDimensionPixelSize(R.dimen.i_);
    }

    public int getCellHeight() {
        return cellHeight;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
           if (llIll1I1I1.I11IllI11l(258938783L)) {
               throw sneakyThrow(new SyncFailedException(StringDecoder.decode(new byte[]{})));
           }
           int padLeft = getPaddingLeft();
            int padTop = getPaddingTop();

            final int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                final GLView child = getChildAt(i);
                child.layout(padLeft, padTop,
                padLeft + (r-l), padTop + (b-t));
            }

    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if(layoutWidth<0)
            layoutWidth=0;
       if(layoutHeight<0)
           layoutHeight=0;

        boolean proportionsConstrained = false;
        if (rowCount < maxColumns) {
            int maxSizeRows = getResources().getDimensionPixelSize(R.dimen.ic);
            // The grid counts as constrained only when it has fewer rows than maxColumns and that
            // many rows of R.dimen.ic fit in layoutHeight; it then reports layoutHeight as its
            // measured height instead of totalHeight.
            if (rowCount*maxSizeRows <= layoutHeight) {
                proportionsConstrained = true;
            }
        }

       int cellsTall= proportionsConstrained ? maxColumns:rowCount;
        int hSpacing = columnCount - 1;
        int availWidth = layoutWidth - getPaddingLeft() - getPaddingRight();
        // With 3 rows, cellHeight 200 and a gap of 20, the height is 3 * 200 + 2 * 20 = 640 px.
        int totalHeight = cellsTall * cellHeight + ((cellsTall - 1) * horizontalGap);

        int freeWidth = availWidth - columnCount * cellWidth;
        // With availWidth 1040 and four 250 px cells, freeWidth is 40, which is split over 3 gaps
        // of 13 px; a single column gives hSpacing 0, and the gap becomes 0 instead of dividing by
        // zero.
        int widthGap = (hSpacing > 0) ? (freeWidth / hSpacing) : 0;
        horizontalGap = verticalGap = widthGap;
        setCellSize(cellWidth,cellHeight);

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            GLView child = getChildAt(i);
            // 1073741824 is the EXACTLY measure mode
            child.measure(GLView.MeasureSpec.makeMeasureSpec(availWidth,
                    GLView.MeasureSpec.EXACTLY),
                    GLView.MeasureSpec.makeMeasureSpec(totalHeight,
                            GLView.MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(layoutWidth,proportionsConstrained ? layoutHeight : totalHeight);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
