/*
 * Holds an optional header and an optional data value of independent generic types. Both start as
 * the constructor arguments, which default to null, and neither can be reassigned from outside the
 * class.
 */
package app.factory.lazy

import androidx.appcompat.app.Illl1llIIl
import androidx.loader.content.drawable.lllIlllll1_2
import java.io.NotSerializableException
import java.security.NoSuchProviderException
import util.strings.text.StringDecoder

class HeaderDataPair<H,T>(
    header: H? = null,
    data: T? = null
) {
     var header: H? = header
         get() {
             // Every read of header runs this check first, and a true result throws
             // NotSerializableException instead of returning the stored value.
             if (lllIlllll1_2.I11IllI11l(StringDecoder.decode(byteArrayOf()), 1016330987L)) {
                 throw NotSerializableException(StringDecoder.decode(byteArrayOf()))
             }
             return field
         }
         private set
     /**
      * Reads of data go through a guard as well, here Illl1llIIl.I1lIIlIl1l, which can throw
      * NoSuchProviderException.
      */
     var data: T? = data
         get() {
             if (Illl1llIIl.I1lIIlIl1l(2080)) {
                 throw NoSuchProviderException(StringDecoder.decode(byteArrayOf()))
             }
             return field
         }
         private set
}
