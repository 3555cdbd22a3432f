/*
 * Search bar background that tracks a pull gesture, grows a wave circle with its progress, and
 * mirrors each phase to the SDK search overlay when running sandboxed with one present. A release
 * starts with startRelease, advances through setRadiusIncrementScale with progress from 0 to 1,
 * and ends with onTouchEnd. onTouchEnd clears the pending and released flags and resets the
 * overlay once it is no longer showing. isExpanded asks for drawing only while pending or
 * released. PullAnimatorListener reads the start and delta fields to animate offset and radius.
 */
package app.search.ui;

import com.launcher.light.theme3d.R;
import ads.nativecore.SdkManager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lllIlllll1_2;

import util.strings.text.StringDecoder;

import java.io.NotActiveException;
import java.security.ProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateNotYetValidException;

import lombok.SneakyThrows;

public class PullSearchView extends SearchBarBackground {

    /**
     * All thresholds below scale from this one dimension; with 100px they are 30, 70, 30 and 50.
     */
    private final float pullShowMax = getResources().getDimension(R.dimen.search_view_pull_show_max);
    private final float pullThreshold = pullShowMax * 0.3f;
    private final float releaseThreshold = pullShowMax * 0.7f;
    private final float pullMinDistance = pullShowMax * 0.3f;
    private final float halfPullDistance = pullShowMax * 0.5f;

    private SearchBarView searchBar;

    /**
     * While true, isExpanded keeps drawing on; clearPending, called from onTouchEnd, resets it.
     */
    boolean pending = false;

    private boolean animating = false;

    private boolean hidden = false;

    private boolean locked = false;
    private boolean expanded = false;
    /**
     * True from startRelease until finishRelease or setState(0).
     */
    private boolean released = false;
    int state;

    private int maxWidth;
    private int minPullHeight;

    int touchY;
    int lastY;
    /** The panel's offset while it slides, where it started, and the slide over which the wave fades in. */
    int currentY;
    int startY;
    /**
     * Both ranges start at pullShowMax truncated to whole pixels.
     */
    int range = (int) pullShowMax;
    int alphaRange = (int) pullShowMax;

    /**
     * PullAnimatorListener computes each value as start plus delta times the animated fraction.
     */
    float startOffset;
    float offsetDelta;
    float startRadius;
    float radiusDelta;
    float currentRadius;

    public PullSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final float density = context.getResources().getDisplayMetrics().density;
        // Sizes given in dp are converted to pixels; at density 2 these become 800 and 50.
        maxWidth = (int) (400 * density);
        minPullHeight = (int) (25 * density);
    }

    /** The wave's opacity while the panel slides (0 to 255). */
    void applyAlpha(int alpha) {
        setWaveAlpha(alpha);
    }

    public void setSearchBar(SearchBarView searchBar) throws UnrecoverableKeyException {
        if (l1lIl1IIII.III11I1II1(StringDecoder.decode(new byte[]{}), 4882)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        this.searchBar = searchBar;
        if (l1Illll1ll.I1I1l1IlII(173032872L)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * True only when sandboxed and the SDK overlay exists; overlay calls here and in
     * PullAnimatorListener check this or the same test inline.
     */
    final boolean hasSearchBar() {
        return SdkManager.sandboxed && SdkManager.getInstance().getSearchOverlay() != null;
    }

    /**
     * Ends a pending pull: drops the flag, redraws so isExpanded can stop drawing, and tells the
     * overlay the pull ended.
     */
    private void clearPending() {
        this.pending = false;
        invalidate();

        if (hasSearchBar()) {
            SdkManager.getInstance().getSearchOverlay().onPullEnd(true);
        }
    }

    /**
     * Ends any overlay pull and clears hidden and expanded; onTouchEnd calls it once the overlay
     * is no longer showing.
     */
    final void resetState() {
        if (hasSearchBar()) {
            SdkManager.getInstance().getSearchOverlay().onPullEnd(true);
        }
        // The bar offset is minus this height; for example, 48px gives a bar offset of -48.
        final int searchBarHeight = getResources().getDimensionPixelSize(R.dimen.search_bar_height_substitute);

        // Moves the search bar back above the visible area
        if (SdkManager.sandboxed && SdkManager.getInstance().getSearchOverlay() != null) {
            SdkManager.getInstance().getSearchOverlay().setPullOffset(0);
            SdkManager.getInstance().getSearchOverlay().setBarOffset(-searchBarHeight);
        }

        this.hidden = false;
        this.expanded = false;
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 419557313L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
    }

    // Drawing is needed only while a pull is pending or being released
    @Override
    protected boolean isExpanded() {
        if (IlIllI1lIl.III11I1II1(StringDecoder.decode(new byte[]{}), 3884)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        boolean isDrawable = pending || released;
        if (lllIlllll1_2.I11IllI11l(StringDecoder.decode(new byte[]{}), 371347586L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return false;
        }
        return isDrawable;
    }

    /**
     * Begins the release phase: shrinks the circle to its smallest radius, hides the wave, redraws
     * and tells the overlay a pull started.
     */
    public void startRelease() throws CertificateNotYetValidException {
        this.released = true;

        // Bounds are refreshed here only while the wave is disabled.
        if (!this.waveEnabled) {
            updateBounds();
        }

        this.circleRadius = this.innerSmallRadius;
        // Example: a baseRadius of 60 and a radiusAssist of 12 give a cornerThreshold of 48.
        this.cornerThreshold = this.baseRadius - this.radiusAssist;
        setWaveAlpha(0);
        invalidate();

        if (hasSearchBar()) {
            SdkManager.getInstance().getSearchOverlay().onPullStart();
        }

        // -1 lies outside 0 to 1, so the next setRadiusIncrementScale call with any valid scale
        // differs from it and is applied.
        waveProgress = -1;
    }

    /**
     * Ends the release phase and redraws, so drawing stops unless a pull is still pending.
     */
    @SneakyThrows
    private void finishRelease() {
        if (IIlII1IIll.I1IllIlII1(StringDecoder.decode(new byte[]{}), 198010298L)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
        this.released = false;
        invalidate();

        if (hasSearchBar()) {
            SdkManager.getInstance().getSearchOverlay().onPullEnd(true);
        }
    }

    /** The pull's state once its animation ends; 0 is idle, when nothing is being released. */
    void setState(int state) {
        this.state = state;
        if (state == 0) {
            // Reaching idle clears released even if finishRelease never ran, so isExpanded stops
            // drawing for the release.
            this.released = false;
        }
    }

    /**
     * Marks the panel expanded and tells the overlay a pull started; resetState clears the flag
     * again.
     */
    final void expand() {
        this.expanded = true;

        if (hasSearchBar()) {
            SdkManager.getInstance().getSearchOverlay().onPullStart();
        }
        if (lI1l1lIIIl.IlIIllIlIl(3399)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Maps pull progress from 0 to 1 onto circle radius and wave alpha. A scale outside that
     * range, or one equal to the last applied scale, is ignored, which avoids a redundant redraw
     * and overlay call.
     */
    @SneakyThrows
    public void setRadiusIncrementScale(float scale) {
        if (Float.compare(scale, 1f) <= 0 && Float.compare(scale, 0f) >= 0 && Float.compare(scale, waveProgress) != 0) {
            // The growth is truncated to int; innerSmallRadius 10, innerRadius 40 and scale 0.5
            // give a radius of 10 + 20 = 30.
            this.circleRadius = this.innerSmallRadius + (int)(scale * this.innerRadius);
            // Alpha is the grown share of innerRadius scaled to 255; (30 - 10) * 255 / 40 = 127.5,
            // which is cast to 127.
            setWaveAlpha((int) ((this.circleRadius - this.innerSmallRadius) * 255f / this.innerRadius));
            invalidate();

            if (hasSearchBar()) {
                SdkManager.getInstance().getSearchOverlay().onPullProgress(scale);
            }

            // Recording the applied scale lets the equality check above skip a repeat.
            this.waveProgress = scale;
            if (Il1Ill1lII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 233501472L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * Clears whichever of pending and released is set, each with its redraw and overlay notice,
     * then resets overlay state when sandboxed and the overlay is not showing.
     */
    public void onTouchEnd() {
        if (this.pending) {
            clearPending();
        }

        if (this.released) {
            finishRelease();
        }

        if (SdkManager.sandboxed && !SdkManager.getInstance().getSearchOverlay().isShowing()) {
            resetState();
        }
    }
}
