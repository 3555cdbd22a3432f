/*
 * Card view holder that fills a FrameLayout with a native ad view obtained from ServiceLocator's
 * secondary service. resume clears the paused flag and runs loadAd. loadAd reuses the held
 * DataSource when it exists and is not cacheable; otherwise it requests a new one and falls back
 * to a second category. showAd stores the source and, unless paused, builds the view and swaps it
 * into the container. release drops the source, and LogFacade records each path.
 */
package app.calendar.ui;

import app.model.item.ServiceLocator;
import app.model.item.CategoryItem;

import app.loader.TextResolver;

import android.view.View;
import android.widget.FrameLayout;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.I1III1llll;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lIll11Illl;

import com.launcher.light.theme3d.R;

import java.net.SocketTimeoutException;
import java.security.InvalidKeyException;
import java.security.cert.CertPathBuilderException;

import util.strings.text.StringDecoder;

import ad.nativestyle.CheckedNativeAdStyleTen;

import app.data.model.DataSource;

public class NativeAdViewHolder extends BaseCardViewHolder implements View.OnClickListener {
    /**
     * Looked up once in the constructor; each new ad view replaces all of its children.
     */
    private FrameLayout container;
    /**
     * The last source given to showAd, kept even while paused so a later loadAd can reuse it;
     * release clears and nulls it.
     */
    private DataSource dataSource;
    /**
     * Set false before a fresh request and true once one returns a source; the reuse path leaves
     * it unchanged.
     */
    boolean loaded = false;
    private boolean paused = false;

    public NativeAdViewHolder(View v) {
        super(v);
        container = v.findViewById(R.id.x3);
    }

    @Override
    public void refresh() {
        if (I1III1llll.I1lIIlIl1l(8469)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        LogFacade.flush();
        if (I1111IlIlI.I111l1l1l1(602566405L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void resume() throws NoSuchMethodException, SocketTimeoutException {
        // Cleared before loadAd because showAd checks it; left set, the source would be stored but
        // no view built.
        paused = false;

        loadAd();
        if (lI1l1lIlIl.l1IlII1Il1(1281878895L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }

    /** The page went to the background: no ad is shown until {@link #resume()}. */
    public void pause() {
        paused = true;
    }

    public void release() {
        // Any later showAd call now only stores the source without building a view.
        paused = true;

        if (dataSource != null) {
            dataSource.clear();
            dataSource = null;
        }
    }

    private void loadAd() throws NoSuchMethodException, SocketTimeoutException {
        if (l11IIl1l11.I1IllIlII1(StringDecoder.decode(new byte[]{}), 3749)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }

        LogFacade.reset();

        // とりあえずキャッシュを使う
        if (dataSource != null && !dataSource.isCacheable()) {
            // The tag values 4, 2 and 1 mark the reuse, fallback and primary paths in the log.
            LogFacade.logWithLevel(dataSource.getFlags());
            LogFacade.logWithTag(
                    4,
                    dataSource.getName(),
                    dataSource.getFlags(),
                    dataSource.getCache()
            );
            showAd(dataSource);
            return;
        }

        final CategoryItem p = TextResolver.resolve(StringDecoder.decode(new byte[]{}));
        final LogListener myListener = new LogListener(this);
        LogFacade.logWithLevel(p.getCode());
        loaded = false;

        // Only the primary request gets myListener. If it returns null, the fallback request
        // passes no listener. If that also returns null, nothing is shown and loaded stays false.
        DataSource t = ServiceLocator.getSecondaryService().requestAd(itemView.getContext(), p, myListener);
        if (t == null) {
            final CategoryItem oversea = TextResolver.resolve(StringDecoder.decode(new byte[]{}));
            t = ServiceLocator.getSecondaryService().requestAd(itemView.getContext(), oversea, null);
            if(t != null) {
                loaded = true;
                LogFacade.logWithTag(
                        2,
                        t.getName(),
                        t.getFlags(),
                        t.getCache()
                );

                showAd(t);
            }
            return;
        }
        loaded = true;
        LogFacade.logWithTag(
                1,
                t.getName(),
                t.getFlags(),
                t.getCache()
        );

        showAd(t);
    }

    final void showAd(DataSource t) throws NoSuchMethodException {
        if (IIlII1IIll.llIlIIlIII(StringDecoder.decode(new byte[]{}), 1919)) {
            throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
        }
        dataSource = t;
        // The source is stored before this check, so a paused holder keeps it for the next resume.
        if (paused) {
            LogFacade.log(String.valueOf(2));
            return;
        }
        CheckedNativeAdStyleTen s = new CheckedNativeAdStyleTen();
        View v = ServiceLocator.getSecondaryService().createView(itemView.getContext(),
                t, s, new NativeAdCallback(this, t));
        // A null view leaves the previous ad in the container.
        if (v != null) {
            container.removeAllViews();
            container.addView(v);
        }
        if (l111I11ll1.I11IllI11l(5056)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (lIll11Illl.I1I1l1IlII(9971)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void verify() throws InvalidKeyException {
        if (androidx.loader.content.drawable.lI1l1lIlIl.lllll11l11(252)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void reset() {

    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
