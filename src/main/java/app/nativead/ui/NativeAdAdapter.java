/*
 * Builds and fills the list row view for one native ad that comes from the inherited `ad` field.
 * `inflate` either makes a new view and a `NativeAdHolder` of its child views, or reuses the
 * holder stored as the view's tag. It then calls `bindContent`, which fills the text and media,
 * and `bindNativeAdView`, which registers the view with the ad. The field `layoutType`, set during
 * inflation, is shared state: it decides which media and registration path later methods take.
 * `propertyValue` is read once in the constructor and only changes the call-to-action padding.
 */
package app.nativead.ui;

import app.log2.AppLog;

import app.bitmap.cache.ImageCache;

import ads.nativecore.NativeAdContainer;

import android.content.Context;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.III1llI11I;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;

import java.io.InterruptedIOException;
import java.io.SyncFailedException;
import java.net.SocketTimeoutException;
import java.security.SignatureException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.util.concurrent.RejectedExecutionException;

import overlay.host.OverlayHost;

import util.strings.text.StringDecoder;

import app.ads.format.AdFormat2;

import app.ripple2.RippleButton;

/**
 * Renders a single native ad as a launcher row, choosing one of several layouts from the type of
 * the ad object.
 */
public class NativeAdAdapter extends NativeAdRenderer {
    public NativeAdAdapter(OverlayHost displayRoot, String tileId) {
        super(displayRoot, tileId);
        // Read once per adapter; `inflate` compares it to a fixed string to decide whether the
        // call-to-action button gets extra vertical padding.
        propertyValue = SystemProperties.get(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

    /**
     * -1 until a native-ad layout is chosen; 1 marks the layout holding `nativeAdView`. It is only
     * written when a new holder is built, so a reused view keeps the value from the adapter's last
     * inflation.
     */
    int layoutType = -1;

    @Override
    public View inflate(LayoutInflater inflater, View convertView) {
        try {
            if (I1111IlIlI.lI1ll1lII1(311845184L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }

            // The wrapped object decides the layout: an object that is not `NativeAd` gets the
            // default layout, which has no `NativeAdView`.
            Object adObject = ad.getAdObject();
            NativeAdHolder holder = null;

            // A new holder is built when there is no view to reuse or when `matchesTag` returns
            // true; otherwise the holder cached as the tag is reused as is.
            if (convertView == null || matchesTag(convertView, NativeAdHolder.class)) {
                holder = new NativeAdHolder();

                // This branch leaves `layoutType` unchanged, so later code takes the badge path
                // only while the field still holds -1.
                if (!(adObject instanceof NativeAd)) {
                    convertView = inflater.inflate(
                            getDefaultLayoutId(),
                            null
                    );

                    holder.placeholder = convertView.findViewById(R.id.gq);
                }
                else if (ad.getAdObject() instanceof NativeAd) {
                    layoutType = 1;
                    convertView = inflater.inflate(getNativeAdLayoutId(), null);

                    holder.nativeAdView = (NativeAdView)
                            convertView.findViewById(R.id.d7);

                    holder.placeholder = convertView.findViewById(R.id.gq);
                }
                else {
                    layoutType = 2;
                    convertView = inflater.inflate(getAlternateLayoutId(), null);

                    holder.nativeAdViewAlt = (NativeAdView)
                            convertView.findViewById(R.id.d7);
                }
                // Called once per new holder, before the child views are looked up and bound.
                ad.prepare();
                holder.callToAction = convertView.findViewById(R.id.mh);
                // When the property matches, the button gets 2dp of top and bottom padding,
                // converted with `dpToPx` below (for example, 2dp at scale 3 gives 6px).
                if (StringDecoder.decode(new byte[]{}).equals(propertyValue)) {
                    holder.callToAction.setPadding(0, dpToPx(convertView.getContext(), 2), 0, dpToPx(convertView.getContext(), 2));
                }

                holder.adChoices = convertView.findViewById(R.id.mj);

                holder.icon = convertView.findViewById(R.id.hm);
                holder.headline = convertView.findViewById(R.id.cn);
                holder.body = convertView.findViewById(R.id.c5);

                holder.adBadge = convertView.findViewById(R.id.are);
                holder.mediaFrame = convertView.findViewById(R.id.c7);
                holder.nativeAdContainer = convertView.findViewById(R.id.c0);
                holder.mediaView = convertView.findViewById(R.id.arn);
                // The Facebook media view is looked up only for that format; for other formats
                // `fbMedia` stays null, and `bindContent` checks for that.
                if (ad != null && ad.getFormat() == AdFormat2.FACEBOOK) {
                    holder.fbMedia = (com.facebook.ads.MediaView) convertView.findViewById(R.id.wc);
                }
                // Caching the holder lets the next call with this view skip inflation and the
                // lookups.
                convertView.setTag(holder);
            } else {
                holder = (NativeAdHolder) convertView.getTag();
            }

            // The container may be absent from a layout, so it is only given the ad when it was
            // found.
            if (holder != null && holder.nativeAdContainer != null) {
                holder.nativeAdContainer.setNativeAd(ad);
            }

            // Content is filled and visibility set before the view is registered with the ad in
            // `bindNativeAdView`.
            bindContent(holder);
            bindNativeAdView(holder);

            if (III111I111.I11IllI11l(537)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            return convertView;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private boolean isNativeAdLayout() {
        return layoutType == 1;
    }

    private boolean isAlternateLayout() throws CertPathValidatorException {
        if (IIIl1I11Il.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 770473141L)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        return layoutType == 2;
    }

    private void updateAdViews(NativeAdHolder holder) throws InterruptedIOException, SignatureException, CertPathValidatorException {
        boolean iconVisible = true;
        boolean mediaVisible = false;

        // Both flags come from `layoutType`, so they reflect the layout picked at inflation, not
        // the current ad object.
        boolean isNativeAd = isNativeAdLayout();
        boolean isAlternate = isAlternateLayout();
        boolean isFacebook = ad.getFormat() == AdFormat2.FACEBOOK;

        // On native-ad layouts the media view replaces the icon and is resized to the screen
        // width; the icon image is never loaded here.
        if (isNativeAd || isAlternate) {
            // Native ad layouts show the media view instead of the icon
            iconVisible = false;
            mediaVisible = true;

            resizeMediaView(holder);

            AppLog.info(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        else if (isFacebook) {
            // For Facebook ads `fbMedia`, set up in `bindContent`, shows the media, so the icon
            // and the generic media view are both hidden.
            iconVisible = false;
        }
        else {
            // Only the default layout loads an icon image; the icon stays visible and the media
            // view hidden.
            loadIcon(holder);
        }

        applyVisibility(holder, iconVisible, mediaVisible);
    }

    /**
     * Sets the media view's height to about the screen width minus 50dp, divided by 1.9, leaving
     * the width to the layout.
     */
    private void resizeMediaView(NativeAdHolder holder) {
        if (holder.mediaView == null) return;

        LauncherApp context = LauncherApp.getInstance();
        int width = DensityUtils.getScreenWidth(context);
        width -= DensityUtils.dpToPx(context, 50);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)
                holder.mediaView.getLayoutParams();
        // For example, a remaining width of 930px gives 930 / 1.9 = 489.47, which is cut to a
        // height of 489px.
        int height = (int) ((float) width / 1.9f);

        if (lp != null) {
            lp.height = height;
        }

        // The params are set back on the view so the new height is applied.
        holder.mediaView.setLayoutParams(lp);
    }

    private void applyVisibility(
            NativeAdHolder holder,
            boolean iconVisible,
            boolean mediaVisible
    ) throws InterruptedIOException {
        if (lllIlllll1_2.I11IllI11l(StringDecoder.decode(new byte[]{}), 201406701L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }

        // Each view may be missing from the inflated layout, so each is null-checked on its own.
        // GONE is used so a hidden view takes no space.
        if (holder.icon != null) {
            holder.icon.setVisibility(
                    iconVisible ? View.VISIBLE : View.GONE
            );
        }

        if (holder.mediaView != null) {
            holder.mediaView.setVisibility(
                    mediaVisible ? View.VISIBLE : View.GONE
            );
        }

        if (lIIl11IIlI.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 406391693L)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void loadIcon(NativeAdHolder holder) throws SignatureException {
        if (holder.icon != null && ad != null) {
            String uri = ad.getIconUrl();
            // An empty or null URL skips loading, so the icon keeps whatever image it already
            // shows.
            if (!TextUtils.isEmpty(uri)) {
                ImageCache.getInstance().loadImage(holder.icon, uri);
            }
        } else if (IIIl1I11Il.III11I1II1(StringDecoder.decode(new byte[]{}), 2716)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Tells the ad SDK which child views are the headline, body, media and call to action, then
     * registers the ad view so clicks and impressions are tracked.
     */
    private void bindNativeAdView(NativeAdHolder holder) throws NoSuchMethodException, SocketTimeoutException {

        // The layout from inflation is used, not the current ad object's type.
        if (layoutType == 1) {
            holder.nativeAdView.setHeadlineView(holder.headline);
            holder.nativeAdView.setBodyView(holder.body);
            holder.nativeAdView.setMediaView(holder.mediaView);
            holder.nativeAdView.setCallToActionView(holder.callToAction);

            ad.registerView(holder.nativeAdView);
        } else if (layoutType == 2) {
            holder.nativeAdViewAlt.setHeadlineView(holder.headline);
            holder.nativeAdViewAlt.setBodyView(holder.body);
            holder.nativeAdViewAlt.setMediaView(holder.mediaView);
            holder.nativeAdViewAlt.setCallToActionView(holder.callToAction);

            ad.registerView(holder.nativeAdViewAlt);
        } else {
            // Layouts without a `NativeAdView` register the badge view instead.
            ad.registerView(holder.adBadge);
            // For formats other than CLICKABLE, the badge's own click listener is cleared after
            // registration.
            if (ad.getFormat() != AdFormat2.CLICKABLE) {
                holder.adBadge.setOnClickListener(null);
            }
        }
        // A new click listener is attached on every bind, replacing the previous one.
        ad.setListener(new AdClickListener2(this));
    }

    /**
     * Fills the headline, body and call to action with fallbacks, sizes any Facebook media, then
     * finishes with `updateAdViews` for icon and media visibility.
     */
    private void bindContent(NativeAdHolder holder) throws InterruptedIOException, SignatureException, CertPathValidatorException {
        Context context = LauncherApp.getInstance();

        String title = ad.getTitle();
        String body = ad.getBody();
        String cta = ad.getCallToAction();
        ad.getIconUrl();

        // An empty title leaves the headline with whatever text it already had, which matters when
        // a view is reused.
        if (!TextUtils.isEmpty(title))
            holder.headline.setText(title);

        // An empty body falls back to a fixed string resource, so the body line is never left
        // stale.
        if (!TextUtils.isEmpty(body))
            holder.body.setText(body);
        else
            holder.body.setText(context.getString(R.string.afd));

        // The call-to-action text is upper-cased using the configured locale; an empty value uses
        // a fixed resource string.
        if (!TextUtils.isEmpty(cta))
            holder.callToAction.setText(
                    cta.toUpperCase(context.getResources().getConfiguration().locale)
            );
        else
            holder.callToAction.setText(context.getString(R.string.aui)
            );

        // Hides the placeholder view once real content has been filled.
        if (holder.placeholder != null) {
            holder.placeholder.setVisibility(View.GONE);
        }

        // This path uses `fbMedia` directly, so it relies on `inflate` having looked it up for
        // this format.
        if (ad.getFormat() == AdFormat2.FACEBOOK) {
            holder.fbMedia.setVisibility(View.VISIBLE);
            int width = DensityUtils.getScreenWidth(LauncherApp.getInstance());
            width -= DensityUtils.dpToPx(context, 32);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)
                    holder.fbMedia.getLayoutParams();
            // The height uses the same 1.9 ratio as `resizeMediaView`, but with a 32dp margin. The
            // height is written into the view's existing params object.
            int height = (int) ((float) width / 1.9f);

            if (lp != null) {
                lp.height = height;
            }
        }
        else if(holder.fbMedia != null){
            // Other formats hide the Facebook media view when the layout has one.
            holder.fbMedia.setVisibility(View.GONE);
        }

        // Runs last, so visibility is decided after the text and Facebook media are set.
        updateAdViews(holder);

        if (lI1l1lIIIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 495025745L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Layout for ads backed by `NativeAd`; it holds the `NativeAdView` looked up as
     * `nativeAdView`.
     */
    private int getNativeAdLayoutId() {
        if (IIl11lI111.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        return R.layout.qi;
    }

    private int getAlternateLayoutId() throws CertPathBuilderException {
        if (l1Illll1ll.I111l1l1l1(1242979252L)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
        return R.layout.qh;
    }

    /**
     * Layout for ad objects that are not `NativeAd`; it has a placeholder but no `NativeAdView`.
     */
    private int getDefaultLayoutId() {
        try {
            if (III1llI11I.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            return R.layout.qg;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Written only by the constructor; null until then.
     */
    private String propertyValue = null;
    /**
     * Converts a dp value to pixels using the scaled density, which also follows the user's font
     * scale, and rounds to the nearest pixel.
     */
    public static int dpToPx(Context context, float value) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds positive values: 2 × 2.625 = 5.25, plus 0.5 gives
        // 5.75, which becomes 5.
        return (int) (value * scale + 0.5f);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast means the original throwable propagates unchanged. The return type
        // exists only so callers can write `throw` and satisfy the compiler; the method never
        // returns.
        throw (T) thrown;
    }
}
