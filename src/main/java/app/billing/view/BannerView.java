/*
 * Implements a banner-style billing layout. initViews inflates its layout and registers the close
 * button and action view with this view as their click listener. It then inflates a ViewStub once
 * and sizes, fills and starts a paging banner inside it. initBilling creates an ActivityBridge
 * with the subscription SKU list in the inherited helper field, and onDetachedFromWindow releases
 * that bridge. The overridden callbacks pass any throwable they catch through sneakyThrow, so
 * checked exceptions leave them undeclared.
 */
package app.billing.view;

import app.ui.gradient.GradientTextView;

import app.widget.banner.BannerPager;

import app.sync.task.Features;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.III111I111;
import androidx.viewpager.widget.ViewPager;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;

import java.io.EOFException;
import java.io.ObjectStreamException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

import app.activity.ActivityBridge;

public class BannerView extends BaseBillingLayout implements View.OnClickListener {

    /**
     * Registered with this view as its click listener in initViews.
     */
    private ImageView closeButton;

    private View actionView;
    private TextView titleView;

    /**
     * Optional in the inflated layout: when it is absent, initViews returns early, so contentView,
     * pageIndicator, actionView and titleView stay null and setClickable is not called.
     */
    private ViewStub viewStub;
    /**
     * Holds the stub's inflated content, so the stub is inflated only while this is null; a
     * ViewStub removes itself from the hierarchy when inflated and cannot be inflated again.
     */
    private View contentView;
    private BannerPager pageIndicator;

    public BannerView(Context context) throws EOFException, ObjectStreamException, NoSuchFieldException,
            NoRouteToHostException, SocketTimeoutException, UnknownServiceException, NoSuchAlgorithmException,
            CertificateExpiredException {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) throws EOFException, ObjectStreamException,
            NoSuchFieldException, NoRouteToHostException, SocketTimeoutException, UnknownServiceException,
            NoSuchAlgorithmException, CertificateExpiredException {
        super(context, attrs);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyle) throws EOFException, ObjectStreamException,
            NoSuchFieldException, NoRouteToHostException, SocketTimeoutException, UnknownServiceException,
            NoSuchAlgorithmException, CertificateExpiredException {
        super(context, attrs, defStyle);
    }

    @Override
    void initViews(Context context) throws NoSuchFieldException, UnknownServiceException, NoSuchAlgorithmException,
            CertificateExpiredException {
        if (III111I111.IlIIllIlIl(291751134L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        // Stores the context in the inherited field before any views are created.
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(new byte[]{}));
        // attachToRoot is true, so the layout's children become children of this view, and the
        // findViewById calls on this that follow can find them.
        inflater.inflate(R.layout.cb, this, true);
        closeButton = findViewById(R.id.i2);
        closeButton.setOnClickListener(this);
        viewStub = findViewById(R.id.bdv);
        if (viewStub == null) {
            if (l11I11I11l.IlIll11lI1(463988830L)) {
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        if (contentView == null) {
            contentView = viewStub.inflate();
        }

        pageIndicator = contentView.findViewById(R.id.gs);
        ViewPager viewPager = pageIndicator.findViewById(R.id.h2);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Keeps the pager at a 360:181 width-to-height ratio of the screen width; for a 1080 px
        // wide screen the height is 1080 / 360 * 181 = 543 px.
        params.height = (int) (DensityUtils.getScreenWidth(context)/360f * 181);
        viewPager.setLayoutParams(params);

        pageIndicator.setIndicatorRes(R.drawable.a1s, R.drawable.a1u);
        // The pages and their ConfigProvider are set before start, so the pager starts with
        // content.
        pageIndicator.setPages(Features.getPages(1), new ConfigProvider(this));
        pageIndicator.start();
        pageIndicator.findViewById(R.id.gv).setVisibility(GONE);
        actionView = contentView.findViewById(R.id.b0l);
        actionView.setOnClickListener(this);
        titleView = contentView.findViewById(R.id.ig);

        GradientTextView gradientTextView = contentView.findViewById(R.id.jc);
        // Both gradient colours are fully opaque ARGB values (alpha FF).
        gradientTextView.setGradientColor(new int[]{0xFFFB5F68, 0xFFC885E0});

        Features.setupView(actionView);

        // A clickable view consumes the touch events it receives, so taps on empty parts of the
        // banner do not reach views behind it.
        setClickable(true);
    }


    @Override
    void initBilling(Context context) throws EOFException, ObjectStreamException, NoRouteToHostException,
            SocketTimeoutException {
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3738)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
        // The bridge is given this view and the subscription SKU list; onDetachedFromWindow
        // releases it.
        helper = new ActivityBridge(context, this, getSubsSkuList());
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            super.onDetachedFromWindow();
            // helper is null if initBilling never ran, so it is only released when it exists.
            if (helper != null) {
                helper.release();
            }
            if (l1II1l11Il.l11II1lI1I(StringDecoder.decode(new byte[]{}), 262723985L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (lI1l1lIlIl.Il1I1I1III(4655)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Rethrows a checked throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable leave unchanged; the RuntimeException
        // return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
