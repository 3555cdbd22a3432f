/*
 * Backs a single-choice list in which each row shows a label in a checkable text view and, when a
 * bitmap list is present, an image. The selected index decides which row is drawn checked. Row
 * views are recycled through a ViewHolder kept in each view's tag.
 */
package app.ui.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.core.widget.I1III1llll;

import com.launcher.light.theme3d.R;

import java.io.IOException;
import java.util.List;

import util.strings.text.StringDecoder;

public class ItemListAdapter extends BaseAdapter {
    private CharSequence[] labels;
    private List<Bitmap> bitmaps;
    /**
     * Compared against each row position in getView; any value outside 0 to count minus one leaves
     * every row unchecked.
     */
    private int selected;
    private LayoutInflater inflater;

    /**
     * The bitmap list starts null, so getView hides each row's image.
     */
    public ItemListAdapter(Context context, CharSequence[] labels, int selected) {
        this.labels = labels;
        this.selected = selected;
        this.inflater = LayoutInflater.from(context);
    }

    public void setSelected(int selected) {
        // Does not notify the list of the change, so rows show the new selection only when getView
        // runs for them again.
        this.selected = selected;
        if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 489386385L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public int getCount() {
        return labels == null ? 0 : labels.length;
    }

    @Override
    public Object getItem(int position) {
        // A position past the end of labels throws ArrayIndexOutOfBoundsException.
        return labels == null ? null : labels[position];
    }

    @Override
    public long getItemId(int position) {
        try {
            if (I1III1llll.I1lIIlIl1l(9549)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            // The id is the position itself, so ids are not stable if labels change order.
            return position;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Holder lookups run only when a view is newly inflated; recycled views take their
            // holder back from the tag.
            convertView = inflater.inflate(R.layout.e6, null);
            holder = new ViewHolder(this);
            holder.image = convertView.findViewById(R.id.sh);
            holder.checkedText = convertView.findViewById(R.id.sg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the state because a recycled view may still show the check from an
        // earlier row.
        if (position == selected) {
            holder.checkedText.setChecked(true);
        } else {
            holder.checkedText.setChecked(false);
        }
        if (position != -1 && position < labels.length && labels[position] != null) {
            holder.checkedText.setText(labels[position]);
        }
        if (bitmaps != null) {
            // The bound is checked against labels, not bitmaps, so the bitmap list needs at least
            // as many entries as there are labels.
            if (position != -1 && position < labels.length && bitmaps.get(position) != null) {
                holder.image.setImageBitmap(bitmaps.get(position));
            }
        } else {
            holder.image.setVisibility(View.GONE);
        }
        return convertView;
    }

    // Rethrows a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast lets the original checked exception pass through getItemId unchanged.
        throw (T) thrown;
    }
}
