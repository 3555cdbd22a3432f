package app.ad.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Keeps the banner's page indicator (BannerView) on the page the banner turned to. */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final BannerView owner;

    PageChangeListener(BannerView owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        SingleChoiceGroup indicator = owner.indicator;
        int count = owner.getBannerCount();
        if (indicator == null || count <= 0) {
            return;
        }
        View dot = indicator.getChildAt(position % count);
        if (dot != null) {
            indicator.check(dot.getId());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
