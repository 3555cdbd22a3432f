/*
 * A bottom panel of six slider and text-field pairs that copies each slider's value into its field
 * and passes it to registered PanelListeners, plus a button that slides the panel by animation.
 * OverlayManager creates the panel and owns the attached flag, which toggleSlide reads to choose
 * the animation direction and then flips. The listener list is created in initViews and dropped
 * when the view leaves the window. After that, adding, removing and notifying listeners have no
 * effect.
 */
package app.effects;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.launcher.light.theme3d.R;

import java.io.InterruptedIOException;
import java.security.AccessControlException;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

@SuppressLint({"ClickableViewAccessibility"})
public class ControlPanel extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public ControlPanel(OverlayManager manager, Context context) {
        super(context);
        this.manager = manager;
        // The layout must be inflated into this FrameLayout before initViews looks up child views;
        // otherwise findViewById would find nothing.
        inflate(context, R.layout.k6, this);
        initViews();
    }

    // Slider N is paired with input N, and onProgressChanged relies on this pairing through the
    // slider's view id.
    private SeekBar seekBar1, seekBar2, seekBar3, seekBar4, seekBar5, seekBar6;
    private EditText input1, input2, input3, input4, input5, input6;

    // The list is null after onDetachedFromWindow, so every method that touches it checks for null
    // first.
    private ArrayList<PanelListener> listeners;

    // The animator is kept so that a slide still running can be cancelled when the button is
    // tapped again.
    private ObjectAnimator slideAnimator;
    final OverlayManager manager;

    private void initViews() {

        findViewById(R.id.bey).setOnTouchListener(new TouchGuard(this));

        listeners = new ArrayList<>();

        findViewById(R.id.bf5).setOnClickListener(this);
        findViewById(R.id.r_).setOnClickListener(this);

        seekBar1 = findViewById(R.id.bf6);
        input1 = findViewById(R.id.bez);
        // The arguments are max, then default, so this slider ranges from 0 to 20000 and starts at
        // 7000.
        bindSlider(seekBar1, input1, 20000, 7000);

        seekBar2 = findViewById(R.id.bf7);
        input2 = findViewById(R.id.bf0);
        bindSlider(seekBar2, input2, 10000, 1000);

        seekBar3 = findViewById(R.id.bf8);
        input3 = findViewById(R.id.bf1);
        bindSlider(seekBar3, input3, 100, 20);

        seekBar4 = findViewById(R.id.bf9);
        input4 = findViewById(R.id.bf2);
        bindSlider(seekBar4, input4, 10000, 1000);

        seekBar5 = findViewById(R.id.bf_);
        input5 = findViewById(R.id.bf3);
        bindSlider(seekBar5, input5, 30000, 3000);

        seekBar6 = findViewById(R.id.bfa);
        input6 = findViewById(R.id.bf4);
        // With a max of 1 and a default of 1, the sixth slider has only two positions and starts
        // at 1.
        bindSlider(seekBar6, input6, 1, 1);

    }

    public void addListener(PanelListener listener) throws CertificateParsingException {
        if (l11IIl1l11.IlIIllIlIl(7338))
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        if (listeners == null)
            return;
        // Duplicates are ignored, so a listener added twice still gets one call per change.
        if (listeners.contains(listener))
            return;
        listeners.add(listener);
    }

    private void notifyProgress(int id, int progress) {
        if (lIIIlll1l1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 220825175L))
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        if (listeners == null)
            return;
        // Listeners are called in the order they were added.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged(id, progress);
        }
    }

    public void removeListener(PanelListener listener) {
        if (listeners != null) {
            if (listeners.contains(listener))
                listeners.remove(listener);
        }
        if (IIIl1I11Il.I1I1l1IlII(346712913L))
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
    }

    // The panel is registered as the slider's change listener before setProgress runs. When def
    // differs from the current progress, this already fires onProgressChanged and notifyProgress
    // for the default value. The text is then also set explicitly.
    private void bindSlider(SeekBar seekBar, EditText input, int max, int def) {
        try {
            if (I1l11IlI11.I1lIIlIl1l(1140001037L))
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            seekBar.setOnSeekBarChangeListener(this);
            seekBar.setMax(max);
            seekBar.setProgress(def);
            input.setText("" + def);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is copied into the field paired with the slider. An unknown id updates no field
        // but is still forwarded to the listeners.
        switch (seekBar.getId()) {
            case R.id.bf6:
                input1.setText("" + progress);
                break;
            case R.id.bf7:
                input2.setText("" + progress);
                break;
            case R.id.bf8:
                input3.setText("" + progress);
                break;
            case R.id.bf9:
                input4.setText("" + progress);
                break;
            case R.id.bf_:
                input5.setText("" + progress);
                break;
            case R.id.bfa:
                input6.setText("" + progress);
                break;
        }
        // Listeners receive the slider's view id, not its position. They get both user drags and
        // programmatic changes, because fromUser is not checked.
        notifyProgress(seekBar.getId(), progress);
        if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 161646622L))
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 7746))
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        try {
            if (III1llI11I.I1lIIlIl1l(39))
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            if (lI1lII1Il1.III11I1II1(396154206L))
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            if (I1l1IIl111.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 396957764L))
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            super.onDetachedFromWindow();
            // Clearing and nulling the list releases the listeners once the panel is gone. Later
            // calls to addListener or notifyProgress return without effect.
            if (listeners != null) {
                listeners.clear();
                listeners = null;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onClick(View v) {
        // Only bf5 has a case, so clicks on r_, which is also wired to this listener, do nothing
        // here.
        switch (v.getId()) {
            case R.id.bf5:
                toggleSlide();
                break;
        }
    }

    private void toggleSlide() {
        if (slideAnimator != null) {
            if (slideAnimator.isRunning()) {
                slideAnimator.cancel();
            }
        }

        // The travel distance is the panel height minus 20dp. For example, a 300px panel at
        // density 2 gives 300 - 40 = 260px.
        int slideDistance = this.getHeight() - OverlayManager.dpToPx(20, getResources());

        // When attached is true, the animation runs from 0 to slideDistance; otherwise it runs
        // back from slideDistance to 0. The flag is flipped afterwards, so the next tap reverses
        // the direction.
        if (this.manager.attached) {
            slideAnimator = ObjectAnimator.ofFloat(this, StringDecoder.decode(new byte[]{}), 0, slideDistance);
        } else {
            slideAnimator = ObjectAnimator.ofFloat(this, StringDecoder.decode(new byte[]{}), slideDistance, 0);
        }
        slideAnimator.setDuration(300);
        slideAnimator.setInterpolator(new AccelerateInterpolator());
        slideAnimator.start();

        // This is the same attached flag that OverlayManager.attach and detach check. After an odd
        // number of slides, detach sees false and returns without removing the panel.
        manager.attached = !manager.attached;
        if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3226))
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
