/*
 * Clock widget view for a GL launcher that extends a base clock view with a tappable area holding
 * a weather view and an address control. Construction sets a left padding from a quarter of the
 * window width and loads the vertical paddings from dimension resources. After inflation,
 * initViews finds the tappable area and weather view and builds the address control before the
 * base initialisation. On the first layout, if the time does not fit, it drops the area's top
 * margin, aligns content to the top, shrinks the time text and lays out again. Clicks on the area
 * go to the address control, and colour updates also restyle the weather view.
 */
package com.king.launcher.customitem.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.loader.content.drawable.lI1l1lIlIl;

import com.king.launcher.LayoutConfigHolder;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLLinearLayout;
import com.sys.launcher.utils.DeviceInfo;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

public class ClockView extends ClockBaseView {
    private GLLinearLayout clickLayout;
    private WeatherView weatherView;
    private Resources resources;
    private WeatherAddressControl addressControl;
    /**
     * These defaults are replaced by dimension resources during construction; both paddings are
     * added to the time view height in the fit check in onLayout.
     */
    private int topPadding = 30;
    private int bottomPadding = 11;
    /**
     * Set at the end of the first layout, whether or not shrinking was needed, so the fit check
     * and shrink run at most once per instance.
     */
    private boolean laidOut;

    public ClockView(Context context, AttributeSet attrs) throws CharConversionException {
        super(context, attrs);
        updateAmPm();
    }

    public ClockView(Context context, AttributeSet attrs, int defStyle) throws CharConversionException {
        super(context, attrs, defStyle);
        updateAmPm();
    }

    /**
     * Centres a 48dp block in a quarter of the window width by left padding, using integer
     * division; for example a 1080px window at density 3 gives 270 - 144 = 126 and a left padding
     * of 63.
     */
    private void updateAmPm() throws CharConversionException {
        resources = getResources();
        int ampmWidth = LayoutConfigHolder.dpToPx(48f, getResources().getDisplayMetrics());
        int usefulWidth = DeviceInfo.getWindowWidth(getContext()) / 4 - ampmWidth;
        setPadding((usefulWidth) / 2, 0, 0, 0);

        topPadding = resources.getDimensionPixelSize(R.dimen.a97);
        bottomPadding = resources.getDimensionPixelSize(R.dimen.dm);
    }

    @Override
    protected void onFinishInflate() throws CharConversionException, EOFException, FileNotFoundException, InterruptedIOException, ObjectStreamException, SyncFailedException, UTFDataFormatException, UnsupportedEncodingException, BindException, MalformedURLException, NoRouteToHostException, PortUnreachableException, UnknownHostException, UnknownServiceException {
        super.onFinishInflate();
        // Runs after the base inflation step, so child views exist for the lookups in initViews.
        initViews();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        try {
            if (l1I11lII11.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 226767297L)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            super.onLayout(changed, left, top, right, bottom);
            // Shrink the time once if it does not fit into the available height.
            if (!laidOut) {
                // Example: a time view 200px high plus paddings 30 and 11 is 241, which exceeds a
                // view height of 230 and triggers the shrink.
                if (timeView.getHeight() + topPadding + bottomPadding > getHeight()) {
                    // Same view that initViews stores as clickLayout; removing its top margin
                    // frees vertical space for the time.
                    GLView frameLayout = findViewById(R.id.r6);
                    GLLinearLayout.LayoutParams params = (GLLinearLayout.LayoutParams) frameLayout.getLayoutParams();
                    params.topMargin = 0;
                    frameLayout.setLayoutParams(params);
                    setGravity(Gravity.TOP);
                    // Scales the text to 90%, e.g. 60 to 54; because laidOut stops later passes,
                    // the text is shrunk only once.
                    float f = timeView.getTimeTextSize() * 0.9f;
                    timeView.setTimeTextSize(f);
                    int widthMeasureSpec = GLView.MeasureSpec.makeMeasureSpec(0, GLView.MeasureSpec.UNSPECIFIED);
                    // The same UNSPECIFIED spec is used for width and height, so children are
                    // remeasured at their natural size after the text change, and the layout below
                    // reuses the original bounds.
                    measure(widthMeasureSpec, widthMeasureSpec);
                    super.onLayout(changed, left, top, right, bottom);
                }
                laidOut = true;
            }
            if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 457956734L)) {
                throw new ClassCastException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // rethrow never returns, so this throw only satisfies the compiler; the original
            // throwable leaves the method unwrapped, checked or not.
            throw rethrow(thrown);
        }
    }

    @Override
    @lombok.SneakyThrows
    public void initViews() {
        clickLayout = findViewById(R.id.r6);
        clickLayout.setOnClickListener(this);
        weatherView = findViewById(R.id.bgy);
        // The address control is bound to the weather view found just above, so the view lookups
        // must come first.
        addressControl = new WeatherAddressControl(getContext(), weatherView);
        super.initViews();
        if (lIIIlll1l1.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void updateColors() {
        try {
            super.updateColors();
            // Relies on initViews having set weatherView, so colour updates must come after
            // inflation.
            weatherView.refreshStyle();
            if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4050)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        try {
            if (I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 2300)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            super.onAttachedToWindow();
            if (lI1l1lIlIl.l1IlII1Il1(4805)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 3270)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            super.onDetachedFromWindow();
            if (l1IIlII11I.I1I1l1IlII(5099)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onClick(GLView v) {
        // The base class handles the click first; only the tappable area is forwarded to the
        // address control.
        super.onClick(v);
        if (v.getId() == R.id.r6) {
            // Passes the area itself, which is the view that received the click.
            addressControl.handleClick(clickLayout);
        }
    }

    @Override
    public boolean onLongClick(GLView v) {
        try {
            if (lIIl11IIlI.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 239861310L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            super.onLongClick(v);
            // The base result is discarded, so the long press is always reported as not consumed.
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable passes through unchanged; the
        // declared return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
