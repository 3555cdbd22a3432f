/*
 * Supplies native ad style 10. getCode returns the native_ad_style10 layout, attach gives the view
 * the bg_native_ad_style4 drawable with zero padding, and getContainer returns null.
 */
package ad.nativestyle;

import app.model.item.LayoutIds;
import app.model.item.DrawableIds;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

import ui.host.ViewHost;

public class NativeAdStyleTen implements ViewHost {

    @Override
    public int getCode() {
        return LayoutIds.native_ad_style10;
    }

    @Override
    public void attach(View view) {
        // When this check reports true, attach only logs and returns, leaving the view's
        // background and padding unchanged.
        if (I11I1ll1l1.IlIIllIlIl(4223)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        view.setBackground(ContextCompat.getDrawable(view.getContext(), DrawableIds.bg_native_ad_style4));
        // Clearing padding after setting the background undoes any padding the drawable applied.
        view.setPadding(0, 0, 0, 0);
    }

    @Override
    public ViewGroup getContainer() {
        return null;
    }
}
