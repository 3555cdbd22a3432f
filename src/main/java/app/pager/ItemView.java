/*
 * List row on the GL view system that shows one AppItem's icon, an optional title and a two-state
 * badge. onFinishInflate looks up the three child views, applies a font loaded from assets to the
 * title and registers the row as its own click listener; it must run before bindItem, which
 * dereferences those views. A click flips the item's flags between 0 and 1, swaps the badge image
 * to match and notifies the ButtonStateListener.
 */
package app.pager;

import ui.text.FontLoader;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.graphics.sqlite.IIlII1IIll;

import com.king.launcher.DesktopManager;
import com.king.launcher.FilteredBitmapDrawable;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLImageView;
import com.sys.gl.widget.GLLinearLayout;
import com.sys.gl.widget.GLTextView;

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

import util.strings.text.StringDecoder;

public class ItemView extends GLLinearLayout implements GLView.OnClickListener {
    /**
     * Set by bindItem; while it is null, onClick does nothing.
     */
    private AppItem item;
    private GLImageView badge;
    private GLImageView icon;
    /**
     * Optional; a null listener just means clicks update only the item and badge.
     */
    private ButtonStateListener listener;
    private GLTextView title;

    public ItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void onFinishInflate() throws CharConversionException, EOFException, FileNotFoundException, InterruptedIOException, ObjectStreamException, SyncFailedException, UTFDataFormatException, UnsupportedEncodingException, BindException, MalformedURLException, NoRouteToHostException, PortUnreachableException, UnknownHostException, UnknownServiceException {
        super.onFinishInflate();
        Typeface loadTypeface = FontLoader.loadTypeface(getContext().getAssets(), StringDecoder.decode(new byte[]{}));
        this.title = findViewById(R.id.fl);
        this.icon = findViewById(R.id.fk);
        this.badge = findViewById(R.id.aur);
        this.title.setTypeface(loadTypeface);
        setOnClickListener(this);
    }

    public void bindItem(AppItem appItem, boolean z) {
        if (IIlII1IIll.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 233532431L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        this.item = appItem;
        // The icon is loaded with the desktop preferences and wrapped in a new
        // FilteredBitmapDrawable on every bind.
        FilteredBitmapDrawable filteredBitmapDrawable = new FilteredBitmapDrawable(appItem.shortcut.loadIcon(DesktopManager.getInstance().getPrefs()));
        this.icon.setImageDrawable(filteredBitmapDrawable);
        // With z false the title is GONE rather than INVISIBLE, so it takes no layout space in the
        // row.
        if (z) {
            this.title.setText(appItem.shortcut.label);
            this.title.setVisibility(GLView.VISIBLE);
        } else {
            this.title.setVisibility(GLView.GONE);
        }
        // The badge reads bit 0 of flags: f9 when the bit is clear, f8 when set. Example: flags 3
        // shows f8, flags 2 shows f9.
        this.badge.setImageResource((appItem.flags & 1) == 0 ? R.drawable.f9 : R.drawable.f8);
    }

    @Override // com.sys.gl.view.GLView.OnClickListener
    public void onClick(GLView gLView) {
        AppItem appItem = this.item;
        if (appItem != null) {
            // Any nonzero value becomes 0 and 0 becomes 1, so flags 3 turns into 0; the badge is
            // then chosen by comparing flags with 1.
            appItem.flags = appItem.flags == 0 ? 1 : 0;
            this.badge.setImageResource(this.item.flags == 1 ? R.drawable.f8 : R.drawable.f9);
            ButtonStateListener itemClickListener = this.listener;
            if (itemClickListener != null) {
                // The clicked view is passed to the listener, not the bound item.
                itemClickListener.updateButtonState(gLView);
            }
        }
    }

    public void setListener(ButtonStateListener itemClickListener) {
        this.listener = itemClickListener;
    }
}
