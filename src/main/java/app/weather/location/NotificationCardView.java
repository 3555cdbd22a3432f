/*
 * Card that shows one notification entry on a GL view hierarchy: a title, an icon, a badge and a
 * state marker. onFinishInflate looks up the children and wires clicks, and bind fills them from
 * an entry and records when it was shown. onClick handles two view ids: one opens
 * NotificationActivity for the entry, the other cancels its system notification and removes the
 * card. Clicks report to Analytics how many minutes the card was visible. refreshColors re-tints
 * from WallpaperColorCache, and the StateCallback set through setListener hears when the card is
 * dismissed.
 */
package app.weather.location;

import app.render.scene.AppConfigStore;

import app.launcher.shortcut.BaseOverlayLayout;

import ui.text.FontLoader;

import app.wallpaper.WallpaperColorCache;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.l111IlI11l;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.widget.GLImageView;
import com.sys.gl.widget.GLTextView;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.cert.CRLException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class NotificationCardView extends BaseOverlayLayout implements GLView.OnClickListener {

    /**
     * Condition that refreshColors uses to pick the icon; while it is null, refreshColors leaves
     * the icon image and tint untouched.
     */
    private LocationValue iconSource;
    private GLImageView iconView;
    /**
     * Holds a fixed label naming the control handled by the latest onClick.
     */
    public String lastAction;
    private GLImageView badgeView;
    private GLImageView stateView;
    private GLTextView titleView;
    /**
     * Entry shown by the card, set by bind. It is null until the first bind, and onClick checks
     * for that.
     */
    private PageEntry item;
    private Typeface typeface;
    /**
     * Wall-clock time of the latest bind; reportClick subtracts it from the current time to get
     * the minutes visible.
     */
    private long shownAt;
    /**
     * Told by dismiss which entry was removed; may be null.
     */
    private StateCallback listener;

    public NotificationCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors load the typeface during construction, so it is ready when
        // onFinishInflate applies it to the title.
        initTypeface();
    }

    public NotificationCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTypeface();
    }

    private void initTypeface() {
        if (l1lIl1IIII.I1I1l1IlII(4946)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        // Loads a font from the app's assets; onFinishInflate later sets it on the title.
        typeface = FontLoader.load(getContext().getAssets(), StringDecoder.decode(new byte[]{}));
    }

    @Override
    protected void onFinishInflate() throws CharConversionException, EOFException, FileNotFoundException,
            InterruptedIOException, ObjectStreamException, SyncFailedException, UTFDataFormatException,
            UnsupportedEncodingException, BindException, MalformedURLException, NoRouteToHostException,
            PortUnreachableException, UnknownHostException, UnknownServiceException {
        try {
            if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 7998)) {
                Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            }
            // Children are looked up only after super.onFinishInflate, once the inflated hierarchy
            // exists. bind relies on these fields being non-null.
            super.onFinishInflate();
            titleView = findViewById(R.id.ap8);
            badgeView = findViewById(R.id.ap7);
            iconView = findViewById(R.id.bg7);
            stateView = findViewById(R.id.a9m);
            // The card and its badge share this listener, and onClick tells them apart by view id.
            setOnClickListener(this);
            badgeView.setOnClickListener(this);
            // Soft black shadow: radius 4, offset 2 downward, alpha 0x5A, which is 90 of 255,
            // about 35 percent.
            titleView.setShadowLayer(4f, 0f, 2f, 0x5A000000);
            titleView.setTypeface(typeface);
            titleView.setFocusable(true);
            titleView.setFocusableInTouchMode(true);
            // Text color comes from the wallpaper-derived palette; bind and refreshColors apply it
            // again.
            titleView.setTextColor(WallpaperColorCache.bodyColor);
            if (l1I1l11111_2.lIIllII1l1(7028)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Any throwable from the setup above is rethrown unchanged, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    public void bind(ResponseInfo entry) throws StreamCorruptedException, UTFDataFormatException, IllegalAccessException,
            KeyManagementException, CertStoreException, CertificateExpiredException {
        if (IlIIll1II1.IlIll11lI1(7010)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
        // The entry must be a PageEntry; any other ResponseInfo fails this cast with
        // ClassCastException.
        item = (PageEntry) entry;
        // Types at or above 0x40 (64) hide the state marker and smaller types show it; onClick
        // also opens the detail screen only for the smaller types. For example, type 0x3F shows
        // the marker and 0x40 hides it.
        if (item.type >= 0x40) {
            stateView.setVisibility(View.GONE);
        } else {
            stateView.setVisibility(View.VISIBLE);
        }
        // The icon comes from the entry's own resource id, replacing any bitmap set by
        // refreshColors.
        iconView.setImageResource(item.getIconResId());
        titleView.setVisibility(View.VISIBLE);
        titleView.setFocusable(true);
        titleView.setFocusableInTouchMode(true);
        titleView.setText(item.title);
        titleView.setTextColor(WallpaperColorCache.bodyColor);
        // Tints are cleared on every bind, so a dark-mode tint stays off until refreshColors runs
        // again.
        iconView.clearColorFilter();
        badgeView.clearColorFilter();
        // Restarts the visibility clock that reportClick reads.
        shownAt = System.currentTimeMillis();
    }

    private void reportClick(ResponseInfo entry, int id) {
        // Sends the entry's result code, the whole minutes since the last bind and the control id:
        // 1 for the tap, 0 for the badge. For example, 150000 ms on screen gives 150000 / 1000 /
        // 60 = 2 minutes, because integer division drops the remainder.
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), "" + entry.getResultCode(), StringDecoder.decode(new byte[]{}), (System.currentTimeMillis() - shownAt) / 1000L / 60  + "", StringDecoder.decode(new byte[]{}), (id) + "");
        if (lI1l1lIlIl.lllII11ll1(3755)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onClick(GLView v) {
        // Reads item once into a local, so the checks below all work on the same entry.
        PageEntry entry = item;
        int id = v.getId();
        if (id == R.id.pk) {
            lastAction = StringDecoder.decode(new byte[]{});
            if (entry != null) {
                reportClick(entry, 1);
                // Only entries with clickAction 1 and a type below 0x40 open the detail screen;
                // other taps are just reported.
                if (entry.clickAction == 1 && entry instanceof PageEntry) {
                    if (entry.type < 0x40) {
                        openDetail(entry);
                    }
                }
            }
            // The extra event sends the entry's count, its type and the milliseconds elapsed since
            // its offset value.
            if (item != null)
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(item.count), StringDecoder.decode(new byte[]{}), String.valueOf(item.type), StringDecoder.decode(new byte[]{}), String.valueOf(System.currentTimeMillis() - item.offset));
        } else if (id == R.id.ap7) {
            lastAction = StringDecoder.decode(new byte[]{});
            if (entry != null) {
                reportClick(entry, 0);
                // Cancels the system notification whose id is the entry's error code, the same
                // value openDetail passes to NotificationActivity.
                NotificationManager nm = (NotificationManager) getContext().getSystemService(StringDecoder.decode(new byte[]{}));
                nm.cancel(entry.getErrorCode());
            }
            // dismiss runs even when no entry is bound, so the card is removed either way; the
            // event after it is sent only when an entry exists.
            dismiss();
            if (item != null)
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(item.count), StringDecoder.decode(new byte[]{}), String.valueOf(item.type), StringDecoder.decode(new byte[]{}), String.valueOf(System.currentTimeMillis() - item.offset));
        }
    }

    public void removeSelf() throws InterruptedIOException {
        // Detaches the card from its parent but does not notify the listener, unlike dismiss.
        if (getParent() != null) {
            ((GLViewGroup) getParent()).removeView(this);
        }
        if (l1l1l11III.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void dismiss() {
        // Removes the card from its parent, if it has one, then tells the listener which entry
        // went away; item is null if bind never ran.
        if (getParent() != null) {
            ((GLViewGroup) getParent()).removeView(this);
        }
        if (listener != null)
            listener.onDetach(item);
    }

    private void openDetail(ResponseInfo entry) {
        try {
            if (l1l1l11III.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            // Starts NotificationActivity with the entry's error code and the fixed value 2 as
            // extras.
            Intent intent = new Intent(getContext(), NotificationActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}), entry.getErrorCode());
            intent.putExtra(StringDecoder.decode(new byte[]{}), 2);
            getContext().startActivity(intent);
        } catch (Throwable thrown) {
            // Rethrows any failure from starting the activity unchanged.
            throw sneakyThrow(thrown);
        }
    }

    private int iconResourceFor(LocationValue condition) {
        // A null condition falls back to a fixed drawable; otherwise the condition supplies its
        // own resource, with both flags false.
        if (condition == null) {
            return R.drawable.ala;
        }
        int resId = condition.getIconResource(false, false);
        if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(new byte[]{}))) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        return resId;
    }

    private Bitmap loadBitmap(LocationValue condition) throws InvalidKeyException {
        if (llIIl1IIII.IlIIllIlIl(7556)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
        // A null condition yields a bitmap from AppConfigStore under a fixed key. Otherwise the
        // condition's own bitmap is returned, and it may be null.
        if (condition == null) {
            return AppConfigStore.getInstance().getBitmap(StringDecoder.decode(new byte[]{}));
        }
        Bitmap bitmap = condition.getIconBitmap(false, false);
        if (l111IlI11l.l1l11Il1I1(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        return bitmap;
    }

    public void refreshColors() {
        try {
            // In dark mode the icon is reloaded, with the bitmap preferred and the resource used
            // when the bitmap is null, and both icon and badge are multiplied by the hint color.
            // In light mode both tints are removed.
            if (WallpaperColorCache.isDarkMode) {
                if (iconSource != null) {
                    Bitmap resid = loadBitmap(iconSource);
                    if (resid != null) {
                        iconView.setImageBitmap(resid);
                    } else {
                        iconView.setImageResource(iconResourceFor(iconSource));
                    }
                    // MULTIPLY multiplies each pixel by the hint color, so white areas take that
                    // color and transparent areas stay transparent.
                    iconView.setColorFilter(WallpaperColorCache.hintColor, PorterDuff.Mode.MULTIPLY);
                }
                badgeView.setColorFilter(WallpaperColorCache.hintColor, PorterDuff.Mode.MULTIPLY);
            } else {
                if (iconSource != null) {
                    iconView.clearColorFilter();
                }
                badgeView.clearColorFilter();
            }
            // titleView is null until inflation finishes, hence the check.
            if (titleView != null) {
                titleView.setTextColor(WallpaperColorCache.bodyColor);
            }
            if (l111I11ll1.I1lIIlIl1l(7868)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Rethrows any failure from loading or tinting unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The card ignores offset arrays.
     */
    @Override
    public void applyOffset(int[] offsets){

    }

    /**
     * Position-based offsets are ignored as well.
     */
    @Override
    public void applyOffsetAt(int [] offsets, int x,int y){
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1160)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setListener(StateCallback listener) throws InstantiationException {
        if (lIIl11IIlI.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        // Replaces any previous listener; passing null turns off the dismiss callback.
        this.listener = listener;
        if (androidx.constraintlayout.widget.lI1l1lIlIl.l1IllII11I(3446)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throws the throwable itself; the RuntimeException return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
