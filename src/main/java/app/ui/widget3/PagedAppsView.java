/*
 * Hosts a horizontal pager of app pages inside a GL frame layout. onFinishInflate looks up the
 * pager and gives it a theme-based callback and a page-change listener. populatePages builds a
 * first page of line rows plus further pages of up to 20 apps each, then installs them through a
 * new adapter. The page indicator set by setPageListener is rebuilt with one item per page, and
 * the PagerCallback is told the resulting current page. Other methods switch pages, toggle a
 * hardware layer and reset the view's rotation and scale.
 */
package app.ui.widget3;

import app.device.state.AppLayoutHelper;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.l111IlI11l;

import com.king.launcher.LauncherApp;
import com.king.launcher.customitem.view.AllAppsView.AppInfoEx;
import com.king.launcher.customitem.view.AllAppsView.LineInfo;
import com.king.launcher.customitem.view.FirstPage;
import com.king.launcher.customitem.view.IPage;
import com.king.launcher.customitem.view.OtherPage;
import com.king.launcher.PageIndicator2;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.LayoutInflater;
import com.sys.gl.view.callbacks.HardwareDrawCallback;
import com.sys.gl.widget.GLFrameLayout;

import java.io.UTFDataFormatException;
import java.security.cert.CRLException;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.king.launcher.LauncherPrefs;

import util.strings.text.StringDecoder;

import app.component.ComponentFactory;

public class PagedAppsView extends GLFrameLayout {
	public PagedAppsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PagedAppsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setPageCallback(PagerCallback pageCallback) {
		this.pageCallback = pageCallback;
		if (I1lllI1l1l.I1lIIlIl1l(1242979254L)) {
			throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
		}
	}

	public void updatePager(){
		// The theme is read again on each call, so calling this after a theme change swaps the
		// pager's callback to the one resolved for the new theme.
		int theme = LauncherPrefs.getInstance().getTheme();
		if(pager != null) {
			pager.setCallback(ComponentFactory.resolve(ComponentFactory.defaultType, theme, LauncherApp.getInstance()));
		}
	}

	public void setCurrentPage(int pageIndex) {
		if (pager!= null) {
			pager.setCurrentItem(pageIndex);
		}
	}

	public void setCurrentPage(int pageIndex, boolean smoothScroll) throws NoSuchFieldException {
		if (l111IlI11l.lIIllII1l1(192723668L)) {
			throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
		}
		if (pager!= null) {
			pager.setCurrentItem(pageIndex, smoothScroll);
		}
	}

	@Override
	@lombok.SneakyThrows
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The pager must exist before populatePages runs, because that method dereferences it
		// without a null check.
		pager  = findViewById(R.id.e8);
		updatePager();
		pager.setOffscreenPageLimit(4);
		pager.setOnPageChangeListener(new PageChangeListener(this));
	}

	public int getCurrentPage() {
		// Before inflation finishes there is no pager, so this reports page 0.
		return pager == null ? 0 : pager.getCurrentItem();
	}

	public void setPageListener(PageIndicator2 pageListener) {
		if (IIl11lI111.llIlIIlIII(StringDecoder.decode(new byte[]{}), 3917)) {
			throw new SecurityException(StringDecoder.decode(new byte[]{}));
		}
		this.pageHost = pageListener;
	}

	public void populatePages(IPage.OnHorizontialAllAppsOtherClickListener listener, List<AppInfoEx> mFirstAndOtherApps,
			ArrayList<AppInfoEx> mFavApps, List<AppInfoEx> mAppNames, LinkedHashMap<String, ArrayList<LineInfo>> mLineInfoMap)
	{
			// Sorting happens in place on the caller's list; any exception is swallowed, and the
			// list is used in whatever order it was left.
			try {
				Collections.sort(mAppNames, new AppInfoComparator(this));
			} catch (Exception e) {
			}

		ArrayList<IPage> arrayPages = new ArrayList<IPage>();

		Context cxt = getContext();
		firstPage = (FirstPage) LayoutInflater.from(cxt).inflate(R.layout.ug, null);

		// The first page's share of apps is worked out from how many first/other and favourite
		// apps exist, each counted as 0 when its list is null.
		List<AppInfoEx> mFirstPageList =
				AppLayoutHelper.paginate(null == mFirstAndOtherApps ? 0 : mFirstAndOtherApps.size(),
						null == mFavApps ? 0 : mFavApps.size(),
						mAppNames);

		ArrayList<LineInfo> arrayLine = AppLayoutHelper
				.buildLineRows(mLineInfoMap, mFirstPageList);

		// set first page
		firstPage.setLineInfos(arrayLine, listener);
		arrayPages.add(firstPage);

		// Whatever the first page did not take goes to the later pages.
		List<AppInfoEx> mOthersPageList = AppLayoutHelper.subtract(mAppNames, mFirstPageList);
		int iNumOther =  ( null == mOthersPageList ? 0 : mOthersPageList.size());
		// 20 apps per page
		int numPage = (iNumOther%20) > 0 ? 1:0;
		numPage += iNumOther/20;
		for(int i=0; i<numPage; i++) {
			CopyOnWriteArrayList<AppInfoEx> mApplist = new CopyOnWriteArrayList<AppInfoEx>();
			OtherPage otherPage = (OtherPage) LayoutInflater.from(cxt).inflate(R.layout.ui, null);

			// Page i gets items i*20 up to (i+1)*20, and the last page is cut at the list end:
			// with 45 apps the pages hold 0–20, 20–40 and 40–45.
			otherPage.setAppList(listener, mOthersPageList.size() >= (i+1)*20 ? mOthersPageList.subList(i*20,(i+1)*20):
					mOthersPageList.subList(i*20, mOthersPageList.size()));

			arrayPages.add(otherPage);
		}

		notifyPagesChanged(arrayPages);

		// The old index is read before the adapter is replaced, so it can be restored when
		// keepPosition is set.
		int currentItem = pager.getCurrentItem();
		pager.clearPendingState();
		ImagePagerAdapter adapter = pagerAdapter = new ImagePagerAdapter(getContext(), arrayPages, keepPosition);
		pager.setAdapter(adapter);
		// The page list always holds at least the first page, so this branch depends only on
		// whether a callback has been set. Without one, no page is selected explicitly.
		if (arrayPages.size() > 0 && pageCallback != null) {
			if (!keepPosition) {
				pager.setCurrentItem(0);
			}else {
				// The old index is clamped to the new page count: if the pager was on page 5 and
				// only 3 pages remain, it moves to page 2.
				if (arrayPages.size() > currentItem) {
					pager.setCurrentItem(currentItem);
				} else {
					pager.setCurrentItem(arrayPages.size() - 1);
				}
			}
			pageCallback.onLetterReleased(pager.getCurrentItem());
			pageCallback.onGestureEnd();
		}
	}

	public boolean isReady() {
		try {
			boolean ready = this.ready;
			if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10784)) {
				throw new CRLException(StringDecoder.decode(new byte[]{}));
			}
			return ready;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private void notifyPagesChanged(ArrayList<IPage> arrayPages) {
		// Without an indicator there is nothing to sync. Otherwise it is cleared and given exactly
		// one item per page, in page order.
		if (pageHost == null || arrayPages == null) {
			return;
		}
		pageHost.removeAllItems();
		for (int i=0; i<arrayPages.size(); i++) {
			pageHost.addItem();
		}
	}

	public void setKeepPosition(boolean keeped) {
		keepPosition = keeped;
	}

	public void enableHardwareDraw(HardwareDrawCallback callback) {
		if (lI1l1lIlII.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
			Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			return;
		}
		// The same static paint is passed to every instance whenever the layer type changes.
		setLayerType(View.LAYER_TYPE_HARDWARE, layerPaint);
		setHardwareDrawCallback(callback);
	}

	public void disableHardwareDraw() {
		if (III1I1lllI.I11IllI11l(215318044L)) {
			throw new InternalError(StringDecoder.decode(new byte[]{}));
		}
		setLayerType(View.LAYER_TYPE_NONE, layerPaint);
		cleanHardwareDrawCallback();
		if (I1l1IIl111.IlIll11lI1(222442738L)) {
			throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
		}
	}

	public void resetTransform() {
		try {
			// Returns the view to an identity transform: no rotation on any axis, and unit scale
			// on all three axes.
			setRotationX(0);
			setRotationY(0);
			setRotation(0);
			setScaleX(1);
			setScaleY(1);
			setScaleZ(1);
			if (Il1Ill1lII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 223373697L)) {
				throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		try {
			super.onDetachedFromWindow();
			FirstPage firstPage = this.firstPage;
			// The first page is notified each time this view leaves the window, as long as a page
			// has been populated.
			if (firstPage != null)
				firstPage.onPageShown();
			if (lll11IllI1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 174317260L)) {
				throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because generics are erased, the cast to T is unchecked, and checked exceptions pass out
		// of methods that do not declare them. The RuntimeException return type lets callers write
		// "throw sneakyThrow(...)" so the compiler sees the branch end.
		throw (T) thrown;
	}

    PagerCallback pageCallback;

    boolean pending;
	/**
	 * Defaults to false, so each populatePages call jumps back to page 0 unless
	 * setKeepPosition(true) was called first.
	 */
	private boolean keepPosition;

    private boolean ready;
    OverlayViewPager pager;

    private PageIndicator2 pageHost;
	public FirstPage firstPage;
	/**
	 * Holds the adapter from the latest populatePages call, replaced wholesale on each rebuild.
	 */
	private ImagePagerAdapter pagerAdapter;

    int pageIndex = 0;


    private static final Paint layerPaint = new Paint();

}
