/*
 * Shows up to twelve shortcuts as icons in a three-column, four-row grid, or an empty-state text
 * when there are none. onFinishInflate must run before populate: it finds the child views, sets
 * their fonts, and derives the side padding and column width from the screen width. populate
 * rebuilds the grid from scratch on each call and tags every icon with its ShortcutInfo. onClick
 * reads that tag back to choose between handling a shortcut and passing the tap to the activity as
 * a background click.
 */
package com.king.launcher;

import app.cache.writer.ShortcutCache;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.lIIIlI1III;

import com.king.launcher.customitem.CustomShortcutInfo;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.view.LayoutInflater;
import com.sys.gl.widget.GLFrameLayout;
import com.sys.gl.widget.GLTextView;
import com.sys.launcher.utils.MainHandler;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.List;

import util.strings.text.StringDecoder;

import app.ui.font.FontManager;

public class ShortcutGridLayout extends GLFrameLayout implements GLView.OnClickListener {
    private AnchorView gridLayout;
    private GLTextView emptyView, titleView;
    /**
     * Width of one grid column in pixels; set in onFinishInflate and 0 until then.
     */
    private int itemWidth = 0;
    Updatable listener;
    private LayoutInflater inflater;

    public ShortcutGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() throws CharConversionException, EOFException, FileNotFoundException,
            InterruptedIOException, ObjectStreamException, SyncFailedException, UTFDataFormatException,
            UnsupportedEncodingException, BindException, MalformedURLException, NoRouteToHostException,
            PortUnreachableException, UnknownHostException, UnknownServiceException {
        // A throw here comes before super.onFinishInflate, leaving every view field unset.
        if (androidx.collection.util.core.lI1l1lIlIl.Il1IllI1Il(7725)) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }
        super.onFinishInflate();
        // The whole layout listens for clicks, so taps outside any icon reach onClick with a view
        // that carries no ShortcutInfo tag.
        setOnClickListener(this);
        inflater = LayoutInflater.from(getContext());
        emptyView = findViewById(R.id.v1);
        titleView = findViewById(com.bytedance.R.id.title);
        titleView.setTypeface(FontManager.getInstance().getTypeface());
        emptyView.setTypeface(FontManager.getInstance().getTypeface());
        gridLayout = findViewById(R.id.mx);
        // A fixed 3 x 4 grid holds exactly the 12 items populate draws at most.
        gridLayout.columnCount = 3;
        gridLayout.rowCount = 4;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float screenWidth = dm.widthPixels;
        // Example: on a 1080-pixel-wide screen, padding is (int)(0.04 * 1080) = 43 on each side.
        int padding = (int) (0.04F * screenWidth);
        findViewById(R.id.b7d).setPadding(padding, 0, padding, 0);
        // The three columns share what is left: (1080 - 86) / 3 = 331.33, truncated to 331 pixels.
        itemWidth = (int) ((screenWidth - padding * 2) / 3);
        // This check runs after all setup, so a throw here leaves the views already configured.
        if (lIIIlI1III.I11111111I(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void populate(List<ShortcutInfo> items, IconCache iconCache) {
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.l11lI1l111(2193)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        // Old icons are removed first, so each call replaces the grid rather than adding to it.
        gridLayout.removeAllViews();
        // Null and empty lists both show the empty text; the grid becomes INVISIBLE, keeping its
        // space, rather than GONE.
        if (items == null || items.size() == 0) {
            gridLayout.setVisibility(INVISIBLE);
            emptyView.setVisibility(VISIBLE);
            return;
        }
        emptyView.setVisibility(GONE);
        gridLayout.setVisibility(VISIBLE);
        DesktopManager desktopManager = DesktopManager.getInstance();
        DeviceProfile profile = desktopManager.getLayout().getConfig();
        // At most 12 items, laid out 3 per row.
        for (int i = 0; i < items.size() && i < 12; i++) {
            ShortcutInfo item = items.get(i);
            ShortcutIconView iconView = (ShortcutIconView) inflater.inflate(R.layout.bs, null);
            // Each cell is one column wide and as tall as the R.dimen.a3x dimension.
            GLViewGroup.LayoutParams params = new GLViewGroup.LayoutParams(itemWidth, (int) getResources().getDimension(R.dimen.a3x));
            LauncherActivity launcherActivity = DesktopManager.getInstance().getActivity();
            // The icon is loaded with the desktop prefs and passed through createFilteredDrawable
            // before it is shown.
            Drawable iconDrawable = LauncherBitmapUtils.createFilteredDrawable(item.loadIcon(desktopManager.getPrefs()));
            // onClick uses this tag to find the shortcut again.
            iconView.setTag(item);
            iconView.setCompoundDrawables(null, iconDrawable, null, null);
            iconView.setLabelSpacing(profile.gap);
            iconView.setLabelText(item.label);
            // As an ARGB int, -1 is 0xFFFFFFFF, opaque white.
            iconView.setTintColor(-1);
            // Without an activity, the icon gets no click listener of its own here.
            if (launcherActivity != null) {
                iconView.setOnClickListener(this);
            }
            GridLayoutParams gridParams = new GridLayoutParams(params);
            // Placement is row-major: index 7 gives cellX 7 % 3 = 1 and cellY 7 / 3 = 2, the
            // middle cell of the third row.
            gridParams.cellX = i % 3;
            gridParams.cellY = i / 3;
            gridLayout.addViewToGrid(iconView, i, i, gridParams, true);
        }
        if (llIIl1IIII.I1lIIlIl1l(8261)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }


    @Override
    public void onClick(GLView v) {
        if (lIIIIIIllI.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        // Icons carry a ShortcutInfo tag; the layout itself has none, so its clicks fall to the
        // else branch.
        if (v.getTag() instanceof ShortcutInfo) {
            final ShortcutInfo shortcutInfo = (ShortcutInfo) v.getTag();

            // Custom shortcuts are bound to the context before the cache is consulted.
            if (shortcutInfo instanceof CustomShortcutInfo) {
                ((CustomShortcutInfo) shortcutInfo).bindView(getContext());
            }

            final ShortcutCache cache = ShortcutCache.getInstance();
            cache.isSupportedItem(shortcutInfo);

            // Follow-up work goes to DeferredInitRunnable, posted with a 500 ms delay on the main
            // handler, so the click handler returns first.
            MainHandler.postDelayed(0, new DeferredInitRunnable(this), 500L);
        } else {
            // A tap on empty space is handed to the activity as a background click.
            DesktopManager.getInstance().getActivity().onBackgroundClick();
        }
    }

    public void setListener(Updatable listener) {
        this.listener = listener;
    }
}
