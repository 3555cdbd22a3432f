/*
 * Dialog that shows a theme's first preview image and its title, and lets the user open a
 * GalleryScreen for the theme or close the dialog. The constructor sets the static isShowing flag,
 * installs a DismissListener and builds the views through initViews. It then loads the image with
 * Glide and picks the analytics source string from mode. Clicking the image or the title pushes a
 * GalleryScreen onto a StackActivity host and dismisses; the close view only dismisses. show and
 * each click log an analytics event tagged with source.
 */
package app.theme.preview;

import com.bumptech.glide.Glide;

import app.ui.dialog2.StackActivity;
import app.ui.dialog2.BaseDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.graphics.sqlite.lI1l1lIlIl;

import com.launcher.light.theme3d.R;

import java.io.SyncFailedException;
import java.security.InvalidAlgorithmParameterException;
import java.util.List;

import app.ads.loader2.GalleryScreen;
import app.ads.loader2.ListItem2;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class ThemeDialog extends BaseDialog implements View.OnClickListener {
    private ImageView imageView;
    private TextView titleText;
    private Context context;
    private ImageView badgeImage;
    private ListItem2 theme;
    /**
     * A value of 1 selects other strings for source and for the gallery's new-entry tag; any other
     * value keeps the defaults.
     */
    private int mode;
    /**
     * Initial analytics tag; the constructor replaces it only when mode is 1.
     */
    private String source =StringDecoder.decode(new byte[]{});
    /**
     * Static, so all instances share it; this class sets it true in every constructor call and
     * never sets it false itself.
     */
    public static boolean isShowing;

    public ThemeDialog(Context context, ListItem2 theme, int mode, String entrySource) {
        super(context);
        this.mode = mode;
        // Set before any view is built, so it stays true even if a later constructor step throws.
        isShowing = true;
        this.setOnDismissListener(new DismissListener(this));
        this.context = context;
        this.widthRatio = 0.8f;
        // Must run before the steps below, because they use imageView, titleText and badgeImage,
        // which initViews assigns.
        this.initViews();
        this.theme = theme;
        // Only the first preview URL is used; with a null or empty list, firstUrl stays "" and
        // that empty string is handed to Glide.
        List urls = theme.getPreviewUrls();
        String firstUrl = "";
        if (urls != null && urls.size() > 0) {
            firstUrl = (String)urls.get(0);
        }

        Glide.with(this.context).load(firstUrl).into(this.imageView);
        // In either branch, mode 1 replaces source with a fixed string and any other mode keeps
        // its initial value.
        if (!TextUtils.isEmpty(entrySource) && !StringDecoder.decode(new byte[]{}).equals(entrySource)) {
            this.source = this.mode == 1 ? StringDecoder.decode(new byte[]{}) : this.source;
        } else {
            this.source = this.mode == 1 ? StringDecoder.decode(new byte[]{}) : this.source;
        }

        ListItem2 current = this.theme;
        // Status 1 reveals the badge and sets the title to string a76; any other status keeps the
        // layout's defaults.
        if (current != null && current.getStatus() == 1) {
            this.badgeImage.setVisibility(View.VISIBLE);
            this.titleText.setText(R.string.a76);
        }

    }

    @Override
    public void onClick(View view)  {
        if ( IIlII1IIll.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 290739782L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        } else {
            GalleryScreen screen;
            // Ids match the views wired in initViews: ti is the title, qc the image and mk the
            // close view.
            switch(view.getId()) {
            // Title click: inflates a GalleryScreen from layout t6, points it at this theme with
            // entry tags, pushes it, then dismisses and logs the event.
            case R.id.ti:
                screen = (GalleryScreen) LayoutInflater.from(this.context).inflate(R.layout.t6, (ViewGroup)null);
                screen.setFromInlet(StringDecoder.decode(new byte[]{}));
                screen.setFromTab(StringDecoder.decode(new byte[]{}));
                screen.setTheme(this.theme);
                screen.setNewEntry(this.mode == 1 ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}));
                screen.setPageCode(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                // If the context is not a StackActivity, the screen is built but never shown, yet
                // the dialog still dismisses and logs.
                if (this.context instanceof StackActivity) {
                    ((StackActivity)this.context).pushPage(screen);
                }

                this.dismiss();
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), this.source);
                break;
            // Image click runs the same steps as the title click.
            case R.id.qc:
                screen = (GalleryScreen) LayoutInflater.from(this.context).inflate(R.layout.t6, (ViewGroup)null);
                screen.setFromInlet(StringDecoder.decode(new byte[]{}));
                screen.setFromTab(StringDecoder.decode(new byte[]{}));
                screen.setTheme(this.theme);
                screen.setNewEntry(this.mode == 1 ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}));
                screen.setPageCode(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                if (this.context instanceof StackActivity) {
                    ((StackActivity)this.context).pushPage(screen);
                }

                this.dismiss();
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), this.source);
                break;
            // The close view opens nothing; it only dismisses and logs with the current source.
            case R.id.mk:
                this.dismiss();
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), this.source);
            }

        }
    }

    private void initViews()  {
        try {
            // Inflating with a null parent means the root's own layout_* attributes are not
            // applied.
            View root = LayoutInflater.from(this.getContext()).inflate(R.layout.tx, (ViewGroup)null);
            this.imageView = (ImageView)root.findViewById(R.id.qc);
            this.titleText = (TextView)root.findViewById(R.id.ti);
            this.badgeImage = (ImageView)root.findViewById(R.id.i_);
            // This dialog listens to all three views, so onClick has to cover ids mk, ti and qc.
            root.findViewById(R.id.mk).setOnClickListener(this);
            this.titleText.setOnClickListener(this);
            this.imageView.setOnClickListener(this);
            this.setContentView(root);
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5664)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void show() {
        try {
            if (lI1l1lIlIl.IlIIllll1l(4443)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            } else {
                super.show();
                // Logged only after super.show() returns, so a show that throws records no event.
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), this.source);
                if ( IIlII1IIll.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 254523353L)) {
                    throw new InterruptedException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
