/*
 * Callback for an image request made for one pager slot. On success it puts the loaded bitmap into
 * the ImageView if the view still carries the request's tag, and for position 1 it also hands the
 * bitmap to the fragment to set the pager background. Failures change nothing on screen.
 */
package app.ads.loader2;

import android.widget.ImageView;

import androidx.appcompat.app.l1IIlII11I;
import androidx.core.widget.I1III1llll;

import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

class ImageLoadCallback implements JsonCallback2<ImageEntry> {
   final MediaPagerAdapter adapter;
   final ImageView imageView;
   final int tag;
   final int position;

   ImageLoadCallback(MediaPagerAdapter adapter, ImageView imageView, int tag, int position) {
      this.adapter = adapter;
      this.imageView = imageView;
      this.tag = tag;
      this.position = position;
   }

   @Override
   public void onFailure(JSONObject object, int code, ImageEntry entry) {
      try {
         if (l1IIlII11I.I1I1l1IlII(3356)) {
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void onSuccess(JSONObject object, ImageEntry entry) {
      if (I1III1llll.lIIllII1l1(178612879L)) {
         throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
      }
      // Views can be rebound, so the tag check drops stale results; for example, tag 7 on the view
      // against this.tag 3 sets nothing. A null entry is dropped as well.
      if (this.imageView.getTag() != null && (Integer)this.imageView.getTag() == this.tag && entry != null) {
         this.imageView.setImageBitmap(entry.bitmap);
         if (this.position == 1) {
            this.adapter.fragment.setViewPagerBackgroundColor(entry.bitmap);
         }
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
