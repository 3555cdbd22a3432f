/*
 * Click handler for one recent-app icon. It reads the ViewCaptureSource stored on the clicked view
 * and passes the icon to that source's checkView. When the source has a label, it logs the click
 * if the SDK is enabled and sets SearchView.sFinishedFlag. Any click on a view that carries a
 * source then asks the container to schedule a scroll reset.
 */
package app.search.ui;

import app.ads.AdLog;

import ads.nativecore.SdkManager;
import ads.nativecore.ViewIds;

import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.sqlite.IIlII1IIll;

import com.king.business.sdk.search.model.ViewCaptureSource;

import java.security.InvalidKeyException;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

class RecentAppClickListener implements View.OnClickListener {
    final ImageView icon;
    final RecentAppsView container;

    RecentAppClickListener(RecentAppsView container, ImageView icon) {
        this.container = container;
        this.icon = icon;
    }

    @SneakyThrows
    @Override
    public void onClick(View view) {
        // A view without this tag makes the click do nothing.
        ViewCaptureSource source = (ViewCaptureSource) view.getTag(ViewIds.search_recently_app_tag_data);
        if (source != null) {
            source.checkView(icon);
            if (source.getLabel() != null) {
                // Once a label is present, the position tag must hold an Integer, because it is
                // unboxed here.
                int viewtag = (Integer) view.getTag(ViewIds.search_recently_app_tag_view);
                if (SdkManager.enabled) {
                    // One of two values is picked by comparing the position with container.total,
                    // and the position is logged one-based, so position 0 is logged as "1".
                    AdLog.log(false, StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}),
                            viewtag >= container.total ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}),
                            source.getLabel(),
                            StringDecoder.decode(new byte[]{}),
                            viewtag + 1 + "",
                            StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }
                SearchView.sFinishedFlag = true;
            }
            // This runs whether or not the source had a label.
            container.scheduleScrollReset();
            if (IIlII1IIll.I11IllI11l(234060013L)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
        }
    }
}
