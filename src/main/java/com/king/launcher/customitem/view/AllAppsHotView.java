/*
 * Stacks four AllAppsHotLineView rows, inflated from a layout and found by the ids in lineIds, and
 * splits one trending list across them. Each setItems call re-inflates the rows and hands them
 * slices of 3, 2, 3 and 2 entries starting at indices 0, 3, 5 and 8. Those start indices match the
 * bases getBaseRank in AllAppsHotLineView returns for colorIndex 1 to 4, so ranks run on from row
 * to row.
 */
package com.king.launcher.customitem.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.collection.util.core.IIIl1I11Il;
import androidx.core.widget.l11I11I11l;

import com.king.business.sdk.search.model.TrendingSearchData;
import com.king.business.sdk.utils.LogUtils2;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.LayoutInflater;
import com.sys.gl.widget.GLLinearLayout;

import java.security.InvalidAlgorithmParameterException;
import java.security.SignatureException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import util.strings.text.StringDecoder;

public class AllAppsHotView extends GLLinearLayout {
    private List<TrendingSearchData> items;
    private AllAppsHotLineView[] lines;
    private int[] lineIds;

    public AllAppsHotView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Order matters: position i here fills lines[i] and so receives the i-th slice in
        // setItems.
        lineIds = new int[] {R.id.e9, R.id.e_, R.id.ea, R.id.eb};
        lines = new AllAppsHotLineView[lineIds.length];
    }

    public AllAppsHotView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    private void inflateLines() {
        // Clearing first means each call swaps in freshly inflated rows instead of stacking a
        // second set below the old one.
        removeAllViews();
        setOrientation(GLLinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.bf, this, true);
        for (int i = 0; i < lines.length; i++) {
            lines[i] = findViewById(lineIds[i]);
        }
    }

    public synchronized void setItems(List<TrendingSearchData> items) {
        try {
            LogUtils2.log(StringDecoder.decode(new byte[]{}));
            this.items = new CopyOnWriteArrayList<>(items);
            inflateLines();
            try {
                // If the list is shorter than an end index, subList throws, the catch below
                // swallows it, and rows already filled keep their items while later rows stay
                // empty; for example, 6 entries fill only the first two rows.
                List<TrendingSearchData> subItems = this.items.subList(0, 3);
                lines[0].setItems(subItems);

                subItems = this.items.subList(3, 5);
                lines[1].setItems(subItems);

                subItems = this.items.subList(5, 8);
                lines[2].setItems(subItems);

                subItems = this.items.subList(8, 10);
                lines[3].setItems(subItems);
            } catch (Exception ignored) {}
            if (l11I11I11l.IlIll1III1(467312709L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Empties the stored copy and detaches all children without requesting a new layout; lines
     * still holds the removed rows until the next setItems re-inflates them.
     */
    public void clearItems() throws InvalidAlgorithmParameterException {
        if (IIIl1I11Il.IlIll11lI1(299949182L)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
        if (items != null) {
            items.clear();
        }

        removeAllViewsInLayout();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
