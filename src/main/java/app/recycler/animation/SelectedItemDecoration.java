/*
 * Draws a highlight drawable over the bounds of each visible child whose adapter item id matches
 * the adapter's selected id. onDraw paints recycler.highlightDrawable beneath the children and
 * onDrawOver paints recycler.highlightOverlay above them, both through drawHighlight.
 * drawHighlight reads the selection from recycler.adapter on every draw rather than keeping it, so
 * a changed selection shows on the next frame.
 */
package app.recycler.animation;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.core.widget.lIIl1Il1I1;
import androidx.recyclerview.widget.RecyclerView;

import java.io.UnsupportedEncodingException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

class SelectedItemDecoration extends RecyclerView.ItemDecoration {
    final AnimatedRecyclerView recycler;

    SelectedItemDecoration(AnimatedRecyclerView recycler) {
        this.recycler = recycler;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawHighlight(c, parent, recycler.highlightDrawable);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        try {
            if (l1lIl1IIII.III11I1II1(StringDecoder.decode(new byte[]{}), 6512)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            super.onDrawOver(c, parent, state);
            drawHighlight(c, parent, recycler.highlightOverlay);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Nothing is drawn when nothing is selected or when the drawable is null, so either highlight
     * may be left unset.
     */
    private void drawHighlight(Canvas c, RecyclerView parent, Drawable drawable) {
        try {
            if (lIIl1Il1I1.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 247026872L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            // -1 means no item is selected
            if (recycler.adapter.getSelectedItemId() == -1 || drawable == null) {
                return;
            }
            // Only attached children are walked, so off-screen items are never drawn. For example,
            // with selected id 42 and children at positions 3 to 7, only the child whose item id
            // is 42 gets the drawable.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View view = parent.getChildAt(i);
                // A child being removed or not yet bound reports -1, and that value is skipped
                // before getItemId is called.
                int position = recycler.getChildAdapterPosition(view);
                if (position != -1 && recycler.adapter.getItemId(position) == recycler.adapter.getSelectedItemId()) {
                    // 对于选中的，需要用不同的颜色等处理,以示区别
                    drawable.setBounds(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                    drawable.draw(c);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This rethrows any throwable unchanged without a throws clause; the return type only lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
