/*
 * Supplies a ViewPager with one ImageView per page for the host ItemView, reading its page count,
 * page width, image source, ids, paths, view list and player. instantiateItem builds the view,
 * starts its image load through ThemeDataManager in one of three ways chosen by the type of
 * host.source, makes host the click listener and returns the view itself as the page key.
 * destroyItem detaches that view and drops it from host.views.
 */
package app.ads.loader2;

import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.l1I11lII11;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lll11IIIlI;
import androidx.viewpager.widget.PagerAdapter;

import com.launcher.light.theme3d.R;

import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

class ImagePagerAdapter extends PagerAdapter {

    final ItemView host;
    /**
     * One params object is reused for every page; MATCH_PARENT both ways makes each image fill its
     * page.
     */
    private FrameLayout.LayoutParams pageParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);
    /**
     * Bound to host and shared by every preview-path page, unlike the per-view ImageLoadCallback2
     * made for the other two sources.
     */
    private ImageLoadCallback3 loadCallback;

    public ImagePagerAdapter(ItemView host) {
        this.host = host;
        loadCallback = new ImageLoadCallback3(host);
    }

    @Override
    public float getPageWidth(int position) {
        try {
            if (I1111IlIlI.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 580904222L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            // PagerAdapter reads this as a fraction of the pager's width; 1.0 is a full page,
            // while 0.8 would let part of the next page show.
            return host.pageWidth;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public int getCount() {
        if (IlIIll1II1.I111l1l1l1(StringDecoder.decode(new byte[]{}), 4784)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        return host.pageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        // A lone page shows the placeholder colour as its centred image. With several pages the
        // colour is the background, so a loaded bitmap stretched by FIT_XY covers it.
        if (host.pageCount == 1) {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageResource(R.color.a46);
        } else {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setBackgroundResource(R.color.a46);
        }
        host.views.add(imageView);
        ImageLoadCallback2 callback = new ImageLoadCallback2(this, imageView);
        if (host.source instanceof CachedTheme) {
            ThemeDataManager.getInstance().loadThemeBitmaps(host.source.getKey(), (CachedTheme) host.source, callback, 1, position);
        } else if (host.source instanceof IdImageSource) {
            // Without ids no request is made, and the page keeps its placeholder colour.
            if (host.ids == null || host.source == null) {
            } else {
                int shopId = host.ids.get(position);
                ThemeDataManager.getInstance().requestWithIndex(shopId, host.source.getKey(), callback, 2);
            }
        } else {
            if (host.paths != null) {
                final String previewPath = host.paths.get(position);
                // The shared callback is built without this view, so the path stored as its tag is
                // what ties the view to its request.
                imageView.setTag(previewPath);
                ThemeDataManager.getInstance().loadPreview(previewPath, loadCallback);
            }
        }
        imageView.setOnClickListener(host);
        // Click sounds are off while the player is muted
        boolean muted = false;
        // If the player call fails, muted stays false and click sounds stay on.
        try {
            if (host.player != null && host.player.getState() != null) {
                muted = host.player.getState().isMuted();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        imageView.setSoundEffectsEnabled(!muted);
        container.addView(imageView, pageParams);
        if (l1I11lII11.I11IllI11l(9080)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (lll11IIIlI.I1I1l1IlII(9306)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        container.removeView((View) object);
        host.views.remove(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView as the key, so identity is the match.
        return view == object;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to an erased type variable, so it checks nothing and the original throwable
        // is thrown unchanged.
        throw (T) thrown;
    }

}
