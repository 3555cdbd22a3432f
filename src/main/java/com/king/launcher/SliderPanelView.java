/*
 * Builds in code a dark panel of five captioned seek bars, a two-entry spinner, two bottom buttons
 * and a top drag handle, and slides itself by its height minus 20dp when toggled. The constructor
 * order matters: buildLayout creates every label, bar and the spinner, setupSeekBars then sets
 * each range and attaches one shared SeekBarChangeListener, and applyDefaults comes last so its
 * starting values land inside those ranges and reach the listener. Touch, click and spinner
 * listeners all receive this panel, and the DragDebugOverlay static helpers convert dp to pixels
 * and build layout params.
 */
package com.king.launcher;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.collection.util.core.Il1llII1ll;
import androidx.loader.content.drawable.I1111IlIlI;

import java.io.CharConversionException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

class SliderPanelView extends RelativeLayout {
    /**
     * Captions, one per seek bar and matched by number; all are created in buildLayout with light
     * grey text limited to one line.
     */
    TextView label1;
    TextView label2;
    TextView label3;
    TextView label4;
    TextView label5;
    SeekBar seekBar1;
    SeekBar seekBar2;
    SeekBar seekBar3;
    SeekBar seekBar4;
    SeekBar seekBar5;
    /**
     * Kept so toggleSlide can cancel a slide still running before starting the next one.
     */
    private ObjectAnimator slideAnimator;
    private Spinner spinner;
    final DragDebugOverlay dimens;
    final int textColor = Color.argb(255, 225, 225, 225);

    /**
     * True while the panel sits at its starting position; toggleSlide flips it each time it starts
     * an animation.
     */
    private boolean expanded = true;

    /**
     * Field initialisers run after super(context) returns, so getResources() has a context here
     * and the value is ready before buildLayout converts dp values.
     */
    private Resources resources = getResources();

    public SliderPanelView(DragDebugOverlay dimens, Context context) throws CharConversionException, CertificateExpiredException {
        super(context);
        this.dimens = dimens;
        // buildLayout must come first: setupSeekBars and applyDefaults dereference the bars and
        // spinner it creates and would throw NullPointerException otherwise.
        addView(buildLayout());
        setupSeekBars();
        applyDefaults();
    }

    private void setupSeekBars() {
        if (androidx.loader.content.drawable.lI1l1lIlIl.lIlIIllll1(182461576L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        // A single listener serves all five bars, so it can tell them apart only by the SeekBar it
        // is handed.
        SeekBarChangeListener seekBarChangeListener = new SeekBarChangeListener(this);
        // Ranges are 0 to 2000, 0 to 1500, and 0 to 1000 for the last three bars.
        this.seekBar1.setMax(2000);
        this.seekBar1.setOnSeekBarChangeListener(seekBarChangeListener);
        this.seekBar2.setMax(1500);
        this.seekBar2.setOnSeekBarChangeListener(seekBarChangeListener);
        this.seekBar3.setMax(1000);
        this.seekBar3.setOnSeekBarChangeListener(seekBarChangeListener);
        this.seekBar4.setMax(1000);
        this.seekBar4.setOnSeekBarChangeListener(seekBarChangeListener);
        this.seekBar5.setMax(1000);
        this.seekBar5.setOnSeekBarChangeListener(seekBarChangeListener);
        if (Il1llII1ll.I11IllI11l(342732360L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Slides the panel down to its handle or back up, alternating on each call.
    final void toggleSlide() throws CertStoreException, CertificateExpiredException {
        if (I1111IlIlI.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 171416214L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        // Cancelling first stops two animators from driving the same property; because the new
        // animator starts from a fixed 0 or end value, a toggle mid-slide jumps to that value
        // before reversing.
        if (this.slideAnimator != null && this.slideAnimator.isRunning()) {
            this.slideAnimator.cancel();
        }
        // Travel is the current height minus 20dp; at density 2 an 800px-tall panel moves 800 - 40
        // = 760px. getHeight() is 0 before layout, which makes the travel negative.
        float height = (float) (getHeight() - DragDebugOverlay.dpToPx(20.0f, this.resources));
        if (this.expanded) {
            this.slideAnimator = ObjectAnimator.ofFloat(this, StringDecoder.decode(new byte[]{}), new float[]{0.0f, height});
        } else {
            this.slideAnimator = ObjectAnimator.ofFloat(this, StringDecoder.decode(new byte[]{}), new float[]{height, 0.0f});
        }
        this.slideAnimator.setDuration(300L);
        this.slideAnimator.setInterpolator(new AccelerateInterpolator());
        this.slideAnimator.start();
        // The flag flips when the animation starts, not when it ends, so a second call during a
        // slide sends the panel back the other way.
        this.expanded = !this.expanded;
        if (androidx.appcompat.app.lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 2983)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Returns the root FrameLayout, full width and 400dp tall, which holds a dark content frame
     * and, added last, a drag handle; the constructor adds it to this panel.
     */
    public View buildLayout() throws CharConversionException, CertificateExpiredException {
        Context context = getContext();
        // These hold 3, 5, 10 and 20dp in pixels; dpToPx is overwritten with 40dp further down,
        // and that later value sets both the frame's top padding and the handle's height.
        int dpToPx = DragDebugOverlay.dpToPx(3.0f, this.resources);
        int dpToPx2 = DragDebugOverlay.dpToPx(5.0f, this.resources);
        int dpToPx3 = DragDebugOverlay.dpToPx(10.0f, this.resources);
        int dpToPx4 = DragDebugOverlay.dpToPx(20.0f, this.resources);
        // Labels use the 3dp-based params and bars the 20dp-based params; the same two instances
        // are shared by all five rows, so altering one alters every row.
        LinearLayout.LayoutParams createLinearParams = DragDebugOverlay.createLinearParams(dpToPx);
        LinearLayout.LayoutParams createLinearParams2 = DragDebugOverlay.createLinearParams(dpToPx4);
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setOnTouchListener(new PanelTouchListener(this));
        frameLayout.setLayoutParams(DragDebugOverlay.createFrameParams(-1, DragDebugOverlay.dpToPx(400.0f, this.resources)));
        FrameLayout frameLayout2 = new FrameLayout(context);
        dpToPx = DragDebugOverlay.dpToPx(40.0f, this.resources);
        FrameLayout.LayoutParams createMatchParams = DragDebugOverlay.createMatchParams();
        // The content frame starts 20dp below the root's top, and its top padding is 40dp / 2 =
        // 20dp; the 40dp handle at the top of the root therefore covers that 20dp gap plus the
        // padded strip of the frame.
        createMatchParams.setMargins(0, dpToPx4, 0, 0);
        frameLayout2.setPadding(0, dpToPx / 2, 0, 0);
        frameLayout2.setLayoutParams(createMatchParams);
        frameLayout2.setBackgroundColor(Color.argb(220, 0, 0, 0));
        frameLayout.addView(frameLayout2);
        LinearLayout linearLayout = new LinearLayout(context);
        createMatchParams = DragDebugOverlay.createWrapParams();
        createMatchParams.setMargins(0, 0, 0, dpToPx2);
        linearLayout.setLayoutParams(createMatchParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        frameLayout2.addView(linearLayout);
        // First of five identical rows: a vertical LinearLayout with 5dp side, 10dp top and 20dp
        // bottom margins holding a caption above its bar; only the field names change between
        // rows.
        LinearLayout linearLayout2 = new LinearLayout(context);
        createMatchParams = DragDebugOverlay.createWrapParams();
        createMatchParams.setMargins(dpToPx2, dpToPx3, dpToPx2, dpToPx4);
        linearLayout2.setLayoutParams(createMatchParams);
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(linearLayout2);
        this.label1 = new TextView(context);
        this.label1.setTextColor(this.textColor);
        DragDebugOverlay.createFrameParams(DragDebugOverlay.dpToPx(50.0f, this.resources), -1);
        this.label1.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        this.label1.setMaxLines(1);
        // This row passes the params through addView; rows 2 to 5 set them on the view first,
        // which has the same effect.
        linearLayout2.addView(this.label1, createLinearParams);
        this.seekBar1 = new SeekBar(context);
        linearLayout2.addView(this.seekBar1, createLinearParams2);
        linearLayout2 = new LinearLayout(context);
        createMatchParams = DragDebugOverlay.createWrapParams();
        createMatchParams.setMargins(dpToPx2, dpToPx3, dpToPx2, dpToPx4);
        linearLayout2.setLayoutParams(createMatchParams);
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(linearLayout2);
        this.label2 = new TextView(context);
        this.label2.setTextColor(this.textColor);
        this.label2.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        this.label2.setLayoutParams(createLinearParams);
        this.label2.setMaxLines(1);
        linearLayout2.addView(this.label2);
        this.seekBar2 = new SeekBar(context);
        this.seekBar2.setLayoutParams(createLinearParams2);
        linearLayout2.addView(this.seekBar2);
        linearLayout2 = new LinearLayout(context);
        createMatchParams = DragDebugOverlay.createWrapParams();
        createMatchParams.setMargins(dpToPx2, dpToPx3, dpToPx2, dpToPx4);
        linearLayout2.setLayoutParams(createMatchParams);
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(linearLayout2);
        this.label3 = new TextView(context);
        this.label3.setTextColor(this.textColor);
        DragDebugOverlay.createFrameParams(DragDebugOverlay.dpToPx(50.0f, this.resources), -1);
        this.label3.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        this.label3.setLayoutParams(createLinearParams);
        this.label3.setMaxLines(1);
        linearLayout2.addView(this.label3);
        this.seekBar3 = new SeekBar(context);
        this.seekBar3.setLayoutParams(createLinearParams2);
        linearLayout2.addView(this.seekBar3);
        linearLayout2 = new LinearLayout(context);
        createMatchParams = DragDebugOverlay.createWrapParams();
        createMatchParams.setMargins(dpToPx2, dpToPx3, dpToPx2, dpToPx4);
        linearLayout2.setLayoutParams(createMatchParams);
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(linearLayout2);
        this.label4 = new TextView(context);
        this.label4.setTextColor(this.textColor);
        DragDebugOverlay.createFrameParams(DragDebugOverlay.dpToPx(50.0f, this.resources), -1);
        this.label4.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        this.label4.setLayoutParams(createLinearParams);
        this.label4.setMaxLines(1);
        linearLayout2.addView(this.label4);
        this.seekBar4 = new SeekBar(context);
        this.seekBar4.setLayoutParams(createLinearParams2);
        linearLayout2.addView(this.seekBar4);
        linearLayout2 = new LinearLayout(context);
        createMatchParams = DragDebugOverlay.createWrapParams();
        createMatchParams.setMargins(dpToPx2, dpToPx3, dpToPx2, dpToPx4);
        linearLayout2.setLayoutParams(createMatchParams);
        linearLayout2.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(linearLayout2);
        this.label5 = new TextView(context);
        this.label5.setTextColor(this.textColor);
        DragDebugOverlay.createFrameParams(DragDebugOverlay.dpToPx(50.0f, this.resources), -1);
        this.label5.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        this.label5.setLayoutParams(createLinearParams);
        this.label5.setMaxLines(1);
        linearLayout2.addView(this.label5);
        this.seekBar5 = new SeekBar(context);
        this.seekBar5.setLayoutParams(createLinearParams2);
        linearLayout2.addView(this.seekBar5);
        // Mode 0 is Spinner.MODE_DIALOG, so the choices open in a dialog rather than a dropdown.
        this.spinner = new Spinner(context, 0);
        createMatchParams = DragDebugOverlay.createWrapParams();
        this.spinner.setLayoutParams(createMatchParams);
        linearLayout.addView(this.spinner);
        // The adapter is given two entries; entry 0 is selected here and again by applyDefaults.
        LabelListAdapter labelListAdapter = new LabelListAdapter(this, context);
        labelListAdapter.addItem(StringDecoder.decode(new byte[]{}));
        labelListAdapter.addItem(StringDecoder.decode(new byte[]{}));
        this.spinner.setAdapter(labelListAdapter);
        this.spinner.setOnItemSelectedListener(new ConfigSpinnerListener(this));
        this.spinner.setSelection(0);
        Button button = new Button(context);
        button.setText(StringDecoder.decode(new byte[]{}));
        button.setBackgroundColor(Color.argb(255, 0, 164, 209));
        button.setOnClickListener(new ButtonClickListener(this));
        // -2 is WRAP_CONTENT; this button sits bottom-left, 45dp from the left and 10dp above the
        // bottom, and the second button mirrors it at bottom-right.
        createMatchParams = DragDebugOverlay.createFrameParams(-2, -2);
        createMatchParams.setMargins(DragDebugOverlay.dpToPx(45.0f, this.resources), 0, 0, DragDebugOverlay.dpToPx(10.0f, this.resources));
        createMatchParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
        button.setLayoutParams(createMatchParams);
        frameLayout2.addView(button);
        button = new Button(context);
        button.setText(StringDecoder.decode(new byte[]{}));
        button.setBackgroundColor(Color.argb(255, 0, 164, 209));
        // Unlike the first button's listener, this one is also handed the button itself.
        button.setOnClickListener(new ToggleButtonListener(this, button));
        createMatchParams = DragDebugOverlay.createFrameParams(-2, -2);
        createMatchParams.setMargins(0, 0, DragDebugOverlay.dpToPx(45.0f, this.resources), DragDebugOverlay.dpToPx(10.0f, this.resources));
        createMatchParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        button.setLayoutParams(createMatchParams);
        frameLayout2.addView(button);
        View view = new View(context);
        // The handle is 60dp wide and dpToPx tall, which by now is 40dp, centred at the top of the
        // root; touches on it go to TouchDispatchListener.
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(DragDebugOverlay.dpToPx(60.0f, this.resources), dpToPx);
        frameLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(frameLayoutParams);
        view.setOnTouchListener(new TouchDispatchListener(this));
        view.setBackgroundColor(Color.argb(255, 0, 164, 209));
        frameLayout.addView(view);
        return frameLayout;
    }

    /**
     * Sets the starting values 400, 800, 500, 55 and 400 for bars 1 to 5, all within their maxima,
     * and reselects the first spinner entry; setProgress notifies the shared listener with
     * fromUser false whenever the value actually changes.
     */
    public void applyDefaults() {
        this.seekBar3.setProgress(500);
        this.seekBar1.setProgress(400);
        this.seekBar2.setProgress(800);
        this.seekBar4.setProgress(55);
        this.seekBar5.setProgress(400);
        this.spinner.setSelection(0);
    }
}
