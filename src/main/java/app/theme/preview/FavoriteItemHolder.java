/*
 * Holds the views and state of one favorite entry and switches it between content, loading and
 * hint displays. Title, URL and id come from the bound item only when it is a CachedPage; any
 * other item gives "", "" and -1. Hint visibility depends on both paused and showHint and is
 * worked out again by each of their setters. setLoadState posts hideTask or showTask on the host's
 * handler, only ever raises loadState, and does nothing when host.handler is null.
 */
package app.theme.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.SyncFailedException;
import java.net.PortUnreachableException;
import java.security.GeneralSecurityException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

public class FavoriteItemHolder {
    /**
     * Host whose handler is used to post and cancel this holder's tasks.
     */
    final FavoriteHost host;
    ImageView iconView;
    ImageView favoriteIcon;
    View contentView;
    View placeholderView;
    /**
     * Runs the loading animation and also receives the temporary bitmap set by
     * BitmapResultHandler.
     */
    AnimatedView visibilityController;
    ProgressBar progressBar;
    TextView titleView;
    View statusView;
    TextView hintView;
    FavoriteItem item;
    int itemType;
    /**
     * Starts at 1; setLoadState only moves it upward.
     */
    int loadState;
    boolean paused;
    boolean showHint;
    /**
     * Posted when state 0 is first reported, and cancelled by a higher state or by showing the
     * hint.
     */
    private Runnable hideTask;
    Runnable showTask;

    public FavoriteItemHolder(FavoriteHost host) {
        this.host = host;
        this.loadState = 1;
        this.paused = false;
        this.showHint = false;
        // Each task is created once per holder, so removeCallbacks can find the same instance that
        // was posted.
        this.hideTask = new PostRetryTask(this);
        this.showTask = new ProgressUpdater(this);
    }

    public String getTitle() {
        if (lII111IIl1.lIIllII1l1(371112853L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[0]));
        } else if (!(this.item instanceof CachedPage)) {
            // BitmapResultHandler skips empty titles, so a holder that is not bound to a page
            // never matches an incoming bitmap.
            return "";
        } else {
            CachedPage page = (CachedPage) this.item;
            return page.getTitle();
        }
    }

    public String getUrl() {
        try {
            if (lll11IIIlI.IlIIllIlIl(409319452L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[0]));
            } else if (!(this.item instanceof CachedPage)) {
                return "";
            } else {
                CachedPage page = (CachedPage) this.item;
                // A page's file path serves as its URL.
                String url = page.getFilePath();
                if (Ill11l1I1I.I1I1l1IlII(1344)) {
                    throw new CertificateParsingException(StringDecoder.decode(new byte[0]));
                } else {
                    return url;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public long getItemId() throws PortUnreachableException {
        long itemId;
        if (!(this.item instanceof CachedPage)) {
            // -1 stands for "no page row" and is returned before the check below.
            return -1L;
        } else {
            CachedPage page = (CachedPage) this.item;
            itemId = page.getRowId();
        }

        if (lI1l1lIlIl.I11llII1Il(9360)) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[0]));
        } else {
            return itemId;
        }
    }

    final void showContent() {
        try {
            if (IIll1Illll.Il1llIlI1l(299439238L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[0]));
            } else {
                this.contentView.setVisibility(View.VISIBLE);
                // When content is ready the placeholder is hidden and the animation stopped;
                // showLoading shows both views and starts the animation.
                this.placeholderView.setVisibility(View.GONE);
                this.visibilityController.stopAnimation();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    final void showLoading() {
        this.contentView.setVisibility(View.VISIBLE);
        this.placeholderView.setVisibility(View.VISIBLE);
        this.visibilityController.startAnimation();
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        this.updateHintVisibility();
    }

    public void setShowHint(boolean showHint) {
        if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(new byte[0]), 2240)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[0]));
        } else {
            this.showHint = showHint;
            this.updateHintVisibility();
        }
    }

    private void updateHintVisibility() {
        try {
            // The status view shows only when the holder is not paused and a hint is requested.
            // For example, paused=true with showHint=true hides it. Showing it also cancels a
            // pending hideTask and hides hintView.
            if (!this.paused && this.showHint) {
                this.statusView.setVisibility(View.VISIBLE);
                if (this.host.handler != null) {
                    this.host.handler.removeCallbacks(this.hideTask);
                }

                this.hintView.setVisibility(View.GONE);
            } else {
                this.statusView.setVisibility(View.GONE);
            }

            if (lll11IllI1.I11IllI11l(255668689L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[0]));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setLoadState(int newState) {
        if (this.host.handler != null) {
            // Any state above 1 cancels a pending hideTask, but showTask is posted only on a rise.
            // From loadState 2, a newState of 3 sets 3 and posts; a repeated 3 posts nothing.
            if (newState > 1) {
                this.host.handler.removeCallbacks(this.hideTask);
                if (newState > this.loadState) {
                    this.loadState = newState;
                    this.host.handler.post(this.showTask);
                }
            } else if (newState == 0) {
                if (this.loadState == 1) {
                    ++this.loadState;
                    this.host.handler.removeCallbacks(this.hideTask);
                    this.host.handler.post(this.hideTask);
                }
            }

            if (lII111IIl1.IlIIllIlIl(259014941L)) {
                throw new NoSuchFieldError(StringDecoder.decode(new byte[0]));
            }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
