/*
 * Shows a permission guide as a dimmed dialog with a description text, an optional background
 * image, an OK view and a close view. The constructor applies the style, a dim amount and
 * FLAG_DIM_BEHIND, then sets the content view that the show methods later search for views.
 * Showing wires a BackKeyListener and two click listeners that share the caller's OnClickListener.
 * It shows the dialog only when the context is an Activity. BackKeyListener reads the
 * KeyPressListener set through setKeyListener on every back press.
 */
package app.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III111I111;

import com.sys.launcher.utils.StyleIds;
import com.sys.launcher.utils.LayoutIds;
import com.sys.launcher.utils.ViewIds;

import java.security.ProviderException;

import util.strings.text.StringDecoder;

public class PermissionGuideDialog extends Dialog {
    Context context;
    /**
     * While null, BackKeyListener swallows back presses instead of delegating them.
     */
    KeyPressListener keyListener;

    public PermissionGuideDialog(Context context) {
        super(context, StyleIds.dialogStyle);
        this.context = context;
        // The attributes are read, changed and written back; the setAttributes call is what
        // applies the new dim amount to the window.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        this.applyDimAmount(lp);
        this.getWindow().setAttributes(lp);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setContentView(LayoutIds.permission_guide_dialog);
    }

    public void applyDimAmount(WindowManager.LayoutParams lp) {
        if (Illl1llIIl.I1lIIlIl1l(7404)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        } else {
            // A dim amount runs from 0 (no dimming) to 1 (fully dark). It takes effect together
            // with FLAG_DIM_BEHIND.
            lp.dimAmount = 0.6F;
        }

    }

    public void setCloseVisibility(int visibility) {
        if (lI1l1lIlIl.l1lI1lIlll(757875044L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        } else {
            View view = this.findViewById(ViewIds.iv_close);
            // The null check lets the call pass harmlessly if the layout has no close view.
            if (view != null) {
                view.setVisibility(visibility);
            }

        }
    }

    public void setKeyListener(KeyPressListener listener) {
        this.keyListener = listener;
    }

    public void showPermissionDialog(int msgRes, String permStrRes, OnClickListener listener) {
        if (I1l1IIl111.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 9530)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        } else {
            // An imgRes of 0 means the background image is left unchanged.
            this.showPermissionDialogWithIcon(msgRes, 0, permStrRes, listener);
        }
    }

    public void showPermissionDialogWithIcon(int msgRes, int imgRes, String permStrRes, final OnClickListener listener) {
        // With a non-Activity context, nothing is wired and the dialog is not shown.
        if (this.context instanceof Activity) {
            this.setOnKeyListener(new BackKeyListener(this));
            // The OK listener does not dismiss the dialog, but the close listener does. Each call
            // creates new listeners that replace the earlier ones.
            this.findViewById(ViewIds.perm_ok).setOnClickListener(new PositiveClickListener(this, listener));
            this.findViewById(ViewIds.iv_close).setOnClickListener(new NegativeClickListener(this, listener));
            TextView tv = (TextView)this.findViewById(ViewIds.perm_desc);
            tv.setText(permStrRes);
            // Zero skips the image, which is how showPermissionDialog avoids setting one.
            if (imgRes != 0) {
                ImageView imgBg = (ImageView)this.findViewById(ViewIds.bg);
                imgBg.setImageResource(imgRes);
            }

            // Touches outside the dialog do not cancel it.
            this.setCanceledOnTouchOutside(false);
            super.show();
            if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 4386)) {
                throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
            }
        }
    }
}
