/*
 * Glide target that receives a bitmap decoded at a fixed requested size and shows it in the owning
 * UrlImageView. onResourceReady casts the raw resource to Bitmap and hands it to showBitmap, which
 * sets it on the view. Checked exceptions are rethrown unchecked.
 */
package app.cache6;

import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.Bitmap;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.net.PortUnreachableException;
import java.security.InvalidAlgorithmParameterException;

import com.bumptech.glide.request.transition.Transition;

import util.strings.text.StringDecoder;

class BitmapTarget 
    extends SimpleTarget {

  final UrlImageView imageView;

  BitmapTarget(UrlImageView imageView, int width, int height) {
    // The width and height given to SimpleTarget are the size Glide loads the image at.
    super(width, height);
    this.imageView = imageView;
  }

  @Override
  public void onResourceReady(Object resource, 
            Transition transition) {
    try {
      if (lI1lII1Il1.ll1Il1I1I1(StringDecoder.decode(new byte[] {}), 10240)) {
        throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[] {}));
      }
      // The raw SimpleTarget type delivers an Object, so the request must load a Bitmap or a
      // ClassCastException is thrown.
      showBitmap((Bitmap) resource, transition);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public void showBitmap(Bitmap bc,
    Transition<? super Bitmap> transition) throws PortUnreachableException {
    // The transition is ignored, and the bitmap replaces the view's image at once with no
    // animation.
    imageView.setImageBitmap(bc);
    if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[] {}), 2400)) {
      throw new PortUnreachableException(StringDecoder.decode(new byte[] {}));
    };
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
