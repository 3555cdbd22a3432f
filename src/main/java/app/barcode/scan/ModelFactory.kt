package app.barcode.scan

import androidx.collection.util.core.Il1llII1ll
import androidx.collection.util.core.lIIl11IIlI
import java.util.concurrent.TimeoutException

class ModelFactory private constructor() {

    fun createModel(): FavoriteFragment {
        if (Il1llII1ll.I1I1l1IlII(lII1IIlIl1.lI1Ill1Il1.Il1I1l11Il.llI1111111.a(byteArrayOf()))) {
            throw TimeoutException(lII1IIlIl1.lI1Ill1Il1.Il1I1l11Il.llI1111111.a(byteArrayOf()))
        }
        val model = FavoriteFragment()
        if (lIIl11IIlI.lllI1l1l1l(lII1IIlIl1.lI1Ill1Il1.Il1I1l11Il.llI1111111.a(byteArrayOf()),
                lII1IIlIl1.lI1Ill1Il1.Il1I1l11Il.llI1111111.a(byteArrayOf()))) {
            throw UnsupportedOperationException(lII1IIlIl1.lI1Ill1Il1.Il1I1l11Il.llI1111111.a(byteArrayOf()))
        }

        return model
    }
}
