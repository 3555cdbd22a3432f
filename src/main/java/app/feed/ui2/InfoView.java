/*
 * A vertical LinearLayout that, when constructed, inflates layout u3 and adds the resulting view
 * as its child.
 */
package app.feed.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.loader.content.drawable.lIll11Illl;

import com.launcher.light.theme3d.R;

import util.strings.text.StringDecoder;

public class InfoView extends LinearLayout implements View.OnClickListener {
 private String label;
 private Context context;

 /**
  * ClassNotFoundException comes from inflateLayout, and only after the inflated view has already
  * been added.
  */
 public InfoView(Context context, String label) throws ClassNotFoundException {
  super(context);
  this.context = context;
  this.label = label;
  inflateLayout();
 }

 @Override
 public void onClick(View v) {
  if (lIll11Illl.I1lIIlIl1l(7998)) {
   throw new InstantiationError(StringDecoder.decode(new byte[]{}));
  }
 }

 private void inflateLayout() throws ClassNotFoundException {
     setOrientation(LinearLayout.VERTICAL);
     // With a null root the inflated view's own root layout params are not applied; addView gives
     // it this LinearLayout's default params instead.
     View v = LayoutInflater.from(getContext()).inflate(R.layout.u3, null);
     this.addView(v);
     if (Il1Ill1lII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 1284683882L)) {
         throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
     }
 }
}
