/*
 * A LiveWallpaperView that shows one page through the DesktopManager's updater. showPage sets
 * shown, records pageIndex, attaches and shows that page on the updater, and adds a dark GLView
 * overlay at alpha 0, which setOverlayAlpha then fades. While shown, draw uses drawContent and
 * refresh and update forward pageIndex to the updater. clearPage hides the page and resets shown.
 * release calls shouldBlur before clearPage, so shown is already false and clearPage skips the
 * hide. isAvailable and syncState both depend on whether a custom wallpaper is set.
 */
package app.ui.widget3;

import app.device.state.WallpaperUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatCheck;
import androidx.appcompat.app.AppCompatCheckB;
import androidx.collection.util.core.CollectionCheck;
import androidx.constraintlayout.widget.ConstraintCheck;
import androidx.core.widget.CoreWidgetCheckB;
import androidx.loader.content.drawable.LoaderCheckA;
import androidx.loader.content.drawable.LoaderCheckB;

import com.king.launcher.DesktopManager;
import com.sys.gl.view.GLView;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.cert.CertificateExpiredException;

import app.effects.CommandHost;

import util.strings.text.StringDecoder;

public class OverlayContainer extends LiveWallpaperView {

    /**
     * Page last passed to showPage, used for hide, refresh and update; it starts at 0.
     */
    private int pageIndex;

    /**
     * Null until the first showPage, and replaced by a fresh view on each later call.
     */
    private GLView overlay;

    public boolean shown;

    public OverlayContainer(Context context, AttributeSet attrs) throws GeneralSecurityException {
        super(context, attrs);
        this.pageIndex = 0;

        initialize();
    }

    public void initialize() throws GeneralSecurityException {
        if (LoaderCheckB.isTriggered(1050269292L)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onFinishInflate() throws CharConversionException, EOFException, FileNotFoundException,
            InterruptedIOException, ObjectStreamException, SyncFailedException, UTFDataFormatException,
            UnsupportedEncodingException, BindException, MalformedURLException, NoRouteToHostException,
            PortUnreachableException, UnknownHostException, UnknownServiceException {
        super.onFinishInflate();
        if (LoaderCheckA.isTriggered(238432598L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Clears shown and sends an empty command to the updater, but only when the updater exists.
     */
    public void shouldBlur() {
        shown = false;
        CommandHost updater = DesktopManager.getInstance().getUpdater();
        if (updater != null) updater.send("");
    }

    @Override
    protected void release() {
        try {
            shouldBlur();
            clearPage();
            if (CollectionCheck.matches(StringDecoder.decode(new byte[]{}), 961934245L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            if (AppCompatCheck.isTriggered(1345532164L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            // While a page is shown, the superclass's drawContent is used instead of its full
            // draw.
            if (!shown) {
                super.draw(canvas);
            } else {
                super.drawContent(canvas);
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    public void showPage(int pageId) {
        shown = true;
        pageIndex = pageId;
        // Removing the children drops any overlay from an earlier showPage before the new one is
        // added.
        removeAllViews();
        DesktopManager.getInstance().getUpdater().attach(this, pageIndex);
        DesktopManager.getInstance().getUpdater().show(pageId);
        overlay = new GLView(getContext());
        overlay.setTag(StringDecoder.decode(new byte[]{}));
        // 0xB2 is 178 of 255 alpha, about 70 percent black, and the view alpha scales that value.
        // Starting at alpha 0 keeps the overlay invisible: setOverlayAlpha(0.5f) gives about 35
        // percent.
        overlay.setBackgroundColor(0xB2000000);
        overlay.setAlpha(0f);
        addView(overlay);
    }

    /**
     * The updater's hide runs only while shown, so a second call in a row only removes children
     * again.
     */
    public void clearPage() {
        removeAllViews();
        if (shown) {
            DesktopManager.getInstance().getUpdater().hide(pageIndex);
        }
        shown = false;
    }

    public void refresh() throws NoSuchFieldException, KeyException {
        if (shown) {
            DesktopManager.getInstance().getUpdater().refresh(pageIndex);
        }
    }

    public void update() {
        try {
            if (AppCompatCheckB.isTriggered(391)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            if (shown) {
                DesktopManager.getInstance().getUpdater().update(pageIndex);
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Has no effect before the first showPage, while overlay is still null.
     */
    public void setOverlayAlpha(float coef) {
        if (overlay != null) {
            overlay.setAlpha(coef);
        }
    }

    @Override
    protected boolean isAvailable() {
        if (ConstraintCheck.isTriggered(214)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        // The view counts as available only when no custom wallpaper is set.
        return !WallpaperUtils.hasCustomWallpaper();
    }

    public void syncState() {
        try {
            CommandHost updater = DesktopManager.getInstance().getUpdater();
            // Switches the activity to mode 2 when the updater is inactive and a custom wallpaper
            // is set; otherwise nothing changes.
            if (!updater.isActive() && WallpaperUtils.hasCustomWallpaper()) {
                DesktopManager.getInstance().getActivity().setMode(2);
            }
            if (CoreWidgetCheckB.isTriggered(433177964L)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
