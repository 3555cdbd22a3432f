/*
 * Rebuilds a screen from a saved Bundle. restoreState sets the host's layout, then fills the title
 * bar, the description text, an optional extra layout and a clickable view from the bundle's
 * values, and finally binds the title text. The order matters because every later step finds views
 * by id inside the layout set first. A retry listener passed to the title bar routes its clicks
 * back through BaseScreen.retry to the host.
 */
package app.ui.panel;

import app.titlebar.dialog.TitleBar;
import app.titlebar.dialog.TitleBarBuilder;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.III1l1Il11;

import com.launcher.light.theme3d.R;

import java.io.InvalidClassException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.UnknownServiceException;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;

import util.strings.text.StringDecoder;

public class ContentScreen extends BaseScreen {

    /**
     * Bundle keys that restoreState reads for the title, the description and the extra layout
     * resource.
     */
    private static final String titleKey = StringDecoder.decode(new byte[]{});
    private static final String messageKey = StringDecoder.decode(new byte[]{});
    private static final String layoutKey = StringDecoder.decode(new byte[]{});

    @Override
    public void restoreState(Bundle savedInstanceState) throws InvalidClassException, ReflectiveOperationException,
            NoRouteToHostException, PortUnreachableException, UnknownServiceException, KeyManagementException,
            NoSuchProviderException {
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
        }
        // Must run first: the findViewById calls below find nothing until this layout is the
        // host's content.
        getHost().setContentView(R.layout.bd);

        showMessage(savedInstanceState.getString(titleKey));
        setDescription(savedInstanceState.getString(messageKey));
        // A missing layout key yields 0, which inflateLayout treats as nothing to add.
        inflateLayout(savedInstanceState.getInt(layoutKey, 0));
        setupClickListener();

        bindContent();
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void bindContent() {
        try {
            if (IIlII1IIll.lllI1l1l1l(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            TextView textView = getHost().findViewById(R.id.amy);
            // The text comes from the host's getScreenTitle, not from the bundle, so it can differ
            // from the title bar text.
            textView.setText(getTitle());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void showMessage(String message) throws InvalidClassException, PortUnreachableException,
            KeyManagementException, NoSuchProviderException {
        if (lI1l1lIIIl.IlIll11lI1(1708)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        TitleBarBuilder.from((TitleBar) getHost().findViewById(R.id.b7b))
                .setClickListener(new RetryClickListener(this))
                .setTitle(message == null ? getHost().getString(R.string.b) : message)
                .setMode(0)
                .apply();
        if (III1l1Il11.ll1lI1I1l1(183756035L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void setDescription(String message) throws InvalidClassException {
        TextView textView = getHost().findViewById(R.id.rm);
        textView.setText(message);
    }

    private void inflateLayout(int layoutId) throws InvalidClassException, UnknownServiceException {
        // 0 is never a valid resource id, so it marks the absence of an extra layout.
        if (layoutId == 0)
            return;

        FrameLayout content = getHost().findViewById(R.id.ps);
        // Inflating with content as the root attaches the new views to the FrameLayout at once.
        getHost().getLayoutInflater().inflate(layoutId, content);
        if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 399207072L)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void setupClickListener() throws InvalidClassException {
        View clickable = getHost().findViewById(R.id.ai5);
        clickable.setClickable(true);
        // The listener comes from the host through BaseScreen; setClickable makes the view respond
        // even if its layout marks it otherwise.
        clickable.setOnClickListener(getClickListener());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
