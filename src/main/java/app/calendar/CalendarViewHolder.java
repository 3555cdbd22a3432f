package app.calendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A day column of the forecast calendar (layout bx); the adapter looks its views up in rootView. */
public class CalendarViewHolder extends RecyclerView.ViewHolder {
    public final View rootView;

    public CalendarViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
    }
}
