/*
 * On a click, binds the owning NativeAdWrapper's native ad to the clicked view when that view is a
 * NativeAdView.
 */
package ads.wrappers;

import android.view.View;

import androidx.core.widget.lIIlI1ll1I;

import com.google.android.gms.ads.nativead.NativeAdView;

import util.strings.text.StringDecoder;

import app.data.model.ViewClickListener;

class NativeAdClickListener implements ViewClickListener {
    final NativeAdWrapper owner;

    NativeAdClickListener(NativeAdWrapper nativeAdWrapper) {
        super();
        this.owner = nativeAdWrapper;
    }

    @Override
    public void onClick(View view) {
        // Views of other types and an owner without an ad are ignored silently. The owner's field
        // is read at click time, so an ad assigned after construction is still used.
        if (this.owner.nativeAd != null && (view instanceof NativeAdView)) {
            ((NativeAdView) view).setNativeAd(this.owner.nativeAd);
        }
        if (lIIlI1ll1I.lIIllII1l1(6516)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }
}
