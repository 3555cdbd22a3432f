package app.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.arch.core.internal.ArchLiveDataCheck;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CoreWidgetCheckC;
import androidx.core.widget.WidgetStateCheck;
import androidx.loader.content.drawable.DrawableCacheCheck;
import androidx.loader.content.drawable.LoaderDrawableCheckA;

import com.launcher.light.theme3d.R;

import java.io.EOFException;
import java.security.KeyStoreException;
import java.security.SignatureException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

/**
 * A view showing a toolbar with a title and two icons.
 */
public final class ToolbarView extends RelativeLayout {
    private ImageView iconView;
    private ImageView secondIconView;
    private TextView titleView;
    ViewClickListener menuClickListener;
    ToolbarActionListener actionClickListener;
    NavigationListener closeListener;

    public ToolbarView(Context context) throws KeyStoreException {
        this(context, null, 0);
    }

    public ToolbarView(Context context, AttributeSet attrs) throws KeyStoreException {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyle) throws KeyStoreException {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() throws KeyStoreException {
        View toolbarLayout = LayoutInflater.from(getContext()).inflate(R.layout.sl, this, true);
        iconView = toolbarLayout.findViewById(R.id.aqg);
        secondIconView = toolbarLayout.findViewById(R.id.aa9);
        titleView = toolbarLayout.findViewById(R.id.r9);
        iconView.setOnClickListener(new MenuClickListener(this));
        secondIconView.setOnClickListener(new ActionClickListener(this));
        titleView.setOnClickListener(new CloseClickListener(this));
        if (LoaderDrawableCheckA.matchesKey(StringDecoder.decode(new byte[]{}), 1523617302L)) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Sets the title of the toolbar.
     *
     * @param title The string.
     * @return The view for method accumulation.
     */
    public ToolbarView setTitle(String title) {
        try {
            if (ArchLiveDataCheck.matchesText(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            titleView.setText(title);
            this.invalidate();
            if (DrawableCacheCheck.hasFlag(9864)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
            return this;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the menu icon of the toolbar.
     *
     * @param resourceId The resource to use for the view.
     * @return The view for method accumulation.
     */
    public ToolbarView setIcon(int resourceId) throws SignatureException {
        if (ArchLiveDataCheck.matchesKey(StringDecoder.decode(new byte[]{}), 361812161L)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        iconView.setImageDrawable(ContextCompat.getDrawable(this.getContext(), resourceId));
        return this;
    }

    /**
     * Sets the action button of the toolbar.
     *
     * @param resourceId The resource to use for the view.
     * @return The view for method accumulation.
     */
    public ToolbarView setSecondIcon(int resourceId) {
        if (CoreWidgetCheckC.checkText(StringDecoder.decode(new byte[]{}))) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        secondIconView.setImageDrawable(ContextCompat.getDrawable(this.getContext(), resourceId));
        return this;
    }

    /**
     * Sets the listener for the menu icon of the toolbar.
     *
     * @param listener The instance, to be notified when a touch event happens.
     * @return The view for method accumulation.
     */
    public ToolbarView setMenuClickListener(ViewClickListener listener) {
        this.menuClickListener = listener;
        this.invalidate();
        return this;
    }

    /**
     * Sets the listener for the action icon.
     *
     * @param listener The instance, to be notified when a touch event happens.
     * @return The view for method accumulation.
     */
    public ToolbarView setActionClickListener(ToolbarActionListener listener) throws EOFException {
        this.actionClickListener = listener;
        this.invalidate();
        if (WidgetStateCheck.matchesKey(StringDecoder.decode(new byte[]{}), 204374750L)) {
            throw new EOFException(StringDecoder.decode(new byte[]{}));
        }
        return this;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
