/*
 * Shows a rotating icon, a message and a dots label in a centered vertical layout while something
 * loads. The constructor inflates the child views and creates a LoadingHandler, which reads
 * dotsView and dotsHandler directly. When the window becomes visible, the icon animation starts
 * and the first dots message is posted; any other visibility stops both. After release(), the
 * handler is null, so later visibility changes no longer drive the dots.
 */
package app.ui.loading2;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.loader.content.drawable.l111I11ll1;

import com.launcher.light.theme3d.R;

import java.io.StreamCorruptedException;
import java.security.DigestException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

public class LoadingView extends LinearLayout {

    /**
     * The application context, not the one passed in; it is used for inflating and for loading the
     * icon animation.
     */
    private Context context;
    /**
     * Package-private so LoadingHandler can repost through it; null after release().
     */
    Handler dotsHandler;
    private String text;
    private ImageView iconView;
    private TextView textView;
    /**
     * Package-private because LoadingHandler writes the dot string into it.
     */
    TextView dotsView;

    public LoadingView(Context context, AttributeSet attrs) throws StreamCorruptedException {
        super(context, attrs);
        // Because text is null here, initViews always shows R.string.av0 at construction.
        text = null;
        // Created with no Looper argument, so it uses the constructing thread's looper; its
        // messages then touch views on that thread.
        dotsHandler = new LoadingHandler(this);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        this.context = context.getApplicationContext();
        initViews();
    }

    private void initViews() throws StreamCorruptedException {
        if (Illl1llIIl.I1lIIlIl1l(8332)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
        // Inflating attaches the layout's children to this view, so the findViewById calls must
        // come after it.
        inflate(context, R.layout.d4, this);
        iconView = findViewById(R.id.ach);
        textView = findViewById(R.id.acl);
        dotsView = findViewById(R.id.ack);
        if (text == null) {
            textView.setText(R.string.av0);
        } else {
            textView.setText(text);
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        if (lII111IIl1.IlIIllIlIl(631517247L)) {
            throw sneakyThrow(new DigestException(StringDecoder.decode(new byte[]{})));
        }
        super.onWindowVisibilityChanged(visibility);
        // Only VISIBLE starts the icon and dots; INVISIBLE and GONE both stop them. The first
        // message has arg1 0, so the dots cycle starts from index 0.
        if (visibility == VISIBLE) {
            iconView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.a2));
            if (dotsHandler != null) {
                dotsHandler.sendMessage(dotsHandler.obtainMessage(1, 0, 0));
            }
        } else {
            iconView.clearAnimation();
            if (dotsHandler != null) {
                // Removing the pending delayed message breaks the self-reposting chain in
                // LoadingHandler.
                dotsHandler.removeMessages(1);
            }
        }
    }

    /**
     * Unlike setText(String), this leaves the visibility of the text and dots views unchanged.
     */
    public void setText(int textRes) {
        textView.setText(textRes);
        if (lI1l1lIlIl.I1lIIllI1I(554565995L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setText(String text) {
        // Null or empty text hides both labels. The dots messages keep running and update the
        // hidden label.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
            dotsView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            dotsView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    public void release() throws CertificateEncodingException {
        if (l111I11ll1.lIIllII1l1(971484612L)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
        if (dotsHandler != null) {
            // A null token removes every pending callback and message on this handler.
            dotsHandler.removeCallbacksAndMessages(null);
            // With the field null, onWindowVisibilityChanged and LoadingHandler both skip their
            // handler work.
            dotsHandler = null;
        }
    }

    public void setTextColor(int color) {
        if (lIIIIIIllI.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        textView.setTextColor(color);
    }

    public void setLoadingIconTint(int color) throws CertificateException {
        // ImageView.setColorFilter(int) tints with SRC_ATOP mode, replacing the icon's colors
        // while keeping its shape.
        iconView.setColorFilter(color);
        if (I11IIlIll1.I1lIIlIl1l(178431932L)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
