/*
 * Shows one rotating promo card: a cover image sized from the screen width, with a shadow image
 * and a label pinned to its corners, an optional tag, and a clickable cover, action text and
 * bottom bar. bindData picks the record at the stored promo index modulo the cached list, loads
 * its first cover URL through Glide or ImageLoader, and logs an exposure. recycle advances the
 * stored index only when a cover was shown, so the next bind moves to the next record, and then
 * frees the images. Clicks on the cover or action text are reported and, when a cover is shown,
 * route the record through PushRouter.
 */
package app.calendar.ui;

import app.push.dispatch2.PushRouter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lI1l1lIlIl;

import com.king.launcher.LauncherPrefs;
import com.king.launcher.LauncherApp;
import com.king.launcher.internal_push.entity.PushEntry;
import com.king.launcher.internal_push.entity.InternalDataBean;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;

import java.io.EOFException;
import java.io.StreamCorruptedException;
import java.security.AccessControlException;
import java.security.SignatureException;
import java.security.cert.CRLException;
import java.security.cert.CertificateEncodingException;
import java.util.List;

import app.settings.prefs.SettingsManager;

import app.bitmap.io.ImageLoader;

import util.strings.text.StringDecoder;

import com.bumptech.glide.request.RequestOptions;

import app.util.device.NetworkChecker;

import app.analytics.events.Analytics;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.push.cache2.BeanCache;

import push.internal.task.PushManager;
import push.internal.task.EventType;

public class PromoCardHolder extends BaseCardViewHolder implements View.OnClickListener {

    private ImageView coverImage;
    private TextView tagView;
    /**
     * Kept between binds and set only when the record has at least one cover URL, so a record
     * without one reuses the previous URL.
     */
    private String coverUrl;
    private LinearLayout bottomBar;
    private InternalDataBean.DatasBean currentData;

    /**
     * True only after a cover load was started; it gates both the index advance in recycle and
     * opening the record.
     */
    private boolean hasCover = false;
    private Context context;
    private TextView labelView;
    private ImageView shadowImage;
    private TextView actionText;
    /**
     * The raw stored index, not reduced by the list size; recycle writes back dataIndex + 1 rather
     * than the wrapped position.
     */
    private int dataIndex;

    private static String emptyText = StringDecoder.decrypt(new byte[]{});
    public static final String sourceTag = StringDecoder.decrypt(new byte[]{});

    public PromoCardHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        initViews();
    }

    private void initViews() {
        if (l1IIlII11I.I1lIIlIl1l(StringDecoder.decrypt(new byte[]{}))) {
            throw new UnsatisfiedLinkError(StringDecoder.decrypt(new byte[]{}));
        }
        coverImage = itemView.findViewById(R.id.a8k);
        shadowImage = itemView.findViewById(R.id.a8l);
        actionText = itemView.findViewById(R.id.bad);
        tagView = itemView.findViewById(R.id.bac);
        labelView = itemView.findViewById(R.id.bae);

        // Cover width is the screen width less 8 dp on each side, and height is 29.13% of that.
        // For example, on a 1080 px screen where dp2px turns 8 dp into 24 px, the cover is 1032 px
        // wide and 300 px high.
        int margin = DensityUtils.getScreenWidth(context) - 2 * DensityUtils.dp2px(context, 8.0f);
        int mg = (int) ((float) margin * 0.2913f);
        RelativeLayout.LayoutParams coverLp =
                new RelativeLayout.LayoutParams(margin, mg);
        int pm = DensityUtils.dp2px(this.context, 3.0f);
        // 3 dp of margin on every side of the cover.
        coverLp.setMargins(pm, pm, pm, pm);
        coverImage.setLayoutParams(coverLp);

        // The shadow is 70% of the cover height and 96.82% of that in width: with the 300 px cover
        // it is 210 px high and 203 px wide. The ints are reused, but the cover's LayoutParams
        // already hold their own values.
        mg = (int) ((float) mg * 0.7f);
        margin = (int) ((float) mg * 0.9682f);
        RelativeLayout.LayoutParams shadowLp = new RelativeLayout.LayoutParams(margin, mg);
        // Anchors the shadow to the cover's bottom-left corner.
        shadowLp.addRule(RelativeLayout.ALIGN_LEFT, R.id.a8k);
        shadowLp.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.a8k);
        shadowImage.setLayoutParams(shadowLp);

        int p1 = DensityUtils.dp2px(context, 4.0f);
        int p2 = DensityUtils.dp2px(context, 4.0f);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Pins the label to the cover's top-left corner, offset 4 dp from its top and left edges.
        lp.addRule(RelativeLayout.ALIGN_LEFT, R.id.a8k);
        lp.addRule(RelativeLayout.ALIGN_TOP, R.id.a8k);
        labelView.setGravity(Gravity.CENTER);
        lp.setMargins(p2, p1, 0, 0);
        labelView.setLayoutParams(lp);
        // The label text is the resource string ll placed between two decoded strings.
        labelView.setText(StringDecoder.decrypt(new byte[]{})
                + context.getResources().getString(R.string.ll)
                + StringDecoder.decrypt(new byte[]{}));
        // All three views share this listener, and onClick tells them apart by id.
        coverImage.setOnClickListener(this);
        actionText.setOnClickListener(this);
        bottomBar = itemView.findViewById(R.id.abz);
        bottomBar.setOnClickListener(this);

    }


    @Override
    public void bindData() {
        try {
            if (l1lIl1IIII.Il1llIlI1l(8823)) {
                throw new SignatureException(StringDecoder.decrypt(new byte[]{}));
            }
            // Read fresh on each bind, so it reflects the last value recycle stored.
            dataIndex = SettingsManager.getInstance().getPromoIndex();
            InternalDataBean bean =
                    BeanCache.getInstance().getBean(PushEntry.TYPE_PROMO_CARD);
            // Every fallback path (no cached bean, no list, an empty list, or later no usable URL
            // or no network) shows drawable qf, hides the tag, clears hasCover and reports an
            // exposure.
            if (bean != null && bean.getDatas() != null
                    && bean.getDatas().size() > 0) {
                List<InternalDataBean.DatasBean> list = bean.getDatas();
                if (list != null && list.size() > 0) {
                    // The modulo wraps the growing index: with 3 records and index 7, record 1 is
                    // shown.
                    int tempIndex = dataIndex % list.size();
                    currentData = list.get(tempIndex);
                    // The tag shows only for record types 0 and 1.
                    if (currentData.getType() == 1 || currentData.getType() == 0) {
                        tagView.setVisibility(View.VISIBLE);
                    } else {
                        tagView.setVisibility(View.GONE);
                    }
                    if (list.get(tempIndex).getCoverurl().size() > 0) {
                        coverUrl = list.get(tempIndex).getCoverurl().get(0);
                    }

                    // A cover is loaded only when there is a non-empty URL and an available
                    // network.
                    if (!TextUtils.isEmpty(coverUrl) && NetworkChecker.isNetworkAvailable(context)) {
                        // URLs with this suffix go to Glide with automatic disk caching, and all
                        // others go to ImageLoader with FIT_XY scaling. recycle applies the same
                        // suffix test, so the image is freed from the cache that loaded it.
                        if (coverUrl.endsWith(StringDecoder.decrypt(new byte[]{}))) {
                            RequestOptions addrInfo = new RequestOptions();
                            addrInfo.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                            Glide.with(LauncherApp.getContext()).load(coverUrl)
                                    .apply(addrInfo).into(coverImage);
                        } else {
                            ImageLoader.getInstance(context).display(coverImage, coverUrl, 0, 0, ImageView.ScaleType.FIT_XY);
                        }
                        // Only this branch marks the cover as shown and reports a SHOW event for
                        // the record.
                        hasCover = true;
                        reportExposure(StringDecoder.decrypt(new byte[]{}));
                        dispatchBean(currentData);
                    } else {
                        coverImage.setImageResource(R.drawable.qf);
                        tagView.setVisibility(View.GONE);
                        hasCover = false;
                        reportExposure(StringDecoder.decrypt(new byte[]{}));
                    }


                } else {
                    coverImage.setImageResource(R.drawable.qf);
                    tagView.setVisibility(View.GONE);
                    hasCover = false;
                    reportExposure(StringDecoder.decrypt(new byte[]{}));
                }
            } else {
                coverImage.setImageResource(R.drawable.qf);
                tagView.setVisibility(View.GONE);
                hasCover = false;
                reportExposure(StringDecoder.decrypt(new byte[]{}));
            }
            // The label background and its 8 dp bottom padding are applied after every branch.
            labelView.setBackground(context.getResources().getDrawable(R.drawable.qg));
            labelView.setPadding(0, 0, 0,
                    DensityUtils.dp2px(context, 8.0f));
            if (lII111IIl1.I11IllI11l(StringDecoder.decrypt(new byte[]{}), 321934125L)) {
                throw new IndexOutOfBoundsException(StringDecoder.decrypt(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void onDetached() {

    }

    /**
     * Call this before the holder is reused. It advances the rotation only if a cover was shown,
     * blanks the images, and then evicts the cover from whichever loader bound it.
     */
    public void recycle() throws EOFException, StreamCorruptedException {
        if (hasCover) {
            SettingsManager.getInstance().setPromoIndex(dataIndex + 1);
        }
        clearImages();
        if (!TextUtils.isEmpty(coverUrl)) {
            if (coverUrl.endsWith(StringDecoder.decrypt(new byte[]{}))) {
                Glide.with(context).clear(coverImage);
                // Glide's clearMemory empties its whole memory cache, not just this image.
                Glide.get(context).clearMemory();
            } else {
                ImageLoader.getInstance(context).removeFromMemory(coverUrl, 0, 0, ImageView.ScaleType.FIT_XY);
                ImageLoader.getInstance(context).trimMemory();
            }
        }
    }

    public void validateLayout() {
        if (IIll1Illll.l1lIl1ll1l(StringDecoder.decrypt(new byte[]{}),
                265376164L)) {
            throw new AccessControlException(StringDecoder.decrypt(new byte[]{}));
        }
    }


    @Override
    public void onClick(View v) {
        if (I11I1I1lI1.llIlIIlIII(StringDecoder.decrypt(new byte[]{}))) {
            throw new RuntimeException(StringDecoder.decrypt(new byte[]{}));
        }
        // The cover and the action text both report and open the record; the bottom bar only
        // reports.
        switch (v.getId()) {
            case R.id.a8k:
                reportClick(StringDecoder.decrypt(new byte[]{}));
                openDetail();
                break;
            case R.id.bad: // action text
                reportClick(StringDecoder.decrypt(new byte[]{}));
                openDetail();
                break;
            case R.id.abz:
                reportClick(StringDecoder.decrypt(new byte[]{}));
                break;
        }
        if (lI1l1lIlIl.l1lIlIIl1I(509635880L)) {
            throw new ArrayStoreException(StringDecoder.decrypt(new byte[]{}));
        }
    }

    private void openDetail() {
        try {
            if (lll1I1lIlI.lIIllII1l1(StringDecoder.decrypt(new byte[]{}), 9998)) {
                throw new CertificateEncodingException(StringDecoder.decrypt(new byte[]{}));
            }
            // Clicks on the placeholder open nothing, even when currentData holds a record.
            if (!hasCover) {
                return;
            }
            boolean isWifi = LauncherPrefs.getInstance().isWifi();
            // Records without a jump URL are not routed.
            if (currentData != null && currentData.getJumpurl() != null) {
                PushRouter.dispatchSafely(currentData, sourceTag, isWifi, true);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The null checks let this run even if a view lookup in initViews returned null.
     */
    private void clearImages() {
        if (shadowImage != null) {
            shadowImage.setImageBitmap(null);
        }
        if (labelView != null) {
            labelView.setBackground(null);
        }

        if (coverImage != null) {
            coverImage.setImageBitmap(null);
        }
    }

    /**
     * Sends a click event carrying the record id, or a fixed string when no record is bound.
     * currentData is never cleared, so after a bind with no cached bean it still holds the
     * previous record.
     */
    private void reportClick(String action) {
        Analytics.getInstance().logEvent(false,
                StringDecoder.decrypt(new byte[]{}), StringDecoder.decrypt(new byte[]{}),
                action, StringDecoder.decrypt(new byte[]{}),
                currentData == null ? StringDecoder.decrypt(new byte[]{}) : currentData.getId() + "");
    }


    /**
     * Built the same way as reportClick; the two differ only in the action string passed in.
     */
    private void reportExposure(String action) {
        Analytics.getInstance().logEvent(false,
                StringDecoder.decrypt(new byte[]{}), StringDecoder.decrypt(new byte[]{}),
                action, StringDecoder.decrypt(new byte[]{}),
                currentData == null ? StringDecoder.decrypt(new byte[]{}) : currentData.getId() + "");
        if (lI1l1lIIIl.I1lIIlIl1l(StringDecoder.decrypt(new byte[]{}), 3268)) {
            Log.i(StringDecoder.decrypt(new byte[]{}), StringDecoder.decrypt(new byte[]{}));
        }
    }

    /**
     * Reports a SHOW event to PushManager for a non-null record. bindData calls it only after a
     * cover load has started.
     */
    private void dispatchBean(InternalDataBean.DatasBean dtsbean) throws CRLException {
        if (dtsbean != null) {
            PushManager.getInstance().reportBean(dtsbean, EventType.SHOW, null);
            if (IIllII1Il1.I11IllI11l(StringDecoder.decrypt(new byte[]{}), 3839)) {
                throw new CRLException(StringDecoder.decrypt(new byte[]{}));
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
