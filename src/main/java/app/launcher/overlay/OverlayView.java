/*
 * Drives a full-screen launcher overlay made of a page indicator, a content area, an animated
 * background image and a blurred or solid backdrop. onFinishInflate wires the child views,
 * restores the saved page from SettingsStore and sizes the backdrop. When the indicator reports a
 * new page, the page is persisted, the layout caches are reset and reloaded, the content fades in,
 * and an OverlayShowTask is posted 100 ms later. The pageChanging flag, set on every page change,
 * makes hide() refuse to close the overlay while it is true. onUpdate rebuilds the backdrop after
 * a setting change.
 */
package app.launcher.overlay;

import app.render.scene.AppConfigStore;

import app.prefs.store2.SettingsStore;

import app.ui.widget3.LiveWallpaperView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.LauncherBitmapUtils;
import com.king.launcher.LauncherWorkspace;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.TextBitmapRenderer;
import com.king.launcher.LayoutSizeManager;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.gl.graphics.drawable.BlurTextureDrawable;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLFrameLayout;
import com.sys.gl.widget.GLImageView;
import com.sys.gl.widget.GLTextView;
import com.sys.launcher.utils.MainHandler;
import com.sys.launcher.utils.DeviceInfo;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.net.BindException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.l1l1l11III;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import app.ui.font.FontManager;

import app.analytics.events.Analytics;

public class OverlayView extends GLFrameLayout implements GLView.OnClickListener, PageSelectListener {
    /**
     * Launcher taken from DesktopManager in onFinishInflate; updateBackground asks DesktopManager
     * again rather than reading this field.
     */
    LauncherActivity2 launcherModel;

    /**
     * Selected page index, -1 until onFinishInflate restores it. hide() reports it 1-based, so
     * page 2 is logged as "3".
     */
    private int currentPage = -1;

    /**
     * Loaded from R.anim.cw with a linear interpolator. setContentVisible starts it on
     * backgroundView when content is shown and clears it when content is hidden.
     */
    private Animation fadeAnimation;

    /**
     * Backdrop whose height onFinishInflate extends by the navigation bar height, and whose
     * background updateBackground switches between a blur texture and a solid color.
     */
    private GLView blurBackground;

    private GLImageView backgroundView;

    private GLFrameLayout contentLayout;
    private GLTextView titleView;

    private PageIndicator pageIndicator;

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        try {
            if (lIIIlI1III.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 509341122L)) {
                Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            }

            super.onFinishInflate();

            setOnClickListener(this);

            launcherModel = DesktopManager.getInstance().getLauncher();

            pageIndicator = findViewById(R.id.aun);
            pageIndicator.setListener(this);
            // A negative stored page means none was saved, so page 2 is used. For example,
            // getOverlayPage() returning -1 gives currentPage = 2 and the indicator set to 2.
            int turnOn = SettingsStore.getInstance().getOverlayPage();
            if (turnOn < 0) {
                turnOn = 2;
            }
            currentPage = turnOn;
            pageIndicator.setCurrentPage(turnOn);
            pageIndicator.setStyle(2);

            pageIndicator.setTypeface(FontManager.getInstance().getTypeface());

            contentLayout = findViewById(R.id.afs);

            backgroundView = findViewById(R.id.afr);
            backgroundView.setFreeLayoutEnabled(true);

            titleView = findViewById(R.id.f1);
            fadeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.cw);
            fadeAnimation.setInterpolator(new LinearInterpolator());

            blurBackground = findViewById(R.id.aft);
            int navBarHeight = DeviceInfo.getNavigationBarHeight(getContext());
            // Adds the navigation bar height to the inflated height. For example, a height of 1920
            // with a 126 bar becomes 2046. The params must be set back for the change to apply.
            GLFrameLayout.LayoutParams layoutParams = (GLFrameLayout.LayoutParams) blurBackground.getLayoutParams();
            layoutParams.height += navBarHeight;
            blurBackground.setLayoutParams(layoutParams);

            // With false, only the launcher's own preference can make the backdrop solid at
            // startup. The AppConfigStore flag is read only on later onUpdate calls.
            updateBackground(false);

            titleView.setTypeface(FontManager.getInstance().getTypeface());
            if (l111IlI11l.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 637459863L)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Showing the content also restarts the fade animation on the background image, and hiding it
     * clears that animation. INVISIBLE keeps the content's layout space, unlike GONE.
     */
    private void setContentVisible(boolean visible) {
        try {
            if (visible) {
                contentLayout.setVisibility(View.VISIBLE);
                backgroundView.startAnimation(fadeAnimation);
            } else {
                contentLayout.setVisibility(View.INVISIBLE);
                backgroundView.clearAnimation();
            }
            if (lI1l1lIlIl.II1l11lII1(8577)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void show() {
        try {
            if (lll11IIIlI.I1I1l1IlII(3015)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            // The stored page is reapplied only when it differs from the indicator, and the -1 to
            // 2 default is applied after that comparison. So a stored -1 with the indicator
            // already on 2 still calls setCurrentPage(2). currentPage is not changed here.
            int turnOn = SettingsStore.getInstance().getOverlayPage();
            if (turnOn != pageIndicator.getCurrentPage()) {
                if (turnOn < 0) {
                    turnOn = 2;
                }
                pageIndicator.setCurrentPage(turnOn);
            }
            setVisibility(View.VISIBLE);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true only when the overlay was made invisible. While a page change is pending, the
     * overlay stays up and the method returns false.
     */
    public boolean hide() {
        if (l1l1l11III.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return false;
        }

        if (!pageChanging) {
            setVisibility(View.INVISIBLE);

            // Sends the page as a 1-based string. For example, currentPage 0 is logged as "1".
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}), String.valueOf(currentPage + 1));
            return true;
        }
        return false;
    }

    /**
     * Set to true by onPageSelected for every new page. While it is true, hide() will not close
     * the overlay. Nothing in this class sets it back to false.
     */
    boolean pageChanging = false;

    @Override
    public void onPageSelected(int position) throws FileNotFoundException, BindException, InvalidKeyException,
            NoSuchProviderException, UnrecoverableKeyException, TimeoutException {
        if (Ill11l1I1I.I1I1l1IlII(9099)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // Reselecting the current page does nothing: no persist, no layout reload and no posted
        // task.
        if (currentPage == position) {
            if (l1Illll1ll.I11IllI11l(267431157L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // The flag is raised before the layout work and the delayed show, so a click on the
        // overlay in the meantime cannot hide it.
        pageChanging = true;
        currentPage = position;

        setContentVisible(true);
        // Persist the selected page.
        SettingsStore.getInstance().setOverlayPage(currentPage);

        // Runs synchronously before OverlayShowTask is queued, so the layout caches are already
        // rebuilt when that task runs 100 ms later.
        setupLauncher();

        MainHandler.postDelayed(0, new OverlayShowTask(this), 100L);
    }

    /**
     * Starts a desktop model load with a null first argument and an OverlayRefreshTask bound to
     * this view. When run, that task posts an OverlayHideTask 10 s later.
     */
    final void initLauncher() {
        if (I11I1ll1l1.I1lIIlIl1l(221742616L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        DesktopManager.getInstance().getModel().load(null, new OverlayRefreshTask(this));
        if (l11IIl1l11.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
    }

    private void setupLauncher() throws FileNotFoundException, BindException, NoSuchProviderException,
            UnrecoverableKeyException, TimeoutException {
        if (androidx.loader.content.drawable.lI1l1lIlIl.llIIIII1ll(3006)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        // The order matters. The workspace and text renderer caches are reset first, and sizes are
        // reloaded from the context. The icon size is then copied from the freshly loaded values,
        // and only after that is the desktop layout recomputed.
        LauncherWorkspace.reset();
        TextBitmapRenderer.reset();

        //Update layout size manager.
        LayoutSizeManager.getInstance().load(getContext());
        LauncherBitmapUtils.setIconSize(LayoutSizeManager.getInstance().getIconSize());
        DesktopManager.getInstance().updateLayout(getContext());
        if (Ill11l1I1I.IlIIllIlIl(4196)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The backdrop is solid when the launcher prefers it, or when this is a settings change and
     * AppConfigStore enables a solid background. Otherwise it is a blur of
     * LiveWallpaperView.textureInfo. With settingChanged false, the AppConfigStore flag is
     * ignored.
     */
    private void updateBackground(boolean settingChanged) {
        try {
            if (l1IIlII11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            boolean opaque = false;
            LauncherActivity2 launcher = DesktopManager.getInstance().getLauncher();
            // A null launcher counts as having no preference, so the blur is kept unless the
            // settings branch applies.
            if (launcher != null && launcher.prefersSolidBackground()) {
                opaque = true;
            }

            if (settingChanged && AppConfigStore.getInstance().isSolidBackgroundEnabled()) {
                opaque = true;
            }

            if (opaque) {
                //Use a solid color as background.
                blurBackground.setBackground(new ColorDrawable(Color.argb(230, 38, 38, 38)));
            } else {
                blurBackground.setBackground(new BlurTextureDrawable(LiveWallpaperView.textureInfo));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Any key triggers the rebuild, since key is never inspected. Passing true lets the
     * AppConfigStore solid-background flag take effect.
     */
    public void onUpdate(String key) {
        if (lIIIIIIllI.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        updateBackground(true);
    }

    @Override
    public void onClick(GLView view) {
        try {
            if (IIl11lI111.I111lI11lI(StringDecoder.decode(new byte[]{}), 1029398949L)) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }

            // Only clicks on the overlay itself close it. hide()'s result is ignored, so a click
            // during a page change has no effect.
            if (view == this) {
                hide();
            }
            if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
