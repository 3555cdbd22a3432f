/*
 * Supplies RecyclerView cards from a list of DragItemState entries. Each item's kind becomes its
 * view type, createHolderForType inflates one layout per supported type, and binding asks the
 * holder to bind itself. Every created holder is also stored in a per-type field, so the
 * forwarding methods (pause, resume, destroy, stop, clearEditor, setActive, getPanelValue) reach
 * only the most recently created holder of each type and skip types not yet created. setItems
 * replaces the list, drops kinds 6, 7, 8 and 12 with one analytics event each, and refreshes the
 * whole list. Many methods first run a static helper check that makes them throw or return early
 * when it holds.
 */
package app.launcher.news;

import app.ui.reorder.DragItemState;

import app.log2.AppLog;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.light.theme3d.R;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.l111lI1l1I;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.RejectedExecutionException;

import app.calendar.ui.BaseCardViewHolder;
import app.calendar.ui.AppCardViewHolder;
import app.calendar.ui.RecyclerCardHolder;
import app.calendar.ui.AnimatedCardHolder;
import app.calendar.ui.ActionController;
import app.calendar.ui.ClickableHolder;
import app.calendar.ui.NativeAdViewHolder;
import app.calendar.ui.ThemeCardViewHolder;
import app.calendar.ui.PromoCardHolder;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class CardAdapter extends RecyclerView.Adapter {

    /** Log tag. */
    public static final String logTag = StringDecoder.decode(new byte[]{});

    /** Application context. */
    private Context context;

    /** List of drag and drop items. */
    private List<DragItemState> items;

    /**
     * One field per supported view type, each holding the last holder created for that type;
     * creating another holder of the same type overwrites it, and each field stays null until its
     * type is first created.
     */
    private AnimatedCardHolder holderType1;

    private RecyclerCardHolder holderType2;

    private ActionController holderType3;

    private ThemeCardViewHolder holderType5;

    private ClickableHolder holderType10;

    private AppCardViewHolder holderType14;

    private PromoCardHolder holderType16;

    private NativeAdViewHolder holderType18;

    /**
     * Class constructor.
     *
     * @param context               A {@link Context} instance.
     */
    public CardAdapter(Context context) {
        super();
        // Created here and only cleared and refilled afterwards, so callers of setItems never
        // share the adapter's own list.
        items = new ArrayList<>();
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // When this check holds, holder creation fails with an unchecked exception before any
        // layout is inflated.
        if (Illl1llIIl.I1lIIlIl1l(5347)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        return createHolderForType(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder came from createHolderForType; a holder of another class
        // would throw ClassCastException.
        bindHolder((BaseCardViewHolder) holder, position);
    }

    /**
     * Method for creating a viewholder for a given type of card.
     *
     * @param parent            A {@link ViewGroup} instance contains a card list.
     * @param viewType          An {@link Integer} view type value.
     *
     * @return                  A {@link BaseCardViewHolder} instance.
     */
    public BaseCardViewHolder createHolderForType(ViewGroup parent, int viewType) {
        if (l1lIl1IIII.Il1llIlI1l(617)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        View v;

        // Only types 1, 2, 3, 5, 10, 14, 16 and 18 are handled. Other kinds, for example 4, fall
        // through to the null return at the end.
        switch(viewType) {
            case 1:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ew, parent, false);
                // Storing the holder before returning it is what lets the lifecycle methods below
                // reach it later.
                holderType1 = new AnimatedCardHolder(v);
                return holderType1;
            case 2:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ey, parent, false);
                holderType2 = new RecyclerCardHolder(v);
                // When this check holds, type 2 logs and returns null even though its holder field
                // has already been replaced by the new holder.
                if (I11IIlIll1.I1lIIlIl1l(314518143L)) {
                    Log.e(StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}));
                    return null;
                }

                return holderType2;
            case 3:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ex, parent, false);
                holderType3 = new ActionController(v);
                return holderType3;
            case 5:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.f5, parent, false);
                holderType5 = new ThemeCardViewHolder(v);
                return holderType5;
            case 10:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.f1, parent, false);
                holderType10 = new ClickableHolder(v);
                return holderType10;
            case 14:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fa, parent, false);
                holderType14 = new AppCardViewHolder(v);
                return holderType14;
            case 16:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.f_, parent, false);
                holderType16 = new PromoCardHolder(v);
                return holderType16;
            case 18:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.f3, parent, false);
                holderType18 = new NativeAdViewHolder(v);
                return holderType18;
        }

        // Reached for any view type not listed in the switch.
        return null;
    }

    /**
     * Method for binding a card to a viewholder.
     *
     * @param holder            A {@link BaseCardViewHolder} instance.
     * @param position          An {@link Integer} position value.
     */
    public void bindHolder(BaseCardViewHolder holder, int position) {
        // The position is not used; each holder binds from its own state, so all cards of a type
        // bind the same way.
        holder.bind();
    }

    @Override
    public int getItemCount() {
        // When this check holds, the adapter reports no items whatever the list contains.
        if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 370254698L)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return 0;
        }

        if (items == null) {
            return 0;
        }

        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (l111lI1l1I.lIIllII1l1(2731)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        // The kind read here is the value the switch in createHolderForType matches on. A position
        // outside the list makes List.get throw IndexOutOfBoundsException.
        int type = (items == null) ? 0 : items.get(position).getKind();

        if (lI1l1lIlIl.I11llII1Il(6515)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }

        return type;
    }

    /**
     * Pauses the view holders.
     */
    public void pauseHolders() throws NoSuchMethodException, SocketTimeoutException, KeyException,
            CertPathValidatorException {
        // Each holder is called only if one of its type has been created, so pausing before the
        // list is shown does nothing.
        if (holderType1 != null) {
            holderType1.onRecycle();
        }

        if (holderType18 != null) {
            holderType18.pause();
        }

        if (holderType2 != null) {
            holderType2.refresh();
        }
        if (holderType3 != null) {
            holderType3.onRefresh();
        }

        if (holderType5 != null) {
            holderType5.refresh();
        }

        if (holderType10 != null) {
            holderType10.attach();
        }

        if (holderType14 != null) {
            holderType14.refreshItems();
        }

        if (holderType16 != null) {
            holderType16.onDetached();
        }
    }

    /**
     * Resumes the view holders paused with {@link #pauseHolders()}.
     */
    public void resumeHolders() throws CharConversionException, EOFException, StreamCorruptedException,
            UTFDataFormatException, InstantiationException, NoRouteToHostException,
            InvalidAlgorithmParameterException, InvalidKeyException {
        // Uses the same null checks as pauseHolders, but each holder gets a different method than
        // it received there. For example, type 3 gets onRefresh on pause and onRecycle on resume.
        if (holderType1 != null) {
            holderType1.restore();
        }
        if (holderType18 != null) {
            holderType18.release();
        }

        if (holderType2 != null) {
            holderType2.release();
        }
        if (holderType3 != null) {
            holderType3.onRecycle();
        }

        if (holderType5 != null) {
            holderType5.release();
        }

        if (holderType10 != null) {
            holderType10.detach();
        }

        if (holderType14 != null) {
            holderType14.recycle();
        }

        if (holderType16 != null) {
            holderType16.recycle();
        }
    }

    /**
     * Method for updating the list of items.
     *
     * @param newItems          A {@link List} of {@link DragItemState}.
     */
    public void setItems(List<DragItemState> newItems) throws KeyManagementException {
        // The list is cleared before the copy, so a null newItems throws at addAll and leaves the
        // adapter empty with no refresh.
        items.clear();
        items.addAll(newItems);

        try {
            // Walk the given list so that removing from items skips nothing.
            for (int i = 0; i < newItems.size(); i++) {
                DragItemState parentItem = newItems.get(i);
                // Kinds 6, 7, 8 and 12 are filtered out. For the input kinds [1, 6, 2], items ends
                // as [1, 2] and one event is tracked with the label text "6".
                if ((parentItem.getKind() == 6) ||
                        (parentItem.getKind() == 8) ||
                        (parentItem.getKind() == 7) ||
                        (parentItem.getKind() == 12)) {

                    // remove(Object) drops only the first equal entry, but each duplicate in
                    // newItems triggers its own removal, so every copy ends up removed.
                    items.remove(parentItem);

                    // Report the removed card kind.
                    Analytics analytics = Analytics.getInstance();
                    String label = StringDecoder.decode(new byte[]{});
                    // The kind is converted to text by string concatenation, so kind 12 is sent as
                    // "12".
                    analytics.track(false, StringDecoder.decode(new byte[]{}),
                            label, "" + parentItem.getKind());

                    String debugMsg = StringDecoder.decode(new byte[]{});
                    AppLog.debug(logTag, debugMsg + parentItem.getKind());
                }
            }
        } catch (Exception e) {
            // A failure while filtering is only printed, so the list may keep some entries of the
            // filtered kinds, and the refresh below still runs.
            e.printStackTrace();
        }

        // Refreshes the whole list instead of individual positions, because both the contents and
        // the order may have changed.
        notifyDataSetChanged();
        // This check runs after the refresh, so when it throws, the new items are already in
        // place.
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.IlI1ll1IIl(171549781L)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Method for retrieving the panel value.
     *
     * @return                  An {@link Integer} value.
     */
    public int getPanelValue() throws InvalidAlgorithmParameterException, BrokenBarrierException {
        if (III1I1lllI.IlIIllIlIl(573713876L)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
        // Defaults to 0 when no type 2 holder has been created; otherwise it is the item count
        // that holder reports.
        int itemCount = 0;

        if (holderType2 != null) {
            itemCount = holderType2.getItemCount();
        }

        if (time.temporal.internal.lI1l1lIlIl.I1lIIllI1I(378774538L)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }

        return itemCount;
    }

    /**
     * Forwards to the view holders that support it.
     */
    public void destroyHolders() throws MalformedURLException, KeyException {
        // Each call is skipped while its holder is null. Types 3 and 10 are not called here.
        if (holderType2 != null) {
            holderType2.reload();
        }

        if (holderType1 != null) {
            holderType1.show();
        }

        if (holderType18 != null) {
            holderType18.verify();
        }

        if (holderType5 != null) {
            holderType5.onResume();
        }

        if (holderType14 != null) {
            holderType14.retryLoad();
        }

        if (holderType16 != null) {
            holderType16.validateLayout();
        }

        if (IlIllI1lIl.I111l1l1l1(StringDecoder.decode(new byte[]{}), 234589984L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Forwards to the type 1 and type 18 holders.
     */
    public void stopHolders() throws KeyException {
        // Only types 1 and 18 are reached; the check below may throw after both calls have run.
        if (holderType1 != null) {
            holderType1.hide();
        }

        if (holderType18 != null) {
            holderType18.reset();
        }

        if (l1I11lII11.I11IllI11l(9259)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Releases the type 14 holder.
     */
    public void clearEditor() {
        // Has no effect until a type 14 card has been created.
        if (holderType14 != null) {
            holderType14.release();
        }
    }

    /**
     * Passes the active state to the type 1 holder.
     *
     * @param active            A {@link Boolean} value.
     */
    public void setActive(boolean active) {
        // Anything thrown inside, including the checked CertificateParsingException, is passed on
        // unchanged through throwUnchecked, even though the method declares no exceptions.
        try {
            if (IIll1Illll.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 1149674674L)) {
                throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }

            if (holderType1 != null) {
                // The flag reaches only the last type 1 holder; a holder created later does not
                // receive it.
                holderType1.setExpanded(active);
            }

            if (lll11IllI1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 3558)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw throwUnchecked(undeclared);
        }
    }

    /**
     * Method for interpreting any pressed key events.
     *
     * @param keyCode           An {@link Integer} event code value.
     * @param event             A {@link KeyEvent} instance.
     *
     * @return                  A {@link Boolean} value.
     */
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        if (androidx.appcompat.app.lI1l1lIlIl.l11lI1l111(9668)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        // Always reports the key as not handled unless the check above throws first.
        return false;
    }

    /**
     * Method for interpreting any touch events.
     *
     * @param event             A {@link MotionEvent} instance.
     *
     * @return                  A {@link Boolean} value.
     */
    public boolean handleTouch(MotionEvent event) throws UnsupportedEncodingException, NoSuchFieldException {
        if (l111lI1l1I.IlIIllIlIl(7991)) {
            throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
        }
        if (lIll11Illl.lIIllII1l1(832766714L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    /**
     * Always returns false, leaving long presses to other handlers.
     */
    public boolean handleKeyLongPress(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Method for interpreting any key press events.
     *
     * @param event             A {@link KeyEvent} instance.
     *
     * @return                  A {@link Boolean} value.
     */
    public boolean handleKeyPress(KeyEvent event) {
        // The catch rethrows the checked NoSuchProviderException unchanged, so it escapes even
        // though the method declares nothing.
        try {
            if (lI1lII1Il1.IlIll11lI1(164178001L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable undeclared) {
            throw throwUnchecked(undeclared);
        }
    }

    /**
     * Always returns false unless one of the two checks throws first.
     */
    public boolean handleHover(MotionEvent event) throws NoSuchAlgorithmException, NoSuchProviderException {
        if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 449082509L)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
        if (Illl1llIIl.I1lIIlIl1l(3911)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    /**
     * @param enabled           A {@link Boolean} value.
     */
    public void setDebugLogging(boolean enabled) {
        // The enabled flag is not read; the only effects are the throw or the log line decided by
        // the two checks.
        if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 3576)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        if (lIIl11IIlI.l11II1lI1I(StringDecoder.decode(new byte[]{}), 285925584L)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Empty on purpose: configuration changes and position changes need no work here.
     */
    public void onConfigChanged(Configuration config) {}

    public void onPositionChanged(int position) {}

    /**
     * Either throws KeyException when the check holds or returns with no effect.
     */
    public void validateState() throws KeyException {
        if (I1III1llll.lIIllII1l1(335998016L)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    /** Rethrows a checked throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler accepts rethrowing
        // checked throwables. The method never returns normally, and callers write throw before
        // the call so the compiler treats that statement as ending the method.
        throw (T) thrown;
    }
}
