/*
 * Presents a single LinearLayout field as the ViewBinding root, returned unchanged from getRoot
 * through getLinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding implements ViewBinding {
  private LinearLayout linearLayout;

  @Override
  public View getRoot() {
    return getLinearLayout();
  }

  public LinearLayout getLinearLayout() {
    return linearLayout;
  }
}
