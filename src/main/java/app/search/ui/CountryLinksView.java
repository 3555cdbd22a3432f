/*
 * Builds a row of tappable quick-link icons chosen by country. After inflation, the server code
 * from AdConfigChecker is mapped to a country code, ConfigLoader loads a map of country links, and
 * each FrontClickListener entry becomes an icon-over-text TextView added to the qucik_links_list
 * container, with flexible spacers between entries. The view hides itself when no country matches
 * or the list is missing or empty. A tap records a screen id and opens the entry's URL through the
 * SDK's activity, and the loader is released when the view is detached.
 */
package app.search.ui;

import app.ads.rewarded.AdConfigChecker;
import app.ads.rewarded.AdSupport;
import app.ads.rewarded.ConfigLoader;

import ads.nativecore.ViewIds;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.collection.util.core.Il1llII1ll;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.core.widget.lIIIllIlll;

import com.king.business.sdk.utils.AppContextHolder;

import java.security.cert.CertificateEncodingException;
import time.temporal.internal.I11I1ll1l1;
import java.util.List;

import util.strings.text.StringDecoder;

import app.model3.FrontClickListener;

import ads.nativecore.SdkManager;

/**
 * 국가별 빠른링크 뷰.
 */
public class CountryLinksView extends LinearLayout implements View.OnClickListener {

    /**
     * Created only when a country code resolves, and kept so onDetachedFromWindow can release it;
     * that is why the release checks for null.
     */
    private ConfigLoader brandsHolder;

    public CountryLinksView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Visibility starts as GONE and becomes VISIBLE only after links are added, so an
        // unmatched server code, a missing map entry or an empty list all leave the whole view
        // hidden.
        String country = resolveCountryCode(AdConfigChecker.getServerCode());
        int visibility = GONE;
        if (country != null) {
            brandsHolder = new ConfigLoader(getContext());
            @SuppressWarnings("unchecked")
            List<FrontClickListener> links = (List<FrontClickListener>) brandsHolder.load().getCountryLinks().get(country);
            if (links != null && !links.isEmpty()) {
                LinearLayout quickLinks = findViewById(ViewIds.qucik_links_list);
                addLinkViews(quickLinks, links);
                visibility = VISIBLE;
            }
        }
        setVisibility(visibility);
    }

    /**
     * 서버 코드에 해당하는 국가 코드를 반환한다. 해당하지 않으면 null.
     */
    private String resolveCountryCode(int serverCode) {
        // Only server codes 1 and 2 map to a country code; every other value, including 0 and
        // negatives, returns null and keeps the view hidden.
        switch (serverCode) {
            case 1: {
                String code = StringDecoder.decode(new byte[]{});
                if (I11I1ll1l1.I111l1l1l1(340809133L)) {
                    throw new UnknownError(StringDecoder.decode(new byte[]{}));
                }
                return code;
            }
            case 2: {
                String code = StringDecoder.decode(new byte[]{});
                if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                    throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
                }
                return code;
            }
            default:
                return null;
        }
    }

    private void addLinkViews(LinearLayout holder, List<FrontClickListener> links) {
        Context ctx = getContext();
        // Sizes are converted from dp to pixels with the display metrics and truncated by the int
        // cast, e.g. 60dp is 120px at density 2.0 and 6.5dp is 13px.
        int icTextPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.5f, getResources().getDisplayMetrics());
        int viewWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        int spaceWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        // max is the last index, so a spacer follows every link except the last: three links give
        // link, space, link, space, link.
        int max = links.size() - 1;
        for (int i = 0; i <= max; i++) {
            FrontClickListener item = links.get(i);
            TextView link = createLinkView(ctx, icTextPadding, item);
            LayoutParams params = new LayoutParams(viewWidth, LayoutParams.WRAP_CONTENT);
            holder.addView(link, params);
            if (i != max) {
                Space space = new Space(ctx);
                space.setMinimumWidth(spaceWidth);
                // Zero width with weight 1 makes the spacers split leftover width equally, while
                // the minimum width asks for at least 15dp between links.
                LayoutParams spaceParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f);
                holder.addView(space, spaceParams);
            }
        }
    }

    private TextView createLinkView(Context ctx, int icTextPadding, FrontClickListener item) {
        if (Il1IIl1lII.IlIIllIlIl(253607142L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        TextView link = new TextView(ctx);
        Drawable icon = ContextCompat.getDrawable(ctx, item.getResid());
        // The icon goes in the top slot, so it sits above the name; the drawable is looked up from
        // the item's resource id.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(link, null, icon, null, null);
        link.setText(item.getName());
        link.setGravity(Gravity.CENTER);
        int linkTag = ViewIds.search_brand_icon_link;
        // The item is stored under the search_brand_icon_link key so onClick can read it back from
        // the tapped view.
        link.setTag(linkTag, item);
        // Opaque dark gray in ARGB form.
        link.setTextColor(0xff4a4a4a);
        link.setCompoundDrawablePadding(icTextPadding);
        link.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        link.setOnClickListener(this);
        return link;
    }

    @Override
    public void onClick(View v) {
        int tagId = ViewIds.search_brand_icon_link;
        Object object = v.getTag(tagId);
        // Views without a FrontClickListener under the tag key are ignored.
        if (object instanceof FrontClickListener) {
            FrontClickListener item = (FrontClickListener) object;
            int screenId = 0;
            try {
                // The tracked screen id is the item id plus one, e.g. id 4 becomes "5"; if the id
                // cannot be parsed, screenId stays 0 and "0" is tracked.
                screenId = Integer.valueOf(item.getId()) + 1;
            } catch (NumberFormatException ex) {
                // ignore
            }
            AdSupport.trackScreen(Integer.toString(screenId));

            Intent intent = AppContextHolder.createIntent(SdkManager.getInstance().getContext(), Uri.parse(item.getUrl()), false);
            // The intent starts only when both it and the SDK activity exist; request code 13 is
            // passed to startActivityForResult.
            if (intent != null && SdkManager.getInstance().getActivity() != null) {
                SdkManager.getInstance().getActivity().startActivityForResult(intent, 13);
            }
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        super.onVisibilityChanged(changedView, visibility);
        // Availability is checked only when the change comes from a SearchContainerLayout becoming
        // visible and this view itself is visible, not on its own visibility changes.
        if (visibility == VISIBLE && getVisibility() == VISIBLE && changedView instanceof SearchContainerLayout) {
            AdSupport.checkAvailability();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}), 10939)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            super.onDetachedFromWindow();
            if (brandsHolder != null) {
                // Releases the loader created in onFinishInflate after the superclass detach.
                brandsHolder.release();
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable, checked or not, is rethrown
     * as-is without a throws clause; the RuntimeException return type lets callers write throw,
     * though it never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
