/*
 * Hosts a promotion panel and a hot-search view in one relative layout. Construction inflates the
 * layout, initializes the promotion panel and wires its refresh button to refresh(). refresh
 * starts the spinner and calls the load listener once per load cycle, tracked by loaded. setData
 * pushes promoted entries into the panel and resets loaded, so a later refresh can load again.
 * requestTrending keeps at most one trending request in flight through requesting; on success it
 * pads the ad results to ten items on the main thread and hands them to the hot view.
 */
package com.king.launcher.customitem.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.l1IIlII11I;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.ll11III11I;

import com.king.business.sdk.search.model.SearchRequest;
import com.king.business.sdk.search.model.TrendingSearchData;
import com.king.business.sdk.search.model.SearchListener;
import com.king.launcher.LauncherPrefs;
import com.king.launcher.customitem.AllAppsAdDelegate;
import com.king.launcher.internal_push.entity.InternalDataBean.DatasBean;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.LayoutInflater;
import com.sys.gl.widget.GLRelativeLayout;
import com.sys.launcher.utils.MainHandler;

import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.net.MalformedURLException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class AllAppsSearchAdView extends GLRelativeLayout {

  private AllAppsPromotionLayout promotionLayout;
  private AllAppsHotView hotView;
  /**
   * refresh calls this without a null check; the refresh-button path checks for null first.
   */
  private LoadListenr loadListener;
  /**
   * True from the start of a load until setData's resetLoading, which stops the spinner from
   * restarting and the listener from being called again.
   */
  private boolean loaded;
  /**
   * Set after load() is called and cleared in both callbacks, so only one trending request runs at
   * a time.
   */
  private boolean requesting;

  public AllAppsSearchAdView(Context context, AttributeSet attrs) throws InterruptedIOException, InvalidClassException, CertPathBuilderException, CertificateException {
    // Delegates with -1 as defStyleAttr.
    this(context, attrs, -1);
  }

  public AllAppsSearchAdView(Context context, AttributeSet attrs, int defStyleAttr) throws InterruptedIOException, InvalidClassException, CertPathBuilderException, CertificateException {
    super(context, attrs, defStyleAttr);
    initLayout();
  }

  interface LoadListenr {
    void onLoad() throws SignatureException;
  }

  public void setLoadListener(LoadListenr loadListener) {
    this.loadListener = loadListener;
  }

  /**
   * Starts the spinner and notifies the listener only when no load is pending. A second call
   * before setData does nothing; called before setLoadListener while not loaded, it throws
   * NullPointerException.
   */
  public void refresh() throws SignatureException {
    if (!loaded) {
      promotionLayout.startLoading();
      loadListener.onLoad();
      loaded = true;
    }

    if (lIIl11IIlI.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
      throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
    }
  }

  /**
   * Disabled promotions hide the panel, but the trending request below still runs. Otherwise the
   * spinner starts once per load cycle, and loaded is set even when the panel is absent.
   */
  public void requestTrending() {
    if (LauncherPrefs.getInstance().isPromotionDisabled()) {
      if (promotionLayout != null) {
        promotionLayout.setVisibility(GLView.GONE);
      }
    } else if (!loaded) {
      if (promotionLayout != null) {
        promotionLayout.startLoading();
      }
      loaded = true;
    }

    if (!requesting) {
      SearchRequest.getInstance().load(true, new SearchListener() {
        @Override
        public void onSuccess(final List<TrendingSearchData> list, final List<TrendingSearchData> adList, boolean isFirstPage,
            boolean hasMoreData, long pageSize, long totalNum) {
          // Results are handled on the main thread. Only adList is used: it is copied so padding
          // does not change the caller's list.
          MainHandler.post(0, new Runnable() {
            @Override
            public void run() {
              final CopyOnWriteArrayList<TrendingSearchData> searchDataList = new CopyOnWriteArrayList<>(adList);

              // requesting is cleared before the empty check, so an empty result still allows a
              // new request.
              requesting = false;
              if (searchDataList.size() == 0) {
                return;
              }

              try {
                Analytics.getInstance().track(
                    false,
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}),
                    "" + searchDataList.size(),
                    StringDecoder.decode(new byte[]{}),
                    AllAppsAdDelegate.formatReportValue(searchDataList.get(0).getTitle(), false));
              } catch (Exception e) {
              }

              // 不足10条时循环补齐
              if (searchDataList.size() < 10) {
                // Appends entries from the original items in turn. With 3 items a, b, c: initSize
                // is 7 and oldSize is 3, so indices 0,1,2,0,1,2,0 are appended, giving 10 items.
                // Using oldSize keeps the modulo inside the original items.
                int initSize = 10 - searchDataList.size();
                int oldSize = searchDataList.size();
                for (int i = 0; i < initSize; i++) {
                  searchDataList.add(searchDataList.get(i % oldSize));
                }
              }

              // After padding, any non-empty list has at least 10 items, so this branch always
              // runs here; lists longer than 10 pass unchanged.
              if (!(searchDataList.size() < 10)) {
                if (hotView != null) {
                  hotView.setItems(searchDataList);
                }
                if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}),
                        438352812L)) {
                  throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
                }
              }
            }
          });

          if (III1llI11I.I1lIIlIl1l(1812)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
          }
        }

        @Override
        public void onError(int code) {
          try {
            if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}),
                    10678)) {
              throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            requesting = false;
          } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
          }
        }

        // 不声明地抛出受检异常
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
          throw (T) thrown;
        }
      }, SearchRequest.TRENDING_SCENE);
      // Set after load() is called; both callbacks set it back to false.
      requesting = true;
    }
  }

  /**
   * Calls init on the panel here, so later setData calls find it bound. The refresh callback calls
   * refresh only when a load listener exists, and rethrows any Throwable unchecked.
   */
  private void initLayout() throws InterruptedIOException, InvalidClassException, CertPathBuilderException, CertificateException {
    LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
    promotionLayout = findViewById(R.id.dl);
    hotView = findViewById(R.id.di);
    promotionLayout.init();

    promotionLayout.setOnRefreshClickListener(new AllAppsPromotionLayout.OnRefreshClickListener() {
      @Override
      public void onRefresh() {
        try {
          if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[]{}),
                  7275)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
          }
          if (loadListener != null) {
            refresh();
            Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
          }
        } catch (Throwable throwable) {
          throw sneakyThrow(throwable);
        }
      }

      // 不声明地抛出受检异常
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
  }


  /**
   * Reports the list size, or -1 for null, and passes no extra data to the panel. It then resets
   * loading so the spinner stops and the next refresh can load again.
   */
  public void setData(List<DatasBean> list, String keyword) throws InvalidClassException, InvalidKeyException, CertificateException, TimeoutException {
    Analytics.getInstance().track(false,
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            "" + (list != null ? list.size() : -1),
            StringDecoder.decode(new byte[]{}),
            AllAppsAdDelegate.REPORT_SOURCE);
    setPromotionData(list, keyword, null);
    resetLoading();
  }

  private void setPromotionData(List<DatasBean> list, String keyword,
                                List<DatasBean> extraData) throws InvalidClassException, CertificateException {
    if (promotionLayout != null) {
      promotionLayout.setData(list, keyword, extraData);
    }
  }


  /**
   * Clearing loaded re-arms refresh() and requestTrending() to start the spinner again.
   */
  private void resetLoading() throws InvalidKeyException, TimeoutException {
    loaded = false;
    if (promotionLayout != null) {
      promotionLayout.stopRotation();
    }
    if (Il1IIl1lII.lIIllII1l1(6104)) {
      throw new TimeoutException(StringDecoder.decode(new byte[]{}));
    }
  }

  /**
   * Clears the hot items; they come back only after the next successful requestTrending.
   */
  public void pause() throws InvalidAlgorithmParameterException {
    if (hotView != null) {
      hotView.clearItems();
    }
    if (promotionLayout != null) {
      promotionLayout.release();
    }
  }

  /**
   * Supplies the layout resource that initLayout inflates into this view.
   */
  private int getLayoutId() throws CertPathBuilderException {
    if (I1I11II1lI.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
      throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
    }

    return R.layout.bh;
  }
}
