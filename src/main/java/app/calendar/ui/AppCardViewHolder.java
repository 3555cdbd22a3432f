/*
 * Drives a home-screen card with three image slots, each showing one RecordInfo, plus a fourth
 * clickable view that opens a page with no record id. The itemMap links each slot view to the
 * record bound there, and a null entry means the slot still needs data; start, refresh and
 * loadMissingImages use that test to decide which slots to request from the shared PageLoader
 * through a CoverLoadCallback. The started flag makes start run its work once until stop clears
 * it. stop releases cached images and empties the map, destroy also drops the slot references and
 * stops the loader, and the lifecycle hooks at the end route card events onto these methods.
 */
package app.calendar.ui;

import app.system.packages.Logger;

import com.bumptech.glide.Glide;

import app.prefs.store2.SettingsStore;

import app.theme.preview.AdLauncher2;

import app.launcher.news.SettingsHost;

import app.model.RecordInfo;

import app.color.DeepLinkLauncher;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lll11IIIlI;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.LauncherApp;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;

import java.io.UnsupportedEncodingException;
import java.net.NoRouteToHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyManagementException;
import java.security.ProviderException;
import java.security.cert.CertPathBuilderException;
import java.util.HashMap;
import java.util.Map;

import app.bitmap.io.ImageLoader;

import util.strings.text.StringDecoder;

import com.bumptech.glide.request.RequestOptions;

import app.analytics.events.Analytics;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.king.launcher.RatioImageView;

import app.net.json.PageLoader;

public class AppCardViewHolder extends BaseCardViewHolder implements View.OnClickListener  {
    private static final String logTag = StringDecoder.decode(new byte[]{});
    /**
     * Shown when the slots have content and hidden while the placeholder is visible; the two views
     * are always switched together.
     */
    public View contentView;

    /**
     * Keys are the three slot views. clearSlots stores null values rather than removing keys, so
     * the test for a missing record is get returning null, not containsKey or isEmpty.
     */
    Map<RatioImageView, RecordInfo> itemMap = new HashMap<>();
    /**
     * Loading and error overlay; the constructor starts it INVISIBLE, and it is hidden as soon as
     * any slot is bound from an existing record.
     */
    View placeholder;
    RatioImageView thumbSlot1;
    RatioImageView thumbSlot2;
    RatioImageView thumbSlot3;
    /**
     * Badge views, paired by number with thumbSlot1 to thumbSlot3 and passed together with their
     * slot to bindSlot and requestSlot.
     */
    ImageView thumbImage1;
    ImageView thumbImage2;
    ImageView thumbImage3;
    private ProgressBar progressBar;
    private TextView statusText;
    /**
     * Null when no launcher activity exists at construction, and again after destroy; every
     * request path checks it, so a null loader means nothing is loaded.
     */
    private PageLoader loader;
    Context context;

    /**
     * Set by start and cleared only by stop, so repeated start calls do nothing in between.
     */
    private boolean started;

    /**
     * Finds all views, takes the loader from the launcher activity, registers this holder as click
     * listener and ends with start, so loading begins as soon as the holder is built. thumbSlot2
     * comes from a9c and thumbSlot3 from a9b, which onClick relies on.
     */
    public AppCardViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        contentView = itemView.findViewById(R.id.b5n);
        thumbSlot1 = itemView.findViewById(R.id.a9a);
        thumbSlot2 = itemView.findViewById(R.id.a9c);
        thumbSlot3 = itemView.findViewById(R.id.a9b);
        thumbImage1 = itemView.findViewById(R.id.ie);
        thumbImage2 = itemView.findViewById(R.id.jd);
        thumbImage3 = itemView.findViewById(R.id.ix);
        placeholder = itemView.findViewById(R.id.vt);
        statusText = itemView.findViewById(R.id.aq7);
        progressBar = itemView.findViewById(R.id.anq);
        LauncherActivity2 launcherActivity = DesktopManager.getInstance().getActivity();
        // Without an activity the loader stays null; start then shows nothing and the placeholder
        // stays invisible.
        if( launcherActivity != null){
            loader = launcherActivity.getPageLoader();
            loader.start();
        }

        placeholder.setVisibility(View.INVISIBLE);
        thumbSlot1.setOnClickListener(this);
        thumbSlot2.setOnClickListener(this);
        thumbSlot3.setOnClickListener(this);
        itemView.findViewById(R.id.a9_).setOnClickListener(this);

        start();
    }

    /**
     * A non-empty image URL is loaded through Glide into the slot; otherwise the record's icon
     * path goes to ImageLoader. stop later frees the image by the same choice, so the two must
     * stay in step.
     */
    public void bindSlot(final RatioImageView thumbSlot, RecordInfo info, ImageView thumbImage) {
        String url = info.getImageUrl();

        if (!TextUtils.isEmpty(url)) {
            RequestOptions lLoaderExternal = new RequestOptions();
            // Memory and disk caching are both turned off, so each bind fetches the URL again.
            lLoaderExternal.skipMemoryCache(true);
            lLoaderExternal.diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(thumbSlot.getContext()).load(url).apply(lLoaderExternal).into(thumbSlot);
        } else {
            ImageLoader.getInstance(thumbSlot.getContext()).loadIcon(thumbSlot, info.getIconPath());
        }

        // Only a flag of exactly 1 shows the badge; 0, 2 or any other value hides it.
        if (info.getBadgeFlag() == 1) {
            thumbImage.setVisibility(View.VISIBLE);
        } else {
            thumbImage.setVisibility(View.GONE);
        }
        if(info != null){
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), "" + info.getId());
        }
        if (IIl11lI111.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
             throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void requestSlot(final RatioImageView thumbSlot, final ImageView thumbImage) {
        if (l111IlI11l.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
             throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }

        // The callback carries the slot and its badge so the result can be bound to the matching
        // pair; with no loader the request is dropped silently.
        if (loader != null) {
            loader.request(new CoverLoadCallback(this, thumbSlot, thumbImage));
        }
    }

    /**
     * Returns true when any slot has no record; a null slot reference counts as missing, so after
     * destroy, with all three slots null, this is always true.
     */
    final boolean hasMissingItems() {
        if (Il1Ill1lII.I11IllI11l(1797)) {
             throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }

        RecordInfo item1= thumbSlot1 != null ? itemMap.get(thumbSlot1) : null;
        RecordInfo item2 = thumbSlot2 != null ? itemMap.get(thumbSlot2) : null;
        RecordInfo item3 = thumbSlot3 != null ? itemMap.get(thumbSlot3) : null;
        return item1 == null || item2 == null || item3 == null;
    }

    /**
     * Needs both placeholder and statusText; if either is null nothing changes and no click
     * listener is set. Otherwise the error state is shown and the placeholder becomes clickable
     * through a CardClickListener holding this holder.
     */
    final void setupPlaceholder() throws CertPathBuilderException {
        if (placeholder != null && statusText != null) {
            showErrorState();
            placeholder.setOnClickListener(new CardClickListener(this));
        }
    }

    /**
     * Requests only the slots whose map entry is null and leaves bound slots as they are, unlike
     * the stale branches of start and refresh, which reload all three.
     */
    final void loadMissingImages() {
        RecordInfo item1 = itemMap.get(thumbSlot1);
        if (item1== null)
            requestSlot(thumbSlot1, thumbImage1);

        RecordInfo item2 = itemMap.get(thumbSlot2);
        if (item2 == null)
            requestSlot(thumbSlot2, thumbImage2);

        RecordInfo item3 = itemMap.get(thumbSlot3);
        if (item3 == null)
            requestSlot(thumbSlot3, thumbImage3);
    }

    final void showLoading() {
        // Shows the loading view and hides the content
        if (placeholder != null) {
            placeholder.setVisibility(View.VISIBLE);
        }

        if (contentView != null) {
            contentView.setVisibility(View.INVISIBLE);
        }

        // The loading state uses drawable nw and the error state nv; both the indeterminate and
        // the progress drawable are set so the bar shows the same one in either mode.
        if (progressBar != null && context != null) {
            progressBar.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.nw));
            progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.nw));
        }
        // The status text is the other difference between the two states: hidden while loading,
        // shown on error.
        if (this.statusText != null) {
            this.statusText.setVisibility(View.INVISIBLE);
        }
        if (l111IlI11l.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 180350358L)) {
             throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }

    }

    /**
     * Same switch as showLoading, but with drawable nv and the status text made visible.
     */
    private void showErrorState() throws CertPathBuilderException {
        // Shows the loading view together with the status text
        if (placeholder != null) {
            placeholder.setVisibility(View.VISIBLE);
        }

        if (contentView != null) {
            contentView.setVisibility(View.INVISIBLE);
        }

        if (progressBar != null && context != null) {
            progressBar.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.nv));
            progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.nv));
        }

        if (statusText != null) {
            statusText.setVisibility(View.VISIBLE);
        }

        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3468)) {
             throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Checked exceptions from the body are passed on unchecked through rethrow.
     */
    public void destroy() {
        try {
            if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                 throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }

            Logger.log(logTag, StringDecoder.decode(new byte[]{}));
            // Must run before the slot fields are nulled, because clearSlots skips null slots and
            // would then leave bitmaps, badges and map entries untouched.
            clearSlots();// 清除已经绑定的 大图、小图
            if (thumbSlot1 != null) {
                thumbSlot1 = null;
            }
            if (thumbSlot2 != null) {
                thumbSlot2 = null;
            }
            if (thumbSlot3 != null) {
                thumbSlot3 = null;
            }

            // Stopping and nulling the loader makes every later requestSlot a no-op.
            if (loader != null) {
                loader.stop();
                loader = null;
            }
            if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 442315821L)) {
                 throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * started is set before the settings and loader checks, so a call that loads nothing, because
     * the store is disabled or the loader is null, still blocks further calls until stop.
     */
    public void start() {
        if (!started) {
            started = true;
            Logger.log(logTag, StringDecoder.decode(new byte[]{}));
            if (!SettingsStore.getInstance().isEnabled()) {
                Logger.log(logTag, StringDecoder.decode(new byte[]{}));
                if (IIlII1IIll.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                     throw new NullPointerException(StringDecoder.decode(new byte[]{}));
                }
            } else if (loader != null) {
                // The loading state goes up first; a bound slot in the else branch hides it again,
                // while requested slots leave it until their callback acts.
                showLoading();
                // Reload every slot when the loader needs a refresh or an item is missing
                if (loader.isStale() || hasMissingItems()) {
                    Logger.log(logTag, StringDecoder.decode(new byte[]{}));
                    // Clears old bitmaps and badges and sets every entry to null before the three
                    // requests, so no stale record is left in a slot.
                    clearSlots();
                    requestSlot(thumbSlot1, thumbImage1);
                    requestSlot(thumbSlot2, thumbImage2);
                    requestSlot(thumbSlot3, thumbImage3);
                } else {
                    Logger.log(logTag, StringDecoder.decode(new byte[]{}));

                    // Each slot is decided on its own, so a mix is possible: for example slot 1
                    // bound from its record while slots 2 and 3 are requested.
                    if (thumbSlot1 != null) {
                        RecordInfo recordInfo1 = itemMap.get(thumbSlot1);
                        if (recordInfo1 == null) {
                            requestSlot(thumbSlot1, thumbImage1);
                        } else {
                            placeholder.setVisibility(View.GONE);
                            contentView.setVisibility(View.VISIBLE);
                            bindSlot(thumbSlot1, recordInfo1, thumbImage1);
                        }
                    }
                    if (thumbSlot2 != null) {
                        RecordInfo recordInfo2 = itemMap.get(thumbSlot2);
                        if (recordInfo2 == null) {
                            requestSlot(thumbSlot2, thumbImage2);
                        } else {
                            placeholder.setVisibility(View.GONE);
                            contentView.setVisibility(View.VISIBLE);
                            bindSlot(thumbSlot2, recordInfo2, thumbImage2);
                        }
                    }
                    if (thumbSlot3 != null) {
                        RecordInfo recordInfo3 = itemMap.get(thumbSlot3);
                        if (recordInfo3 == null) {
                            requestSlot(thumbSlot3, thumbImage3);
                        } else {
                            placeholder.setVisibility(View.GONE);
                            contentView.setVisibility(View.VISIBLE);
                            bindSlot(thumbSlot3, recordInfo3, thumbImage3);
                        }
                    }
                }
            }
        }
    }

    /**
     * Blanks each non-null slot: the bitmap is removed, the badge hidden and the map entry set to
     * null with the key kept. Checked exceptions are passed on through rethrow.
     */
    public void clearSlots() {
        try {
            if (lI1l1lIIIl.IlIIllIlIl(8645)) {
                 throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }

            if (thumbSlot1 != null) {
                thumbSlot1.setImageBitmap(null);
                thumbImage1.setVisibility(View.GONE);
                itemMap.put(thumbSlot1, null);
            }
            if (thumbSlot2 != null) {
                thumbSlot2.setImageBitmap(null);
                thumbImage2.setVisibility(View.GONE);
                itemMap.put(thumbSlot2, null);
            }
            if (thumbSlot3 != null) {
                thumbSlot3.setImageBitmap(null);
                thumbImage3.setVisibility(View.GONE);
                itemMap.put(thumbSlot3, null);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Clears started so the next start runs in full, frees each bound slot's image, empties the
     * map and blanks the slots.
     */
    public void stop() throws NoRouteToHostException, InvalidAlgorithmParameterException {
        if (lllIlllll1_2.I11IllI11l(StringDecoder.decode(new byte[]{}), 209180712L)) {
             throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }

        started = false;
        Logger.log(logTag, StringDecoder.decode(new byte[]{}));

        // Nothing is freed when the map is empty; entries with null values are skipped one by one
        // below.
        if (this.itemMap != null && !this.itemMap.isEmpty()) {
            if (this.thumbSlot1 != null) {
                RecordInfo recordInfo = this.itemMap.get(this.thumbSlot1);
                if (recordInfo != null) {
                    if (!TextUtils.isEmpty(recordInfo.getImageUrl())) {
                        // clearMemory empties Glide's whole memory cache, not only this slot's
                        // entry, and runs once per slot bound from a URL, so up to three times per
                        // stop.
                        Glide.get(context).clearMemory();
                        Glide.with(context).clear(this.thumbSlot1);
                    } else if (!TextUtils.isEmpty(recordInfo.getIconPath())) {
                        // Records without an image URL were loaded by icon path in bindSlot, so
                        // the cached icon is evicted by that same path.
                        ImageLoader.getInstance(this.context).evict(recordInfo.getIconPath());
                    }
                }
            }

            if (this.thumbSlot2 != null) {
                RecordInfo recordInfo = this.itemMap.get(this.thumbSlot2);
                if (recordInfo != null) {
                    if (!TextUtils.isEmpty(recordInfo.getImageUrl())) {
                        Glide.get(this.context).clearMemory();
                        Glide.with(this.context).clear(this.thumbSlot2);
                    } else if (!TextUtils.isEmpty(recordInfo.getIconPath())) {
                        ImageLoader.getInstance(this.context).evict(recordInfo.getIconPath());
                    }
                }
            }

            if (this.thumbSlot3 != null) {
                RecordInfo recordInfo = this.itemMap.get(this.thumbSlot3);
                if (recordInfo != null) {
                    if (!TextUtils.isEmpty(recordInfo.getImageUrl())) {
                        Glide.get(this.context).clearMemory();
                        Glide.with(this.context).clear(this.thumbSlot3);
                    } else if (!TextUtils.isEmpty(recordInfo.getIconPath())) {
                        ImageLoader.getInstance(this.context).evict(recordInfo.getIconPath());
                    }
                }
            }

            this.itemMap.clear();
        }

        // clearSlots puts null entries back for the non-null slots, so after stop the map holds up
        // to three keys, all with null values.
        clearSlots();
        if (l11IIl1l11.I111l1l1l1(215081402L)) {
             throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }

    }

    /**
     * Unlike start there is no started guard and no settings check, so this can run at any time;
     * with a null loader it does nothing.
     */
    public void refresh() {
        if (l111IlI11l.I11IllI11l(704520640L)) {
             throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }

        Logger.log(logTag, StringDecoder.decode(new byte[]{}));
        if (loader != null) {
            if (loader.isStale()) {
                Logger.log(logTag, StringDecoder.decode(new byte[]{}));
                // A stale loader means every slot is reloaded: blanked, loading state shown, then
                // all three requested.
                clearSlots();
                showLoading();
                requestSlot(thumbSlot1, thumbImage1);
                requestSlot(thumbSlot2, thumbImage2);
                requestSlot(thumbSlot3, thumbImage3);
            } else {
                Logger.log(logTag, StringDecoder.decode(new byte[]{}));

                // When the loader is not stale only slots without a record are requested; bound
                // slots and the current visibility are left alone.
                if (thumbSlot1 != null) {
                    RecordInfo recordInfo1 = itemMap.get(thumbSlot1);
                    if (recordInfo1 == null) {
                        Logger.log(logTag, StringDecoder.decode(new byte[]{}));

                        requestSlot(thumbSlot1, thumbImage1);
                    }
                }
                if (thumbSlot2 != null) {
                    RecordInfo recordInfo2 = itemMap.get(thumbSlot2);
                    if (recordInfo2 == null) {
                        Logger.log(logTag, StringDecoder.decode(new byte[]{}));

                        requestSlot(thumbSlot2, thumbImage2);
                    }
                }
                if (thumbSlot3 != null) {
                    RecordInfo recordInfo3 = itemMap.get(thumbSlot3);
                    if (recordInfo3 == null) {
                        Logger.log(logTag, StringDecoder.decode(new byte[]{}));

                        requestSlot(thumbSlot3, thumbImage3);
                    }
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        // The click source is set before any branch, so it is set even for clicks on slots with no
        // record.
        SettingsHost.clickSource = StringDecoder.decode(new byte[]{});
        // a9a maps to thumbSlot1, a9b to thumbSlot3 and a9c to thumbSlot2, matching the lookups in
        // the constructor.
        switch(v.getId()) {
            case R.id.a9a:

                RecordInfo recordInfo1 = itemMap.get(thumbSlot1);
                if (recordInfo1 != null) {
                    // The record id, turned into a string, is the path passed to openPage.
                    openPage("" + recordInfo1.getId());

                    ImageLoader.getInstance(this.context).evict(recordInfo1.getIconPath());

                    Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), "" + recordInfo1.getId(), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }
                // Posted one second later whether or not the slot had a record; the runnable is
                // given this holder.
                v.postDelayed(new ShowSlotOneRunnable(this), 1000L);
                break;
            case R.id.a9b:
                RecordInfo recordInfo3 = itemMap.get(thumbSlot3);
                if (recordInfo3 != null) {
                    openPage("" + recordInfo3.getId());

                    ImageLoader.getInstance(this.context).evict(recordInfo3.getIconPath());

                    Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), "" + recordInfo3.getId(), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }

                // Slot 3 posts ShowSlotTwoRunnable, and slot 2 below posts UpdateRunnable.
                v.postDelayed(new ShowSlotTwoRunnable(this), 1000L);
                break;
            case R.id.a9c:
                RecordInfo recordInfo2 = itemMap.get(thumbSlot2);
                if (recordInfo2 != null) {
                    openPage("" + recordInfo2.getId());
                    ImageLoader.getInstance(this.context).evict(recordInfo2.getIconPath());
                    Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), "" + recordInfo2.getId(), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }

                v.postDelayed(new UpdateRunnable(this), 1000L);
                break;
            // The fourth view opens with an empty path, evicts nothing and posts no delayed
            // runnable; as the last case it needs no break.
            case R.id.a9_:
                openPage("");

                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Sets the default suffix on DeepLinkLauncher before launching, so every launch from this card
     * uses it; the launch uses the application context rather than the holder's context.
     */
    public void openPage(String path) {
        DeepLinkLauncher.setDefaultSuffix(StringDecoder.decode(new byte[]{}));
        AdLauncher2.launch(LauncherApp.getAppContext(), StringDecoder.decode(new byte[]{}), path, null, true);
    }

    /**
     * Empty; loading is driven through refreshItems and start instead.
     */
    @Override
    public void onBind() {}

    /** The card came into view: loads (or shows again) its apps. */
    public void refreshItems() {
        // Because of the started guard, calling this again before recycle has no effect.
        start();
    }

    /** The card left the view: lets its images go. */
    public void recycle() {
        try {
            // stop declares checked exceptions, which rethrow passes on unchecked.
            stop();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** The page came back: reloads the apps when the loaded ones are stale. */
    public void retryLoad() {
        // refresh has no started guard, so this works even while the card is already started.
        refresh();
    }

    /** The card is dropped for good. */
    public void release() {
        // After this the loader is gone, so later start or refresh calls load nothing.
        destroy();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler accepts it, while
        // the unchecked cast lets the original throwable pass unchanged; the return type lets
        // callers write throw rethrow(t).
        throw (T) thrown;
    }

}
