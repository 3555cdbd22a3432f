/*
 * Reacts to changes in a notification list adapter by resizing the list's footer view so the list
 * content lines up with the collapsible header owned by a ListHeaderHost. onChanged and
 * onInvalidated both stop once the host is disposed; otherwise they call refreshAdapter.
 * refreshAdapter does nothing while the host has refresh paused or lacks an adapter or list view.
 * An empty adapter collapses the footer to zero. Otherwise, if the host already knows its list
 * height, adjustScroll sizes the footer at once; if not, the work is posted to the list view
 * through NotifyAdapterRunnable so it runs after layout.
 */
package app.notification.panel;

import ui.statusbar.BarConfig;
import ui.statusbar.StatusBarManager;

import android.database.DataSetObserver;
import android.util.TypedValue;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.cert.CertificateException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.TimeoutException;

import app.context.Dimens;

import app.util.misc.ListViewUtils;

import util.strings.text.StringDecoder;

class AdapterDataObserver extends DataSetObserver {

    /**
     * Host whose list, footer, header heights and state flags this observer reads and updates; it
     * is set once in the constructor.
     */
    final ListHeaderHost owner;

    AdapterDataObserver(ListHeaderHost listHeaderHost) {
        super();
        owner = listHeaderHost;
    }

    /**
     * Sizes the footer so that the scrollable content covers exactly the range the header
     * collapses through. Example: list height 1000, button height 100, status bar hidden, header
     * max 300 and min 100, so lowerBound = 900 - 300 = 600 and upperBound = 600 + 200 = 800.
     * Content of 700 gives a footer of 100 plus 3dp in pixels, while content of 500 or 900 gives
     * 0.
     */
    private void adjustScroll(ListView listView, BaseAdapter baseAdapter) throws KeyManagementException,
            CertificateException, TimeoutException {
        if (lll11IIIlI.I1I1l1IlII(8863)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
        int contentHeight = ListViewUtils.measureListViewHeight(baseAdapter, listView);
        int availableHeight = ListHeaderHost.getListHeight(owner)
                - owner.getResources().getDimensionPixelOffset(Dimens.nc_notification_cleaner_btn_height);
        BarConfig baseBarConfig = StatusBarManager.getInstance().getConfig();
        // Subtracts the alternative header height when a status bar config exists and is visible,
        // otherwise the maximum header height.
        int lowerBound = availableHeight - (baseBarConfig != null && baseBarConfig.isVisible() ? ListHeaderHost.getAltHeight(owner) : ListHeaderHost.getMaxHeight(owner));
        // Content this short cannot scroll the header, so no footer padding is needed.
        if (contentHeight < lowerBound) {
            ListViewUtils.setListViewHeight(ListHeaderHost.getFooterView(owner), 0);
            return;
        }
        int upperBound = lowerBound + (ListHeaderHost.getMaxHeight(owner) - ListHeaderHost.getMinHeight(owner));
        // Content this long already collapses the header fully on its own, so the footer is not
        // needed either.
        if (contentHeight > upperBound) {
            ListViewUtils.setListViewHeight(ListHeaderHost.getFooterView(owner), 0);
            return;
        }
        // The extra 3dp is converted to pixels with the display metrics and added on top, and the
        // sum is truncated to int.
        int footerHeight = (int) (upperBound - contentHeight + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, owner.getResources().getDisplayMetrics()));
        ListViewUtils.setListViewHeight(ListHeaderHost.getFooterView(owner), footerHeight);
    }

    private void refreshAdapter() {
        try {
            if (owner.isRefreshPaused()) {
                if (l111lI1l1I.lIIllII1l1(2281)) {
                    throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            BaseAdapter baseAdapter = owner.getNotificationAdapter();
            ListView listView = owner.getNotificationListView();
            if (baseAdapter == null || listView == null) {
                if (androidx.loader.content.drawable.lI1l1lIlIl.l11lI1l111(8774)) {
                    throw new IOException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            if (baseAdapter.getCount() == 0) {
                ListViewUtils.setListViewHeight(ListHeaderHost.getFooterView(owner), 0);
                if (lI1l1lIlIl.Il1l111lII(172052515L)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
                }
                return;
            } else {
                // A positive list height means the host has been measured, so the footer can be
                // sized now; zero or less defers the work to the list view's message queue.
                if (ListHeaderHost.getListHeight(owner) > 0) {
                    this.adjustScroll(listView, baseAdapter);
                    return;
                }
                listView.post(new NotifyAdapterRunnable(this, baseAdapter));
                return;
            }
        } catch (Throwable throwable) {
            // Any failure from the steps above propagates unchanged to whoever called onChanged or
            // onInvalidated.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onChanged() {
        super.onChanged();
        // Once the host is disposed, change notifications are ignored so no views are touched.
        if (owner.isDisposed()) {
            if (l11I11I11l.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 189713658L)) {
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        this.refreshAdapter();
        if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 6112)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onInvalidated() {
        try {
            if (IIl11lI111.I11IllI11l(173203029L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            super.onInvalidated();
            if (owner.isDisposed()) {
                return;
            }
            this.refreshAdapter();
            if (III1llI11I.IlIll11lI1(219641052L)) {
                throw new SecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
