/*
 * Presents a single CardView field as the ViewBinding root, returning it from getRoot through
 * getCardView.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardViewBinding implements ViewBinding {
  private CardView cardView;

  @Override
  public View getRoot() {
    return getCardView();
  }

  public CardView getCardView() {
    return cardView;
  }
}
