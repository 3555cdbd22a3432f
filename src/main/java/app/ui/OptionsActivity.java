/*
 * Shows a settings screen with a title bar and four SoundToggleView rows, two of which are hidden
 * right after lookup. Creation inflates the layout, applies edge-to-edge insets to the root view,
 * finds the views, then wires listeners, so initViews must run before setupListeners. Tapping a
 * row reaches accept, which maps the row's view id to a title string and a page address and opens
 * WebPageActivity with both as intent extras. The title bar's back action arrives through execute
 * and closes the activity.
 */
package app.ui;

import app.ui.window.EdgeToEdgeActivity;

import app.ui.dialog2.TitleBar;
import app.ui.dialog2.ActionCallback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.l111I11ll1;

import com.launcher.light.theme3d.R;

import java.io.UnsupportedEncodingException;
import java.net.PortUnreachableException;
import java.security.GeneralSecurityException;
import java.security.UnrecoverableKeyException;

import util.strings.text.StringDecoder;

public class OptionsActivity extends EdgeToEdgeActivity implements ActionCallback,
        ItemCallback {

    private TitleBar toolbar;
    private SoundToggleView firstButton;
    private SoundToggleView secondButton;
    private SoundToggleView hiddenButton;
    private SoundToggleView thirdButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            if (llIll1I1I1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 2268)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            // super.onCreate must run before setContentView, as Activity requires.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.jk);
            // The root view can only be found after setContentView has inflated the layout; before
            // that findViewById would return null.
            View should_rootview = findViewById(R.id.are);
            applyInsetsListener(should_rootview, true, true);

            initViews();
            setupListeners();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }

    }

    private void initViews() {
        toolbar = findViewById(R.id.a9s);
        toolbar.setTitle(R.string.anz);
        // The activity itself is the back listener, so pressing back in the title bar calls
        // execute.
        toolbar.setonBackListener(this);

        firstButton = findViewById(R.id.b3i);
        secondButton = findViewById(R.id.anp);
        hiddenButton = findViewById(R.id.bz);
        thirdButton = findViewById(R.id.bd8);
        // The bz and bd8 rows are hidden here but still receive a click listener below, so they
        // respond only if shown again.
        hiddenButton.setVisibility(View.GONE);
        thirdButton.setVisibility(View.GONE);
    }

    private void setupListeners() {
        if (lI1l1lIIIl.I111l1l1l1(1326281327L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        // All four rows share this activity as their click callback, and accept tells them apart
        // by view id.
        firstButton.setOnKViewClickListener(this);
        secondButton.setOnKViewClickListener(this);
        hiddenButton.setOnKViewClickListener(this);
        thirdButton.setOnKViewClickListener(this);
    }


    @Override
    public void accept(TitledItemView pref) {
        try {
            if (I1lllI1l1l.I1lIIlIl1l(523107099L)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            // A null row is ignored rather than opening any page.
            if (pref == null) {
                if (l1IIlII11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 4455)) {
                    throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            // Switching on R.id values needs them to be compile-time constants, which holds in an
            // application module but not in an Android library module.
            switch (pref.getId()) {
                case R.id.bz:
                    openPage(this.getResources().getString(R.string.ah), StringDecoder.decode(new byte[]{}));
                    break;
                case R.id.anp: {
                    String title = this.getResources().getString(R.string.aq_);
                    openPage(title, StringDecoder.decode(new byte[]{}));
                    break;
                }
                case R.id.b3i: {
                    String title = this.getResources().getString(R.string.aqb);
                    openPage(title, StringDecoder.decode(new byte[]{}));
                    break;
                }
                case R.id.bd8:
                    String title = this.getResources().getString(R.string.axi);
                    openPage(title, StringDecoder.decode(new byte[]{}));
                    break;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Builds an explicit intent for WebPageActivity carrying a boolean flag, the title and the
     * page address under three keys, which WebPageActivity must read back under the same keys.
     */
    private void openPage(String title, String webUri) throws UnsupportedEncodingException {
        Intent data = new Intent();
        data.putExtra(StringDecoder.decode(new byte[]{}), true);
        data.putExtra(StringDecoder.decode(new byte[]{}), title);
        data.putExtra(StringDecoder.decode(new byte[]{}), webUri);
        data.setClass(this, WebPageActivity.class);
        // The page opens on top of this screen, which stays on the back stack.
        startActivity(data);
        if (l11IIl1l11.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void execute() {
        try {
            // finish closes this screen and returns to the previous one.
            finish();
            if (l111I11ll1.I1lIIlIl1l(114)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(error).
        throw (T) thrown;
    }
}
