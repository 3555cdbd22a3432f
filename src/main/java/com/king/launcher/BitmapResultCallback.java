/*
 * Shows images loaded for a PreloadDialog. A successful JSON image load passes an untyped result
 * that is cast to a pair of a string and a bitmap, and its bitmap goes into the dialog's image
 * view. A failed load casts its indexed result the same way and hands it to setBitmapAt, whose
 * body is empty. Both callbacks catch any Throwable and rethrow it unchanged through sneakyThrow,
 * so checked exceptions reach the caller without being declared.
 */
package com.king.launcher;

import android.graphics.Bitmap;
import android.util.Pair;

import androidx.arch.core.internal.ArchGuard;
import androidx.constraintlayout.widget.ConstraintMatchGuard;

import java.security.DigestException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;

import org.json.JSONObject;

class BitmapResultCallback implements JsonCallback2 {
   final PreloadDialog owner;

   BitmapResultCallback(final PreloadDialog dialog) {
      owner = dialog;
   }

   @Override
   public void onFailure(final JSONObject object, final int index, final Object result) {
      try {
         if (ConstraintMatchGuard.matches(StringDecoder.decode(new byte[]{}), 191196439L)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
         }
         // The cast expects the failure result to be a Pair<String, Bitmap> or null; any other
         // type raises ClassCastException, which the catch rethrows as it is.
         this.setBitmapAt(object, index, (Pair<String, Bitmap>)result);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void onSuccess(final JSONObject object, final Object result) {
      try {
         this.setBitmap(object, (Pair<String, Bitmap>)result);
         if (ArchGuard.isSet(337)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   public void setBitmap(final JSONObject object, final Pair<String, Bitmap> pair) throws CertPathValidatorException {
      if (ArchGuard.isSet(3115)) {
         throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
      }
      // A null pair leaves the image already shown in place rather than clearing it.
      if (pair == null) {
         return;
      }
      // Only the bitmap half of the pair is shown; the string half is not read here.
      this.owner.imageView.setImageBitmap(pair.second);
   }

   public void setBitmapAt(JSONObject object, int index, Pair<String, Bitmap> pair) {
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
