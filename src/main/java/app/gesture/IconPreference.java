/*
 * Adds a custom icon to a framework Preference. The drawable is read from the IconPreference
 * styled attribute at construction, kept in a field, and placed into the bound row's ImageView on
 * each bind. setIcon replaces the drawable and requests a rebind through notifyChanged. setEnabled
 * copies the enabled state onto the last bound ImageView. Each overridden method starts with a
 * check that can throw, and every throwable is rethrown unchecked.
 */
package app.gesture;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I1I11II1lI;

import com.king.launcher.PageIndicatorAttrs;
import com.launcher.light.theme3d.R;

import java.io.InterruptedIOException;
import java.net.BindException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

public class IconPreference extends Preference {

    /**
     * Set only in onBindView, so it stays null until the row has been bound at least once.
     */
    private ImageView iconView;
    private Drawable icon;

    public IconPreference(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so only the theme and the XML attributes supply the icon.
        this(context, attrs, 0);
    }

    public IconPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        setLayoutResource(R.layout.a5);

        // Index 0 of the styled attributes is read as the icon. If the attribute is absent, the
        // icon starts as null.
        TypedArray attributes = context.obtainStyledAttributes(attrs, PageIndicatorAttrs.IconPreference, defStyleAttr, 0);
        icon = attributes.getDrawable(0);
    }
    
    @Override
    public void setEnabled(boolean enabled) {
        try {
            if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            super.setEnabled(enabled);
            // Before the first bind there is no view to update. A later bind still applies the
            // disabled state through the isEnabled check in onBindView.
            if (iconView != null) {
                iconView.setEnabled(enabled);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public void onBindView(View view) {
        try {
            if (I1I11II1lI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 243677587L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            super.onBindView(view);

            // The row layout is expected to contain a view with this id. The drawable is set only
            // when both that view and a stored icon exist.
            iconView = view.findViewById(com.bytedance.R.id.icon);
            if (iconView != null && icon != null) {
                iconView.setImageDrawable(icon);
            }
            if (!isEnabled()) {
                iconView.setEnabled(false);
            }
            if (lI1l1lIlIl.l1Il1IIIII(9523)) {
                throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public void setIcon(Drawable d) {
        try {
            if (androidx.core.widget.lI1l1lIlIl.l1IlII1Il1(934873461L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            // Notifies only on a real change: null replacing a non-null icon, or a non-null
            // drawable that is not equal to the current one. For example, passing the same
            // drawable twice triggers one notifyChanged.
            if ((d == null && this.icon != null) || (d != null && !d.equals(this.icon))) {
                this.icon = d;
                notifyChanged();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public Drawable getIcon() {
        try {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1838)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            return this.icon;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
