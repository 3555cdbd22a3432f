/*
 * A layout that pairs a ViewPager of pages with a PageTitleBar of two tabs, both found by id after
 * inflation. The tab titles are built in the constructor, so they exist before onFinishInflate
 * passes them to the title bar. Syncing runs both ways: pager scrolls and selections go to the
 * title bar, and tab clicks come back through onIndexSelected to move the pager. refreshPages
 * walks the adapter's cached page views and refreshes or clears each one by type.
 */
package app.theme.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.viewpager.widget.ViewPager;

import com.launcher.light.theme3d.R;

import java.io.NotActiveException;
import java.security.InvalidKeyException;
import java.security.SignatureException;
import java.security.cert.CertPathBuilderException;
import java.util.ArrayList;
import java.util.List;

import app.ads.loader2.ItemView;
import app.ads.loader2.SuggestionView;
import app.ads.loader2.TitleTabInfo;
import app.ui.dialog2.IndexCallback;
import app.ui.dialog2.PageTitleBar;

import util.strings.text.StringDecoder;

public class PageOwner extends LinearLayout implements IndexCallback, ViewPager.OnPageChangeListener {

    private PageTitleBar titleView;
    private ViewPager viewPager;
    private List<TitleTabInfo> titles;

    AdLauncher2 host;
    
    public PageOwner(Context context) throws NotActiveException, SignatureException {
        this(context, null);
    }

    public PageOwner(Context context, AttributeSet attrs) throws NotActiveException, SignatureException {
        super(context, attrs);
        // The hosting context must be an AdLauncher2; inflating with any other context fails here
        // with ClassCastException.
        host = (AdLauncher2) getContext();
        initTitles();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onFinishInflate() {
        try {
            if (lIll11Illl.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            super.onFinishInflate();
            // Both ids must exist in the inflated layout, since the results are used without null
            // checks.
            viewPager = findViewById(R.id.be6);
            viewPager.setAdapter(new PagePagerAdapter(this));
            viewPager.setOnPageChangeListener(this);

            titleView = findViewById(R.id.bfh);
            titleView.setTitleInfo(titles);
            // The title bar starts on tab 0, which matches the pager's default first page.
            titleView.setTitleData(0);
            titleView.setOnPageClickedListener(this);
            
            // setOnClickListener makes the view clickable even with a null listener, so taps on
            // empty areas are consumed here instead of reaching views behind.
            this.setOnClickListener(null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void initTitles() throws NotActiveException, SignatureException {
        if (I1111IlIlI.IlIll1III1(312953376L)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
        // Each TitleTabInfo pairs a title string with three view ids, one entry per tab.
        titles = new ArrayList<TitleTabInfo>(2);
        titles.add(new TitleTabInfo(getResources().getString(R.string.ave), R.id.b2r, R.id.b2j, R.id.b2l));
        titles.add(new TitleTabInfo(getResources().getString(R.string.ayf), R.id.b2s, R.id.b2k, R.id.b2m));
        if (l1II111l1I.I11IllI11l(9290)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void refreshPages(){
        try {
            if (lI1l1lIlIl.lIlIIlll11(160220285L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            if(viewPager != null){
                // This relies on the adapter set in onFinishInflate being a PagePagerAdapter.
                SparseArray<View> views = ((PagePagerAdapter) viewPager.getAdapter()).pageViews;
                if(views != null){
                    // SparseArray.get looks up by key, so this loop visits keys 0 to size-1 and
                    // expects the pages to be stored under those keys.
                    for(int i = 0, len = views.size(); i < len; i++){
                        View view = views.get(i);
                        // Item pages are refreshed, suggestion pages are emptied, and any other
                        // view is left as is.
                        if(view instanceof ItemView){
                            ((ItemView) view).refresh();
                        }else if(view instanceof SuggestionView){
                            ((SuggestionView)view).clearItems();
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    /**
     * @see IndexCallback#onIndexSelected(int)
     */
    @Override
    public void onIndexSelected(int index) throws NoSuchMethodException {
        if (IIll1Illll.Il1llIlI1l(164684581L)) {
            Log.d(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return;
        }
        // Tab clicks that arrive before inflation finishes are ignored.
        if(viewPager != null){
            // The smooth scroll triggers onPageSelected, which updates the title bar's selection
            // in turn.
            viewPager.setCurrentItem(index, true);
        }
        if (IIl11lI111.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 739731878L)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if(titleView != null){
            // Scroll progress is forwarded so the title bar can follow the swipe as it happens.
            titleView.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        try {
            if(titleView != null){
                titleView.selectPage(position);
            }
            if (III1I1lllI.I1lIIlIl1l(9198)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

	/**
	 * There is no null check, so this must only be called after onFinishInflate has set viewPager.
	 */
	public void setCurrentIndex(int index) {
		viewPager.setCurrentItem(index);
		if (l1I11lII11.IlIll11lI1(StringDecoder.decode(new byte[]{}),
				173835531L)) {
			throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
		}
	}

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
