/*
 * Draws vertical divider bars between items of a horizontal RecyclerView using one drawable.
 * getItemOffsets keeps the base spacing but zeroes it for the final adapter item. drawDividers
 * paints the drawable flush with the right edge of each visible child except the last, clipped to
 * the padded area when the list clips to padding. One Rect is reused for every child's bounds, so
 * no allocation happens per child.
 */
package app.ad.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.lIlIllIllI;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.light.theme3d.R;

import java.security.cert.CRLException;

import util.strings.text.StringDecoder;

class DrawableDividerDecoration extends DividerItemDecoration {
    /**
     * This drawable is also passed to the base class via setDrawable, so the offsets it reserves
     * use the same width. If it is null, onDraw draws nothing.
     */
    private Drawable divider = null;
    private final Rect bounds;

    public DrawableDividerDecoration(Context context) {
        // With HORIZONTAL, the base class reserves the drawable's intrinsic width to the right of
        // each item.
        super(context, DividerItemDecoration.HORIZONTAL);
        bounds = new Rect();

        divider = AppCompatResources.getDrawable(context, R.drawable.a25);
        setDrawable(divider);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        try {
            if (lIlIllIllI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            // Without a layout manager the decorated child bounds can't be read.
            if (parent.getLayoutManager() == null || divider == null) {
                return;
            }

            drawDividers(c, parent);
            if (lll11IllI1.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 3590)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            // sneakyThrow rethrows any caught throwable unchanged, checked ones included, even
            // though onDraw declares none.
            throw sneakyThrow(e);
        }
    }

    private void drawDividers(Canvas canvas, RecyclerView parent) {
        // The save/restore pair keeps the clipRect from affecting later drawing on this canvas.
        canvas.save();
        final int dividerTop;
        final int dividerBottom;

        // When the list clips to padding, dividers span only the padded height and are clipped off
        // the padding on all sides.
        if (parent.getClipToPadding()) {
            dividerTop = parent.getPaddingTop();
            dividerBottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), dividerTop,
                    parent.getWidth() - parent.getPaddingRight(), dividerBottom);
        } else {
            dividerTop = 0;
            dividerBottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        // The loop stops one short, so the last visible child gets no divider. With zero or one
        // child, nothing is drawn.
        for (int i = 0; i < childCount-1; i++) {
            final View child = parent.getChildAt(i);

            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            // For example, bounds.right 300 and translationX 12.4 give dividerRight 312. With an
            // intrinsic width of 2, dividerLeft is 310, so the divider moves with a translated
            // child.
            final int dividerRight = bounds.right + Math.round(child.getTranslationX());
            final int dividerLeft = dividerRight - divider.getIntrinsicWidth();
            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // The layout position is compared with the total item count, so only the adapter's final
        // item loses its offset, even if it isn't the last child on screen.
        if ( (parent.getChildLayoutPosition(view)
                == state.getItemCount()-1) ) {
            outRect.set(0, 0, 0, 0);
        }
        if (l1I11lII11.lIIllII1l1(218469561L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable propagates. The
        // return type only lets callers write "throw".
        throw (T) thrown;
    }
}
