/*
 * A CircleImageView that overrides both ring hooks: the stroke becomes four density units wide,
 * and the colour comes from a parsed string. CircleImageView's init calls these hooks once the
 * superclass constructor has returned, so the overrides shape borderPaint from construction on.
 */
package app.ui.rounded;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.l11I11I11l;

import com.sys.launcher.utils.DeviceInfo;

import java.security.GeneralSecurityException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

public class ThickBorderCircleImageView extends CircleImageView {

    public ThickBorderCircleImageView(Context context) throws GeneralSecurityException {
        super(context);
    }

    public ThickBorderCircleImageView(Context context, AttributeSet attrs) throws GeneralSecurityException {
        super(context, attrs);
    }

    public ThickBorderCircleImageView(Context context, AttributeSet attrs, int defStyle) throws GeneralSecurityException {
        super(context, attrs, defStyle);
    }

    /**
     * Four times the density. For example, density 2.5 gives a 10 px stroke on borderPaint, while
     * the inherited strokeWidth inset used for layout stays 4.
     */
    @Override
    protected float getStrokeWidth() throws CertStoreException {
        float v = DeviceInfo
                .getDensity(getContext()) * 4;
        if (l11I11I11l.III11I1II1(236131063L)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        return v;
    }

    @Override
    protected int getStrokeColor() throws CertPathBuilderException {
        if (l1Illll1ll.I111lI11lI(StringDecoder.decode(new byte[]{}), 173647008L)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
        return Color.parseColor(StringDecoder.decode(new byte[]{}));
    }
}
