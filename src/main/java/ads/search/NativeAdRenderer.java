/*
 * Binds the search ad card layout once its root view is attached. After the superclass attach it
 * finds the headline, body, call-to-action and media views, colors them through
 * SearchThemeApplier, and sizes the media container from the screen width. SearchAdView creates
 * one renderer with a layout id and hands it to the secondary service's createView.
 */
package ads.search;

import app.ui.util.SearchThemeApplier;

import ads.nativecore.StyleableIds;
import ads.nativecore.ViewIds;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIlI1ll1I;

import com.sys.launcher.utils.DensityUtils;

import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

import ui.host.DefaultViewHost;

class NativeAdRenderer extends DefaultViewHost {

    /**
     * The SearchAdView that created this renderer.
     */
    final SearchAdView searchView;

    /**
     * Used to read the screen width and convert dp to pixels.
     */
    final Context context;

    NativeAdRenderer(SearchAdView searchView, int layoutId, Context context) {
        super(layoutId);
        this.searchView = searchView;
        this.context = context;
    }

    @Override
    public void attach(View rootView) throws CertificateParsingException {
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4130)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
        // The superclass attach runs first, and the lookups below then read child views of the
        // same rootView.
        super.attach(rootView);
        TextView tvHeadline;
        TextView tvBody;
        Button btnCallToAction;
        View mediaContainer;
        tvHeadline = rootView.findViewById(ViewIds.ad_headline);
        tvBody = rootView.findViewById(ViewIds.ad_body);
        btnCallToAction = rootView.findViewById(ViewIds.ad_call_to_action);
        mediaContainer = rootView.findViewById(ViewIds.mediaContainer);

        SearchThemeApplier applier = SearchThemeApplier.getInstance();
        applier.applyTextColor(tvHeadline, StyleableIds.SearchThemeAttr_search_text_color_card_ad_title);
        // The body reuses the headline's title color attribute, so both texts share one color.
        applier.applyTextColor(tvBody, StyleableIds.SearchThemeAttr_search_text_color_card_ad_title);
        applier.applyTextColor(btnCallToAction, StyleableIds.SearchThemeAttr_search_text_color_card_ad_btn);
        applier.applyBackground(btnCallToAction, StyleableIds.SearchThemeAttr_search_card_ad_btn_bg);

        int screenWidth = DensityUtils.getScreenWidth(context);
        float paddingDp = 16f;
        // The 16 dp is doubled to 32 dp to cover padding on both sides, and availableWidth is the
        // screen width minus that.
        int padding = DensityUtils.dpToPx(context, paddingDp * 2);
        int availableWidth = screenWidth - padding;

        // Media height keeps a 1.9:1 ratio to the available width.
        ViewGroup.LayoutParams layoutParams = mediaContainer.getLayoutParams();
        if (layoutParams != null) {
            // Example: a 1080 px screen at density 3 gives 96 px of padding and 984 px available,
            // so the height is 984 / 1.9 ≈ 517.89, which the cast truncates to 517.
            layoutParams.height = (int) (availableWidth / 1.9f);
        }
        // Reassigning the params makes the view request a layout with the changed height.
        mediaContainer.setLayoutParams(layoutParams);
        if (lI1l1lIIIl.I111l1l1l1(665395392L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }
}
