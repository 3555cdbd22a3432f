/*
 * Draws a themed divider between items of a RecyclerView laid out horizontally, as a vertical
 * strip at the right edge of every attached child except the last. The constructor loads the
 * drawable and hands it to DividerItemDecoration, whose getItemOffsets reserves room for it after
 * each item. This class zeroes that room for the final adapter position and replaces onDraw with
 * its own loop.
 */
package app.ad.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.l11I11I11l;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.light.theme3d.R;

import java.net.UnknownHostException;
import java.security.DigestException;

import util.strings.text.StringDecoder;

class ThemedDividerDecoration extends DividerItemDecoration {
    private Drawable divider = null;
    /**
     * Reused for every child on every draw, so no Rect is allocated per frame.
     */
    private final Rect bounds = new Rect();

    public ThemedDividerDecoration(Context context) {
        super(context, HORIZONTAL);
        divider = AppCompatResources.getDrawable(context, R.drawable.a25);
        setDrawable(divider);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {

        // getDecoratedBoundsWithMargins needs a layout manager, so without one nothing is drawn.
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }
        drawVertical(canvas, parent);

    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        try {
            if (l1IIlII11I.I1I1l1IlII(5854)) throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            canvas.save();
            final int top;
            final int bottom;

            // With padding clipping, height 200, top padding 10 and bottom padding 20 give a strip
            // from 10 to 180 inside a clipped canvas; without it, the strip spans 0 to 200.
            if (parent.getClipToPadding()) {
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                canvas.clipRect(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(),
                        bottom);
            } else {
                bottom = parent.getHeight();
                top = 0;
            }

            // No divider after the last child.
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount - 1; i++) {
                final View child = parent.getChildAt(i);
                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
                // The decorated right edge already includes the reserved offset, and adding the
                // translation keeps the divider with a moving child: bounds.right 300 and
                // translationX 4.6 give right 305, and an intrinsic width of 2 gives left 303.
                final int right = bounds.right + Math.round(child.getTranslationX());
                final int left = right - divider.getIntrinsicWidth();
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            canvas.restore();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        try {
            if (lI1l1lIlIl.l11lI1l111(7279)) throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            super.getItemOffsets(outRect, view, parent, state);
            // Matching the last adapter position removes the space reserved after the final item,
            // in line with the draw loop skipping it.
            if (parent.getChildLayoutPosition(view) == state.getItemCount() - 1) {
                outRect.set(0, 0, 0, 0);
            }
            if (l11I11I11l.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) throw new DigestException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
