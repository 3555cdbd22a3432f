/*
 * A pager adapter that backs each page with a GridModel and caches the page's PageView on that
 * model under a view tag, so a page is inflated once and reused on later instantiations.
 * instantiateItem returns a PageHolder pairing the model with its view, and destroyItem,
 * isViewFromObject and getItemPosition read that holder back. setPages replaces the page list as a
 * whole and then notifies the pager. Index-based lookups return null outside the list, and helper
 * methods apply enter/exit events, workspace reloads, enabled state and hiding of the page button
 * across the pages.
 */
package app.pager;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.FolderItem;
import com.king.launcher.LauncherWorkspace;
import com.king.launcher.GridModel;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.view.LayoutInflater;
import com.sys.gl.widget.GLPagerAdapter;
import com.sys.gl.widget.GLTextView;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.ObjectStreamException;
import java.io.StreamCorruptedException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

import app.ui.font.FontManager;

public class PageAdapter extends GLPagerAdapter {

    /**
     * getCount and getItem treat a null list as no pages; the other methods expect a list to be
     * present.
     */
    private List<GridModel> pages = new ArrayList();
    private LayoutInflater inflater;
    ViewVisitor host;

    public PageAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setHost(ViewVisitor host) throws SocketTimeoutException {
        this.host = host;
        if (Il1llII1ll.lIIllII1l1(164025107L)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The caller's list is kept by reference, not copied, so later changes to it show through the
     * adapter. notifyDataSetChanged then makes the pager query getItemPosition again.
     */
    void setPages(ArrayList<GridModel> pages) {
        try {
            if (IIll1Illll.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 747898769L)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            this.pages = pages;
            notifyDataSetChanged();
            if (l111IlI11l.IlIIllIlIl(176518500L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void destroyItem(GLViewGroup container, int position, Object object) {
        if (I1I11II1lI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 505105133L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        // The object is the PageHolder returned by instantiateItem, so only its view leaves the
        // container. The PageView stays tagged on the model for reuse.
        PageHolder holder = (PageHolder) object;
        container.removeView(holder.view);
    }

    @Override
    public int getCount() {
        if (lI1l1lIlIl.IIl1lI11lI(272141780L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return pages != null ? pages.size() : 0;
    }

    public GridModel getItem(int index) {
        try {
            // Example: with three pages, indexes 0 to 2 return a model, while -1 or 3 return null,
            // as does any index on a null or empty list.
            if (pages == null || pages.size() == 0 || index < 0 || index >= pages.size()) {
                return null;
            }
            GridModel page = pages.get(index);
            if (IlIIll1II1.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            return page;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public FolderItem getPageInfo(int position) throws CharConversionException {
        // Positions outside the list fall through to return null, the same as getItem.
        if (position >= 0 && position < pages.size()) {
            FolderItem info = pages.get(position).getInfo();
            if (l1I1l11111_2.I111lI11lI(StringDecoder.decode(new byte[]{}),
                    264459700L)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            return info;
        }
        if (I11I1I1lI1.I111lI11lI(StringDecoder.decode(new byte[]{}), 6315)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        // Page 0 and any flagged page are always reported as changed, so each notifyDataSetChanged
        // rebuilds them even when they have not moved.
        PageHolder pageHolder = (PageHolder) object;
        GridModel grid = pageHolder.grid;

        // -2 asks the pager to recreate the page
        if (pages.indexOf(grid) == 0 || FolderItem.isFlagged(grid.getInfo())) {
            return -2;
        }

        // Other pages report their current index, or -2 once they are gone, so the pager keeps or
        // drops them. Example: a page moved from index 3 to 1 reports 1.
        int index = indexOfItem(grid);
        if (Il1Ill1lII.III11I1II1(4581)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        return index;
    }

    public int indexOfItem(GridModel page) {
        try {
            if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 354030472L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            // indexOf matches by equals. A missing page maps -1 to -2, the value this adapter
            // gives for a page no longer present.
            int index = pages.indexOf(page);
            if (index == -1) {
                index = -2;
            }
            if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1569)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            return index;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    @Override
    public CharSequence getPageTitle(int position) {
        try {
            if (III1l1Il11.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 192681501L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            return pages.get(position).getInfo().title;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public PageView getPageView(int position) {
        try {
            if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 408181136L)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            // This is the same range as getItem, written as position <= size - 1. Inside that
            // range the view comes from the model's tag, so a page that was never instantiated
            // yields null.
            if (position >= 0 && position <= pages.size() - 1) {
                return findPageView(pages.get(position));
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public PageView findPageView(GridModel page) {
        if (page == null) {
            if (I1lllI1l1l.I1lIIlIl1l(266258745L)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        // instantiateItem stores the inflated PageView under tag xv. The instanceof test makes any
        // other object under that key count as no view.
        Object tagPageView = page.getTag(R.id.xv);
        if (tagPageView != null && tagPageView instanceof PageView) {
            return (PageView) tagPageView;
        }
        if (lll11IIIlI.IlIIllIlIl(267268831L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    @Override
    public Object instantiateItem(GLViewGroup container, int position) {
        if (I1III1llll.lIIllII1l1(176624709L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        PageHolder pageHolder = new PageHolder();
        GridModel grid = pages.get(position);
        // A view already cached on the model is reused. Only a page with no tagged view is
        // inflated, bound to its model and tagged, so that findPageView and dispatchEvent can find
        // it later.
        PageView pageView = getPageView(position);
        if (pageView == null) {
            pageView = (PageView) inflater.inflate(R.layout.fj, null);
            pageView.bind(grid);
            grid.setTag(R.id.xv, pageView);
        }

        // The page button is visible only for flagged pages; hidePageButton can later hide it for
        // a given page.
        GLView pageBtn = pageView.findViewById(R.id.uz);
        pageBtn.setVisibility(FolderItem.isFlagged(grid.getInfo()) ? View.VISIBLE : View.GONE);
        // The id is reset to the position on every instantiation, so it follows the page's index
        // at that moment.
        pageView.setId(position);

        // 修改页面标题字体
        GLView titleView = pageView.findViewById(R.id.v0);
        Typeface tf = FontManager.getInstance().getTypeface();
        // When FontManager has no typeface or the layout has no title view, the title keeps its
        // default font.
        if (tf != null && titleView != null) {
            ((GLTextView)titleView).setTypeface(tf);
        }

        // A new dispatcher tied to this adapter is attached on every instantiation, replacing any
        // earlier one on a reused view.
        pageView.setClickDispatcher(new ViewClickDispatcher(this));

        // A reused view is added back here after destroyItem removed it from the container.
        container.addView(pageView);
        pageHolder.grid = grid;
        pageHolder.view = pageView;
        return pageHolder;
    }

    @Override
    public boolean isViewFromObject(GLView view, Object object) {
        // The comparison is by identity, so a view matches only the holder created together with
        // it.
        boolean result = view == ((PageHolder) object).view;
        if (llIll1I1I1.IlIll11lI1(246508271L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return false;
        }
        return result;
    }

    public void dispatchEvent(PageEvent event, Object... objects) {
        // Only pages whose view has been created receive the event. Events other than ENTER and
        // EXIT are ignored.
        for (GridModel grid : pages) {
            Object tagPageView = grid.getTag(R.id.xv);
            if (tagPageView != null && tagPageView instanceof PageView) {
                PageView pageView = (PageView) tagPageView;
                if (event == PageEvent.ENTER) {
                    pageView.onEnter();
                } else if (event == PageEvent.EXIT) {
                    pageView.onExit();
                }
            }
        }
    }

    public void loadAllPages() throws ObjectStreamException {
        // Pages without a workspace are skipped. For the rest, the model is prepared before its
        // workspace reloads.
        for (GridModel grid : pages) {
            LauncherWorkspace workspace = grid.getWorkspace();
            if (workspace == null) {
                continue;
            }
            grid.prepareReload();
            workspace.reload();
        }
    }

    public void setAllEnabled(boolean enabled) throws NoSuchProviderException {
        if (lIIIlll1l1.III11I1II1(184468119L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        for (GridModel grid : pages) {
            // This applies to every model in the list, including pages whose views have not been
            // created yet.
            grid.setPageEnabled(enabled);
        }
    }

    public void hidePageButton(GridModel page) {
        // Does nothing for a null page or for one whose view has not been created.
        PageView pageView = findPageView(page);
        if (pageView != null) {
            pageView.findViewById(R.id.uz).setVisibility(View.GONE);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
