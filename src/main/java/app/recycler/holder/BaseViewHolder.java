/*
 * Holds one item view and runs the subclass's setupView on it from the constructor, which happens
 * before the subclass's field initializers run.
 */
package app.recycler.holder;

import android.view.View;

public abstract class BaseViewHolder {
    private View view;

    protected abstract void setupView(View view);

    public BaseViewHolder(View view) {
        this.view = view;
        setupView(view);
    }

    public View getView() {
        return view;
    }
}
