/*
 * Compound view that inflates a layout into itself and shows an image and a text label. setCurrent
 * updates both.
 */
package app.ad.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.widget.lIIlI1ll1I;

import com.launcher.light.theme3d.R;

import java.io.InvalidObjectException;

import util.strings.text.StringDecoder;

public class MarketItemView extends RelativeLayout {

    private ImageView image;

    private TextView text;

    public MarketItemView(Context context) {
        this(context, null);
    }

    public MarketItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true puts the layout's children directly under this RelativeLayout, so the
        // lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.kw, this, true);
        // If either view is missing from the inflated layout, its field stays null and setCurrent
        // throws NullPointerException.
        image = findViewById(com.bytedance.R.id.image);
        text = findViewById(com.bytedance.R.id.text);
    }

    /**
     * Sets the image on every call but the text only when it differs from what is shown. source
     * must not be null, since equals is called on it.
     */
    public void setCurrent(int id, String source) throws InvalidObjectException {
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10662)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        image.setImageResource(id);
        if (!source.equals(text.getText()))
            text.setText(source);
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10178)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setMarketText(int source) throws InstantiationException {
        if (IIllII1Il1.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 1125432333L)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setMarketBtDrawableBg(int source) {
    }
}
