/*
 * A no-argument callback that acts only when the host's current fragment is a PageListFragment. It
 * calls that fragment's onResume directly and then the host's onFragmentResumed, in that order.
 */
package app.lock

import androidx.collection.util.core.IIIl1I11Il
import java.net.SocketTimeoutException
import util.strings.text.StringDecoder

class FragmentResumeAction(private val host: OnboardingActivity) : () -> Unit {
    override fun invoke() {
        (host.findCurrentFragment() as? PageListFragment)?.run {
            onResume()
            this@FragmentResumeAction.host.onFragmentResumed()
        }
        if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(byteArrayOf()))) {
            throw SocketTimeoutException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
