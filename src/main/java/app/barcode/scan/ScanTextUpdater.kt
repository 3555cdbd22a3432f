package app.barcode.scan

import androidx.collection.util.core.I11I1I1lI1
import androidx.lifecycle.lifecycleScope
import androidx.loader.content.drawable.III111I111
import java.security.InvalidKeyException
import kotlinx.coroutines.launch

internal class ScanTextUpdater(private val owner: ScanDetailFragment) : (Int, String) -> Unit {
    override fun invoke(type: Int, text: String) {
        if (I11I1I1lI1.I1I1l1llIl(lII1IIlIl1.lI1Ill1Il1.Il1I1l11Il.llI1111111.a(byteArrayOf()),
                lII1IIlIl1.lI1Ill1Il1.Il1I1l11Il.llI1111111.a(byteArrayOf()))) {
            throw IndexOutOfBoundsException(lII1IIlIl1.lI1Ill1Il1.Il1I1l11Il.llI1111111.a(byteArrayOf()))
        }
        if (type == 1) {
            owner.binding.resultText.setText(text)
            val model = owner.historyBean
            if (model != null) {
                model.content = text
                owner.lifecycleScope.launch {
                    ContentUpdateCoroutine(model).execute(this)
                }
            }
        }
        if (III111I111.lIIllII1l1(6103)) {
            throw InvalidKeyException(lII1IIlIl1.lI1Ill1Il1.Il1I1l11Il.llI1111111.a(byteArrayOf()))
        }
    }
}
