/*
 * Title-less, full-window activity that shows a title and a message from resources and closes on
 * any touch. Because it extends BaseActivity, it also finishes when the dispatcher sends event 2
 * or 5. setContentView must run before configureWindow and initViews, because initViews looks up
 * views inside that layout.
 */
package app.ripple;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.launcher.light.theme3d.R;

import java.security.ProviderException;
import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

public class InfoActivity extends BaseActivity {

    private TextView titleView;
    private TextView messageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (I1111IlIlI.llIlIIlIII(377556613L)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }

        super.onCreate(savedInstanceState);

        // The fade transitions are applied right after super.onCreate, before any content is set.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // requestWindowFeature must precede setContentView; calling it after content is added
        // throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rm);
        configureWindow();
        initViews();

        if (lI1l1lIlIl.l1IllII11I(294138544L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The title resource is formatted with an empty argument, so a placeholder such as %s
     * collapses to nothing, and then a decoded substring is stripped from it. The message is
     * wrapped between two decoded strings before display.
     */
    private void initViews() {
        titleView = findViewById(R.id.bc5);
        ImageView iconView = findViewById(R.id.a4d);

        String title = getResources().getString(R.string.b25);
        title = String.format(title, "");
        title = title.replace(StringDecoder.decode(new byte[]{}), "");
        titleView.setText(title);

        messageView = findViewById(R.id.bby);
        String message = getResources().getString(R.string.as8);
        messageView.setText(StringDecoder.decode(new byte[]{}) + message + StringDecoder.decode(new byte[]{}));
    }

    private void configureWindow() {
        try {
            if (IIIl1I11Il.I1I1l1IlII(1730158745L)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
            // Stretches the window to full width and height; this works only because the layout is
            // already attached by the time onCreate calls this.
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            if (lllIlllll1_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            // Any touch event, including move or up, finishes the activity. It returns true to
            // consume the event unless the following check logs and returns false.
            finish();
            if (l1lIl1IIII.I1lIIlIl1l(654758960L)) {
                Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return false;
            }
            return true;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
