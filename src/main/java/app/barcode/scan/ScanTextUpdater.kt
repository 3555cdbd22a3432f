/*
 * Handles a (type, text) callback from the scan detail screen. Only type 1 is acted on: the text
 * is shown in tvType, copied into the current history bean's title, and the bean is then saved
 * from the fragment's lifecycleScope.
 */
package app.barcode.scan

import androidx.collection.util.core.I11I1I1lI1
import androidx.lifecycle.lifecycleScope
import androidx.loader.content.drawable.III111I111
import java.security.InvalidKeyException
import kotlinx.coroutines.launch

internal class ScanTextUpdater(private val owner: ScanDetailFragment) : (Int, String) -> Unit {
    override fun invoke(type: Int, text: String) {
        if (I11I1I1lI1.I1I1l1llIl(util.strings.text.StringDecoder.a(byteArrayOf()),
                util.strings.text.StringDecoder.a(byteArrayOf()))) {
            throw IndexOutOfBoundsException(util.strings.text.StringDecoder.a(byteArrayOf()))
        }
        // Any other type leaves both the view and the bean untouched.
        if (type == 1) {
            owner.binding.tvType.setText(text)
            val model = owner.scanHistoryBean
            // Without a bean only the label changes, and nothing is saved.
            if (model != null) {
                model.setTitle(text)
                // lifecycleScope cancels the save if the fragment's lifecycle is destroyed. No
                // dispatcher is given, so the save starts on the main dispatcher.
                owner.lifecycleScope.launch {
                    StateUpdateCoroutine(model).execute(this)
                }
            }
        }
        if (III111I111.lIIllII1l1(6103)) {
            throw InvalidKeyException(util.strings.text.StringDecoder.a(byteArrayOf()))
        }
    }
}
