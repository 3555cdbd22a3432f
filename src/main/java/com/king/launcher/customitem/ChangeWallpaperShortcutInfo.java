/*
 * Runs a one-tap wallpaper change from a desktop shortcut: a tap asks the thumbnail loader for a
 * new wallpaper and spins an overlay icon above the shortcut until the answer arrives. bindView
 * starts each run through attachToActivity, which registers this item with the activity, adds the
 * AnimatorView to the container and starts a repeating spin animator. The loader answers through
 * MyOneKeyChange.notifyChanged, which stores the result and sets cancelRequested. The next frame
 * or repeat of the spin then hands over to decelerate, and the end of that animation calls
 * release, which applies the wallpaper and unregisters everything. The flags running, stopping,
 * cancelRequested, resultReady, pendingResult and detached are shared by these callbacks and reset
 * at the start of each run.
 */
package com.king.launcher.customitem;

import app.render.scene.AppConfigStore;

import app.log2.AppLog;

import app.theme.preview.WallpaperState;
import app.theme.preview.ItemHost;
import app.theme.preview.ExpiringEntry;
import app.theme.preview.ThumbnailLoader;

import ads.nativecore.PermissionChecker2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.ll11III11I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.RotatingSpinner;
import com.king.launcher.IconCache;
import com.king.launcher.LauncherApp;
import com.king.launcher.ShortcutIconView;
import com.king.launcher.AnimatorHelper;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.LayoutSizeManager;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.view.LayoutInflater;
import com.sys.gl.widget.GLFrameLayout;
import com.sys.gl.widget.GLImageView;
import com.sys.gl.widget.GLViewPager;
import com.sys.launcher.utils.BackgroundExecutor;
import com.sys.launcher.utils.MainHandler;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.net.PortUnreachableException;
import java.security.AccessControlException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathBuilderException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.launcher.state.PageStateListener;

import app.pager.PageDragger;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

/**
 * One-key wallpaper change shortcut.
 * On click a new wallpaper is loaded while a spinning icon is shown over the
 * shortcut; once loading ends the spinner decelerates and the wallpaper is applied.
 */
public class ChangeWallpaperShortcutInfo extends CustomShortcutInfo implements PermissionChecker2, RotatingSpinner, GLViewPager.OnPageChangeListener, PageStateListener
{
    /**
     * Returned unchanged by getCacheKey.
     */
    public static final String cacheKey = StringDecoder.decode(new byte[]{});
    /**
     * Ten seconds; createView waits this long before starting the thumbnail loader.
     */
    private static final long delayMillis = TimeUnit.SECONDS.toMillis(10);

    /**
     * Holds the spin animator first, then is replaced by the deceleration animator in decelerate.
     */
    private ValueAnimator animator;
    /**
     * Counts finished 500 ms cycles so the update listener can compute the total elapsed time
     * across repeats; attachToActivity resets it to 0 for each run.
     */
    private int repeatCount;
    /**
     * Last angle in degrees applied to rotatingImage; decelerate starts from this value so the
     * motion is continuous.
     */
    private float rotation;
    private boolean running = false;    // rotation animation active (= "loading")
    private boolean stopping = false;   // deceleration animator already started
    // Set when loading finishes; the spinner then decelerates and stops.
    private boolean cancelRequested = false;

    // Frame holding the AnimatorView (set in createView)
    private GLFrameLayout container;
    private AnimatorView animatorView;

    /**
     * Loader entry for the current request; bindView replaces it and notifyChanged clears it.
     */
    private ExpiringEntry entry;
    /**
     * Loader result; release only uses it when it is an Object[] holding a ByteArrayInputStream at
     * index 0 and a Pair of Integers at index 1.
     */
    private Object pendingResult;
    /**
     * True only when the loader reported command 1; release applies the wallpaper only then.
     */
    private boolean resultReady = false;
    /**
     * Set once per run by unregisterListeners; while true, the failure toast is suppressed.
     * bindView clears it.
     */
    private boolean detached = false;
    /**
     * Shortcut width, captured only while it is still 0, so the first measured width is kept;
     * AnimatorView centers the icon horizontally within it.
     */
    private int baseWidth;
    /**
     * Decides whether release calls restoreLayout(false); cleared when startMs is -100 or -101 and
     * again by onPageSelected.
     */
    private boolean needsRestore = false;

    /**
     * Overlay made of a background square holding a rotating image and a center image, sized to
     * the icon and placed where the shortcut draws its top icon.
     */
    private class AnimatorView extends GLFrameLayout {
        private GLFrameLayout backgroundLayer;
        private GLImageView rotatingImage;
        private GLImageView centerImage;
        private float density;
        private int iconSize;
        private LayoutParams defaultParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        public AnimatorView(Context context, int[] location) {
            super(context, null);
            // Children are positioned relative to the origin; the passed location is not used.
            int[] origin = {0, 0};

            // Index 0 is the center image, 1 the background and 2 the rotating image; a null array
            // or a null entry falls back to the bundled drawable for that layer.
            Bitmap[] bitmaps = AppConfigStore.getInstance().getChangeWallpaperBitmaps();

            density = context.getResources().getDisplayMetrics().density;
            LayoutSizeManager lsm = LayoutSizeManager.getInstance();
            iconSize = lsm.getIconSize();

            defaultParams.gravity = Gravity.CENTER;

            // Centers the icon horizontally, e.g. baseWidth 120 and iconSize 80 give a left margin
            // of 20.
            int left = (baseWidth - iconSize) / 2;
            // Index 1 of the compound drawables is the top one, so the shortcut must have a top
            // icon; its padding plus the view's top padding gives the overlay's top offset, which
            // lines it up with the icon.
            Drawable drawable = ChangeWallpaperShortcutInfo.this.view.getCompoundDrawables()[1];
            Rect padding = new Rect();
            drawable.getPadding(padding);
            int top = origin[1] + ChangeWallpaperShortcutInfo.this.view.getPaddingTop() + padding.top;

            backgroundLayer = new GLFrameLayout(context);
            if (bitmaps != null && bitmaps[1] != null)
                backgroundLayer.setBackground(new BitmapDrawable(bitmaps[1]));
            else
                backgroundLayer.setBackgroundResource(R.drawable.m9);

            LayoutParams params = new LayoutParams(iconSize, iconSize);
            params.leftMargin = origin[0] + left;
            params.topMargin = top;
            addView(backgroundLayer, params);

            // Compares the icon size with a 55 dp design size, e.g. density 2 and iconSize 88 give
            // 88/110 = 0.8; below 1 the images are shrunk with FIT_XY, otherwise they are centered
            // at natural size.
            float scale = (float)iconSize/(55* density);
            // Default 47 dp size for the bundled drawable; a supplied bitmap replaces it with its
            // own pixel size.
            float centerImgWidth = 47 * density;
            float centerImgHeight = 47 * density;
            rotatingImage = new GLImageView(context);
            if (bitmaps != null && bitmaps[2] != null) {
                rotatingImage.setImageBitmap(bitmaps[2]);
                centerImgWidth = bitmaps[2].getWidth();
                centerImgHeight = bitmaps[2].getHeight();
            }
            else
                rotatingImage.setImageResource(R.drawable.ma);
            // Both branches below set the scale type again, so this value does not survive.
            rotatingImage.setScaleType(GLImageView.ScaleType.CENTER);
            if (scale < 1.0f) {
                rotatingImage.setScaleType(GLImageView.ScaleType.FIT_XY);
                // Scales the natural size, e.g. a 94 px bitmap at scale 0.8 gets a 75 px box.
                params = new LayoutParams((int)(centerImgWidth*scale), (int)(centerImgHeight*scale));
                params.gravity = Gravity.CENTER;
                backgroundLayer.addView(rotatingImage, params);
            } else {
                rotatingImage.setScaleType(GLImageView.ScaleType.CENTER);
                backgroundLayer.addView(rotatingImage, defaultParams);
            }

            // The center image uses its own default of 25 x 31 dp, again replaced by a bitmap's
            // pixel size.
            centerImgWidth = 25*density;
            centerImgHeight = 31*density;
            centerImage = new GLImageView(context);
            if (bitmaps != null && bitmaps[0] != null) {
                centerImage.setImageBitmap(bitmaps[0]);
                centerImgWidth = bitmaps[0].getWidth();
                centerImgHeight = bitmaps[0].getHeight();
            }
            else
                centerImage.setImageResource(R.drawable.m8);
            if (scale < 1.0f) {
                centerImage.setScaleType(GLImageView.ScaleType.FIT_XY);
                params = new LayoutParams((int)(centerImgWidth*scale), (int)(centerImgHeight*scale));
                params.gravity = Gravity.CENTER;
                backgroundLayer.addView(centerImage, params);
            }
            else {
                centerImage.setScaleType(GLImageView.ScaleType.CENTER);
                backgroundLayer.addView(centerImage, defaultParams);
            }
        }
    }

    @Override
    public GLView createView(Context context, IconCache iconCache, GLViewGroup parent) {
        // Initializes ItemHost with the application and delays the loader start by delayMillis, so
        // building the view does not start loading at once.
        ItemHost.getInstance().init(LauncherApp.getInstance());
        MainHandler.postDelayed(0, new Runnable() {
            @Override
            public void run() {
                // Start the thumbnail loader after the delay
                ThumbnailLoader.getInstance().start2();
            }
        },delayMillis);

        // The inflated root is returned and tagged with this item; view is the shortcut inside it,
        // and container is the frame that attachToActivity later fills with the overlay.
        GLView view2 = LayoutInflater.from(context).inflate(R.layout.cz, parent, false);
        view = view2.findViewById(R.id.m4);
        container = view2.findViewById(R.id.ej);
        view.bindItem(this, iconCache);
        view2.setTag(this);
        return view2;
    }

    @Override
    public void bindView(Context context) {
        try {
            // While a run is spinning, another tap starts no second load.
            if (running) {
                if (IIIIl1lll1.IlIll1III1(StringDecoder.decode(new byte[] {}), 7108))
                    throw new AccessControlException(StringDecoder.decode(new byte[] {}));
            } else {
                // Clears the previous run's result and detach flag before the new run registers
                // and a fresh entry is sent to the loader.
                resultReady = false;
                pendingResult = null;
                detached = false;
                attachToActivity();
                entry = new MyOneKeyChange();
                // The answer comes back through MyOneKeyChange.notifyChanged.
                ThumbnailLoader.getInstance().load(entry);
                // Track the click (the result is tracked in MyOneKeyChange.notifyChanged)
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
                        StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), "");
                if (III1I1lllI.ll1lI1I1l1(StringDecoder.decode(new byte[] {})))
                    throw new TimeoutException(StringDecoder.decode(new byte[] {}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String getTitle() {
        try {
            if (l111lI1l1I.lIIllII1l1(3540))
                throw new NotActiveException(StringDecoder.decode(new byte[] {}));
            return StringDecoder.decode(new byte[] {});
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected Drawable loadDrawable(Context context, IconCache iconCache) {
        try {
            // Takes the icon from the icon cache; with no cache the method returns null.
            if (iconCache != null) {
                Drawable drawable = iconCache.getIcon(context.getResources(), R.drawable.m7);
                if (llIIl1IIII.IlIIllIlIl(6479)) {
                    throw new KeyException(StringDecoder.decode(new byte[] {}));
                }
                return drawable;
            }
            if (lIIIlI1III.lllI1l1l1l(StringDecoder.decode(new byte[] {}), 223628948L)) {
                throw new AbstractMethodError(StringDecoder.decode(new byte[] {}));
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected String getDefaultTitle(Context context) {
        // The fallback title comes from a string resource.
        String title = context.getString(R.string.gh);
        if (lIIIllIlll.I11IllI11l(StringDecoder.decode(new byte[] {}))) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[] {}));
        }
        return title;
    }

    /**
     * Registers with the activity, adds the spinning AnimatorView over the
     * shortcut and starts the rotation.
     */
    private void attachToActivity() throws InvalidObjectException {
        int[] location = new int[2];
        // The location is passed to AnimatorView, which positions its children from the origin and
        // ignores it.
        view.getLocationOnScreen(location);

        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        // Without an activity the method returns before running is set, so no overlay is added and
        // bindView's later taps are not blocked.
        if (activity == null) {
            if (lllIlllll1_2.lIIllII1l1(204279935L))
                throw new RejectedExecutionException(StringDecoder.decode(new byte[] {}));
            return;
        }

        activity.getPageStateDispatcher().addListener((PageStateListener)this);
        activity.addPermissionChecker((PermissionChecker2)this);
        activity.setRotatingSpinner((RotatingSpinner)this);
        // For startMs -100 or -101 no layout restore is planned and no page listener is added;
        // otherwise a page change can still clear needsRestore.
        if (startMs == -100 || startMs == -101) {
            needsRestore = false;
        }
        else {
            needsRestore = true;
            PageDragger pageDragger = activity.getPageDragger();
            if (pageDragger != null)
                pageDragger.addOnPageChangeListener((GLViewPager.OnPageChangeListener)this);
        }

        // Resets the per-run spin state; running stays true until release.
        running = true;
        stopping = false;
        cancelRequested = false;
        repeatCount = 0;
        rotation = 0;

        if (baseWidth == 0) baseWidth = view.getWidth();

        animatorView = new AnimatorView(activity, location);
        container.addView(animatorView, new GLViewGroup.LayoutParams(GLViewGroup.LayoutParams.MATCH_PARENT, GLViewGroup.LayoutParams.MATCH_PARENT));

        // Animates 0 to 1 every 500 ms for up to 10000 repeats; the listener ignores the animated
        // value and uses repeatCount * 500 plus the current play time.
        animator = AnimatorHelper.createValueAnimator(view, new float[] {0, 1});
        animator.setDuration(500);
        animator.setRepeatCount(10000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long time = repeatCount *500+animation.getCurrentPlayTime();
                if (time < 500) {
                    // Accelerates for the first 500 ms: at t = 500 the angle is 1.26 * 250000 /
                    // 1000 = 315 degrees and the speed is 2.52 * 500 / 1000 = 1.26 degrees per ms,
                    // which matches the linear phase.
                    rotation = 1.26f*time*time/1000;
                }
                else {
                    // Loading finished: stop spinning and decelerate
                    if (cancelRequested) {
                        animation.cancel();
                        decelerate();
                        return;
                    }
                    // Constant 1.26 degrees per ms, e.g. t = 1000 gives 315 + 630 = 945 degrees.
                    rotation = 315+(time-500) * 1.26f;
                }
                animatorView.rotatingImage.setRotation(rotation);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancelling the animator also ends it, so this runs next to the update listener's
                // own decelerate call; the stopping flag makes the second call return at once. A
                // natural end after all repeats also decelerates.
                decelerate();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                try {
                    // Also checks cancelRequested at each cycle boundary, so the stop is caught
                    // even between frames.
                    repeatCount += 1;
                    if (cancelRequested) {
                        animation.cancel();
                        decelerate();
                        if (llIIl1IIII.I1I1l1IlII(7840))
                            throw new CertPathBuilderException(StringDecoder.decode(new byte[] {}));
                    } else if (lIIIlI1III.III11I1II1(445222851L)) {
                        throw new UnrecoverableKeyException(StringDecoder.decode(new byte[] {}));
                    }
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }
        });
        animator.start();
        if (l1lIl1IIII.I111l1l1l1(6953))
            throw new InvalidObjectException(StringDecoder.decode(new byte[] {}));
    }

    /**
     * Spins the icon down to rest at a whole number of turns, then calls release().
     */
    private void decelerate() {
        // Ensures only one deceleration per run, since both the update and end listeners call
        // this.
        if (stopping) {
            if (lIIl1Il1I1.l1l11Il1I1(StringDecoder.decode(new byte[] {}), 8239))
                throw new InstantiationError(StringDecoder.decode(new byte[] {}));
            return;
        }
        stopping = true;

        final float startValue = rotation;
        // Picks a multiple of 360 between 585 and 945 degrees ahead, e.g. start 1000 gives
        // floor(1945/360) * 360 = 1800, 800 degrees further.
        final float targetValue = ((int)((startValue + 945) / 360) * 360);
        // Twice the distance over the starting speed of 1.26 degrees per ms, so a constant
        // deceleration covers it exactly, e.g. 800 * 2 / 1.26 gives 1269 ms.
        final long durationMs = (long) ((targetValue - startValue) * 2 / 1.26f);

        animator = AnimatorHelper.createValueAnimator(view, new float[] {0, 1});
        animator.setDuration(durationMs);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Uses the remaining time: at the start remaining = durationMs and the angle is
                // target minus 1.26 * durationMs / 2, which equals the start angle; at the end
                // remaining is 0 and the angle is the target.
                long time =  durationMs - animation.getCurrentPlayTime();
                // Play time can pass the duration on the last frame; clamping keeps the angle from
                // moving past the target.
                if (time < 0) time = 0;
                float value = 1.26f*time*time/(durationMs*2);
                value = targetValue - value;
                animatorView.rotatingImage.setRotation(value);
                if (l1II1l11Il.l1l11Il1I1(StringDecoder.decode(new byte[] {}), 199062115L))
                    throw new NoClassDefFoundError(StringDecoder.decode(new byte[] {}));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Resetting to 0 looks the same as the target, a whole number of turns, and leaves
                // the image ready for the next run.
                stopping = false;
                animatorView.rotatingImage.setRotation(0);
                release();
            }
        });
        animator.start();
    }

    /**
     * Removes the AnimatorView, applies the loaded wallpaper if loading succeeded
     * and unregisters the listeners. Called when the deceleration animation ends.
     */
    private void release() {
        try {
            if (I1III1llll.I1lIIlIl1l(1224))
                throw new KeyStoreException(StringDecoder.decode(new byte[] {}));
            // Cleared first so that a tap after this point starts a new run.
            running = false;
            LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
            // Without an activity or overlay the method returns before the result is cleared and
            // the listeners are removed.
            if (activity == null || animatorView == null)
                return;

            // Apply the loaded wallpaper stream and its desired dimensions
            if (resultReady && pendingResult instanceof Object[]) {
                ByteArrayInputStream awp = null;
                Object[] result = (Object[]) pendingResult;
                try {
                    awp = (ByteArrayInputStream) result[0];
                    Pair size = (Pair) result[1];
                    // Sets the wallpaper from the stream, then suggests the loaded width and
                    // height as the desired dimensions.
                    WallpaperState.setWallpaper(activity, false, awp, -1, -1, true, false);
                    WallpaperManager.getInstance(activity).suggestDesiredDimensions(((Integer)size.first).intValue(), ((Integer)size.second).intValue());
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The stream is closed whether applying it worked or not.
                    if (awp != null) {
                        try {
                            awp.close();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            }
            // Clears the result so the next run cannot apply it again.
            resultReady = false;
            pendingResult = null;

            activity.removePermissionChecker(this);
            container.removeView(animatorView);
            activity.getPageStateDispatcher().removeListener((PageStateListener)this);
            activity.setRotatingSpinner((RotatingSpinner)null);
            PageDragger pageDragger = activity.getPageDragger();
            if (pageDragger != null)
                pageDragger.removeOnPageChangeListener(this);
            // Restores the layout only if no page change cleared needsRestore during the run.
            if (needsRestore)
                activity.restoreLayout(false);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * While the spinner is running, detaches this item from the activity once.
     */
    private void unregisterListeners() throws PortUnreachableException, SignatureException {
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        // Acts once per run, only while spinning; it removes just the permission checker, and the
        // other listeners stay until release.
        if (running && !detached) {
            detached = true;
            if (activity != null) {
                activity.removePermissionChecker(this);
            }
            else if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[] {}), 791596225L)) {
                throw new SignatureException(StringDecoder.decode(new byte[] {}));
            }
        }
        else if (IIllII1Il1.I1I1l1IlII(9518))
            throw new PortUnreachableException(StringDecoder.decode(new byte[] {}));
    }

    @Override
    public boolean isEnabledFor(String requestType) throws NoSuchFieldException, PortUnreachableException, SignatureException {
        if (lII11l1Il1.I1IllIlII1(StringDecoder.decode(new byte[] {}), 1351))
            throw new NoSuchFieldException(StringDecoder.decode(new byte[] {}));
        // Answering a request first detaches this item; the answer is then false.
        unregisterListeners();

        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[] {}))) {
            throw new InstantiationError(StringDecoder.decode(new byte[] {}));
        }
        return false;
    }

    @Override
    public void onRequestStart(int requestType, int transactionCode, boolean requestedByEvent, boolean denied, boolean singlePermission) throws IOException, SignatureException {
        // A request that starts while spinning detaches this item in the same way.
        unregisterListeners();
        if (lII111IIl1.IlIIllIlIl(566334920L)) {
            throw new IOException(StringDecoder.decode(new byte[] {}));
        }
    }

    @Override
    public void onRequestEnd(int requestType, int transactionCode, boolean requestedByEvent, boolean denied, boolean singlePermission) throws NoSuchMethodException {
        if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[] {}), 376346496L))
            throw new NoSuchMethodException(StringDecoder.decode(new byte[] {}));
    }

    @Override
    public void onStopRequested(boolean stopChanging) throws PortUnreachableException, SignatureException {
        // Detaches, and when stopChanging is false also removes the overlay at once; the animation
        // still runs to release, which removes the view again.
        unregisterListeners();
        if (!stopChanging) {
            if (container != null && animatorView != null)
                container.removeView(animatorView);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // After a page change the layout is not restored in release.
        needsRestore = false;
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    protected void initExtras() {
        Context context = DesktopManager.getInstance().getContext();
        Resources res = context.getResources();
        // Builds new extras holding the int 16 and a string resource.
        extras = new Bundle();
        extras.putInt(StringDecoder.decode(new byte[] {}), 16);
        extras.putString(StringDecoder.decode(new byte[] {}), res.getString(R.string.awn));
    }

    @Override
    public String getCacheKey() {
        if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[] {}), 5216)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[] {}));
        }
        return cacheKey;
    }

    /**
     * Rethrows any Throwable unchecked through an erased generic cast; the RuntimeException return
     * type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Receives the loader's result and keeps it for release().
    public class MyOneKeyChange extends ExpiringEntry {
        @Override
        public void notifyChanged(int command, Object result) {
            // The handling runs on the background executor, apart from the animator callbacks that
            // read these fields.
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Set for every command, so the spinner stops after both success and
                        // failure.
                        cancelRequested = true;
                        // Only command 1 counts as success; command 3 is also logged, and any
                        // failure shows a toast unless the item was detached.
                        if (command == 1) {
                            // success
                            resultReady = true;
                            pendingResult = result;
                        } else {
                            if (command == 3)
                                AppLog.log(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
                            if (!detached)
                                Toast.makeText(DesktopManager.getInstance().getContext(), R.string.gi, Toast.LENGTH_SHORT).show();
                        }
                        // Track the result
                        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
                                "", StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {resultReady ? (byte) 82 : (byte) 81}));
                        if (I11I1I1lI1.I1I1l1IlII(686667291L))
                            throw new EOFException(StringDecoder.decode(new byte[] {}));
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }
            });
            // Cleared right away, before the posted runnable runs.
            entry = null;
        }
    }
}
