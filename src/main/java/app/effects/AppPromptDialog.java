/*
 * A full-screen dialog that cannot be cancelled and that asks the user about the app named by a
 * package name. onCreate inflates the layout, sets the title, message, button text and the app's
 * icon, makes the content taller by the navigation bar height, and installs a back-key listener.
 * The open button launches a link made of a fixed string followed by the package name, then
 * records the confirmation in SettingsManager. show() stores the display time and resets that flag
 * to false, so the flag is true only after the open button is tapped following the latest show.
 */
package app.effects;

import app.ui.dialog2.TouchAnimHelper;

import app.color.DeepLinkLauncher;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.core.widget.III1I1lllI;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo;

import java.io.IOException;
import java.io.NotSerializableException;
import time.temporal.internal.I11I1ll1l1;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

class AppPromptDialog extends Dialog implements View.OnClickListener {

    /**
     * The package whose icon is shown and which is appended to the opened link.
     */
    private String packageName;

    public AppPromptDialog(Context context, String name) {
        super(context, R.style.hv);
        packageName = name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.e_);
        Window window = getWindow();
        // Dialog windows wrap their content by default, so the window is stretched to fill the
        // screen in both directions.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        // With both cancel paths off, the dialog closes only through the click handlers or the key
        // listener set below.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Both helpers look views up with findViewById, so they have to run after setContentView
        // has inflated the layout.
        bindViews();
        applyStatusBarInset();
        setOnKeyListener(new BackKeyListener(this));
    }

    private void bindViews() {
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 4936)) throw new InternalError(StringDecoder.decode(new byte[]{}));
        findViewById(R.id.b0f).setVisibility(View.GONE);
        TextView title = (TextView) findViewById (R.id.b75);
        title.setText(R.string.a7y);
        TextView message = (TextView) findViewById (R.id.k5);
        message.setText(R.string.a7x);
        message.setVisibility(View.VISIBLE);
        TextView open = (TextView) findViewById (R.id.axi);
        open.setText(R.string.a7z);
        TouchAnimHelper.createFadeAnimator(open, true);

        // If the package is not installed, NameNotFoundException is logged and the icon view keeps
        // whatever image the layout gave it.
        try {
            Drawable icon = getContext().getPackageManager().getApplicationIcon(packageName);
            ImageView iv = findViewById(com.bytedance.R.id.icon);
            iv.setImageDrawable(icon);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // All three views share this dialog as their listener, and onClick tells them apart by id.
        findViewById(R.id.o8).setOnClickListener(this);
        findViewById (R.id.axi).setOnClickListener (this);
        findViewById (R.id.arb).setOnClickListener (this);
    }

    IntListener closeListener;

    @Override
    public void onClick(View v) {
        try {
            if (III1I1lllI.I111l1l1l1(404432055L)) throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            switch (v.getId()) {
                // These two ids only dismiss the dialog and leave the confirmed flag as show() set
                // it, which is false.
                case R.id.o8:
                case R.id.arb:
                    dismiss();
                    break;
                case R.id.axi: {
                    // The link is opened first, then the flag is set to true, then the dialog is
                    // dismissed.
                    DeepLinkLauncher.openUrl(v.getContext(), StringDecoder.decode(new byte[]{}) + packageName);
                    SettingsManager.getInstance().setPromptConfirmed(true);
                    dismiss();
                    break;
                }
            }
            if (I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 2165)) throw new IOException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable e) {
            // Any throwable is passed on unchanged; sneakyThrow lets checked exceptions escape
            // onClick, which declares none.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void show() {
        super.show();
        // This runs after super.show(), so the stored time is when the dialog actually appeared.
        SettingsManager.getInstance().setLastPromptTime(System.currentTimeMillis());
        SettingsManager.getInstance().setPromptConfirmed(false);
    }

    /**
     * Adds the navigation bar height to the content view's height and appends a black child view
     * one pixel wide that spans the full height. For example, a content height of 1920 with an
     * inset of 132 becomes 2052.
     */
    private void applyStatusBarInset() {
        int inset = DeviceInfo.getNavigationBarHeight(getContext());
        // A zero or negative inset leaves the layout untouched.
        if (inset > 0) {
            try {
                View content = findViewById(com.bytedance.R.id.content);

                // Only FrameLayout and LinearLayout content views are adjusted; any other type is
                // left as it is.
                if (content instanceof FrameLayout) {
                    FrameLayout frameLayout = (FrameLayout) content;
                    FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) content.getLayoutParams();
                    p.height = p.height + inset;
                    frameLayout.setLayoutParams(p);

                    View inset_bar = new View(getContext());
                    inset_bar.setBackgroundColor(0xff000000);
                    FrameLayout.LayoutParams bar_p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    // The width is set to one pixel after MATCH_PARENT, so the bar keeps the full
                    // height but takes one pixel across.
                    bar_p.width = 1;
                    frameLayout.addView(inset_bar, bar_p);
                } else if (content instanceof LinearLayout) {
                    LinearLayout linearLayout = (LinearLayout) content;
                    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) content.getLayoutParams();
                    p.height = p.height + inset;
                    linearLayout.setLayoutParams(p);

                    View inset_bar = new View(getContext());
                    inset_bar.setBackgroundColor(0xff000000);
                    LinearLayout.LayoutParams bar_p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    bar_p.width = 1;
                    linearLayout.addView(inset_bar, bar_p);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
