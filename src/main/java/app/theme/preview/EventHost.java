package app.theme.preview;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/** The pages of a wallpaper preview pager ({@link ImagePreviewView}): one view per wallpaper. */
class EventHost extends PagerAdapter {
    /** The preview screen the pages belong to (as the tasks beside it name it). */
    final ImagePreviewView activity;
    final ImagePreviewView owner;

    EventHost(ImagePreviewView screen) {
        this.activity = screen;
        this.owner = screen;
    }

    @Override
    public int getCount() {
        return owner.pageViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = owner.pageViews.get(position);
        if (page.getParent() == null) {
            container.addView(page);
        }
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
