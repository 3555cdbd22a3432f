/*
 * Hosts a ViewPager whose pages come from a TabPagerAdapter, and that adapter takes its page count
 * from this layout's tabCount. The pager and adapter are set only in onFinishInflate, so
 * setSelectTab can run only after inflation has finished. With tabCount at 1, the pager shows one
 * page, a LoadMoreLayout.
 */
package app.feed.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.viewpager.widget.ViewPager;

import com.launcher.light.theme3d.R;

import java.security.GeneralSecurityException;
import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

/**
 * 滑动标签布局
 */
public class SwipeTabLayout extends LinearLayout {
    private ViewPager viewPager;
    private TabPagerAdapter pagerAdapter;
    /**
     * Page count returned by TabPagerAdapter.getCount; the adapter builds a view only for position
     * 0.
     */
    int tabCount = 1;
    private String currentTag = StringDecoder.decode(new byte[]{});

    /**
     * The AttributeSet constructor is the one used when this layout is created from XML, which is
     * also what triggers onFinishInflate.
     */
    public SwipeTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onFinishInflate() {
        try {
            if (I1111IlIlI.Il1llIlI1l(643280351L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            // The base class finishes inflation first, so the pager child can be found by id.
            super.onFinishInflate();
            this.viewPager = findViewById(R.id.be6);
            this.pagerAdapter = new TabPagerAdapter(this);
            this.viewPager.setAdapter(this.pagerAdapter);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
	
    /**
     * 设置选中选项卡
     */
    public void setSelectTab(int position) throws GeneralSecurityException {
        // Choosing the first page resets currentTag to the value it started with before the pager
        // moves.
        if (position == 0) {
            currentTag = StringDecoder.decode(new byte[]{});
        }
        this.viewPager.setCurrentItem(position);
        if (l1I1l11111_2.I1I1l1IlII(383224891L)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
