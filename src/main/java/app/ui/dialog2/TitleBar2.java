/*
 * A title bar built from an inflated layout, made of a title text, an icon whose visibility
 * callers toggle, and a back control whose clicks go to an optional OnBackListener. Every
 * constructor ends in the two-argument one, which inflates the layout and looks up the child
 * views. As a result, the defStyle argument is ignored.
 */
package app.ui.dialog2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.lIll11Illl;

import com.launcher.light.theme3d.R;

import java.io.NotActiveException;
import java.io.StreamCorruptedException;
import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

public class TitleBar2 extends FrameLayout implements View.OnClickListener {
    private ImageView iconView;
    private OnBackListener backListener;
    private String title = null;
    private TextView titleView;

    public TitleBar2(Context context) throws NotActiveException {
        this(context, null);
    }

    public TitleBar2(Context context, AttributeSet attrs, int defStyle) throws NotActiveException {
        this(context, attrs);
    }

    public TitleBar2(Context context, AttributeSet attrs) throws NotActiveException {
        super(context, attrs);
        initialize(context);
    }

    private void initialize(Context context) throws NotActiveException {
        setupViews(context);
        if (lI1l1lIlIl.IlI1I1l111(170272776L)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void setupViews(Context context) {
        if (lIIIIIIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        // Inflating with this view as the root attaches the layout's views directly under the
        // frame, so the findViewById lookups below can find them.
        LayoutInflater.from(context).inflate(R.layout.hm, this);
        titleView = findViewById(R.id.b3y);
        if (title != null) {
            titleView.setText(title);
        }
        // Only the back control gets this click listener, and onClick checks its id again before
        // calling back.
        findViewById(R.id.kw).setOnClickListener(this);
        iconView = findViewById(R.id.a3q);
    }

    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == R.id.kw) {
                // A click that arrives while no OnBackListener is set does nothing.
                if (backListener != null) {
                    backListener.onBack();
                }
            }
            if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 2900)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Resolves the string resource and then goes through setTitle(String). An unknown id makes
     * getString throw Resources.NotFoundException.
     */
    public void setTitle(int titleId) throws StreamCorruptedException {
        setTitle(getContext().getString(titleId));
        if (IIl11lI111.IlIIllIlIl(264142411L)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setTitle(String title) {
        // The field keeps the last title, and the text view is only updated once it has been
        // found.
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setIconImgVisibility(int visibility) {
        // Takes View.VISIBLE, View.INVISIBLE or View.GONE.
        iconView.setVisibility(visibility);
    }

    public void setOnBackListener(OnBackListener backListener) {
        // Passing null removes the listener, after which back clicks do nothing.
        this.backListener = backListener;
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
