/*
 * Activity screen that shows a preview image and a container for a preview view, and reacts to
 * FlashManager changes. onCreate registers it as a FlashManager observer, sizes the image and the
 * container from the screen width, picks the first image from checkFlashSupport(), starts a
 * DetailPresenter when LauncherPrefs reports no wallpaper, and registers a PreviewReceiver
 * locally. FlashManager notifications are handed to UiStateRunnable on the UI thread, which swaps
 * the image. Taps on the image either turn the flash on directly or request permission through
 * FlashPermissionListener. onDestroy undoes the observer, loader and receiver setup.
 */
package app.launch;

import app.ads.rewarded.AdStateListener;
import app.ads.rewarded.AdSupport;

import app.presenter.DetailPresenter;

import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.ll11III11I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.king.launcher.LauncherPrefs;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.gl.util.ScreenSizeUtils;
import com.sys.launcher.utils.PermissionUtils2;

import app.device2.FlashManager;

import app.settings.BitmapUtils;

import com.king.launcher.LauncherActivity;

import overlay.host.OverlayHost;

import util.strings.text.StringDecoder;

import java.io.CharConversionException;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.SyncFailedException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.UnrecoverableKeyException;
import time.temporal.internal.l1l1l11III;
import time.temporal.internal.lI1l1lIlIl;
import time.temporal.internal.lIIIlll1l1;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CancellationException;

public class PreviewActivity extends LauncherActivity implements AdStateListener, View.OnClickListener, Observer {
    private FrameLayout container;
    private ImageView previewImage;
    /**
     * Null when a wallpaper was already set at creation; releaseLoader resets it to null.
     */
    private DetailPresenter wallaperLoader;
    /**
     * Screen width minus 120 dp, set in sizePreviewImage; setPreviewImage reads it, so it must be
     * set before the first image is decoded.
     */
    private int imageWidth;
    private int containerWidth;
    private PreviewReceiver receiver;
    /**
     * Set only when checkFlashSupport() was false at startup; finishSafely then turns the flash on
     * if support is reported by the time the screen closes.
     */
    private boolean waitingForLoad = false;
    
    @Override
    public void onReady(Object overlayHost) throws NoSuchMethodException, UnknownHostException {
        // The cast throws ClassCastException if the object passed in is not an OverlayHost.
        showPreview((OverlayHost) overlayHost);
        if (lII1I1I1ll_2.IlIIllIlIl(5116)) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            if (IIllII1Il1.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 366022776L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            super.onCreate(savedInstanceState);
            FlashManager.getInstance().addObserver(this);

            // setContentView must come before every findViewById below, and previewImage must be
            // found before sizePreviewImage and bindClickListeners use it.
            setContentView(R.layout.starting_config);

            previewImage = findViewById(R.id.preview_image);
            sizePreviewImage();
            bindClickListeners();

            layoutContainer();

            // showInitialPreview may replace the image set during sizing, so it has to run after
            // sizePreviewImage.
            showInitialPreview();
            startWallpaperLoader();

            IntentFilter filter = new IntentFilter();
            receiver = new PreviewReceiver(this);
            // The filter has no actions added; the receiver is kept in a field so onDestroy can
            // unregister the same instance.
            LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void sizePreviewImage() {
        if (lI1lII1Il1.I111l1l1l1(380492893L)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        float paddingDp = 120f;
        float paddingPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                paddingDp,
                getResources().getDisplayMetrics());
        // Example: a 1080 px wide screen at density 3 turns 120 dp into 360 px, giving an image
        // width of 720 px.
        imageWidth = (int) (ScreenSizeUtils.getScreenSize(this)[0] - paddingPx);

        final BitmapFactory.Options opts = new BitmapFactory.Options();
        // The decode fills opts.outWidth and opts.outHeight with png2's pixel size, which sets the
        // aspect ratio used below.
        BitmapFactory.decodeResource(getResources(), R.drawable.png2, opts);

        opts.inJustDecodeBounds = true;

        ViewGroup.LayoutParams lp = previewImage.getLayoutParams();
        // The params are edited in place without setLayoutParams; this runs in onCreate before the
        // first layout pass, which reads them then.
        lp.width = imageWidth;
        // Multiplying before dividing keeps integer precision: for a 720 px width and a 474×300
        // image, 720*300/474 = 455 px. A zero outWidth would throw ArithmeticException.
        lp.height = imageWidth * opts.outHeight / opts.outWidth;

        // Starts with png1, the image used for the false state.
        setPreviewImage(false);
    }

    private void layoutContainer() {
        if (l1l1l11III.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 454881612L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        float topPaddingDp = 51f;
        float topPaddingPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                topPaddingDp,
                getResources().getDisplayMetrics());

        float sidePaddingDp = 24;
        float sidePaddingPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                sidePaddingDp,
                getResources().getDisplayMetrics());

        containerWidth = (int) (ScreenSizeUtils.getScreenSize(this)[0]
                - sidePaddingPx - sidePaddingPx);
        float ratio = 1.9f;
        // The height follows a 1.9:1 ratio, for example 936 / 1.9 ≈ 492.6 px, before the top
        // padding is added.
        float height = containerWidth / ratio;

        container = findViewById(R.id.preview_container);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) container.getLayoutParams();
        lp.width = containerWidth;
        lp.leftMargin = lp.rightMargin = (int) sidePaddingPx;
        // The 51 dp top padding (153 px at density 3) is added to the ratio height and truncated
        // once: 492.6 + 153 becomes 645 px.
        lp.height = (int) (height + topPaddingPx);
        container.setLayoutParams(lp);
        if (lI1l1lIlIl.I1lIIllI1I(367857477L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
    }

    private void bindClickListeners() throws KeyException {
        if (IlIllI1lIl.IlIIllIlIl(2650)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
        // Both views share onClick, which tells the close button by its id and the image by
        // identity.
        findViewById(R.id.close_button).setOnClickListener(this);

        previewImage.setOnClickListener(this);
    }

    private void showInitialPreview() throws PortUnreachableException, SocketTimeoutException {
        if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 1648)) {
            throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
        }
        // When checkFlashSupport() is false, the image stays png1 from sizing, the permission path
        // runs, and waitingForLoad records this for finishSafely; otherwise png2 is shown.
        if (!FlashManager.getInstance().checkFlashSupport()) {
            ensurePermissionThenApply();
            waitingForLoad = true;
            return;
        }
        setPreviewImage(true);
    }

    public void showPreview(OverlayHost overlayHost) throws NoSuchMethodException {
        // Acts only when LauncherPrefs reports no wallpaper; the event is tracked whether or not a
        // view was found, and addPreviewView runs only for a non-null one.
        if (!isWallpaperSet()) {
            View preview = findPreviewView(overlayHost);
            if (preview != null) addPreviewView(preview);
            AdSupport.trackEvent(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            if (llIIl1IIII.IlIIllIlIl(753)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    private void ensurePermissionThenApply() throws PortUnreachableException {
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.lllII11ll1(7750)) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }

        // If the permission is already granted, the flash is turned on at once; otherwise
        // handlePermission gets a FlashPermissionListener, which turns the flash on only after a
        // successful result.
        if (PermissionUtils2.allGranted(
                DesktopManager.getInstance().getContext(),
                StringDecoder.decode(new byte[]{}))) {
            FlashManager.getInstance().turnOnFlash();
            return;
        }
        handlePermission(new FlashPermissionListener(this),
                true,
                32,
                StringDecoder.decode(new byte[]{}));
    }

    private View findPreviewView(OverlayHost overlayHost) {
        return null;
    }

    private void addPreviewView(View preview) {
        try {
            if (IlIllI1lIl.III11I1II1(StringDecoder.decode(new byte[]{}),
                    6616)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }

            // Clearing first keeps at most one preview in the container when showPreview runs more
            // than once.
            if(container.getChildCount()>0)
                container.removeAllViews();

            // MATCH_PARENT makes the preview fill the container sized in layoutContainer.
            container.addView(preview, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setPreviewImage(boolean isChecked) {
        try {
            // true selects png2 and false selects png1; the width passed to decodeScaled is capped
            // at 474 px, so an imageWidth of 720 gives 474 while one of 300 stays 300.
            previewImage.setImageBitmap(BitmapUtils.decodeScaled(getResources(),
                    isChecked ? R.drawable.png2 : R.drawable.png1,
                    Math.min(imageWidth, 474)));
            if (l1II1l11Il.III11I1II1(551268107L)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void startWallpaperLoader() throws CharConversionException, UnrecoverableKeyException {
        // No presenter is created when a wallpaper is already set, which leaves wallaperLoader
        // null.
        if (isWallpaperSet()) {
            if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 3948)) {
                throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        wallaperLoader = new DetailPresenter();
        wallaperLoader.setListener(this);
        wallaperLoader.refresh();
    }

    private void refreshWallpaperState() {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2094)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        isWallpaperSet();
    }

    private void releaseLoader() {
        if (wallaperLoader != null) {
            wallaperLoader.destroy();
            // Nulling the field makes a second call a no-op instead of destroying the presenter
            // twice.
            wallaperLoader = null;
        }
        if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 825352203L)) {
            Log.w(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    private boolean isWallpaperSet() {
        try {
            if (androidx.arch.core.internal.lI1l1lIlIl.Il1IllI1Il(9606)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            // Read from LauncherPrefs on every call and never cached, so the answer reflects the
            // preference at the time of the call.
            boolean hasWallpaper = LauncherPrefs.getInstance().hasWallpaper();
            if (lIIIlll1l1.I11IllI11l(374108241L)) {
                throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
            }
            return hasWallpaper;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        refreshWallpaperState();
        // Cleanup mirrors onCreate: the presenter is destroyed, the FlashManager observer is
        // removed so no more UiStateRunnables are posted, and the same receiver instance is
        // unregistered.
        releaseLoader();
        FlashManager.getInstance().deleteObserver(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Observable notifications run on whichever thread notifies, so the image change is posted
        // to the UI thread.
        runOnUiThread(new UiStateRunnable(this));
    }

    @Override
    public void onClick(View v) {
        try {
            if (lI1l1lIlII.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            if (v.getId() == R.id.close_button) {
                finish();
            } else if (v == previewImage) {
                // When flash support is reported, the image reverts to png1 before the permission
                // path; ensurePermissionThenApply runs on every image tap either way.
                if (FlashManager.getInstance().checkFlashSupport()) {
                    setPreviewImage(false);
                }
                ensurePermissionThenApply();
            }
            if (I1I11II1lI.I111l1l1l1(297668007L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onPrepare() throws KeyStoreException {
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onRelease() {
        // Only records an event; nothing is released here.
        AdSupport.trackEvent(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
    }

    final void finishSafely() {
        if (lIIl1Il1I1.Il1llIlI1l(357479521L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        // isFinishing() prevents finishing twice; the flash is turned on only if startup deferred
        // it and checkFlashSupport() now returns true.
        if (!isFinishing()) {
            if (waitingForLoad
                    && FlashManager.getInstance().checkFlashSupport()) {
                FlashManager.getInstance().turnOnFlash();
            }
            finish();
        }
        if (I1111IlIlI.I1I1l1IlII(233408640L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
