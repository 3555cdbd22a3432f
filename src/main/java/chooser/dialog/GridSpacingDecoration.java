/*
 * Adds horizontal insets around each grid cell so that up to four 83dp app icons spread across the
 * screen width, after 14dp is set aside at each edge. The constructor computes the left and right
 * inset of each column once from the screen width and the span count, and stores them in a
 * HomeView holder. getItemOffsets then reads them back for each item by its column index. The
 * insets are mirrored when the locale lays out right to left.
 */
package chooser.dialog;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.recyclerview.widget.RecyclerView;

import com.sys.launcher.utils.ScreenUtils;

import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

import app.support.util.DisplayUtils;

class GridSpacingDecoration extends RecyclerView.ItemDecoration{
    /**
     * Fixed at construction; it must equal the GridLayoutManager's span count, or items are given
     * the wrong column's insets.
     */
    private int spanCount;
    private RecyclerView recyclerView;
    /**
     * Holds one left and right pair for each column; when spanCount is 2, only the first two pairs
     * are assigned.
     */
    private HomeView offsets;
    final ChooserDialogFragment dialog;

    public GridSpacingDecoration(ChooserDialogFragment dialog, RecyclerView recyclerView, int spanCount) {
        this.dialog = dialog;
        this.recyclerView = recyclerView;
        this.spanCount = spanCount;
        // Offsets are computed once, so a later change of screen width or locale does not update
        // them.
        computeOffsets();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 594833368L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Views that are being removed or not yet bound report NO_POSITION (-1) and keep the zero
        // offsets that the super call set.
        if (position < 0) {
            return;
        }
        // With 4 columns, item 6 falls in column 2. Any column above 3 falls through the switch
        // and keeps zero insets.
        int column = position % spanCount;
        switch (column) {
            case 0 :
                outRect.left = offsets.firstLeft;
                outRect.right =  offsets.firstRight;
                break;
            case 1 :
                outRect.left = offsets.secondLeft;
                outRect.right = offsets.secondRight;
                break;
            case 2 :
                outRect.left = offsets.thirdLeft;
                outRect.right = offsets.thirdRight;
                break;
            case 3 :
                outRect.left = offsets.fourthLeft;
                outRect.right = offsets.fourthRight;
                break;
        }
        if (IIll1Illll.IlIll11lI1(212537903L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }

    }

    // Splits the free horizontal space between the columns, mirrored for right-to-left locales.
    private void computeOffsets(){
        int ee = DisplayUtils.dpToPx(14);
        int iconSize = DisplayUtils.dpToPx(83);
        // width1 is the free width per column and width2 the free width per gap. On a 1440px
        // screen where dpToPx gives 42 and 249, with 4 columns the free space is 1440 - 84 - 996 =
        // 360, so width1 = 90 and width2 = 120.
        float width1 = (float) (ScreenUtils.getScreenWidth(dialog.getContext()) - ee - ee - iconSize * spanCount) * 1.0f / spanCount;
        float width2 = (float) (ScreenUtils.getScreenWidth(dialog.getContext()) - ee - ee - iconSize * spanCount) * 1.0f / (spanCount - 1);
        offsets = new HomeView(this);
        boolean isLtr = (TextUtils.getLayoutDirectionFromLocale(resolveLocale(recyclerView.getContext().getResources().getConfiguration())) == View.LAYOUT_DIRECTION_LTR);
        if (isLtr) {
            // With two columns, both cells get a quarter of width1 on each side, which is
            // symmetric and needs no mirroring.
            if (spanCount == 2) {
                offsets.firstLeft = (int) (width1 / 4.0f);
                offsets.firstRight = (int) (width1 / 4.0f);
                offsets.secondLeft = (int) (width1 / 4.0f);
                offsets.secondRight = (int) (width1 / 4.0f);
            } else {
                // Continuing the example: the column pairs are (0,90), (30,60), (60,30) and
                // (90,0). Each cell takes 90px in total, the outer columns sit flush with the
                // edges, and each gap between icons is 90+30 = 60+60 = 120 = width2.
                offsets.firstLeft = 0;
                offsets.firstRight = (int) width1;
                offsets.secondLeft = (int) (width2 - width1);
                offsets.secondRight = (int) (width1 * 2.0f - width2);
                offsets.thirdLeft = (int) ((width2 - width1) * 2.0f);
                offsets.thirdRight = (int) (width1 * 3.0f - width2 * 2.0f);
                offsets.fourthLeft = (int) ((width2 - width1) * 3.0f);
                offsets.fourthRight = (int) (width1 * 4.0f - width2 * 3.0f);
            }
        } else {
            if (spanCount == 2) {
                offsets.firstLeft = (int) (width1 / 4.0f);
                offsets.firstRight = (int) (width1 / 4.0f);
                offsets.secondLeft = (int) (width1 / 4.0f);
                offsets.secondRight = (int) (width1 / 4.0f);
            } else {
                // Each column's left and right values are swapped relative to LTR. When the
                // RecyclerView lays out right to left, column 0 sits at the right edge and stays
                // flush with it.
                offsets.firstLeft = (int) width1;
                offsets.firstRight = 0;
                offsets.secondLeft = (int) (width1 * 2.0f - width2);
                offsets.secondRight = (int) (width2 - width1);
                offsets.thirdLeft = (int) (width1 * 3.0f - width2 * 2.0f);
                offsets.thirdRight = (int) (2.0f * (width2 - width1));
                offsets.fourthLeft = (int) (width1 * 4.0f - width2 * 3.0f);
                offsets.fourthRight = (int) ((width2 - width1) * 3.0f);
            }
        }
        if (lIIIlI1III.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 220659183L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }
    private Locale resolveLocale(Configuration config) {
        // Uses the first locale in the configuration's list, which is the user's top preference.
        Locale locale = config.getLocales().get(0);
        if (IIIIlIll1l.I1lIIlIl1l(8673)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        return locale;
    }
}
