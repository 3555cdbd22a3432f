package app.ui.gallery

import androidx.appcompat.app.lII1ll1lIl
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import util.strings.text.StringDecoder
import java.security.cert.CertificateEncodingException

class FragmentsPagerAdapter(
    fragmentManager: FragmentManager,
    private val fragments: List<Fragment>
) : FragmentPagerAdapter(fragmentManager) {
    override fun getCount() =
        fragments.size.also {
            if(lII1ll1lIl.IlIll11lI1(324544241L)) {
                throw CertificateEncodingException(
                    StringDecoder.decode(byteArrayOf())
                )
            }
        }

    override fun getItem(position: Int) = fragments[position]
}
