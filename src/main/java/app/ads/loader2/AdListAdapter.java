/*
 * Feeds a list view with rows built from ThemeTree entries, where each row is either an ad or up
 * to three items laid out as start, middle and end slots. The constructor stores the row list and
 * click listener, then derives every slot size and margin from the screen width and prepares one
 * tinted drawable shared by all rating labels. getView chooses one of three paths per row: a
 * native ad row wrapped in a vertical LinearLayout, an item row backed by an ImageSlot holder kept
 * in the view tag, or an ad row for entries flagged isAd. The item and ad paths each build their
 * holder only on first use and rebind it on recycling. appendAdItems and insertAdItem grow the row
 * list and give each item a position of the form row-number times ten plus slot. The string passed
 * to setLayoutMode decides whether slots show rank or score and which reporter or cache receives
 * each bound row.
 */
package app.ads.loader2;

import app.log2.AppLog;

import ads.nativecore.AdItem;

import app.sync.task.Features;

import ads.nativecore.NativeAdContainer;

import app.ui.dialog2.StackActivity;

import app.cache2.RemoteConfig;

import com.bumptech.glide.Glide;

import app.ads.model.NativeAdItem;

import app.bitmap.io.ImageLoader;
import app.bitmap.io.ImageTarget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.collect.Lists;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.king.launcher.TypeSelectorView;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;
import com.sys.launcher.utils.SuBinaryChecker;

import java.io.CharConversionException;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.IIIIl1lll1;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;

import app.ui.rounded.CornerImageView;

import util.strings.text.StringDecoder;

import app.ui.font.FontManager;

import app.ads.format.AdFormat2;

import app.ui.widget5.AspectRatioImageView;

/**
 * Holders are stored as view tags and matched with instanceof, so a recycled view is reused only
 * on the path whose holder type it carries. The single clickListener is shared by every slot and
 * split view, and each of those views has its ImageSlot as its tag so the listener can reach the
 * row that was tapped.
 */
public class AdListAdapter extends BaseAdapter {
    /**
     * Width and height applied to each slot's icon and overlay views; initDimensions sets the
     * width equal to adWidth and the height to four thirds of it.
     */
    protected int imageWidth;
    private int imageHeight;
    private static final String placeholder = StringDecoder.decode(new byte[]{});
    /**
     * Row list shown by the adapter; the constructor keeps the caller's list by reference, so
     * later changes to that list show after the list view refreshes. getCount treats null as
     * empty.
     */
    protected List<ThemeTree> items = new ArrayList<>();
    /**
     * Slot width, row height and the margins below are all set once in initDimensions from the
     * display metrics, and are then used by setSlotLayout and setSlotLayoutIfPresent.
     */
    protected int adWidth;
    protected int rowHeight;
    protected int sideMargin;
    protected int innerMargin;
    protected int middleMargin;
    protected int dividerHeight;
    protected int bottomMargin;
    protected int firstItemTopMargin;
    protected Context context;
    /**
     * Set on the start, middle and end slots and on the three split views of every item row, whose
     * tags all point to the same ImageSlot.
     */
    protected View.OnClickListener clickListener = null;

    /**
     * Receives every ImageSlot created in getView; clearItems empties it.
     */
    List<ImageSlot> recycledHolders = Lists.newArrayList();

    /**
     * Compared in getView against decoded constants to choose rank or score text and the reporting
     * target. String.equals returns false for a null argument, so while this is null no constant
     * matches: scores are shown and nothing is reported.
     */
    private String layoutMode;
    /**
     * When set, it gets onAdShown the first time each ad row is bound, guarded by the row's
     * impressionReported flag.
     */
    private AdSelectionListener selectionListener;
    /**
     * Gates only the image cache update in the item row path; the other reporting branches ignore
     * it.
     */
    private boolean trackingEnabled = false;
    
    /**
     * Created by createEventHub during construction, before the dimensions are computed.
     */
    protected ImageBinder eventHub;
    
    /**
     * Delegates to getAdItem, so an index at or past the end yields null instead of throwing.
     */
    @Override
    public Object getItem(int position) {
        try {
            if (IIIIl1lll1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8760)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            return this.getAdItem(position);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Order matters: context must be assigned before initDimensions and initPlaceholder read
     * resources. Overridable createEventHub and getItemSpacing run here, before any subclass field
     * initialisers, so overrides must not depend on subclass fields.
     */
    public AdListAdapter(Context context, List<ThemeTree> items, View.OnClickListener showDetailsListener) {
        this.context = context;
        this.items = items;
        this.clickListener = showDetailsListener;
        eventHub = createEventHub();
        initDimensions();
        initPlaceholder();
    }

    /**
     * Builds the one drawable placed after every rating text by setRatingText.
     */
    private void initPlaceholder() {
        try {
            if (I1lllI1l1l.I1lIIlIl1l(169649547L)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }

            placeholderDrawable = context.getResources().getDrawable(R.drawable.ai3);
            // The colour is the ARGB value 0xFFCCCCCC; with SRC_IN the drawable keeps its shape
            // while every opaque pixel takes that colour.
            placeholderDrawable.setColorFilter(-3355444, PorterDuff.Mode.SRC_IN);

            // Bounds are required because setRatingText uses setCompoundDrawables, which draws a
            // drawable at its existing bounds; without them it would have zero size. Example: at
            // density 3 the side is 45 px.
            int w = DensityUtils.dp2px(context, 15f);
            placeholderDrawable.setBounds(0, 0, w, w);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shared instance; every rating TextView points at this same drawable, so changing its bounds
     * or filter affects all of them.
     */
    private Drawable placeholderDrawable;

    /**
     * Affects only rows bound after the call, and only the image cache reporting branch of
     * getView.
     */
    public void setTrackingEnabled(boolean trackingEnabled) throws GeneralSecurityException {
        this.trackingEnabled = trackingEnabled;

        if (I1l11IlI11.I1lIIlIl1l(1043425120L)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public int getCount() {
        try {
            if (lI1l1lIlIl.lllll11l11(836325547L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }

            // A null list counts as zero rows, matching getAdItem, which also answers null when
            // the list is null.
            if (items == null) {
                return 0;
            }

            return items.size();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null for a null list or a position at or past the end, but a negative position
     * reaches List.get and throws. getView and getItemViewType dereference the result at once, so
     * callers must pass positions below getCount.
     */
    public ThemeTree getAdItem(int position) {
        if (items != null && position < items.size()) return items.get(position);
        return null;
    }

    /**
     * Yields 0 only for the first list position and 1 for all others, so only the first row gets
     * the larger firstItemTopMargin. Slot margins are set only when a holder is created, so a row
     * view keeps the margins of the position it was first built for.
     */
    private int getRowIndex(int position) {
        if (position == 0) {
            return 0;
        }
        if (androidx.constraintlayout.widget.III111llIl_2.lIIllII1l1(321229546L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        return 1;
    }

    /**
     * First branch: rows whose ThemeTree reports isNativeAdRow. Otherwise entries that are not ads
     * become three-slot item rows, ads are drawn only when remote config allows and the entry has
     * an ad, and any other entry becomes an empty View.
     */
    @Override
    public View getView(int itemIndex, View reuseableView, ViewGroup parent) {
        try {
            if (androidx.core.widget.l11I11I11l.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 10668)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }

            ThemeTree adItem = getAdItem(itemIndex);
            boolean commReady = adItem.isNativeAdRow();

            if (commReady) {
                View view = reuseableView;
                NativeAdViewHolder holder;
                // On reuse the holder is pointed at the new ad, and view is switched to the inner
                // ad layout found by id so the container lookup and registerView below act on it
                // rather than on the outer LinearLayout.
                if (view != null && view.getTag() instanceof NativeAdViewHolder) {
                    holder = (NativeAdViewHolder) view.getTag();
                    holder.nativeAd = adItem.getAdData();
                    view = view.findViewById(R.id.cd);
                } else {
                    // Vertical wrapper that holds the optional type selector above the ad layout;
                    // it becomes the returned row and carries the holder tag.
                    LinearLayout layout = new LinearLayout(parent.getContext());
                    layout.setOrientation(LinearLayout.VERTICAL);
                    // Inflated with a null parent, so the root gets no layout params from a
                    // parent; addView below supplies LinearLayout defaults.
                    view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.jr, null);
                    holder = new NativeAdViewHolder(this);
                    holder.nativeAd = getAdItem(itemIndex).getAdData();
                    holder.imageView = view.findViewById(R.id.bex);
                    holder.mediaView = view.findViewById(R.id.wc);
                    holder.titleView = view.findViewById(R.id.cn);
                    holder.actionButton = view.findViewById(R.id.bx);
                    int padding = DensityUtils.dp2px(context, 10f);
                    // AdMob ads get wrapped in a NativeAdView with its own media sizing. Other ads
                    // size the media view from the screen width: at 1080 px and density 3 the
                    // padding is 30 px, width is 1020 and height is (int)(1020 / 1.8) = 566.
                    if (holder.nativeAd.isAdMob()) {
                        View newView = wrapInNativeAdView(layout, holder, view);
                        view = newView;
                    } else {
                        int width = DensityUtils.getScreenWidth(context) - padding * 2;

                        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) holder.mediaView.getLayoutParams();
                        if (p != null) {
                            p.height = (int) (width / 1.8F);
                            holder.mediaView.setLayoutParams(p);
                        }
                    }

                    // The selector is added before the ad view, so it sits on top. Its params are
                    // read only after addView because the inflated view has none until the
                    // LinearLayout assigns default LinearLayout.LayoutParams; that is why the cast
                    // holds and the margins can then be set.
                    if (ConfigManager2.getInstance().isTypeSelectorEnabled()) {
                        TypeSelectorView mTypeSelector = (TypeSelectorView) LayoutInflater.from(parent.getContext()).inflate(R.layout.i1, null);
                        mTypeSelector.setCurrentType(2);
                        mTypeSelector.initTypes();
                        mTypeSelector.initViews();
                        layout.addView(mTypeSelector);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTypeSelector.getLayoutParams();
                        params.leftMargin = DensityUtils.dp2px(context.getApplicationContext(), 12f);
                        params.rightMargin = DensityUtils.dp2px(context.getApplicationContext(), 12f);
                        params.bottomMargin = DensityUtils.dp2px(context.getApplicationContext(), 10f);
                    }

                    // Same 10 dp on left, right and bottom, with no top padding, so ads sit flush
                    // under the selector or previous row.
                    view.setPadding(padding, 0, padding, padding);
                    layout.addView(view);
                    // The wrapper, not the inner ad view, is returned and tagged, so the reuse
                    // check above finds the holder on the next recycle.
                    reuseableView = layout;
                    reuseableView.setTag(holder);
                }

                // Set only when non-empty, so a recycled button keeps the previous ad's text if
                // the new ad has none.
                String callToAction = holder.nativeAd.getCallToAction();
                if (!TextUtils.isEmpty(callToAction)) {
                    holder.actionButton.setText(callToAction);
                }

                bindNativeAd(holder);

                // findViewById searches descendants, so on the AdMob path the container is still
                // found inside the NativeAdView wrapper.
                NativeAdContainer nativeContainer = view.findViewById(R.id.c0);
                nativeContainer.setNativeAd(holder.nativeAd);

                // A headline that is empty or only whitespace is replaced by the ad body.
                if (TextUtils.isEmpty(holder.nativeAd.getHeadline()) || holder.nativeAd.getHeadline().trim().length() == 0) {
                    holder.titleView.setText(holder.nativeAd.getBody());
                } else {
                    holder.titleView.setText(holder.nativeAd.getHeadline());
                }

                // Registered on the inner or wrapped ad view, which excludes the type selector in
                // the outer layout.
                holder.nativeAd.registerView(view);
                return reuseableView;
            } else {
                // Read for every non-native row but used only in the ad row branch below.
                boolean show = RemoteConfig.shouldShowAds();
                ThemeTree v = getAdItem(itemIndex);
                // Entries that are not ads take the three-slot item path; everything from here to
                // its return treats the row as having a non-null start item.
                if (v == null || !v.isAd) {
                    ImageSlot holder;
                    // A new holder is built when there is no view to recycle or the view belongs
                    // to another path, such as an ad row.
                    if (reuseableView == null || !(reuseableView.getTag() instanceof ImageSlot)) {
                        // this is a brand new view
                        reuseableView = LayoutInflater.from(context).inflate(getItemLayout(), null);

                        holder = new ImageSlot(this);
                        holder.startIcon = reuseableView.findViewById(R.id.b5g);
                        holder.startOverlay = reuseableView.findViewById(R.id.b5h);
                        holder.startRating = reuseableView.findViewById(R.id.b51);
                        holder.startBadge = reuseableView.findViewById(R.id.b0z);
                        holder.startFlag = reuseableView.findViewById(R.id.ia);
                        holder.startFavorite = reuseableView.findViewById(R.id.b54);
                        holder.startSlot = reuseableView.findViewById(R.id.b5r);
                        // The slot's tag is the holder, which is how the shared listener finds
                        // which row was tapped.
                        holder.startSlot.setOnClickListener(clickListener);
                        holder.startSlot.setTag(holder);

                        // Split views start hidden but get the same listener and holder tag as the
                        // slots.
                        View splitTopView = reuseableView.findViewById(R.id.b5o);
                        splitTopView.setVisibility(View.GONE);
                        splitTopView.setOnClickListener(clickListener);
                        splitTopView.setTag(holder);

                        holder.endIcon = reuseableView.findViewById(R.id.b5k);
                        holder.endOverlay = reuseableView.findViewById(R.id.b5l);
                        holder.endRating = reuseableView.findViewById(R.id.b53);
                        holder.endBadge = reuseableView.findViewById(R.id.b11);
                        holder.endFlag = reuseableView.findViewById(R.id.ij);
                        holder.endFavorite = reuseableView.findViewById(R.id.b56);
                        holder.endSlot = reuseableView.findViewById(R.id.b5t);
                        holder.endSlot.setOnClickListener(clickListener);
                        holder.endSlot.setTag(holder);

                        View splitBottomView = reuseableView.findViewById(R.id.b5q);
                        splitBottomView.setVisibility(View.GONE);
                        splitBottomView.setOnClickListener(clickListener);
                        splitBottomView.setTag(holder);

                        holder.middleIcon = reuseableView.findViewById(R.id.b5i);
                        holder.middleOverlay = reuseableView.findViewById(R.id.b5j);
                        holder.middleRating = reuseableView.findViewById(R.id.b52);
                        holder.middleBadge = reuseableView.findViewById(R.id.b10);
                        holder.middleFlag = reuseableView.findViewById(R.id.ib);
                        holder.middleFavorite = reuseableView.findViewById(R.id.b55);
                        holder.middleSlot = reuseableView.findViewById(R.id.b5s);
                        holder.middleSlot.setOnClickListener(clickListener);
                        holder.middleSlot.setTag(holder);

                        View splitMiddleView = reuseableView.findViewById(R.id.b5p);
                        splitMiddleView.setVisibility(View.GONE);
                        splitMiddleView.setOnClickListener(clickListener);
                        splitMiddleView.setTag(holder);

                        // Hook for subclasses to fill extra views such as titles; the base version
                        // sets none, so the title typeface steps below are skipped when no
                        // subclass fills them.
                        bindHolderViews(holder, reuseableView);

                        if (holder.startTitle != null)
                            holder.startTitle.setTypeface(FontManager.getInstance().getTypeface());
                        if (holder.middleTitle != null)
                            holder.middleTitle.setTypeface(FontManager.getInstance().getTypeface());
                        if (holder.endTitle != null)
                            holder.endTitle.setTypeface(FontManager.getInstance().getTypeface());

                        // Assumes the adapter's context is a StackActivity; any other non-null
                        // context makes this cast throw when the first item row is built. A
                        // RemoteException from the controller leaves sounds enabled.
                        boolean onScroll = false;
                        StackActivity detailActivity = (StackActivity) this.context;
                        try {
                            if (detailActivity != null && detailActivity.getThemeController() != null) {
                                onScroll = detailActivity.getThemeController().isSoundMuted();
                            }
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }

                        // Click sounds are turned off on all six clickable views when the
                        // controller reports sound muted.
                        splitMiddleView.setSoundEffectsEnabled(!onScroll);
                        splitTopView.setSoundEffectsEnabled(!onScroll);
                        splitBottomView.setSoundEffectsEnabled(!onScroll);
                        holder.endSlot.setSoundEffectsEnabled(!onScroll);
                        holder.startSlot.setSoundEffectsEnabled(!onScroll);
                        holder.middleSlot.setSoundEffectsEnabled(!onScroll);

                        // Sizes each slot and its icon view; the start slot takes the left margins
                        // and the end slot the right ones.
                        setSlotLayout(holder.startSlot, SlotPosition.LEFT, getRowIndex(itemIndex));
                        setSlotLayout(holder.endSlot, SlotPosition.RIGHT, getRowIndex(itemIndex));
                        setSlotLayout(holder.middleSlot, SlotPosition.MIDDLE, getRowIndex(itemIndex));

                        // Repeats the sizing for the overlay views, which may be absent from the
                        // layout; the slot params end up the same either way.
                        setSlotLayoutIfPresent(holder.startSlot, SlotPosition.LEFT, getRowIndex(itemIndex));
                        setSlotLayoutIfPresent(holder.endSlot, SlotPosition.RIGHT, getRowIndex(itemIndex));
                        setSlotLayoutIfPresent(holder.middleSlot, SlotPosition.MIDDLE, getRowIndex(itemIndex));

                        reuseableView.setTag(holder);
                        // Tagging after setup means the else branch below recovers this same
                        // holder for later positions.
                        recycledHolders.add(holder);
                    } else {
                        holder = (ImageSlot) reuseableView.getTag();
                    }

                    // Clears pending or shown Glide requests on the overlays so a recycled row
                    // does not show overlays from its previous items.
                    loadImages(holder);

                    // Background is set only while the checker is enabled; it is never reset, so a
                    // recycled row keeps white once set.
                    if (SuBinaryChecker.getInstance().isEnabled())
                        reuseableView.setBackgroundColor(Color.WHITE);

                    ThemeTree firstItem = getAdItem(itemIndex);
                    // Runs before the slot fields are bound, so anything it writes to the same
                    // views may be replaced below.
                    onBindItem(holder, firstItem);

                    // Kept in the holder so click handling can reach the item shown in this slot.
                    holder.first = (ListItem2) firstItem.start;
                    // Cleared before the asynchronous load so a recycled row does not show the
                    // previous icon while the new one loads, or at all when the URL is empty.
                    holder.startIcon.setImageBitmap(null);

                    // Rank text for one layout mode, score with the shared drawable for all
                    // others.
                    if (StringDecoder.decode(new byte[]{}).equals(layoutMode)) {
                        holder.startRating.setText(StringDecoder.decode(new byte[]{}) + firstItem.start.getRank());
                    } else {
                        setRatingText(holder.startRating, firstItem.start.getScore());
                    }

                    // Badge type 1 and 2 pick different images; any other value hides the badge.
                    if (firstItem.start.getBadgeType() == 1) {
                        holder.startBadge.setVisibility(View.VISIBLE);
                        holder.startBadge.setImageResource(R.drawable.ail);
                    } else if (firstItem.start.getBadgeType() == 2) {
                        holder.startBadge.setVisibility(View.VISIBLE);
                        holder.startBadge.setImageResource(R.drawable.aim);
                    } else {
                        holder.startBadge.setVisibility(View.GONE);
                    }

                    if (Features.isMarked(firstItem.start)) {
                        holder.startFlag.setVisibility(View.VISIBLE);
                    } else {
                        holder.startFlag.setVisibility(View.GONE);
                    }

                    ((ImageView) holder.startFavorite).setImageResource(holder.first.isFavorite() ?
                            R.drawable.aid :
                            R.drawable.aie);

                    // The favourite view's tag is the item itself, so a handler on it can toggle
                    // that item.
                    holder.startFavorite.setTag(firstItem.start);

                    if (!TextUtils.isEmpty(firstItem.start.getIconUrl())) {
                        Glide.with(context).
                                load(firstItem.start.getIconUrl()).
                                into((ImageTarget) holder.startIcon);
                    }

                    // A missing middle or end item makes its slot INVISIBLE rather than GONE, so
                    // it keeps its space and the other slots stay in place. Example: a last row
                    // with two items shows start and middle with an empty end cell.
                    ListItem2 secondItem = (ListItem2) firstItem.middle;
                    if (secondItem != null) {
                        holder.middleSlot.setVisibility(View.VISIBLE);
                        // Set only when present, so for a missing item the holder still holds the
                        // item from the row it was last bound to.
                        holder.second = secondItem;
                        holder.middleIcon.setImageBitmap(null);

                        if (StringDecoder.decode(new byte[]{}).equals(layoutMode)) {
                            holder.middleRating.setText(StringDecoder.decode(new byte[]{}) + secondItem.getRank());
                        } else {
                            setRatingText(holder.middleRating, secondItem.getScore());
                        }

                        if (secondItem.getBadgeType() == 1) {
                            holder.middleBadge.setVisibility(View.VISIBLE);
                            holder.middleBadge.setImageResource(R.drawable.ail);
                        } else if (secondItem.getBadgeType() == 2) {
                            holder.middleBadge.setVisibility(View.VISIBLE);
                            holder.middleBadge.setImageResource(R.drawable.aim);
                        } else {
                            holder.middleBadge.setVisibility(View.GONE);
                        }

                        if (Features.isMarked(secondItem)) {
                            holder.middleFlag.setVisibility(View.VISIBLE);
                        } else {
                            holder.middleFlag.setVisibility(View.GONE);
                        }

                        ((ImageView) holder.middleFavorite).setImageResource(secondItem.isFavorite() ?
                                R.drawable.aid :
                                R.drawable.aie);

                        holder.middleFavorite.setTag(secondItem);

                        if (!TextUtils.isEmpty(secondItem.getIconUrl())) {
                            Glide.with(context).
                                    load(secondItem.getIconUrl()).
                                    into(holder.middleIcon);
                        }
                    } else {
                        holder.middleSlot.setVisibility(View.INVISIBLE);
                    }

                    ListItem2 thirdItem = (ListItem2) firstItem.end;
                    if (thirdItem != null) {
                        holder.endSlot.setVisibility(View.VISIBLE);
                        holder.third = thirdItem;
                        holder.endIcon.setImageBitmap(null);

                        if (StringDecoder.decode(new byte[]{}).equals(layoutMode)) {
                            holder.endRating.setText(StringDecoder.decode(new byte[]{}) + thirdItem.getRank());
                        } else {
                            setRatingText(holder.endRating, thirdItem.getScore());
                        }

                        if (thirdItem.getBadgeType() == 1) {
                            holder.endBadge.setVisibility(View.VISIBLE);
                            holder.endBadge.setImageResource(R.drawable.ail);
                        } else if (thirdItem.getBadgeType() == 2) {
                            holder.endBadge.setVisibility(View.VISIBLE);
                            holder.endBadge.setImageResource(R.drawable.aim);
                        } else {
                            holder.endBadge.setVisibility(View.GONE);
                        }

                        if (Features.isMarked(thirdItem)) {
                            holder.endFlag.setVisibility(View.VISIBLE);
                        } else {
                            holder.endFlag.setVisibility(View.GONE);
                        }

                        ((ImageView) holder.endFavorite).setImageResource(thirdItem.isFavorite() ?
                                R.drawable.aid :
                                R.drawable.aie);

                        holder.endFavorite.setTag(thirdItem);

                        if (!TextUtils.isEmpty(thirdItem.getIconUrl())) {
                            Glide.with(context).
                                    load(thirdItem.getIconUrl()).
                                    into(holder.endIcon);
                        }
                    } else {
                        holder.endSlot.setVisibility(View.INVISIBLE);
                    }

                    // Sends the bound row and its index to one target chosen by layoutMode: the
                    // first two constants go to the stats reporter, the third to the image cache
                    // only while trackingEnabled is true, the fourth to the thumb cache; other
                    // modes report nothing.
                    if (StringDecoder.decode(new byte[]{}).equals(layoutMode) ||
                            StringDecoder.decode(new byte[]{}).equals(layoutMode)) {
                        StatsReporter.getInstance().updateVersion(layoutMode, itemIndex, firstItem);
                    } else if (StringDecoder.decode(new byte[]{}).equals(layoutMode)) {
                        if (trackingEnabled) {
                            CacheManager.getInstance().getImageCache().update(itemIndex, firstItem);
                        }
                    } else if (StringDecoder.decode(new byte[]{}).equals(layoutMode)) {
                        CacheManager.getInstance().getThumbCache().update(itemIndex, firstItem);
                    }

                    if (l1Illll1ll.I111lI11lI(StringDecoder.decode(new byte[]{}), 235342277L)) {
                        throw new InstantiationException(StringDecoder.decode(new byte[]{}));
                    }

                    return reuseableView;
                }

                // Ad rows are drawn only when remote config allows ads and the entry holds an ad;
                // otherwise an empty View fills the position.
                if (show && v.hasAd()) {
                    NativeAdItem ad = v.getAd();
                    ThemeItemViews views;
                    // A recycled ad view is reused as is; only the text, images and visibility
                    // below are rebound for the new ad.
                    if (reuseableView != null && reuseableView.getTag() instanceof ThemeItemViews) {
                        views = (ThemeItemViews) reuseableView.getTag();
                    } else if (isNativeAd(ad)) {
                        // Native ads pick one of two layouts; both register their asset views with
                        // a NativeAdView and then register that view with the row's ad.
                        if (ad.usesPrimaryLayout()) {
                            reuseableView = LayoutInflater.from(context).inflate(R.layout.jm, null);
                            NativeAdView nativeAdView = reuseableView.findViewById(R.id.ca);
                            bindNativeAdViewsChecked(nativeAdView, reuseableView);
                            views = bindAdViewFields(new PrimaryNativeAdViews(this), reuseableView, itemIndex);
                            views.adViewHolder.registerView(nativeAdView);
                        } else {
                            reuseableView = LayoutInflater.from(context).inflate(R.layout.jl, null);
                            NativeAdView nativeAdView = reuseableView.findViewById(R.id.ca);
                            bindNativeAdViews(nativeAdView, reuseableView);
                            views = bindAdViewFields(new SecondaryNativeAdViews(this), reuseableView, itemIndex);
                            views.adViewHolder.registerView(nativeAdView);
                        }
                    } else {
                        // Non-native ads use a plain layout registered directly. Unless the format
                        // is CLICKABLE, the listeners on the four containers are cleared so taps
                        // on them do nothing.
                        reuseableView = LayoutInflater.from(context).inflate(R.layout.jo, null);
                        views = bindAdViewFields(new FallbackAdViews(this), reuseableView, itemIndex);
                        views.adViewHolder.registerView(reuseableView);
                        RelativeLayout rootLayout = reuseableView.findViewById(R.id.aha);
                        RelativeLayout contentLayout = reuseableView.findViewById(R.id.cb);
                        RelativeLayout footerLayout = reuseableView.findViewById(R.id.bc2);
                        LinearLayout adLayout = reuseableView.findViewById(R.id.ca);
                        if (ad.getFormat() != AdFormat2.CLICKABLE) {
                            rootLayout.setOnClickListener(null);
                            adLayout.setOnClickListener(null);
                            contentLayout.setOnClickListener(null);
                            footerLayout.setOnClickListener(null);
                        }
                    }

                    // The frame shows only for MEDIA ads; it is also hidden explicitly so a
                    // recycled view does not keep it visible.
                    if (ad.getFormat() == AdFormat2.MEDIA) {
                        views.frame.setVisibility(View.VISIBLE);
                    } else {
                        views.frame.setVisibility(View.GONE);
                    }
                    views.titleView.setText(ad.getTitle());
                    // A null call to action leaves the button's previous text in place.
                    if (ad.getCallToAction() != null) {
                        views.button.setText(ad.getCallToAction());
                    }
                    // The icon is requested at 30 dp square, which is 90 px at density 3.
                    if (ad.getIconUrl() != null) {
                        ImageLoader.getInstance(context)
                                .display(views.imageView, ad.getIconUrl(), DensityUtils.dp2px(context, 30f),
                                DensityUtils.dp2px(context, 30f));
                    }
                    // MEDIA ads show the media view; other ads hide it only when they have an
                    // image URL and the holder has a media view, and only fallback holders get one
                    // in bindAdViewFields.
                    if (ad.getFormat() == AdFormat2.MEDIA) {
                        views.mediaView.setVisibility(View.VISIBLE);
                    } else if (ad.getImageUrl() != null && views.mediaView != null) {
                        views.mediaView.setVisibility(View.GONE);
                    }
                    bindAdData(ad, views);
                    // The flag lives on the ThemeTree, so scrolling back to an ad row does not
                    // report it again.
                    if (selectionListener != null && !v.impressionReported) {
                        selectionListener.onAdShown();
                        v.impressionReported = true;
                    }
                    if (llIIl1IIII.I1lIIlIl1l(1006)) {
                        throw new LinkageError(StringDecoder.decode(new byte[]{}));
                    }
                    return reuseableView;
                }

                // An empty view stands in for rows with no drawable ad, so the list still gets a
                // view for that position.
                View dummy = new View(context);
                if (llIIl1IIII.I1I1l1IlII(3942)) {
                    Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    return null;
                }

                return dummy;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Derives three flags: AdMob ads, MEDIA format ads, and image ads that are neither but have an
     * image URL. Only the last kind loads into imageView. Each flag drives the visibility of one
     * view in setHolderVisibility.
     */
    private void bindNativeAd(NativeAdViewHolder holder) throws NoRouteToHostException, DigestException,
            NoSuchAlgorithmException, CertPathValidatorException {
        if (lIIl11IIlI.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 375303985L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }

        boolean adText = holder.nativeAd.isAdMob();
        boolean adImage = holder.nativeAd.getFormat() == AdFormat2.MEDIA;
        boolean adMedia = !adText && !adImage && holder.nativeAd.getImageUrl() != null;
        if (adMedia) {
            holder.imageView.loadImage(holder.nativeAd.getImageUrl(), true);
        }

        setHolderVisibility(holder, adMedia, adText, adImage);

        if (Il1llII1ll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Null checks are needed because gmsMediaView is set only when the holder was wrapped for
     * AdMob. Example: an AdMob ad in MEDIA format shows both gmsMediaView and mediaView and hides
     * imageView.
     */
    private void setHolderVisibility(NativeAdViewHolder holder, boolean adMedia, boolean adText, boolean adImage) {
        if (holder.imageView != null) {
            holder.imageView.setVisibility(adMedia ? View.VISIBLE : View.GONE);
        }
        if (holder.gmsMediaView != null) {
            holder.gmsMediaView.setVisibility(adText ? View.VISIBLE : View.GONE);
        }
        if (holder.mediaView != null) {
            holder.mediaView.setVisibility(adImage ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Places the inflated ad view inside a new NativeAdView and registers its media, headline and
     * call-to-action views with it. Both branches register the same views, so the outcome is the
     * same whichever type the ad object has. Only the layout's context is used.
     */
    private View wrapInNativeAdView(View layout, NativeAdViewHolder holder, View view) {
        holder.gmsMediaView = (com.google.android.gms.ads.nativead.MediaView) view.findViewById(R.id.d8);
        NativeAdView nativeAdView;

        if (holder.nativeAd.getAdObject() instanceof NativeAd) {
            nativeAdView = new NativeAdView(layout.getContext());
            nativeAdView.addView(view);
            nativeAdView.setMediaView(holder.gmsMediaView);
            nativeAdView.setHeadlineView(holder.titleView);
            nativeAdView.setCallToActionView(holder.actionButton);
        } else {
            nativeAdView = new NativeAdView(layout.getContext());
            nativeAdView.addView(view);
            nativeAdView.setMediaView(holder.gmsMediaView);
            nativeAdView.setHeadlineView(holder.titleView);
            nativeAdView.setCallToActionView(holder.actionButton);
        }

        // Fixed size for the media view: at 1080 px and density 3 the width is 1020 and the height
        // (int)(1020 / 1.9) = 536.
        applyItemLayoutParams(holder.gmsMediaView);

        if (lIIl11IIlI.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }

        return nativeAdView;
    }

    private void applyItemLayoutParams(View view) {
        int padding = DensityUtils.dp2px(context, 10f);
        int width = DensityUtils.getScreenWidth(context) - padding * 2;
        // FrameLayout params replace whatever params the media view had from its layout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                width,
                (int) (width / 1.9F)
        );
        view.setLayoutParams(params);
    }

    /**
     * Null checks allow item layouts that lack any of the overlay views.
     */
    private void loadImages(ImageSlot holder) throws MalformedURLException {
        if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(new byte[]{}), 10636)) {
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
        }

        if (holder.startOverlay != null)
            Glide.with(context).clear(holder.startOverlay);

        if (holder.middleOverlay != null)
            Glide.with(context).clear(holder.middleOverlay);

        if (holder.endOverlay != null)
            Glide.with(context).clear(holder.endOverlay);
    }

    /**
     * Subclasses may return another layout, but it must contain every id getView looks up, or the
     * listener and visibility calls there throw.
     */
    protected int getItemLayout() throws NotSerializableException, UTFDataFormatException, CloneNotSupportedException {
        if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1022823230L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        if (androidx.appcompat.app.lI1l1lIlIl.IllIl11lI1(393762933L)) {
            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        }

        return R.layout.t0;
    }

    /**
     * Empty in this class; runs once per new holder, after the three slots have been found and
     * before typefaces and sizes are applied.
     */
    protected void bindHolderViews(ImageSlot holder, View reuseableView) throws SocketTimeoutException {
        if (androidx.constraintlayout.widget.III111llIl_2.lIIllII1l1(314349741L)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void initDimensions() {
        try {
            if (lII111IIl1.lIIllII1l1(175236454L)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }

            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Slot width is a fixed share of the screen. Example at 1080 px: adWidth = 330,
            // rowHeight = 440 + spacing, sideMargin = 27, innerMargin and middleMargin = 8, so
            // three slots take 990 + 54 + 16 + 16 = 1076 px.
            adWidth = (int) (dm.widthPixels * 0.30556f);

            int itemSpacing = getItemSpacing();
            rowHeight = (int) (adWidth * 4F / 3F) + itemSpacing;
            sideMargin = (int) (dm.widthPixels * 0.025f);
            innerMargin = (int) (dm.widthPixels * 0.00833f);
            middleMargin = (int) (dm.widthPixels * 0.00833f);
            // Density-based values are truncated: at density 2.625 the 1 dp margins become 2 px
            // and the top margin 21 px.
            dividerHeight = (int) (1f * dm.density);
            bottomMargin = (int) (1f * dm.density);
            firstItemTopMargin = (int) (8f * dm.density);

            // The image uses the full slot width at 4:3, so the row is taller than the image by
            // exactly the item spacing.
            imageWidth = adWidth;
            imageHeight = (int) (imageWidth * 4F / 3F);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Read from a dimension resource; called from the constructor through initDimensions, so
     * overrides run before subclass fields exist.
     */
    protected int getItemSpacing() throws MalformedURLException {
        int result = context.getResources().getDimensionPixelSize(R.dimen.a84);
        if (androidx.loader.content.drawable.lI1l1lIlIl.lIlIIlll11(710)) {
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
        }

        return result;
    }

    /**
     * Gives the slot a fixed adWidth by rowHeight size with margins by position: outer edges get
     * sideMargin, inner edges innerMargin, the middle slot middleMargin on both sides. The first
     * row uses firstItemTopMargin and others dividerHeight. The icon view must exist, or the
     * params lookup throws.
     */
    private void setSlotLayout(View v, SlotPosition pos, int index) throws BrokenBarrierException {
        if (androidx.collection.util.core.lI1l1lIlIl.l1lIlIIl1I(920701308L)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(adWidth, rowHeight);
        int topMargin = dividerHeight;
        if (index == 0) {
            topMargin = firstItemTopMargin;
        }

        View imageView = null;
        switch (pos) {
            case LEFT:
                imageView = v.findViewById(R.id.b5g);
                params.setMargins(sideMargin, topMargin, innerMargin, bottomMargin);
                break;
            case MIDDLE:
                imageView = v.findViewById(R.id.b5i);
                params.setMargins(middleMargin, topMargin, middleMargin, bottomMargin);
                break;
            case RIGHT:
                imageView = v.findViewById(R.id.b5k);
                params.setMargins(innerMargin, topMargin, sideMargin, bottomMargin);
                break;
        }

        // The icon's params are edited in place without setLayoutParams; this takes effect because
        // the new row has not been measured yet.
        ViewGroup.LayoutParams vlp = imageView.getLayoutParams();
        vlp.width = imageWidth;
        vlp.height = imageHeight;
        v.setLayoutParams(params);
    }

    /**
     * Same margins as setSlotLayout but sizes the overlay view, and does nothing at all when the
     * overlay id is missing.
     */
    private void setSlotLayoutIfPresent(View v, SlotPosition pos, int index) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(adWidth, rowHeight);
        int topMargin = dividerHeight;
        if (index == 0) {
            topMargin = firstItemTopMargin;
        }

        View imageView = null;
        switch (pos) {
            case LEFT:
                imageView = v.findViewById(R.id.b5h);
                params.setMargins(sideMargin, topMargin, innerMargin, bottomMargin);
                break;
            case MIDDLE:
                imageView = v.findViewById(R.id.b5j);
                params.setMargins(middleMargin, topMargin, middleMargin, bottomMargin);
                break;
            case RIGHT:
                imageView = v.findViewById(R.id.b5l);
                params.setMargins(innerMargin, topMargin, sideMargin, bottomMargin);
                break;
        }

        if (imageView != null) {
            ViewGroup.LayoutParams vlp = imageView.getLayoutParams();
            vlp.width = imageWidth;
            vlp.height = imageHeight;
            v.setLayoutParams(params);
        }
    }

    /**
     * The score is formatted by ListItem2 and the shared tinted drawable is shown after the text.
     */
    private void setRatingText(TextView tv, int rating) throws IOException {
        if (III1l1Il11.l11II1lI1I(StringDecoder.decode(new byte[]{}), 172389312L)) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }

        tv.setText(ListItem2.formatScore(rating));
        tv.setCompoundDrawables(null, null, placeholderDrawable, null);
    }

    /**
     * Inserts only when position is below the list size, so appending at the end is ignored; a
     * negative position reaches List.add and throws. The new row wraps the ad.
     */
    public void insertAdItem(List<ThemeTree> target, int position, AdItem ad) {
        if (target.size() <= position)
            return;

        ThemeTree v = new ThemeTree(ad);
        target.add(position, v);
    }

    /**
     * Rows with null data are type 0 and all others type 1, matching the count of two below; a
     * null row makes this throw.
     */
    @Override
    public int getItemViewType(int position) {
        ThemeTree t = getAdItem(position);
        if (t.data == null)
            return 0;

        return 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Fills empty middle and end cells of the last row first, then packs the rest three per row,
     * then puts one or two leftovers in a final partial row. Items taken for gaps are removed from
     * the caller's newItems list.
     */
    public void appendAdItems(List<ThemeTree> target, List<ListItem2> newItems) {
        int count = 0;
        int size = target.size();
        ThemeTree last = null;
        if (size > 0) {
            last = target.get(target.size() - 1);
        }
        if (last != null) {
            // A gap is filled only while more than one new item remains, so a single new item
            // starts a new row instead. Example: last row has only a start at position 21 and
            // three items arrive: middle gets 22, end gets 23, and the third item starts a new row
            // alone.
            if (last.getMiddle() == null) {
                if (1 < newItems.size()) {
                    ListItem2 item = newItems.remove(0);
                    item.setPosition(((ListItem2) last.getStart()).getPosition() + 1);
                    last.setMiddle(item);
                }
            }
            if (last.getEnd() == null) {
                if (1 < newItems.size()) {
                    ListItem2 item = newItems.remove(0);
                    item.setPosition(((ListItem2) last.getStart()).getPosition() + 2);
                    last.setEnd(item);
                }
            }
        }
        // The base is recomputed after each add. Example: with 2 full rows and 7 new items, the
        // first row gets 31, 32, 33, the second 41, 42, 43, and the leftover gets 51 because the
        // list then holds 4 rows.
        while (count < newItems.size() / 3) {
            int baseIndex = (target.size() + 1) * 10;
            ListItem2 item = newItems.get(count * 3);
            item.setPosition(baseIndex + 1);
            item = newItems.get(count * 3 + 1);
            item.setPosition(baseIndex + 2);
            item = newItems.get(count * 3 + 2);
            item.setPosition(baseIndex + 3);
            target.add(new ThemeTree(newItems.get(count * 3),
                    newItems.get(count * 3 + 1),
                    newItems.get(count * 3 + 2)));
            count++;
        }

        int index;
        ThemeTree v = null;
        // A leftover of one makes a start-only row; a leftover of two fills start and middle,
        // leaving end null, which getView shows as an invisible slot.
        switch (newItems.size() % 3) {
            case 0:
                break;
            case 1:
                index = (target.size() + 1) * 10;
                ListItem2 item = newItems.get(newItems.size() - 1);
                item.setPosition(index + 1);
                v = new ThemeTree(item, null, null);
                break;
            case 2:
                index = (target.size() + 1) * 10;
                ListItem2 start = newItems.get(newItems.size() - 2);
                start.setPosition(index + 1);
                ListItem2 middle = newItems.get(newItems.size() - 1);
                middle.setPosition(index + 2);
                v = new ThemeTree(start, middle, null);
                break;
        }
        if (v != null) {
            target.add(v);
        }
    }

    /**
     * The media view spans the parent's width, and its height comes from the screen width less 25
     * dp at a 1.9 ratio: at 1080 px and density 3, (int)(1005 / 1.9) = 528. A null holder or media
     * view is skipped.
     */
    private void layoutMediaView(ThemeItemViews vh) throws UTFDataFormatException {
        if (vh == null || vh.gmsMediaView == null) {
            if (lllIlllll1_2.IlIll1III1(445222852L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }

            return;
        }

        int mediaAreaWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 25f);
        int mediaAreaHeight = (int) (mediaAreaWidth / 1.9F);

        ViewGroup.LayoutParams p = vh.gmsMediaView.getLayoutParams();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = mediaAreaHeight;

        vh.gmsMediaView.setLayoutParams(p);
    }

    /**
     * Three cases. Native ads size and show the media view and hide the image. MEDIA ads hide
     * both. Other ads load their image into the ad image view and show it while hiding the media
     * view. A null holder skips all view changes.
     */
    private void bindAdData(NativeAdItem ad, ThemeItemViews holder) throws CharConversionException,
            UTFDataFormatException, ReflectiveOperationException {
        if (l1II1l11Il.IlIll1III1(192365836L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }

        boolean isNative = isNativeAd(ad);
        boolean hasAdImage = true;
        boolean hasMediaView = false;

        boolean isCommonPost = ad.getFormat() == AdFormat2.MEDIA;
        if (isNative) {
            layoutMediaView(holder);
            AppLog.log(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            hasMediaView = true;
            hasAdImage = false;
        } else if (isCommonPost) {
            hasAdImage = false;
        } else if (holder != null && holder.nativeAdHolder != null) {
            ImageLoader.getInstance(context).display(holder.nativeAdHolder, ad.getImageUrl());
        }

        if (holder != null) {
            setAdViewVisibility(holder, hasAdImage, hasMediaView);
        }
    }

    /**
     * Each view is optional in the holder, so missing ones are skipped.
     */
    private void setAdViewVisibility(ThemeItemViews holder, boolean hasAdImage, boolean hasMediaView) {
        if (IIlII1IIll.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 1296982034L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }

        if (holder.nativeAdHolder != null)
            holder.nativeAdHolder.setVisibility(hasAdImage ? View.VISIBLE : View.GONE);

        if (holder.gmsMediaView != null) {
            holder.gmsMediaView.setVisibility(hasMediaView ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The holder keeps the ad of the row at index, so that row must exist and hold an ad. Only
     * fallback holders get mediaView; for the other holder types it stays unset.
     */
    public ThemeItemViews bindAdViewFields(ThemeItemViews viewHolder, View convertView, int index) {
        viewHolder.adViewHolder = getAdItem(index).getAd();
        viewHolder.nativeAdHolder = convertView.findViewById(R.id.ah5);
        viewHolder.gmsMediaView = (com.google.android.gms.ads.nativead.MediaView) convertView.findViewById(R.id.b4_);
        viewHolder.imageView = convertView.findViewById(R.id.ah9);
        viewHolder.titleView = convertView.findViewById(R.id.ahb);
        viewHolder.button = convertView.findViewById(R.id.ah6);
        viewHolder.frame = convertView.findViewById(R.id.c6);
        if (viewHolder instanceof FallbackAdViews) {
            viewHolder.mediaView = convertView.findViewById(R.id.wc);
        }

        return viewHolder;
    }

    private com.google.android.gms.ads.nativead.MediaView findMediaView(View convertView) throws UnsupportedEncodingException {
        if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 1127)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return null;
        }
        // Returns null when the layout lacks this id, and NativeAdView then gets a null media
        // view.
        com.google.android.gms.ads.nativead.MediaView mediaView = (com.google.android.gms.ads.nativead.MediaView) convertView.findViewById(R.id.b4_);
        if (l11IIl1l11.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 1043425120L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }

        return mediaView;
    }

    /**
     * Registers the headline, icon, call-to-action and media views with NativeAdView so the ads
     * SDK can attach the ad's assets and clicks to them. A null NativeAdView skips registration.
     */
    private void bindNativeAdViews(NativeAdView nativeAdView, View convertView) throws UnsupportedEncodingException {
        if (nativeAdView == null)
            return;

        nativeAdView.setMediaView(findMediaView(convertView));
        nativeAdView.setHeadlineView(convertView.findViewById(R.id.ahb));
        nativeAdView.setIconView(convertView.findViewById(R.id.ah9));
        nativeAdView.setCallToActionView(convertView.findViewById(R.id.ah6));
    }

    /**
     * Registers the same four views as bindNativeAdViews.
     */
    private void bindNativeAdViewsChecked(NativeAdView nativeAdView, View convertView)
            throws UnsupportedEncodingException, DigestException {
        if (l1I1l11111_2.IlIll11lI1(220190224L)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }

        if (nativeAdView == null)
            return;

        nativeAdView.setMediaView(findMediaView(convertView));
        nativeAdView.setHeadlineView(convertView.findViewById(R.id.ahb));
        nativeAdView.setIconView(convertView.findViewById(R.id.ah9));
        nativeAdView.setCallToActionView(convertView.findViewById(R.id.ah6));
    }

    /**
     * True only when the ad's underlying object is the com.facebook.ads NativeAd type imported
     * here; a null ad, any other object, or any throwable from getNativeObject gives false.
     */
    private boolean isNativeAd(NativeAdItem ad) throws CharConversionException, ReflectiveOperationException {
        boolean isNative = false;
        if (ad == null)
            return false;

        try {
            Object osAd = ad.getNativeObject();
            if (osAd instanceof NativeAd ||
                    osAd instanceof NativeAd) {
                isNative = true;
            }
        } catch (Throwable e) {
            if (lIIIllIlll.lIIllII1l1(4936)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }

        if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[]{}), 2965)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }

        return isNative;
    }

    /**
     * Clears only the holder list; the row list stays, so the adapter keeps the same count.
     */
    public void clearItems() {
        recycledHolders.clear();

        if (III1llI11I.IlIIllIlIl(1429)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Only rows bound after this call use the new mode; rows already on screen keep their text
     * until they are rebound.
     */
    public void setLayoutMode(String s) {
        try {
            if (l11IIl1l11.I11IllI11l(175253890L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }

            this.layoutMode = s;

            if (androidx.collection.util.core.lI1l1lIlIl.l11lI1l111(364206286L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called from the constructor; overrides run before subclass fields are initialised.
     */
    protected ImageBinder createEventHub() {
        try {
            ImageBinder binder = new ImageBinder(this);
            if (l1II1l11Il.Il1IllI1Il(StringDecoder.decode(new byte[]{}), 272985369L)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }

            return binder;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Empty hook for subclasses, called once per item row bind.
     */
    protected void onBindItem(ImageSlot holder, ThemeTree item) {

    }

    /**
     * The position is the id, so an id follows the position rather than the row and changes when
     * insertAdItem shifts rows.
     */
    @Override
    public long getItemId(int position) {
        if (l1I1l11111_2.I1IllIlII1(StringDecoder.decode(new byte[]{}), 174662991L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }

        return position;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast does no runtime check and the original throwable
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // rethrow(thrown) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
