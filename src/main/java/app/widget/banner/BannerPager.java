package app.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.launcher.light.theme3d.R;

import java.util.ArrayList;
import java.util.List;

import app.view.binder.Provider;
import app.view.binder.ViewBinder;
import lombok.SneakyThrows;

/**
 * A banner of pages that turn by themselves, with a row of dots under them (billing banner). Its pager is the child
 * R.id.h2 and the dot row R.id.gv when inflated from a layout; made in code it adds both itself.
 * Each page's view is made and bound by a ViewBinder that the given provider makes.
 */
public class BannerPager extends LinearLayout implements ViewPager.OnPageChangeListener {

    private static final long TURN_DELAY = 3000L;

    private ViewPager pager;
    private LinearLayout indicator;
    private int selectedRes;
    private int normalRes;
    private final List<Object> pages = new ArrayList<>();
    private Provider<ViewBinder> provider;
    private boolean running;

    private final Runnable turner = new Runnable() {
        @Override
        public void run() {
            if (!running || pager == null || pages.size() < 2) {
                return;
            }
            pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size(), true);
            postDelayed(this, TURN_DELAY);
        }
    };

    public BannerPager(Context context) {
        this(context, null);
    }

    public BannerPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureViews();
    }

    private void ensureViews() {
        if (pager == null) {
            pager = findViewById(R.id.h2);
            if (pager == null) {
                pager = new ViewPager(getContext());
                pager.setId(R.id.h2);
                addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            pager.addOnPageChangeListener(this);
        }
        if (indicator == null) {
            View dots = findViewById(R.id.gv);
            if (dots instanceof LinearLayout) {
                indicator = (LinearLayout) dots;
            } else {
                indicator = new LinearLayout(getContext());
                indicator.setId(R.id.gv);
                indicator.setGravity(Gravity.CENTER);
                addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /** The dot drawables: the current page's and the others'. */
    public void setIndicatorRes(int selectedRes, int normalRes) {
        this.selectedRes = selectedRes;
        this.normalRes = normalRes;
        updateIndicator(pager == null ? 0 : pager.getCurrentItem());
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setPages(List items, Provider<ViewBinder> provider) {
        ensureViews();
        pages.clear();
        if (items != null) {
            pages.addAll(items);
        }
        this.provider = provider;
        pager.setAdapter(new PageAdapter());
        indicator.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.leftMargin = params.rightMargin = (int) (3 * getResources().getDisplayMetrics().density);
            indicator.addView(dot, params);
        }
        updateIndicator(0);
    }

    public void start() {
        running = true;
        removeCallbacks(turner);
        postDelayed(turner, TURN_DELAY);
    }

    public void stop() {
        running = false;
        removeCallbacks(turner);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turner);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            start();
        }
    }

    private void updateIndicator(int current) {
        if (indicator == null) {
            return;
        }
        for (int i = 0; i < indicator.getChildCount(); i++) {
            int res = i == current ? selectedRes : normalRes;
            if (res != 0) {
                ((ImageView) indicator.getChildAt(i)).setImageResource(res);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updateIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SneakyThrows
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ViewBinder binder = provider.get();
            View view = binder.createView(container.getContext());
            binder.bind(container.getContext(), position, pages.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
