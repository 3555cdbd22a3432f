package app.ads.loader2;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.cache.loader2.JsonCallback2;

/**
 * The pages of the full-screen theme preview ({@link ThemePreviewView}): one picture per page, taken from the
 * DIY theme's files, the installed theme package's resources or the store's urls ({@link BitmapResultCallback} puts it
 * into the page). A tap on a page closes the preview.
 */
class PreviewPagerAdapter extends PagerAdapter {
    final ThemePreviewView owner;

    PreviewPagerAdapter(ThemePreviewView owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return owner.imageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final ScaledBitmapView view = new ScaledBitmapView(container.getContext());
        view.setOnClickListener(owner);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        owner.themeItems.add(view);
        JsonCallback2 callback = new BitmapResultCallback(this, view);
        if (owner.diyMode && position < owner.diyImagePaths.size()) {
            ThemeDataManager.getInstance().loadPreview(owner.diyImagePaths.get(position), callback);
        } else if (owner.localMode && position < owner.localImageIds.size()) {
            ThemeDataManager.getInstance().loadPreview(owner.localImageIds.get(position), owner.themeKey, callback, 1);
        } else if (position < owner.netImageUrls.size()) {
            ThemeDataManager.getInstance().loadPreview(owner.netImageUrls.get(position), callback);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        owner.themeItems.remove(object);
    }
}
