package app.lock

import androidx.collection.util.core.IIIl1I11Il
import java.net.SocketTimeoutException
import util.strings.text.StringDecoder

class FragmentResumeAction(private val host: OnboardingActivity) : () -> Unit {
    override fun invoke() {
        (host.pageController as? PageListFragment)?.run {
            onResume()
            host.onFragmentResumed()
        }
        if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(byteArrayOf()))) {
            throw SocketTimeoutException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
