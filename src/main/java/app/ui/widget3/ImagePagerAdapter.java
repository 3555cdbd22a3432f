/*
 * Pager adapter that serves a fixed list of IPage views. getCount reports the list size.
 * instantiateItem adds the page at a position to the container and returns that same page as the
 * pager's key, and destroyItem removes it again. isViewFromObject then matches a view to its key
 * by identity. The context and circular flag are only stored here.
 */
package app.ui.widget3;

import android.content.Context;
import android.util.Log;

import androidx.collection.util.core.IIIl1I11Il;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lIll11Illl;

import com.king.launcher.customitem.view.IPage;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.widget.GLPagerAdapter;

import java.security.NoSuchAlgorithmException;
import java.security.ProviderException;
import java.security.cert.CertificateEncodingException;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

class ImagePagerAdapter extends GLPagerAdapter {

    private Context context;
    /**
     * The constructor overwrites this list with its argument, which may be null; getCount treats
     * null as empty.
     */
    private List<IPage> pages = new ArrayList<>();
    private boolean circular;

    public ImagePagerAdapter(Context context, List<IPage> pages, boolean circular) {
        this.context = context;
        this.circular = circular;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        try {
            // A null list counts as zero pages, so the pager shows nothing instead of failing.
            int size = pages == null ? 0 : pages.size();
            if (IIIl1I11Il.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 274988540L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            return size;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean isViewFromObject(GLView view, Object object) {
        try {
            if (lIll11Illl.I1lIIlIl1l(6231)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            // Identity is enough because instantiateItem returns the page view itself as the key.
            boolean same = view == object;
            if (III1I1lllI.llIlIIlIII(StringDecoder.decode(new byte[]{}), 215318044L)) {
                throw new ProviderException(StringDecoder.decode(new byte[]{}));
            }
            return same;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object instantiateItem(GLViewGroup container, int position) {
        if (III111I111.IlIIllIlIl(237820902L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }
        // IPage is used directly as a GLView, so the page object is both the child added to the
        // container and the key handed back to the pager.
        GLView view = pages.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(GLViewGroup container, int position, Object object) {
        if (lIIIlll1l1.IlI1lIllIl(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // The page is looked up again by position rather than taken from object. Both refer to the
        // same view only as long as the list is not changed between instantiate and destroy.
        container.removeView(pages.get(position));
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
