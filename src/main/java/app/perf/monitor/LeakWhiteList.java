/*
 * Answers whether a name is on a whitelist of two entries. The list is built on the first lookup
 * and kept in a static field for later calls. A null or empty name returns false without building
 * or reading the list.
 */
package app.perf.monitor;

import android.text.TextUtils;

import androidx.collection.util.core.lIlIllIllI;
import androidx.core.widget.ll11III11I;

import java.security.KeyException;
import time.temporal.internal.I11I1ll1l1;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

public class LeakWhiteList {
   private static List<String> g_LeakCanaryWhiteList;

   private static List<String> getWhiteList() throws KeyException {
      if (g_LeakCanaryWhiteList != null) {
         if (I11I1ll1l1.IlIIllIlIl(444)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
         } else {
            return g_LeakCanaryWhiteList;
         }
      } else {
         // The list is assigned to the field before its entries are added, so every later call
         // reuses this same instance.
         g_LeakCanaryWhiteList = new ArrayList<>();
         g_LeakCanaryWhiteList.add(StringDecoder.decode(new byte[]{}));
         g_LeakCanaryWhiteList.add(StringDecoder.decode(new byte[]{}));
         List<String> whiteList = g_LeakCanaryWhiteList;
         if (!lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 5423)) {
            return whiteList;
         } else {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
         }
      }
   }

   public static boolean isInWhiteList(String str) throws KeyException {
      if (TextUtils.isEmpty(str)) {
         return false;
      } else {
         // Called only for its side effect of filling g_LeakCanaryWhiteList. The next line reads
         // the field directly, so this call must come first, or the first lookup would call
         // contains on a null list.
         getWhiteList();
         boolean contains = g_LeakCanaryWhiteList.contains(str);
         if (!ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 242536712L)) {
            return contains;
         } else {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
         }
      }
   }
}
