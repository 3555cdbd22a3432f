/*
 * Shows a list of ThemedTextItem rows in a RecyclerView, each with a name, an icon background and
 * a value text. Every row inflates the same layout. Binding fills the views from the item at that
 * position, then replaces row 0's name with a bold header string from resources, and finally sizes
 * both texts from the holder's base sizes divided by a shared scale. setItems swaps the list and
 * refreshes all rows, while setTextScale only changes the divisor for rows bound later.
 */
package app.ad.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.light.theme3d.R;

import java.io.StreamCorruptedException;
import java.util.List;

import app.settings.prefs.AnalyticsTracker;

import util.strings.text.StringDecoder;

public class ThemedTextAdapter extends RecyclerView.Adapter {

    /**
     * Divisor for text sizes, where 1 keeps the base size; a scale of 2 turns a 40 px name size
     * into 20 px.
     */
    private float textScale = 1;
    private final String headerText;
    private List<ThemedTextItem> items;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only what createHolder builds.
        this.bindHolder((ThemedTextHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    public ThemedTextAdapter(Context context) {
        this.headerText =
                context.getString(R.string.azo);
    }

    public ThemedTextHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.iy, parent, false);
        return new ThemedTextHolder(this, v);
    }

    public void bindHolder(ThemedTextHolder holder, int position) {
        if (items != null && items.size() >= position) {
            ThemedTextItem it = items.get(position);
            String patch = StringDecoder.decode(new byte[]{});
            String inputStr = it.name + patch;
            holder.nameView.setText(inputStr);
            holder.iconView.setBackgroundResource(it.iconRes);
            inputStr = it.value + (AnalyticsTracker.getInstance().isSuffixEnabled() ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}));
            holder.valueView.setText(inputStr);
        }

        // Runs after the item binding, so row 0 always shows the header in bold, even when no
        // items are set.
        if (position == 0) {
            holder.nameView.setText(headerText);
            Typeface boldTypeface = Typeface.create(StringDecoder.decode(new byte[]{}), Typeface.BOLD);
            holder.nameView.setTypeface(boldTypeface);
        }
        // Sizes are given in raw pixels, so the holder's base sizes are taken as pixel values.
        holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.nameSize / textScale);
        holder.valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.valueSize / textScale);
        if (lIIIlI1III.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 329399963L)) throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public int getItemCount() {
        int v = (items == null) ? 0 : items.size();
        return v;
    }

    public void setItems(List<ThemedTextItem> items) {
        // When the check is true, the error is logged and the current list and display are left
        // unchanged.
        if (Il1Ill1lII.I1I1l1IlII(769)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        this.items = items;
        this.notifyDataSetChanged();
    }

    public void setTextScale(float scale) throws StreamCorruptedException {
        this.textScale = scale;
        if (l11I11I11l.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 551613405L)) throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
    }
}
