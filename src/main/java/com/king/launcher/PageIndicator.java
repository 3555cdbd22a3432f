/*
 * Row of page dots for a paged GL layout. Each page is a PageItemView inflated into the items
 * list, which holds every page, while only a window of at most maxVisible of them is attached as
 * children. Adding, removing or changing the current page recomputes that window through
 * refreshVisibleItems, which detaches views outside the window, attaches missing ones in order and
 * marks the current one selected. refresh and updateIcons repaint all dots from the wallpaper dark
 * mode and a config flag.
 */
package com.king.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III1l1Il11;

import com.launcher.light.theme3d.R;
import com.sys.gl.animation.GLLayoutTransition;
import com.sys.gl.view.LayoutInflater;
import com.sys.gl.widget.GLLinearLayout;

import java.io.EOFException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;
import app.render.scene.AppConfigStore;
import app.wallpaper.WallpaperColorCache;

public class PageIndicator extends GLLinearLayout
{
    private static final String TAG = StringDecoder.decode( new byte[]{} );
    /**
     * Only stored, read back by getActive and cleared by removeAllPages; nothing here reacts to
     * it.
     */
    private boolean active;
    private int currentPage;
    private LayoutInflater inflater;
    /**
     * Every page's view, attached or not, in page order; child order mirrors the order of the
     * visible slice of this list.
     */
    private ArrayList<PageItemView> items;
    private int maxVisible;
    /**
     * When true, refresh uses the non-dark icon pair even in wallpaper dark mode.
     */
    private boolean suppressed;
    /**
     * Start (inclusive) and end (exclusive) indices into items of the window attached at the last
     * refresh; starts as 0,0.
     */
    private int[] visibleRange;

    public PageIndicator(Context context, AttributeSet attrs)
    {
        this( context, attrs, 0 );
    }

    public PageIndicator(Context context, AttributeSet attrs, int defStyle)
    {
        super( context, attrs, defStyle );
        this.visibleRange = new int[2];
        this.suppressed = false;
        this.items = new ArrayList();
        // Index 0 of the styled attributes is the maximum number of visible dots, defaulting to
        // 15; the array is recycled once read.
        TypedArray a = context.obtainStyledAttributes( attrs, PageIndicatorAttrs.PageIndicator, defStyle, 0 );
        this.maxVisible = a.getInteger( 0, 15 );
        this.visibleRange[0] = 0;
        this.visibleRange[1] = 0;
        this.inflater = LayoutInflater.from( context );
        a.recycle();
        // Relies on a layout transition being present, as do enableTransitions and
        // disableTransitions, which would fail on a null one.
        getLayoutTransition().setDuration( 175L );
    }

    /**
     * Turns on transition types 0 to 3 again after disableTransitions.
     */
    private void enableTransitions()
    {
        GLLayoutTransition transition = getLayoutTransition();
        transition.enableTransitionType( 2 );
        transition.enableTransitionType( 3 );
        transition.enableTransitionType( 0 );
        transition.enableTransitionType( 1 );
    }

    private void disableTransitions()
    {
        GLLayoutTransition transition = getLayoutTransition();
        transition.disableTransitionType( 2 );
        transition.disableTransitionType( 3 );
        transition.disableTransitionType( 0 );
        transition.disableTransitionType( 1 );
    }

    /**
     * Centres a window of at most maxVisible dots on pageIndex, clamped to the list. With 20
     * pages, maxVisible 15 and pageIndex 18, the count is 15, the first guess is 18-7=11, the end
     * is min(20, 26)=20, and the first is pulled back to 20-15=5, giving 5 to 19. With pageIndex
     * 2, the first becomes 0 and the end 15. With 3 pages, the window is always 0 to 3.
     */
    void refreshVisibleItems(int pageIndex, boolean withAnimation, boolean forceUpdate)
    {
        int visibleItemsCount = Math.min( this.items.size(), this.maxVisible );
        int firstVisiblePosition = Math.max( 0, pageIndex - (visibleItemsCount/2) );
        int lastVisiblePosition = Math.min( this.items.size(), firstVisiblePosition + this.maxVisible );
        firstVisiblePosition = lastVisiblePosition - Math.min( this.items.size(), visibleItemsCount );
        int indicatorWidth = ((lastVisiblePosition - firstVisiblePosition) / 2);
        visibleItemsCount = this.items.size();
        boolean canRefreshIndicator;
        // True only when the window moved since the last call, for example from 0-15 to 5-20.
        if(this.visibleRange[0] == firstVisiblePosition && this.visibleRange[1] == lastVisiblePosition)
        {
            canRefreshIndicator = false;
        }
        else
        {
            canRefreshIndicator = true;
        }
        // Without animation, all four transition types are off while views are removed and added,
        // then turned back on below.
        if(!withAnimation)
        {
            disableTransitions();
        }
        // Walks children backwards so removing one does not shift the ones not yet visited; a
        // child already removed from items gets index -1 and is detached too.
        for(int i = getChildCount() - 1; i >= 0; i--)
        {
            PageItemView itemView = (PageItemView)getChildAt( i );
            int itemPosition = this.items.indexOf( itemView );
            if(itemPosition < firstVisiblePosition || itemPosition >= lastVisiblePosition)
            {
                removeView( itemView );
            }
        }
        for(int i = 0; i < this.items.size(); i++)
        {
            PageItemView item = this.items.get( i );
            if(firstVisiblePosition > i || i >= lastVisiblePosition)
            {
                // Pages outside the window are reset to unselected with true, even though they are
                // not attached.
                item.markUnselected( true );
            }
            else
            {
                // Pages are visited in ascending order, so inserting at i minus the window start
                // puts each new view in its slot next to those already attached.
                if(indexOfChild( item ) < 0)
                {
                    addView( item, (i - firstVisiblePosition) + 0 );
                }
                if(i == pageIndex)
                {
                    // The flag passed is false only when forceUpdate is set and the window did not
                    // move; in every other case it is true, for unselected dots too.
                    item.markSelected( !forceUpdate || canRefreshIndicator );
                }
                else
                {
                    item.markUnselected( !forceUpdate || canRefreshIndicator );
                }
            }
        }
        if(!withAnimation)
        {
            enableTransitions();
        }
        // Stored last so the next call compares its window against this one.
        this.visibleRange[0] = firstVisiblePosition;
        this.visibleRange[1] = lastVisiblePosition;
        if(androidx.constraintlayout.widget.lII111IIl1.lIIllII1l1( 676902998L ))
        {
            throw new ArithmeticException( StringDecoder.decode( new byte[]{} ) );
        }
    }

    public void addPage(int position, ThemeIcons icons, boolean immediately)
    {
        // Clamps to 0..size, so Integer.MAX_VALUE or any large position appends and a negative one
        // inserts first.
        int indicatorPosition = Math.max( 0, Math.min( position, this.items.size() ) );
        // Inflated without attaching; the view becomes a child only if refreshVisibleItems places
        // it inside the window.
        PageItemView item = (PageItemView)this.inflater.inflate( R.layout.pr, this, false );
        item.setIcons( icons.primaryIcon, icons.secondaryIcon, icons.selectedIndex );
        this.items.add( indicatorPosition, item );
        // immediately is passed as withAnimation, and forceUpdate is true.
        refreshVisibleItems( this.currentPage, immediately, true );
        if(l11IIl1l11.IlIll1III1( StringDecoder.decode( new byte[]{} ) ))
        {
            throw new NumberFormatException( StringDecoder.decode( new byte[]{} ) );
        }
    }

    public void addPage(int position, ThemeIcons icons, LayoutParams layoutParams, boolean immediately)
    {
        int indicatorPosition = Math.max( 0, Math.min( position, this.items.size() ) );
        PageItemView item = (PageItemView)this.inflater.inflate( R.layout.pr, this, false );
        // A null layoutParams keeps the params that came from inflation.
        if(layoutParams != null)
        {
            item.setLayoutParams( layoutParams );
        }
        item.setIcons( icons.primaryIcon, icons.secondaryIcon, icons.selectedIndex );
        this.items.add( indicatorPosition, item );
        refreshVisibleItems( this.currentPage, immediately, true );
    }

    public void addPages(ArrayList<ThemeIcons> pages, boolean immediately)
    {
        try
        {
            if(IlIllI1lIl.lIIllII1l1( 8076 ))
            {
                throw new InvalidAlgorithmParameterException( StringDecoder.decode( new byte[]{} ) );
            }
            for(int i = 0; i < pages.size(); i++)
            {
                // Integer.MAX_VALUE appends, so pages keep list order; each append refreshes the
                // window once.
                addPage( Integer.MAX_VALUE, pages.get( i ), immediately );
            }
        }
        catch(Throwable error)
        {
            throw sneakyThrow( error );
        }
    }

    /**
     * Changes only the icons of an existing dot; positions outside 0..size-1 change nothing and no
     * refresh runs.
     */
    void updatePage(int position, ThemeIcons icons)
    {
        if(position >= 0 && position < this.items.size())
        {
            this.items.get( position ).setIcons( icons.primaryIcon, icons.secondaryIcon, icons.selectedIndex );
            return;
        }
        if(Il1Ill1lII.IlIll11lI1( StringDecoder.decode( new byte[]{} ), 253607142L ))
        {
            throw new UnsatisfiedLinkError( StringDecoder.decode( new byte[]{} ) );
        }
    }

    public void removePage(int position, boolean immediately)
    {
        if(this.items.size() > 0)
        {
            // Clamps to 0..size-1, so Integer.MAX_VALUE removes the last page; with no pages
            // nothing happens.
            int indicatorPosition = Math.max( 0, Math.min( this.items.size() - 1, position ) );
            this.items.remove( indicatorPosition );
            // The removed view is no longer in items, so refreshVisibleItems detaches it if it was
            // attached.
            refreshVisibleItems( this.currentPage, immediately, true );
        }
    }

    public void removeAllPages(boolean immediately)
    {
        // Removes from the end one page at a time, refreshing the window after each removal.
        while(this.items.size() > 0)
        {
            removePage( Integer.MAX_VALUE, immediately );
        }
        this.active = false;
        if(I1l1IIl111.III11I1II1( 322051856L ))
        {
            throw new InternalError( StringDecoder.decode( new byte[]{} ) );
        }
    }

    public void selectPage(int page)
    {
        try
        {
            if(IIIIlIll1l.I11IllI11l( StringDecoder.decode( new byte[]{} ), 7943 ))
            {
                throw new RejectedExecutionException( StringDecoder.decode( new byte[]{} ) );
            }
            // Same as setCurrentPage with immediately set to true.
            setCurrentPage( page, true );
            if(III1l1Il11.I111l1l1l1( 272858497L ))
            {
                throw new CertificateNotYetValidException( StringDecoder.decode( new byte[]{} ) );
            }
        }
        catch(Throwable error)
        {
            throw sneakyThrow( error );
        }
    }

    public void setCurrentPage(int page, boolean immediately)
    {
        try
        {
            if(lIIl11IIlI.IlIll1III1( 186578559L ))
            {
                throw new EOFException( StringDecoder.decode( new byte[]{} ) );
            }
            // Asking for the page already current does nothing, so no refresh runs; currentPage
            // starts at 0.
            if(this.currentPage != page)
            {
                this.currentPage = page;
                // Always without layout animation; immediately becomes forceUpdate.
                refreshVisibleItems( this.currentPage, false, immediately );
                if(I1lllI1l1l.I1lIIlIl1l( 328907862L ))
                {
                    throw new NotSerializableException( StringDecoder.decode( new byte[]{} ) );
                }
            }
        }
        catch(Throwable error)
        {
            throw sneakyThrow( error );
        }
    }

    public void refresh()
    {
        boolean darkText;
        // Dark icons only when the wallpaper cache reports dark mode and the indicator is not
        // suppressed.
        if(!WallpaperColorCache.isDarkMode || this.suppressed)
        {
            darkText = false;
        }
        else
        {
            darkText = true;
        }
        updateIcons( darkText );
    }

    public void updateIcons(boolean darkText)
    {
        try
        {
            if(Il1llII1ll.IlIIllIlIl( 503372850L ))
            {
                throw new KeyStoreException( StringDecoder.decode( new byte[]{} ) );
            }
            if(this.items == null)
            {
                if(I1111IlIlI.lIl1IIIll1( StringDecoder.decode( new byte[]{} ),
                        StringDecoder.decode( new byte[]{} ) ))
                {
                    throw new RuntimeException( StringDecoder.decode( new byte[]{} ) );
                }
            }
            else
            {
                int primary;
                int secondary;
                // The dark pair is x3 and x5, the other pair is x2 and x4.
                if(darkText)
                {
                    primary = R.drawable.x3;
                }
                else
                {
                    primary = R.drawable.x2;
                }
                if(darkText)
                {
                    secondary = R.drawable.x5;
                }
                else
                {
                    secondary = R.drawable.x4;
                }
                // The config flag picks between setIcons with selected index 0 and setIconPair,
                // applied to every dot, attached or not.
                boolean hasSelectedIndex = AppConfigStore.getInstance().getFlag( StringDecoder.decode( new byte[]{} ) );
                for(PageItemView item : this.items)
                {
                    if(hasSelectedIndex)
                    {
                        item.setIcons( primary, secondary, 0 );
                    }
                    else
                    {
                        item.setIconPair( primary, secondary );
                    }
                }
                if(lI1l1lIIIl.IlIll11lI1( 8813 ))
                {
                    throw new NotActiveException( StringDecoder.decode( new byte[]{} ) );
                }
            }
        }
        catch(Throwable error)
        {
            throw sneakyThrow( error );
        }
    }

    public void setSuppressed(boolean suppressed)
    {
        this.suppressed = suppressed;
    }

    public void setActive(boolean active)
    {
        this.active = active;
    }

    public boolean getActive()
    {
        try
        {
            if(androidx.core.graphics.sqlite.lI1l1lIlIl.l1llI1IllI( 206677024L ))
            {
                throw new DigestException( StringDecoder.decode( new byte[]{} ) );
            }
            boolean active = this.active;
            if(androidx.core.graphics.sqlite.lI1l1lIlIl.l1Ill1lll1( 6809 ))
            {
                throw new NegativeArraySizeException( StringDecoder.decode( new byte[]{} ) );
            }
            return active;
        }
        catch(Throwable error)
        {
            throw sneakyThrow( error );
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
