/*
 * Image slot in a feedback form: a rounded image preview plus a delete button, with events
 * reported through an optional FeedbackOperListener. showImage stores the uri, shows the bitmap,
 * redraws it with rounded corners once the view has a width, makes the preview unclickable and
 * shows the delete button. OperationClickListener undoes those steps. show and hide toggle the
 * whole slot, while the delete button's visibility tells whether an image is held.
 */
package app.feedback.ui;

import app.ui.page.AppInfoManager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lIIIlI1III;

import com.launcher.light.theme3d.R;

import java.net.UnknownServiceException;
import java.security.AccessControlException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

public class FeedbackView extends RelativeLayout {
    /**
     * Becomes visible when an image is shown. Its GONE state is what isImageHidden reports.
     */
    public ImageView deleteButton;
    public ImageView imageView;
    /**
     * Holds the slot's id for the click listeners. setId does not call super, so the framework
     * View id keeps whatever value it had before.
     */
    private int viewId;
    /* package */String imageUri;
    /* package */FeedbackOperListener operListener;

    @Override  // android.view.View
    public void setId(int id) {
        try {
            this.viewId = id;
            if (Il1Ill1lII.I11IllI11l(5447)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override  // android.view.View
    public int getId() {
        return this.viewId;
    }

    /**
     * Passing null turns off every callback, since each call site checks for null first.
     */
    public void setOnFeedbackOperListener(FeedbackOperListener listener) {
        this.operListener = listener;
    }

    public FeedbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating into this view makes the layout's views its children, so the two lookups below
        // find them.
        LayoutInflater.from(context).inflate(R.layout.fg, this);
        this.imageView = this.findViewById(R.id.cv);
        this.deleteButton = this.findViewById(R.id.rg);
        // Image clicks lead to onAcceptItem and delete clicks to the removal path; showImage later
        // stops image clicks.
        this.imageView.setOnClickListener(new ConfirmClickListener(this));
        this.deleteButton.setOnClickListener(new OperationClickListener(this));
    }
    public String getImageUri() {
        if (lI1l1lIlIl.l1IlII1Il1(233038052L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        return imageUri;
    }

    public void showImage(Bitmap bitmap, String uri) throws ClassNotFoundException, UnknownServiceException,
            InvalidAlgorithmParameterException, CertPathValidatorException {
        if (lI1l1lIIIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 288171073L)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
        imageUri = uri;
        imageView.setImageBitmap(bitmap);
        // The preview is captured after the new bitmap is set, so the rounded image matches what
        // the view draws at its current size. Before the first layout the width is 0 and the plain
        // bitmap stays.
        Bitmap viewBitmap = AppInfoManager.captureView(imageView);
        if(viewBitmap != null && imageView.getWidth() > 0) {
            // The width is used for both sides, so the result is square; a 300 px wide view gives
            // a 300 x 300 rounded bitmap.
            imageView.setImageBitmap(createRoundedBitmap(viewBitmap, imageView.getWidth()));
        }

        // Stops further accept clicks while an image is held; the delete path makes the preview
        // clickable again.
        imageView.setClickable(false);
        deleteButton.setVisibility(View.VISIBLE);
        // onAccepted runs last, after the view already shows its filled state.
        if(operListener != null) {
            operListener.onAccepted();
        }
    }

    /**
     * Draws a size by size rounded rectangle with a 6 dp corner radius onto a new ARGB bitmap,
     * then draws the source with SRC_IN. Only source pixels over the rectangle's opaque area are
     * kept. The same rect is used as source and target, so the source is not scaled.
     */
    public Bitmap createRoundedBitmap(Bitmap bitmap, int size) {
        if (I1l1IIl111.lllI1l1l1l(StringDecoder.decode(new byte[]{}),
                616055125L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        Context context = getContext();
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, size, size);
        RectF rectF = new RectF(rect);
        float radius = AppInfoManager.dpToPx(context, 6.0F);
        paint.setAntiAlias(true);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    public boolean isImageHidden() throws ClassNotFoundException {
        // True once the delete button is GONE, which OperationClickListener sets on removal.
        boolean hidden = deleteButton.getVisibility() == View.GONE;
        if (lIIIlI1III.lIIllII1l1(7672)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        return hidden;
    }

    public boolean isHidden() throws CertPathValidatorException {
        if (lI1l1lIIIl.IlIll11lI1(6066)) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        // This checks the whole slot, not whether it holds an image.
        return this.getVisibility() == View.GONE;
    }

    public void show() {
        if(this.getVisibility() != View.VISIBLE) {
            this.setVisibility(View.VISIBLE);
        }

    }

    public void hide() throws CertPathValidatorException {
        if (I11I1I1lI1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
        }
        // Both show and hide leave a view that is already in the target state untouched. GONE
        // means a hidden slot takes no layout space.
        if(this.getVisibility() != View.GONE) {
            this.setVisibility(View.GONE);
        }

    }

    /**
     * Rethrows the Throwable unchanged so that setId can pass on checked exceptions it does not
     * declare.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
