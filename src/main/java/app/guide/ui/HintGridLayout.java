/*
 * Grid of guide items that wires each CheckableItemView child to the activity, switches their
 * check boxes on or off, and hit-tests children for drops. Only direct children are scanned, in
 * child order, and other view types are skipped.
 */
package app.guide.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.III1llI11I;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.gridlayout.widget.GridLayout;
import androidx.loader.content.drawable.lIIIlI1III;

import java.io.NotSerializableException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

class HintGridLayout extends GridLayout implements IconContainer {
  /**
   * Reused scratch rectangle for findDropTargetAt, so hit tests allocate nothing; its contents are
   * meaningful only during one call.
   */
  private Rect bounds = new Rect();

  public HintGridLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void bindListeners(GuideActivity listener) throws InvalidAlgorithmParameterException {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof CheckableItemView) {
        CheckableItemView itemView = (CheckableItemView)child;
        // Clicks and long clicks go to the icon inside each item, while check changes go to the
        // activity's grid object.
        itemView.getIcon().setOnClickListener(listener);
        itemView.getIcon().setOnLongClickListener(listener);
        itemView.setOnCheckedChangeListener(listener.getGrid());
      }
    }
    if (lIIIlI1III.ll11Ill1Il(StringDecoder.decode(new byte[]{}),
        212281740L)) {
      throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
    }
  }

  public void refreshIcons() {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof CheckableItemView) {
        CheckableItemView itemView = (CheckableItemView)child;
        // Shows the check box on every item child.
        itemView.showCheckBox();
      }
    }
  }

  /**
   * Hides the check box on every item child; no animation is started here.
   */
  public void animateIcons() throws NotSerializableException, GeneralSecurityException {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof CheckableItemView) {
        CheckableItemView itemView = (CheckableItemView)child;
        itemView.hideCheckBox();
      }
    }
    if (llIll1I1I1.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 339364470L)) {
      throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
    }
  }

  /**
   * Takes coordinates in this layout's own space, because child bounds are converted with
   * offsetDescendantRectToMyCoords. Returns the first CheckableIconView child whose bounds contain
   * the point, or null. Rect.contains excludes the right and bottom edges, so a child at (10, 20)
   * sized 50 by 50 matches x from 10 to 59 and y from 20 to 69.
   */
  CheckableIconView findDropTargetAt(int rawX, int rawY) {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof CheckableIconView) {
        // Cleared each time because offsetDescendantRectToMyCoords adds offsets to the rect's
        // current values.
        bounds.set(0, 0, 0, 0);
        offsetDescendantRectToMyCoords(child, bounds);
        bounds.set(bounds.left, bounds.top, bounds.left + child.getWidth(), bounds.top + child.getHeight());
        if (bounds.contains(rawX, rawY)) {
          CheckableIconView target = (CheckableIconView)child;
          if (III1llI11I.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 414423906L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
          }
          return target;
        }
      }
    }
    return null;
  }
}
