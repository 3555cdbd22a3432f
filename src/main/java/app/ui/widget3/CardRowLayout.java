/*
 * Shows a row of three image slots, each paired with a GifView label, which are inflated into this
 * layout once its own inflation finishes. onMeasure gives all three images the same width, a third
 * of what remains after four 12dp gaps, and a height four thirds of that width. Each label is
 * given its image's layout params instance, so it is placed in the same box. The first and third
 * images get left margins taken from the leftover space in their third of the row. The getters
 * return the six child views, so onFinishInflate must have run before onMeasure or any getter is
 * used.
 */
package app.ui.widget3;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.LayoutInflater;
import com.sys.gl.widget.GLFrameLayout;
import com.sys.gl.widget.GLImageView;
import com.sys.gl.widget.GLLinearLayout;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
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
import java.security.InvalidParameterException;
import java.security.cert.CertificateEncodingException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class CardRowLayout extends GLLinearLayout {
    /**
     * The six child fields stay null until onFinishInflate looks them up in the inflated layout.
     */
    private GLImageView firstImage;
    private GifView firstLabel;
    private GLImageView secondImage;
    private GifView secondLabel;
    private GLImageView thirdImage;
    private GifView thirdLabel;

    public CardRowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardRowLayout(Context context, AttributeSet attrs, int def) {
        super(context, attrs, def);
    }

    @Override 
    protected void onFinishInflate() throws CharConversionException, EOFException, FileNotFoundException, InterruptedIOException, ObjectStreamException, SyncFailedException, UTFDataFormatException, UnsupportedEncodingException, BindException, MalformedURLException, NoRouteToHostException, PortUnreachableException, UnknownHostException, UnknownServiceException {
        try {
            super.onFinishInflate();
            // Passing true attaches the inflated children to this row, so the findViewById calls
            // below can find them among its descendants.
            LayoutInflater.from(getContext()).inflate(R.layout.br, this, true);
            this.firstImage = findViewById(R.id.b47);
            this.secondImage = findViewById(R.id.b48);
            this.thirdImage = findViewById(R.id.b49);
            this.firstLabel = findViewById(R.id.b57);
            this.secondLabel = findViewById(R.id.b58);
            this.thirdLabel = findViewById(R.id.b59);
            if (I1111IlIlI.IlIll11lI1(603598904L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    @Override 
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            measureChildren(widthMeasureSpec, heightMeasureSpec);
            int width = GLView.MeasureSpec.getSize(widthMeasureSpec);
            // Converts 12dp to pixels with the display density. For example, a density of 3.0
            // gives 36px.
            int dp12 = (int) (getContext().getResources().getDisplayMetrics().density * 12.0f);
            // Four 12dp gaps are subtracted from the width and the remainder is split three ways
            // with integer division. With width 1080 and dp12 36, this gives (1080 - 144) / 3 =
            // 312.
            int imageWidth = (width - (dp12 * 4)) / 3;
            // The height is four thirds of the width, truncated. A width of 312 gives 416.
            int imageHeight = (int) (((float) imageWidth) * 1.3333334f);
            GLFrameLayout.LayoutParams layoutParams = (GLFrameLayout.LayoutParams) this.firstImage.getLayoutParams();
            // Each slot is allotted a third of the row. spaceLeft is the part of that third not
            // used by the image, so 360 - 312 = 48 in the example.
            int spaceLeft = (width / 3) - imageWidth;
            // The first image is moved right by two thirds of that slack, 32px in the example.
            layoutParams.leftMargin = (spaceLeft * 2) / 3;
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
            // The label receives the same params instance as the first image, so it gets the same
            // size and margin.
            this.firstLabel.setLayoutParams(layoutParams);
            // Only the size is set for the middle image; its margins are left as they were.
            GLFrameLayout.LayoutParams layoutParams2 = (GLFrameLayout.LayoutParams) this.secondImage.getLayoutParams();
            layoutParams2.width = imageWidth;
            layoutParams2.height = imageHeight;
            this.secondLabel.setLayoutParams(layoutParams2);
            GLFrameLayout.LayoutParams layoutParams3 = (GLFrameLayout.LayoutParams) this.thirdImage.getLayoutParams();
            // The third image is moved right by one third of the slack, 16px in the example.
            layoutParams3.leftMargin = spaceLeft / 3;
            layoutParams3.width = imageWidth;
            layoutParams3.height = imageHeight;
            this.thirdLabel.setLayoutParams(layoutParams3);
            if (III1I1lllI.l11II1lI1I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Returns the label paired with the first image. It is null until inflation has finished.
     */
    public GifView getFirstLabel() {
        if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 9823)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return this.firstLabel;
    }

    public GifView getSecondLabel() {
        return this.secondLabel;
    }

    public GifView getThirdLabel() {
        return this.thirdLabel;
    }

    /**
     * Returns the first image view, whose size and margin are set in onMeasure.
     */
    public GLImageView getFirstImage() {
        try {
            GLImageView gLImageView = this.firstImage;
            if (lllIlllll1_2.I11IllI11l(StringDecoder.decode(new byte[]{}), 246370345L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            return gLImageView;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    public GLImageView getSecondImage() {
        GLImageView gLImageView = this.secondImage;
        if (llIll1I1I1.ll1lI1I1l1(236099410L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        return gLImageView;
    }

    public GLImageView getThirdImage() {
        return this.thirdImage;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
