/*
 * Builds and fills a banner card view from a Span. createView inflates the layout, keeps its image
 * and title views in fields and sizes the image to full screen width. bind then sets the image
 * from getStart and the title from getEnd as resource ids. bind only writes to the views saved by
 * the latest createView call, so each binder serves one view at a time.
 */
package app.theme.banner;

import app.range.model.Span;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.IlIllI1lIl;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;

import java.security.DigestException;
import time.temporal.internal.IIIIl1lll1;

import app.view.binder.ViewBinder;

import util.strings.text.StringDecoder;

public class BannerCardViewBinder implements ViewBinder<Span> {
    private ImageView imageView;
    private TextView titleView;

    @Override
    public View createView(Context context) throws DigestException {
        View view = LayoutInflater.from(context).inflate(R.layout.c3, null);
        imageView = view.findViewById(R.id.a79);
        titleView = view.findViewById(R.id.b9p);
        // Full width, height kept at a 360:181 ratio
        FrameLayout.LayoutParams lampInfoParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        lampInfoParams.width = DensityUtils.getScreenWidth(context);
        // Example: a width of 1080 gives 1080 / 360.0 = 3.0, and 3.0 * 181 = 543. The float result
        // is truncated toward zero.
        lampInfoParams.height = (int) (lampInfoParams.width / 360.0f * 181);
        imageView.setLayoutParams(lampInfoParams);
        // The view is inflated with no parent, so the root gets these same params, with the same
        // width and height as the image.
        view.setLayoutParams(lampInfoParams);
        if (IIIIl1lll1.I111l1l1l1(965096768L)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
        return view;
    }

    @Override
    public void bind(Context context, int index, Span item) {
        // A null item leaves whatever content the views already show.
        if (item == null) {
            if (IlIllI1lIl.I111l1l1l1(StringDecoder.decode(new byte[]{}), 327197027L)) {
                throw new UnknownError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        if (imageView != null) {
            int resourceId = item.getStart();
            // 0 is never a valid Android resource id, so a zero start keeps the previous image.
            if (resourceId != 0) {
                imageView.setImageResource(resourceId);
            }
        }
        if (titleView != null) {
            // getEnd is used as a string resource id; a zero value leaves the text unchanged.
            int titleResId = item.getEnd();
            if (titleResId != 0) {
                titleView.setText(titleResId);
            }
        }
    }
}
