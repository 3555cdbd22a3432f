/*
 * Toast-like message shown through DialogShower: makeText inflates a layout, puts the text in its
 * message view and records the duration; show passes the view and an OverlayPopup holding a
 * vertical offset to the shared DialogShower instance.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.io.SyncFailedException;
import java.net.SocketTimeoutException;

import generated.res.ids.DimenIds;
import generated.res.ids.LayoutIds;

import util.strings.text.StringDecoder;

public class CustomToast {
    static final String LOG_TAG = StringDecoder.decode(new byte[]{});
    final Context context;
    final OverlayPopup params;
    int duration;
    View view;

    public CustomToast(Context context) {
        this.context = context;
        params = new OverlayPopup();
        // The vertical offset is read once from a dimension resource in pixels and kept for every
        // show of this toast.
        params.yOffset = context.getResources().getDimensionPixelSize(DimenIds.nc_toast_y_offset);
    }

    public void show() throws SyncFailedException, SocketTimeoutException {
        // show requires a view; a toast built with the constructor alone has none until view is
        // set, so makeText is the normal entry point.
        if (view == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        // The view is attached to the popup parameters just before showing, so a view replaced
        // after construction is still picked up.
        params.pendingView = view;
        DialogShower.getInstance().show(params, duration);
    }

    public static CustomToast makeText(Context context, CharSequence sequence, int duration) {
        CustomToast toast = new CustomToast(context);
        LayoutInflater inflate = (LayoutInflater)context
                .getSystemService(StringDecoder.decode(new byte[]{}));
        View v = inflate.inflate(LayoutIds.nc_applock_safe_toast, null);
        // The layout must contain a TextView with the platform message id, which receives the
        // text.
        TextView tv = v.findViewById(android.R.id.message);
        tv.setText(sequence);
        toast.view = v;
        toast.duration = duration;
        return toast;
    }
}
