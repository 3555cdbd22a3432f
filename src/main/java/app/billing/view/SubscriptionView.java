/*
 * Concrete subscription screen. initViews inflates the layout into this view, wires click
 * handling, hides the badge when a stored flag says so, and puts a small icon beside seven feature
 * labels. initBilling then opens an ActivityBridge for the product ids from getSubsSkuList. The
 * bridge is released when the view is detached from its window.
 */
package app.billing.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.loader.content.drawable.lI1lII1Il1;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;

import java.io.EOFException;
import java.io.ObjectStreamException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateExpiredException;
import java.util.Locale;

import app.cache5.KvStore;

import app.ad.dialog.AppLog;

import util.strings.text.StringDecoder;

import app.activity.ActivityBridge;

public class SubscriptionView extends BaseBillingLayout implements View.OnClickListener {
    private LinearLayout contentLayout;

    private TextView titleView;
    private TextView subtitleView;
    private TextView priceView;
    private TextView badgeView;
    private TextView noteView;

    private LinearLayout buyButton;
    private ImageView closeButton;

    public SubscriptionView(Context context) throws EOFException, ObjectStreamException, NoSuchFieldException, NoRouteToHostException, SocketTimeoutException, UnknownServiceException, NoSuchAlgorithmException, CertificateExpiredException {
        super(context);
    }

    public SubscriptionView(Context context, AttributeSet attrs) throws EOFException, ObjectStreamException, NoSuchFieldException, NoRouteToHostException, SocketTimeoutException, UnknownServiceException, NoSuchAlgorithmException, CertificateExpiredException {
        super(context, attrs);
    }

    public SubscriptionView(Context context, AttributeSet attrs, int defStyleAttr) throws EOFException, ObjectStreamException, NoSuchFieldException, NoRouteToHostException, SocketTimeoutException, UnknownServiceException, NoSuchAlgorithmException, CertificateExpiredException {
        super(context, attrs, defStyleAttr);
    }

    @Override
    void initViews(Context context) {
        // Fills the base-class field, since the base constructors only pass the context along.
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(new byte[]{}));
        // Attaching to this (third argument true) makes the inflated views children of this
        // layout, which is why the findViewById calls below can locate them.
        inflater.inflate(R.layout.c4, this, true);
        this.contentLayout = findViewById(R.id.b0x);
        this.titleView = findViewById(R.id.b0t);
        this.subtitleView = findViewById(R.id.jc);
        this.priceView = findViewById(R.id.j5);
        this.buyButton = findViewById(R.id.abg);
        this.badgeView = findViewById(R.id.b0q);
        this.noteView = findViewById(R.id.b0r);
        this.closeButton = findViewById(R.id.i2);
        this.contentLayout.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
        this.buyButton.setOnClickListener(this);
        // Forces the close button visible whatever visibility the layout resource gives it.
        this.closeButton.setVisibility(VISIBLE);
        // With no stored value the default false leaves the badge visible; only a stored true
        // hides it.
        if (KvStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}), false)) {
            this.badgeView.setVisibility(GONE);
        }
        // decodeResource returns null when the resource can't be decoded as a bitmap, and then the
        // labels are left without an icon.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ji);
        BitmapDrawable bd;
        if (bitmap != null) {
            // Scales the icon to a 15 dp square converted to pixels for this display; the one
            // drawable is then shared by all seven labels.
            bd = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap,
                    DensityUtils.dpToPx(context, 15.0F), DensityUtils.dpToPx(context, 15.0F), true));
            // setCompoundDrawablesWithIntrinsicBounds takes left, top, right, bottom, so
            // right-to-left locales get the icon on the right and others on the left, keeping it
            // before the text in reading order.
            if (AppLog.isRtl(Locale.getDefault())) {
                ((TextView) findViewById(R.id.iv)).setCompoundDrawablesWithIntrinsicBounds(null, null, bd, null);
                ((TextView) findViewById(R.id.is)).setCompoundDrawablesWithIntrinsicBounds(null, null, bd, null);
                ((TextView) findViewById(R.id.i5)).setCompoundDrawablesWithIntrinsicBounds(null, null, bd, null);
                ((TextView) findViewById(R.id.i8)).setCompoundDrawablesWithIntrinsicBounds(null, null, bd, null);
                ((TextView) findViewById(R.id.iw)).setCompoundDrawablesWithIntrinsicBounds(null, null, bd, null);
                ((TextView) findViewById(R.id.ik)).setCompoundDrawablesWithIntrinsicBounds(null, null, bd, null);
                ((TextView) findViewById(R.id.i6)).setCompoundDrawablesWithIntrinsicBounds(null, null, bd, null);
            } else {
                ((TextView) findViewById(R.id.iv)).setCompoundDrawablesWithIntrinsicBounds(bd, null, null, null);
                ((TextView) findViewById(R.id.is)).setCompoundDrawablesWithIntrinsicBounds(bd, null, null, null);
                ((TextView) findViewById(R.id.i5)).setCompoundDrawablesWithIntrinsicBounds(bd, null, null, null);
                ((TextView) findViewById(R.id.i8)).setCompoundDrawablesWithIntrinsicBounds(bd, null, null, null);
                ((TextView) findViewById(R.id.iw)).setCompoundDrawablesWithIntrinsicBounds(bd, null, null, null);
                ((TextView) findViewById(R.id.ik)).setCompoundDrawablesWithIntrinsicBounds(bd, null, null, null);
                ((TextView) findViewById(R.id.i6)).setCompoundDrawablesWithIntrinsicBounds(bd, null, null, null);
            }
        }
        // Makes the whole layout consume taps, so touches on its empty areas don't pass through to
        // views underneath.
        setClickable(true);
    }

    @Override
    void initBilling(Context context) throws EOFException, ObjectStreamException, NoRouteToHostException, SocketTimeoutException {
        // Passes this as the BillingListener. The id list is computed here, so any exception from
        // getSubsSkuList aborts construction.
        this.helper = new ActivityBridge(context, this, this.getSubsSkuList());
    }

    @Override
    protected void onDetachedFromWindow() {
        if (lI1lII1Il1.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // Base detach handling runs first, then the bridge is released; helper is null only if no
        // bridge was ever assigned.
        super.onDetachedFromWindow();
        if (this.helper != null) {
            this.helper.release();
        }
    }

    @Override
    public void onClick(View view) {
    }
}
