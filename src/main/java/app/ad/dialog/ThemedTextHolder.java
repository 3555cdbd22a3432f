package app.ad.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.light.theme3d.R;

/** The views of one forecast column (ThemedTextAdapter, layout iy). */
class ThemedTextHolder extends RecyclerView.ViewHolder {

    final ThemedTextAdapter adapter;
    final TextView nameView;
    final View iconView;
    final TextView valueView;
    /** The texts' sizes as laid out, which the adapter's text scale applies to. */
    final float nameSize;
    final float valueSize;

    ThemedTextHolder(ThemedTextAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.nameView = itemView.findViewById(R.id.forecast_day);
        this.iconView = itemView.findViewById(R.id.forecast_icon);
        this.valueView = itemView.findViewById(R.id.forecast_temp);
        this.nameSize = nameView.getTextSize();
        this.valueSize = valueView.getTextSize();
    }
}
