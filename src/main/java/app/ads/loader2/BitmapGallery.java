package app.ads.loader2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pager of a theme's preview images in the theme detail page's header (ThemePreviewLayout): the images of an
 * installed theme come from its package's resources (LOCAL), those of a store theme from its urls (NET), those of a
 * DIY theme from its files. The first image, once loaded, is blurred into the background of the target view.
 */
public class BitmapGallery extends PagerAdapter {
    final Context context;
    /** The view whose background shows the blurred first image. */
    final View targetView;
    /** The image views made so far. */
    final List<ImageView> views = new ArrayList<>();
    private final View headerView;
    private final ListItem2 item;
    private final View.OnClickListener clickListener;
    private ImageSource imageSource;
    private List<Integer> localIds;
    private List<String> netUrls;
    private Bitmap firstBitmap;

    public BitmapGallery(Context context, View headerView, ListItem2 item, Object extra,
            View.OnClickListener clickListener, View targetView) {
        this.context = context;
        this.headerView = headerView;
        this.item = item;
        this.clickListener = clickListener;
        this.targetView = targetView;
        if (item instanceof IdImageSource) {
            imageSource = ImageSource.LOCAL;
            localIds = ((IdImageSource) item).getResourceIds();
        } else if (item != null && !(item instanceof CachedTheme)) {
            imageSource = ImageSource.NET;
            netUrls = item.getImageUrls();
        }
    }

    /** This adapter when it has images to show, else null. */
    public PagerAdapter getAdapter() {
        return getCount() > 0 ? this : null;
    }

    public ImageSource getImageSource() {
        return imageSource;
    }

    public List<ImageView> getImageViews() {
        return views;
    }

    public List<Integer> getLocalIds() {
        return localIds;
    }

    public List<String> getNetUrls() {
        return netUrls;
    }

    @Override
    public int getCount() {
        if (item == null) {
            return 0;
        }
        if (item instanceof CachedTheme) {
            List<String> images = ((CachedTheme) item).getDiyImages();
            return images != null && !images.isEmpty() ? images.size() : 1;
        }
        if (imageSource == ImageSource.LOCAL) {
            return localIds != null ? localIds.size() : 0;
        }
        return netUrls != null ? netUrls.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(clickListener);
        views.add(imageView);
        int mode = position == 0 ? 1 : 0;
        BitmapImageCallback callback = new BitmapImageCallback(this, imageView, mode);
        ThemeDataManager manager = ThemeDataManager.getInstance();
        if (item instanceof CachedTheme) {
            imageView.setTag(new ImageTag(item.getKey(), mode, position));
            manager.loadThemeBitmaps(item.getKey(), (CachedTheme) item, callback, 1, position);
        } else if (imageSource == ImageSource.LOCAL) {
            imageView.setTag(new ImageTag(item.getKey() + "/" + localIds.get(position), mode, position));
            manager.requestWithIndex(localIds.get(position), item.getKey(), callback, 2);
        } else {
            String url = netUrls.get(position);
            imageView.setTag(new ImageTag(url, mode, position));
            manager.loadImage(url, callback);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        views.remove(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Keeps the first image and blurs it into the target view's background. */
    void cacheBitmap(Bitmap bitmap) {
        if (firstBitmap == null) {
            firstBitmap = bitmap;
            applyBitmap(bitmap);
        }
    }

    /** Blurs the image into the target view's background on a worker thread. */
    void applyBitmap(Bitmap bitmap) {
        if (bitmap != null && targetView != null) {
            new BlurBitmapTask(this, bitmap).start();
        }
    }

    static void applyDrawable(View view, Drawable drawable) {
        if (view != null) {
            view.setBackground(drawable);
        }
    }

    /** Drops the image views and the kept image. */
    public void release() {
        for (ImageView view : views) {
            view.setImageDrawable(null);
        }
        views.clear();
        firstBitmap = null;
    }
}
