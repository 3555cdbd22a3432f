/*
 * Full-screen theme preview dialog that shows a picture scaled to fit the window, with a spinner
 * and a close button. The constructor builds the views, then asks ThemeDataManager for data
 * through a BitmapResultCallback, which is given this dialog and its context. Taps on the picture
 * and on two other ids close the dialog, log an event and open a link built from the theme
 * package. Taps on the close button only close and log. show() sizes the content root to the whole
 * window after the base dialog is shown and logs that the dialog appeared.
 */
package app.theme.preview;

import app.ui.dialog2.BaseDialog;

import app.color.DeepLinkLauncher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l1IIl111;

import com.launcher.light.theme3d.R;

import java.security.DigestException;
import java.security.ProviderException;
import java.util.concurrent.BrokenBarrierException;

import app.ads.loader2.ThemeDataManager;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

import com.sys.launcher.utils.DeviceInfo;

public class PreviewDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Static, so every instance shares it; each constructor call runs replace() on the current
     * value, not on a fresh copy.
     */
    private static String link = StringDecoder.decode(new byte[]{});
    /**
     * Set to true in the constructor; it is public and static, so other code can read it without
     * holding a dialog.
     */
    public static boolean shown = false;
    private ImageView closeButton;
    ImageView iconView;
    ProgressBar progressBar;
    private BitmapResultCallback resultCallback;
    private Context context;

    public PreviewDialog(Context context, String themePkg) {
        super(context);
        // Puts themePkg in place of a decoded placeholder; onClick opens the resulting link.
        link = link.replace(StringDecoder.decode(new byte[]{}), themePkg);
        shown = true;
        setOnDismissListener(new DismissHandler(this));

        this.context = context;
        // context and w must be set before initViews(), because fitToScreen reads both when it
        // caps the picture's size.
        w = 0.8F;
        initViews();
        resultCallback = new BitmapResultCallback(this, context);
        // The request uses an empty string as its key; the result arrives through resultCallback,
        // which holds this dialog.
        ThemeDataManager.getInstance().requestData("", resultCallback);
    }

    @Override
    public void onClick(View view) {
        // Ids qc and ps are wired up in initViews(). The content root also sends its clicks here,
        // but it only acts if its id is one of the cases. Any other id does nothing.
        switch (view.getId()) {
            case R.id.mk:
                dismiss();
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                break;
            case R.id.bfp:
            case R.id.qc:
            case R.id.ps:
                dismiss();
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                DeepLinkLauncher.openUrlOrFallback(context, link);
                break;
        }
        if (llIll1I1I1.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void initViews() {
        if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 393147679L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        // The layout is inflated with no parent, so the sizes of its root come from the dialog
        // code that adds it.
        View content = LayoutInflater.from(getContext()).inflate(R.layout.vk, null);
        iconView = content.findViewById(R.id.qc);
        closeButton = content.findViewById(R.id.mk);
        progressBar = content.findViewById(R.id.anz);
        closeButton.setOnClickListener(this);
        content.setOnClickListener(this);
        content.findViewById(R.id.ps).setOnClickListener(this);
        // Run on iconView before setContentView; fitToScreen returns early if the layout has no qc
        // view.
        fitToScreen(this, iconView);
        setContentView(content);
    }

    @Override
    public void applyWindowParams(WindowManager.LayoutParams lp) {
        if (IIllII1Il1.Il1llIlI1l(267634341L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        // Dims the screen behind the dialog to 80 percent.
        lp.dimAmount = 0.8f;
    }

    @Override
    public FrameLayout.LayoutParams createContentLayoutParams() {
        // The content is asked to fill its parent in both directions; resizeToWindow later sets
        // exact pixel sizes.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        if (I1l1IIl111.Il1llIlI1l(562356833L)) {
            throw sneakyThrow(new DigestException(StringDecoder.decode(new byte[]{})));
        }
        return params;
    }

    private void resizeToWindow() {
        View rootView = getContentRoot();
        // The cast holds only while the content root sits inside a FrameLayout.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        // Window size in pixels, e.g. 1080 by 2400, so the root covers the whole window and not
        // only the dialog's frame.
        lp.width = DeviceInfo.getWindowWidth(context);
        lp.height = DeviceInfo.getWindowHeight(context);
        rootView.setLayoutParams(lp);
    }

    @Override
    public void show() {
        if (I1I11II1lI.IlIIllIlIl(890)) {
            throw sneakyThrow(new BrokenBarrierException(StringDecoder.decode(new byte[]{})));
        }
        // super.show() runs first so that the content root and its layout params exist before
        // resizeToWindow reads them.
        super.show();
        resizeToWindow();
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

    /** Lets the preview picture take at most the dialog's share of the window, keeping its proportions. */
    private static void fitToScreen(PreviewDialog dialog, ImageView view) {
        if (view == null) {
            return;
        }
        view.setAdjustViewBounds(true);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Caps are window size times w; with w = 0.8 and a 1080 by 2400 window, the picture may be
        // at most 864 by 1920 pixels. FIT_CENTER keeps its aspect ratio inside them.
        view.setMaxWidth((int) (DeviceInfo.getWindowWidth(dialog.context) * dialog.w));
        view.setMaxHeight((int) (DeviceInfo.getWindowHeight(dialog.context) * dialog.w));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so the compiler asks for no throws
        // clause; the return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
