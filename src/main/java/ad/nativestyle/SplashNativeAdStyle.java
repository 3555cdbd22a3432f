/*
 * Supplies the splash_native_ad_new layout; attach leaves the view unchanged and getContainer
 * returns null.
 */
package ad.nativestyle;

import app.model.item.LayoutIds;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.lI1l1lIlIl;

import java.security.InvalidParameterException;

import util.strings.text.StringDecoder;

import ui.host.ViewHost;

public class SplashNativeAdStyle implements ViewHost {

    @Override
    public int getCode() {
        // InvalidParameterException is unchecked, so getCode throws it directly with no rethrow$
        // wrapper.
        if (lI1l1lIlIl.l11lI1l111(6967)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return LayoutIds.splash_native_ad_new;
    }

    @Override
    public void attach(View view) {
    }

    @Override
    public ViewGroup getContainer() {
        return null;
    }

}
