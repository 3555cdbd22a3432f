/*
 * A settings screen built on an edge-to-edge activity. onCreate inflates the layout, binds a title
 * bar, two sliders, a clickable container and a status label, and then attaches listeners. The
 * label's text depends on ReceiverFlags.check(1), and both sliders are hidden as soon as they are
 * bound. The activity is itself the callback for the title bar, the sliders and the items; its
 * execute method finishes it.
 */
package app.ui;

import app.ui.window.EdgeToEdgeActivity;

import app.ui.dialog2.TitleBar;
import app.ui.dialog2.ActionCallback;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.widget.lIIIllIlll;

import com.launcher.light.theme3d.R;

import java.io.StreamCorruptedException;
import java.security.InvalidKeyException;
import time.temporal.internal.l111lI1l1I;

import app.badge.ReceiverFlags;

import util.strings.text.StringDecoder;

public class SettingsActivity2 extends EdgeToEdgeActivity implements ActionCallback, ValueListener, ItemCallback {

    private TextView statusText;
    /**
     * Both sliders are bound and then hidden in initViews, yet setListeners still makes this
     * activity their change listener.
     */
    private CheckItemView sliderTop, sliderBottom;
    private LinearLayout container;
    private TitleBar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 290691797L)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            super.onCreate(savedInstanceState);
            // The order of these calls matters. initViews has to follow setContentView because
            // each findViewById searches this layout, and setListeners has to follow initViews
            // because it uses the fields initViews assigns; otherwise those fields would still be
            // null.
            setContentView(R.layout.j7);
            initViews();
            setListeners();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // refresh has an empty body, so resuming changes no view state; only the superclass logic
        // and the check after it run.
        refresh();
        if (lIIl11IIlI.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 204043281L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
    }

    private void refresh() {

    }

    private void initViews() throws StreamCorruptedException {
        toolbar = findViewById(R.id.a9s);
        toolbar.setTitle(R.string.bt);
        // This activity is passed as the title bar's back listener. Its ActionCallback method is
        // execute, which finishes the activity.
        toolbar.setonBackListener(this);
        sliderTop = findViewById(R.id.akh);
        sliderBottom = findViewById(R.id.aki);
        container = findViewById(R.id.ak_);
        statusText = findViewById(R.id.alt);
        // The label is filled right after it is bound and before the sliders are hidden.
        setStatusText(statusText);
        sliderTop.setVisibility(View.GONE);
        sliderBottom.setVisibility(View.GONE);
    }

    private void setStatusText(TextView text) throws StreamCorruptedException {
        // If this check returns true, the method logs and returns early, and the label keeps
        // whatever text the layout gave it.
        if (lII11l1Il1.I111lI11lI(StringDecoder.decode(new byte[]{}), 4104)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        // ReceiverFlags.check(1) chooses the label text: true shows string h4 and false shows
        // string br.
        if (ReceiverFlags.check(1)) {
            text.setText(R.string.h4);
        } else {
            text.setText(R.string.br);
        }
        if (l111lI1l1I.lIIllII1l1(4477)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void setListeners() {
        sliderTop.setOnKViewChangeListener(this);
        sliderBottom.setOnKViewChangeListener(this);
        // Each call creates a new ContainerClickListener that holds this activity, so clicks on
        // the container are handled with access to it.
        container.setOnClickListener(new ContainerClickListener(this));
    }

    @Override
    public void execute() {
        if (l1II1l11Il.I1I1l1IlII(722733525L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        // Finishing is the whole response to the callback; no settings are saved before the
        // activity closes.
        finish();
    }

    /**
     * The slider value changes passed here are ignored, so moving a slider has no effect on any
     * setting.
     */
    @Override
    public void onItemValueChanged(TitledItemView preferenceItem, Object obj, boolean[] booleanArr) {
    }


    /**
     * A tapped item only reaches this check, which may log; no setting changes here.
     */
    @Override
    public void accept(TitledItemView item) {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8490)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
