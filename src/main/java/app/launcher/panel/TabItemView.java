/*
 * A tab item inflated from XML. Once inflation finishes it finds its label and divider views and
 * parses two colors. setActive then switches both views between those colors: the active state
 * gets a 1.5 dp divider in the selected color, and the inactive state a 0.5 dp divider in the
 * normal color. The label and divider are null until onFinishInflate runs, so the setters must
 * come after inflation.
 */
package app.launcher.panel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.collection.util.core.Il1llII1ll;
import androidx.core.widget.lIIlI1ll1I;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.widget.GLLinearLayout;
import com.sys.gl.widget.GLTextView;
import com.sys.launcher.utils.DensityUtils;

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

public class TabItemView extends GLLinearLayout {
    private GLTextView label;
    private GLView divider;
    /**
     * Both colors are parsed once, in onFinishInflate. The text and the divider background share
     * them.
     */
    private int normalColor;
    private int selectedColor;

    public TabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Children exist only after super.onFinishInflate, so the lookups come after that call.
     */
    @Override
    protected void onFinishInflate() throws
            CharConversionException,
            EOFException,
            FileNotFoundException,
            InterruptedIOException,
            ObjectStreamException,
            SyncFailedException,
            UTFDataFormatException,
            UnsupportedEncodingException,
            BindException,
            MalformedURLException,
            NoRouteToHostException,
            PortUnreachableException,
            UnknownHostException,
            UnknownServiceException {
        if (Il1llII1ll.IlIIllIlIl(490749958L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        super.onFinishInflate();
        // If either id is missing from the inflated layout, findViewById returns null and the
        // later setters fail.
        label = findViewById(R.id.ui);
        divider = findViewById(R.id.qm);
        // Color.parseColor throws IllegalArgumentException when it does not recognise a color
        // string, which would abort inflation.
        normalColor = Color.parseColor(StringDecoder.decode(new byte[]{}));
        selectedColor = Color.parseColor(StringDecoder.decode(new byte[]{}));
        if (lIIlI1ll1I.IlIIllIlIl(1718343026L)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    public void setLabelText(String text) {
        label.setText(text);
    }

    /**
     * A null typeface is ignored, and the label keeps its current face.
     */
    public void setLabelTypeface(Typeface typeface) {
        if (typeface != null) {
            label.setTypeface(typeface);
        }
    }

    /**
     * The same layout params object is changed and then set again so the new divider height takes
     * effect.
     */
    public void setActive(boolean active) {
        if (active) {
            label.setTextColor(selectedColor);
            GLViewGroup.LayoutParams lp = divider.getLayoutParams();
            // dpToPx scales by screen density, so the divider thickness stays the same physical
            // size across screens.
            lp.height = DensityUtils.dpToPx(getContext(), 1.5f);
            divider.setLayoutParams(lp);
            divider.setBackgroundColor(selectedColor);
        } else {
            label.setTextColor(normalColor);
            GLViewGroup.LayoutParams lp = divider.getLayoutParams();
            lp.height = DensityUtils.dpToPx(getContext(), 0.5f);
            divider.setLayoutParams(lp);
            divider.setBackgroundColor(normalColor);
        }
    }
}
