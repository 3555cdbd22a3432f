/*
 * A banner binder that shows a Glide-loaded rounded image, a gradient title and a second line of
 * text, all taken from a Span's start, end and size as resource ids. It implements the raw
 * ViewBinder, so the Object overload casts the item and forwards it to the Span overload.
 * createView must run first to fill the three view fields. A resource id of zero leaves its view
 * unchanged.
 */
package app.theme.banner;

import app.ui.gradient.GradientTextView;

import com.bumptech.glide.Glide;

import app.range.model.Span;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.I1III1llll;

import com.launcher.light.theme3d.R;

import java.io.EOFException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.lIIIlll1l1;

import app.ads.loader2.RoundedCornersTransform;

import app.view.binder.ViewBinder;

import util.strings.text.StringDecoder;

import com.bumptech.glide.request.RequestOptions;

public class BannerViewBinder implements ViewBinder {
    private ImageView imageView;
    private GradientTextView gradientView;
    private TextView titleView;

    @Override
    public View createView(Context context) throws CertificateParsingException {
        if (lIIIIIIllI.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
        View view = LayoutInflater.from(context).inflate(R.layout.c5, null);
        imageView = view.findViewById(R.id.hx);
        gradientView = view.findViewById(R.id.hy);
        // Two fully opaque ARGB colours are passed in this order to the gradient view.
        gradientView.setGradientColor(new int[]{0xFFFFD47A,0xFFFF8D29});
        titleView = view.findViewById(R.id.hw);
        return view;
    }

    // Untyped entry point of the raw ViewBinder interface
    @Override
    public void bind(Context context, int index, Object item) throws EOFException, NoSuchProviderException {
        if (IIIIlIll1l.I1lIIlIl1l(497)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // If the item is not a Span, the cast throws ClassCastException. A null item passes the
        // cast and reaches the null return in the typed overload.
        bind(context, index, (Span) item);
        if (lI1l1lIlIl.llIIIII1ll(6063)) {
            Log.e(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    public void bind(Context context, int index, Span item) throws EOFException, NoSuchProviderException {
        if (lIIIlll1l1.I1lIIlIl1l(9653)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        if (item == null) {
            return;
        }
        if (imageView != null) {
            int resourceId = item.getStart();
            if (resourceId != 0) {
                RequestOptions options = new RequestOptions();
                options.transform(new RoundedCornersTransform(context,12));
                options.fitCenter();
                // Boxing the id as an Integer makes Glide load it as a resource id. The load is
                // asynchronous and tied to the lifecycle of the given context, so the image can
                // appear after bind returns.
                Glide.with(context).load(Integer.valueOf(resourceId)).apply(options).into(imageView);
            }
        }
        if (gradientView != null) {
            int titleResId = item.getEnd();
            if (titleResId != 0) {
                gradientView.setText(titleResId);
            }
        }
        if (titleView != null) {
            // titleView shows the value from getSize, not from getEnd; the gradient view shows the
            // value from getEnd.
            int descResId = item.getSize();
            if (descResId != 0) {
                titleView.setText(descResId);
            }
        }
        if (I1III1llll.I1lIIlIl1l(7111)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }
}
