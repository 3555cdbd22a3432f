/** Stand-in for the GL view toolkit's pager adapter: supplies pages to a GLViewPager and tells it when they change. */
package com.sys.gl.widget;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;

public abstract class GLPagerAdapter {
    public static final int POSITION_UNCHANGED = -1;
    public static final int POSITION_NONE = -2;

    private Runnable observer;

    public abstract int getCount();

    public abstract boolean isViewFromObject(GLView view, Object object);

    public Object instantiateItem(GLViewGroup container, int position) {
        throw new UnsupportedOperationException("instantiateItem is not overridden");
    }

    public void destroyItem(GLViewGroup container, int position, Object object) {
        throw new UnsupportedOperationException("destroyItem is not overridden");
    }

    public int getItemPosition(Object object) {
        return POSITION_UNCHANGED;
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public float getPageWidth(int position) {
        return 1f;
    }

    public void notifyDataSetChanged() {
        if (observer != null) {
            observer.run();
        }
    }

    void setObserver(Runnable observer) {
        this.observer = observer;
    }
}
