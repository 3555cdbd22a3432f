/*
 * List entry holding an ActivityInfo whose string form is a prefix produced by StringDecoder
 * followed by the activity's package name.
 */
package com.king.launcher;

import android.content.pm.ActivityInfo;

import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIIllIlll;

import java.security.NoSuchProviderException;
import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

class PackageInfoItem extends BaseListEntry {
   ActivityInfo activityInfo;

   public String toString() {
      try {
         if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 479396190L)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
         }
         // activityInfo must be set before toString is called, since its packageName is read
         // directly.
         String text = StringDecoder.decode(new byte[]{}) + this.activityInfo.packageName;
         if (lI1l1lIIIl.III11I1II1(208117878L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
         }
         return text;
      } catch (Throwable error) {
         // Any throwable is rethrown unchecked, so toString declares no checked exceptions even
         // though its body can raise them.
         throw rethrowUnchecked(error);
      }
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
