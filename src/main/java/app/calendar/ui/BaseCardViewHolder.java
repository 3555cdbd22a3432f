package app.calendar.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A card of the card list (CardAdapter): the adapter calls bind() to show the card's data.
 * The cards override it under the names they use (bind, bindData, onBind, refresh); each
 * name falls through to the next, so bind() reaches whichever a card overrides.
 */
public abstract class BaseCardViewHolder extends RecyclerView.ViewHolder {
    public BaseCardViewHolder(View itemView) {
        super(itemView);
    }

    public void bind() {
        bindData();
    }

    public void bindData() {
        onBind();
    }

    public void onBind() {
        refresh();
    }

    public void refresh() {
    }
}
