/*
 * Click listener that holds the PromoView it was created for. Its onClick body is empty.
 */
package app.facade;

import android.view.View;

class ClickForwarder implements View.OnClickListener {
    final PromoView owner;

    ClickForwarder(PromoView view) {
        this.owner = view;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
    }
}
