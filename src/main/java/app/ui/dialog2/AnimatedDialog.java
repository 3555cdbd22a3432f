/*
 * Builds a launcher dialog from an inflated layout that sits centred in a full-screen dimmed
 * frame, with a title, a message, three replaceable panels and two buttons addressed by the codes
 * -2 and -1. Enabling animation through setAnimated or showDialog(true) restyles the buttons and
 * message, then plays an enter animation that combines a loaded animation with a camera flip. On
 * dismissal with animation on and neither animation field set, the dialog tilts, shrinks and
 * slides toward an origin rectangle stored by setOriginInfo. This happens only when the exit code
 * is in the stored list and the rectangle lies on screen; otherwise it closes at once. The
 * animation fields, origin fields and id list are shared state, so setOriginInfo has to run before
 * the dismiss call that should animate.
 */
package app.ui.dialog2;

import ui.text.FontLoader;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lll11IIIlI;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo;

import java.io.EOFException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.cert.CRLException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;
import time.temporal.internal.l111lI1l1I;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

import app.support.util.WidgetUtils;

public class AnimatedDialog
        extends BaseDialog implements DialogInterface {

    private static int margin16 = 16;
    private static int margin50 = 50;
    private static int margin18 = 18;

    private static int textColor = 0xff333333;
    private static int shadowColor = 0x33000000;
    private static int minStyleFlag = 0x1;

    /**
     * Holds the exit AnimatorSet built by dismissWithCircularReveal and is reset to null when that
     * method falls back to an instant close. When it or enterAnimation is non-null, setAnimated
     * returns false and dismissWithAnimation skips the reveal path.
     */
    AnimatorSet showAnimator;
    /**
     * Set by startEnterAnimation; once non-null it blocks further restyling in setAnimated and
     * keeps dismissWithAnimation off the reveal path.
     */
    AnimationSet enterAnimation;
    /**
     * Invoked after the base back handling whenever it is non-null.
     */
    private LoaderTask backPressedListener;
    /**
     * Decides in dismissWithAnimation whether closing goes straight to dismissImmediately.
     */
    private boolean animationEnabled;
    /**
     * Read only inside setAnimated(true), so a style set afterwards has no effect on a dialog that
     * has already been restyled.
     */
    public MessageStyle messageStyle;
    /**
     * True selects the positive button as the emphasised one in setAnimated; false selects the
     * negative one.
     */
    private boolean useFirstButton;

    private TextView titleView;
    private FrameLayout customPanel;
    private LinearLayout contentContainer;
    private FrameLayout customContainer;

    private LinearLayout buttonBar;
    private Button positiveButton;
    private Button negativeButton;
    private LinearLayout positiveContainer;
    private LinearLayout negativeContainer;

    private TextView messageView;

    /**
     * Callback handed in through setOriginInfo, kept package-visible.
     */
    SimpleAction selectionCallback;

    /**
     * The four origin values start at -1, which fails the bounds check in
     * dismissWithCircularReveal and forces an instant close until setOriginInfo supplies real
     * values.
     */
    private int originWidth;
    private int originHeight;
    private int originX;
    private int originY;
    int originExtra;
    /**
     * Exit codes allowed to use the animated exit; an empty list means every dismissal closes
     * instantly.
     */
    private ArrayList<Integer> validButtonIds;

    /**
     * Passes the id 1002 to the base class, resets all state, then builds the views; the field
     * resets run before initViews so the views never see stale values.
     */
    public AnimatedDialog(Context context) throws EOFException, InstantiationException, BrokenBarrierException {
        super(context, 1002);
        this.showAnimator = null;
        this.enterAnimation = null;
        this.animationEnabled = false;
        this.messageStyle = null;
        this.useFirstButton = true;
        this.originWidth = -1;
        this.originHeight = -1;
        this.originX = -1;
        this.originY = -1;
        this.originExtra = 0;
        this.validButtonIds = new ArrayList<Integer>();
        initViews();
    }

    /**
     * Same as the single-argument constructor but forwards a theme code to the base class.
     */
    public AnimatedDialog(Context context, int themeCode) throws EOFException, InstantiationException, BrokenBarrierException {
        super(context, themeCode, 1002);
        this.showAnimator = null;
        this.enterAnimation = null;
        this.animationEnabled = false;
        this.messageStyle = null;
        this.useFirstButton = true;
        this.originWidth = -1;
        this.originHeight = -1;
        this.originX = -1;
        this.originY = -1;
        this.originExtra = 0;
        this.validButtonIds = new ArrayList<Integer>();
        initViews();
    }

    /**
     * Looks up every child view once and keeps them in fields, so later setters only toggle
     * visibility and swap children instead of searching the layout again.
     */
    private void initViews() throws EOFException, InstantiationException, BrokenBarrierException {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final View contentView = inflater.inflate(R.layout.dc, null);

        contentContainer = contentView.findViewById(R.id.b7f);
        customContainer = contentView.findViewById(R.id.a1x);
        titleView = contentView.findViewById(R.id.b7n);
        buttonBar = contentView.findViewById(R.id.lg);
        positiveButton = contentView.findViewById(R.id.lr);
        negativeButton = contentView.findViewById(R.id.lm);
        positiveContainer = contentView.findViewById(R.id.ls);
        negativeContainer = contentView.findViewById(R.id.ln);
        customPanel = contentView.findViewById(R.id.ps);
        messageView = contentView.findViewById(com.bytedance.R.id.content);

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        FrameLayout container = new FrameLayout(getContext());
        container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        GradientDrawable shape = new GradientDrawable();
        // A black fill with alpha 60 out of 255 gives a scrim at roughly 24 percent opacity behind
        // the dialog.
        shape.setColor(0xff000000);
        shape.setAlpha(60);
        WidgetUtils.setBackgroundSafe(container, shape);

        // The card width is widthRatio from the base class times the screen width, rounded; a
        // ratio of 0.8 on a 1080 px screen would give 864 px, and the height wraps the content.
        FrameLayout.LayoutParams containerLayoutParams =
                new FrameLayout.LayoutParams(Math.round(dm.widthPixels * widthRatio), FrameLayout.LayoutParams.WRAP_CONTENT);
        containerLayoutParams.gravity = Gravity.CENTER;
        container.addView(contentView, containerLayoutParams);
        // The dimmed frame becomes the dialog content, and initWindow runs only after it is
        // attached.
        attachContent(container, true);
        initWindow();
    }

    @Override
    public void dismiss() {
        // Routes through the animated path with no callback and code 0, so the reveal exit runs
        // only if 0 is among the registered button ids; otherwise the dialog closes at once.
        dismissWithAnimation(null, 0);
    }

    public void dismissWithAnimation(final DialogInterface.OnClickListener callback,
                                     final int actionCode) {
        try {
            // With animation off, the callback runs and the dialog closes without any exit
            // animation.
            if (!this.animationEnabled) {
                this.dismissImmediately(callback, actionCode);
                return;
            }
            // The reveal exit starts only when neither animation field is set;
            // dismissWithCircularReveal itself still falls back to an instant close for
            // unregistered codes or an off-screen origin.
            if (this.showAnimator == null && this.enterAnimation == null) {
                this.dismissWithCircularReveal(callback, actionCode);
                if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                    throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
                }
            } else if (l111I11ll1.lIIllII1l1(322819208L)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves this method without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setOnDismissListener(final DialogInterface.OnDismissListener onDismiss) {
        try {
            // The caller's listener is wrapped together with this dialog before being handed to
            // the base class.
            super.setOnDismissListener(new DismissListenerWrapper(this, onDismiss));
            if (IIlII1IIll.I1IllIlII1(StringDecoder.decode(new byte[]{}), 216084112L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void dismissImmediately(final DialogInterface.OnClickListener onDismiss,
                                   final int which) {
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        // The callback runs before super.dismiss, so it still sees the dialog as showing; a null
        // callback just skips to the close.
        if (onDismiss != null) {
            onDismiss.onClick(this, which);
        }
        super.dismiss();
    }

    /**
     * Shows the dialog, with its animated layout when asked, once the pop-up queue gives it the screen
     * (app.permission.PermissionController runs this as the check of dialog id 1002); tells whether it shows.
     */
    public boolean showDialog(final boolean animated) {
        // setAnimated also calls the base showDialog and returns that result; the value returned
        // here comes from the following call.
        setAnimated(animated);
        return showDialog();
    }

    /**
     * With shouldAnimate true and no animation recorded, this restyles the dialog, starts the
     * enter animation and shows it. With false, only the flag changes before showing. It returns
     * false without showing when an animation is already recorded.
     */
    public boolean setAnimated(final boolean shouldAnimate) {
        this.animationEnabled = shouldAnimate;
        if (shouldAnimate) {
            if (this.showAnimator != null || this.enterAnimation != null) {
                return false;
            }
            // Zeroing the bar padding and both container margins lets the two buttons sit edge to
            // edge in the animated layout.
            this.buttonBar.setPadding(0, 0, 0, 0);
            final ViewGroup.MarginLayoutParams relayout = (ViewGroup.MarginLayoutParams) this.positiveContainer.getLayoutParams();
            relayout.setMargins(0, 0, 0, 0);
            final ViewGroup.MarginLayoutParams relayout2 = (ViewGroup.MarginLayoutParams) this.negativeContainer.getLayoutParams();
            relayout2.setMargins(0, 0, 0, 0);
            // The 16 dp message margin is converted to pixels and truncated; at density 2.625 this
            // gives 42 px.
            final int padding = (int) (16.0f * DeviceInfo.getDensity(this.getContext()));
            int textColor = Color.parseColor(StringDecoder.decode(new byte[]{}));
            final ViewGroup.MarginLayoutParams msgMargins = (ViewGroup.MarginLayoutParams) this.messageView.getLayoutParams();
            msgMargins.setMargins(padding, padding, padding, padding);
            this.messageView.setTextColor(textColor);
            if (this.messageStyle != null && this.messageStyle.enabled) {
                // Here the density is truncated to a whole number before it multiplies the style
                // margins; at density 2.75 a margin of 10 becomes 20 px, not 27.5.
                final int density = (int) DeviceInfo.getDensity(this.getContext());
                msgMargins.setMargins(this.messageStyle.leftMargin * density, this.messageStyle.topMargin * density, this.messageStyle.rightMargin * density, this.messageStyle.bottomMargin * density);
                this.messageView.setTextColor(this.messageStyle.textColor);
                this.messageView.setTextSize(this.messageStyle.textSize);
            }
            final Typeface boldFace = FontLoader.getTypeface(this.getContext().getAssets(), StringDecoder.decode(new byte[]{}));
            // The emphasised button gets a bold typeface and its own colour plus a fade animator
            // on its container; the other button takes the message colour and loses its container
            // background.
            if (this.useFirstButton) {
                this.positiveButton.setTypeface(boldFace, Typeface.BOLD);
                this.negativeButton.setTextColor(textColor);
                this.positiveButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{})));
                WidgetUtils.setBackgroundSafe((View) this.negativeContainer, (Drawable) null);
                TouchAnimHelper.createFadeAnimator(this.positiveContainer, true);
            } else {
                this.negativeButton.setTypeface(boldFace, Typeface.BOLD);
                this.positiveButton.setTextColor(textColor);
                this.negativeButton.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{})));
                WidgetUtils.setBackgroundSafe((View) this.positiveContainer, (Drawable) null);
                TouchAnimHelper.createFadeAnimator(this.negativeContainer, true);
            }
            this.findViewById(R.id.auw).setVisibility(View.VISIBLE);
            this.findViewById(R.id.a2y).setVisibility(View.VISIBLE);
            // Both buttons get the same bounce parameters, whichever one is emphasised.
            TouchAnimHelper.attachTouchBounce(this.positiveButton, 1.0f, 0.85f);
            TouchAnimHelper.attachTouchBounce(this.negativeButton, 1.0f, 0.85f);
            // Starting the enter animation sets enterAnimation, which later routes
            // dismissWithAnimation away from the reveal exit.
            this.startEnterAnimation();
        }
        boolean s = super.showDialog();
        if (llIll1I1I1.IlIll1III1(761808651L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        return s;
    }

    @Override
    public FrameLayout.LayoutParams getContentLayoutParams() {
        try {
            if (IIl11lI111.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            final DisplayMetrics dm = this.getContext().getResources().getDisplayMetrics();
            // Unlike initViews, the width here is truncated, not rounded; with 1081 px and a ratio
            // of 0.5 this gives 540 where initViews gives 541. The height fills the parent.
            return new FrameLayout.LayoutParams((int) (dm.widthPixels * widthRatio), FrameLayout.LayoutParams.MATCH_PARENT);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setContentView(final int layoutResId) {
        if (llIll1I1I1.I1I11IIlII(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        // Inflating with a null parent drops the layout_ attributes of the layout's root, and the
        // resulting view goes through the View overload.
        this.setContentView(LayoutInflater.from(this.getContext()).inflate(layoutResId, null));
    }

    @Override
    protected void adjustWindowParams(final FrameLayout.LayoutParams windowParamsRLT, final int winLandSize,
                                      final DisplayMetrics dm) {
        // The base adjustment applies unless checkLocale matches, in which case only the custom
        // margins below are set.
        if (!this.checkLocale()) {
            super.adjustWindowParams(windowParamsRLT, winLandSize, dm);
            return;
        }
        if (windowParamsRLT == null || dm == null) {
            return;
        }
        // Both offsets are negated half-differences; with winLandSize 2400 and a 1080 x 2400
        // screen, the top margin is 0 and the width offset is -660.
        final int topMargin = -(winLandSize - dm.heightPixels) / 2;
        final int leftMargin = -(winLandSize - dm.widthPixels) / 2;
        // The width-based offset is passed as the right margin, and the left and bottom margins
        // are zero.
        windowParamsRLT.setMargins(0, topMargin, leftMargin, 0);
    }

    @Override
    public void setContentView(final View contentView) {
        super.setContentView(contentView);
    }

    @Override
    public void attachContent(final View contentView, final Boolean centerView) {
        super.attachContent(contentView, centerView);
    }

    private boolean checkLocale() {
        // Matching is on the language code of the current configuration locale only, ignoring
        // country and variant.
        final Locale locale = this.getContext().getResources().getConfiguration().locale;
        final String language = locale.getLanguage();
        // Returns true when the language code ends with a fixed suffix; a null language falls
        // through to false.
        if (language != null && language.endsWith(StringDecoder.decode(new byte[]{}))) {
            return true;
        }
        if (lIIl11IIlI.I111l1l1l1(169079543L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    public void setCustomView(final View customView) throws CloneNotSupportedException {
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9548)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        // Any earlier child is removed first, so the container holds exactly the view passed in.
        this.contentContainer.removeAllViews();
        this.contentContainer.addView(customView);
        // This is the same container that setTitle makes visible.
        this.contentContainer.setVisibility(View.VISIBLE);
        if (l111lI1l1I.I1lIIlIl1l(224255360L)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setMessage(final CharSequence message) {
        // setCustomPanelView clears the children of this same panel.
        this.customPanel.setVisibility(View.VISIBLE);
        this.messageView.setText(message);
    }

    public void setStyle(final MessageStyle style) {
        // Only stores the style; it takes effect on the next setAnimated(true) call made before
        // any animation is recorded.
        this.messageStyle = style;
        if (l111lI1l1I.lIIllII1l1(3151)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void hideButton(final int whichButton) {
        // -2 and -1 match DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE; any other value is
        // ignored.
        switch (whichButton) {
            case -2: {
                this.negativeContainer.setVisibility(View.GONE);
                break;
            }
            case -1: {
                this.positiveContainer.setVisibility(View.GONE);
                break;
            }
        }
    }

    public void setButton(final int whichButton, final CharSequence text,
                          final OnClickListener listener) throws NoSuchProviderException {
        // An unknown code changes nothing, not even the bar visibility. Setting a button hidden by
        // hideButton does not make its container visible again.
        switch (whichButton) {
            case -2: {
                this.buttonBar.setVisibility(View.VISIBLE);
                this.negativeButton.setText(text);
                // The two buttons use different listener wrappers, and both receive this dialog
                // and the button code.
                this.negativeButton.setOnClickListener(new DismissingButtonClick(this, listener, whichButton));
                break;
            }
            case -1: {
                this.buttonBar.setVisibility(View.VISIBLE);
                this.positiveButton.setText(text);
                this.positiveButton.setOnClickListener(new DialogButtonListener(this, listener, whichButton));
                break;
            }
        }
        if (l11IIl1l11.lIl1IIIll1(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setCustomPanelView(final View customView) throws CRLException {
        if (lI1lII1Il1.IlIIllIlIl(187372510L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        // The panel is made visible before its children are replaced, so an empty view still
        // leaves the panel showing.
        this.customPanel.setVisibility(View.VISIBLE);
        this.customPanel.removeAllViews();
        this.customPanel.addView(customView);
        if (lIIIIIIllI.I11IllI11l(StringDecoder.decode(new byte[]{}), 230536859L)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setCustomContainerView(final View customView) {
        // Replaces any previous child, so only the last view passed in is shown.
        this.customContainer.setVisibility(View.VISIBLE);
        this.customContainer.removeAllViews();
        this.customContainer.addView(customView);
    }

    @Override
    public void setTitle(final CharSequence title) {
        try {
            if (Illl1llIIl.I1lIIlIl1l(3149)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            // Shows the content container, which setCustomView also fills, before setting the
            // title text.
            this.contentContainer.setVisibility(View.VISIBLE);
            this.titleView.setText(title);
            if (l111IlI11l.llIlIIlIII(StringDecoder.decode(new byte[]{}), 2640)) {
                throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    private void startEnterAnimation() {
        // Passing true makes the children share the set's interpolator, so the decelerate
        // interpolator set below governs both animations.
        this.enterAnimation = new AnimationSet(true);
        Animation contentAnim = AnimationUtils.loadAnimation(this.getContext(), R.anim.bg);
        contentAnim.setDuration(200L);
        this.enterAnimation.addAnimation(contentAnim);
        final CameraFlipAnimation flipAnimation = this.createFlipAnimation(false);
        flipAnimation.setDuration(100L);
        // The flip lasts 100 ms after a 100 ms offset, so it ends at 200 ms together with the
        // loaded animation.
        flipAnimation.setStartOffset(100L);
        this.enterAnimation.addAnimation(flipAnimation);
        this.enterAnimation.setInterpolator(new DecelerateInterpolator());
        this.enterAnimation.setAnimationListener(new ViewAnimationListener(this));
        // The animation runs on the dialog view, and ViewAnimationListener receives its callbacks.
        this.getDialogView().startAnimation(this.enterAnimation);
    }

    /**
     * Treats endTime as an absolute point on the set's timeline: the duration is endTime minus
     * delay. A delay of 300 with endTime 640 runs 340 ms, from 300 to 640. An endTime below the
     * delay gives a negative duration, which ValueAnimator.setDuration rejects with
     * IllegalArgumentException.
     */
    public ObjectAnimator createDelayedAnimator(final String propName, final View view,
                                                final float a, final float b,
                                                final long delay, final int endTime) {
        final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, propName, new float[]{a, b});
        objectAnimator.setStartDelay(delay);
        objectAnimator.setDuration((long) endTime - delay);
        return objectAnimator;
    }

    public void setOriginInfo(final ArrayList<Integer> buttonIds,
                              final int width, final int height,
                              final int x, final int y,
                              final int extraInfo,
                              final SimpleAction callback) {
        this.originWidth = width;
        this.originHeight = height;
        this.originX = x;
        this.originY = y;
        this.originExtra = extraInfo;
        this.selectionCallback = callback;
        // The list contents are copied, so later changes to the caller's list do not reach this
        // dialog; a null list throws NullPointerException from addAll.
        this.validButtonIds.clear();
        this.validButtonIds.addAll(buttonIds);
        if (lI1l1lIlIl.II1II1lllI(4503)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Shrinks and moves the dialog toward the origin rectangle before dismissing it.
    private void dismissWithCircularReveal(final DialogInterface.OnClickListener callback, final int exitExtra) throws SyncFailedException, KeyManagementException, CertStoreException {
        if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 4883)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        final DisplayMetrics dm = this.getContext().getResources().getDisplayMetrics();
        // The int exit code is boxed and matched by value against the registered ids.
        if (this.validButtonIds.indexOf(exitExtra) == -1) {
            this.dismissImmediately(callback, exitExtra);
            this.showAnimator = null;
            if (I11I1I1lI1.I1I1l1llIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            return;
        } else if (this.originWidth <= 0 || this.originHeight <= 0 || this.originX < 0 || this.originY < 0 || this.originX > dm.widthPixels || this.originY > dm.heightPixels) {
            this.dismissImmediately(callback, exitExtra);
            this.showAnimator = null;
            if (I11I1I1lI1.I1I1l1llIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        this.showAnimator = new AnimatorSet();
        final ArrayList<Animator> items = new ArrayList<Animator>();
        // Timeline: from 0 to 300 ms the view tilts to -3 degrees and grows to 1.03. From 300 to
        // 640 ms it turns to 30 degrees, shrinks and slides, and it fades out from 450 to 640 ms.
        items.add(this.createDelayedAnimator(View.ROTATION.getName(), this.getDialogView(), 0.0f, -3.0f, 0L, 300));
        items.add(this.createDelayedAnimator(View.ROTATION.getName(), this.getDialogView(), -3.0f, 30.0f, (long) 300, 640));
        items.add(this.createDelayedAnimator(View.SCALE_X.getName(), this.getDialogView(), 1.0f, 1.03f, 0L, 300));
        items.add(this.createDelayedAnimator(View.SCALE_Y.getName(), this.getDialogView(), 1.0f, 1.03f, 0L, 300));
        // The final scale is the ratio of the two diagonals. On a 1080 x 1920 screen the diagonal
        // rounds to 2203, a 200 x 200 origin rounds to 283, and the view shrinks to about 0.128.
        final float screenSize = Math.round(Math.sqrt(dm.widthPixels * dm.widthPixels + dm.heightPixels * dm.heightPixels));
        final float targetSize = Math.round(Math.sqrt(this.originWidth * this.originWidth + this.originHeight * this.originHeight));
        final float scale = targetSize / screenSize;
        items.add(this.createDelayedAnimator(View.SCALE_X.getName(), this.getDialogView(), 1.03f, scale, (long) 300, 640));
        items.add(this.createDelayedAnimator(View.SCALE_Y.getName(), this.getDialogView(), 1.03f, scale, (long) 300, 640));
        // The offsets move the view's centre from the screen centre to the origin point; originX
        // 900 on a 1080 px screen gives 360 px to the right.
        final float centerOffsetXF = (float)(this.originX - dm.widthPixels / 2);
        final float centerOffsetYF = (float)(this.originY - dm.heightPixels / 2);
        items.add(this.createDelayedAnimator(View.TRANSLATION_X.getName(), this.getDialogView(), 0.0f, centerOffsetXF, (long) 300, 640));
        items.add(this.createDelayedAnimator(View.TRANSLATION_Y.getName(), this.getDialogView(), 0.0f, centerOffsetYF, (long) 300, 640));
        items.add(this.createDelayedAnimator(View.ALPHA.getName(), this.getDialogView(), 1.0f, 0.0f, 450L, 640));
        this.showAnimator.playTogether(items);
        // The end listener receives the callback and exit code, because this path does not call
        // dismissImmediately itself.
        this.showAnimator.addListener(new DialogEndAnimListener(this, callback, exitExtra));
        this.showAnimator.start();
        if (androidx.collection.util.core.lI1l1lIlIl.l1Il1IIIII(201383672L)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
    }

    private CameraFlipAnimation createFlipAnimation(final boolean isReverse) {
        // The forward flip goes from -2 to 0 degrees and the reverse one from 0 to -2, pivoting at
        // half the screen width along the top edge.
        final float startDegree = isReverse ? 0.0f : -2.0f;
        final float endDegree = isReverse ? -2.0f : 0.0f;
        return new CameraFlipAnimation(startDegree, endDegree, DeviceInfo.getScreenWidth() / 2, 0.0f, 5.0f, isReverse, false);
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first, and the listener is called after it.
        super.onBackPressed();
        final LoaderTask listener = this.backPressedListener;
        if (listener != null) {
            listener.onBackPressed();
        }
        if (IIlII1IIll.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 512304131L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected boolean canDismiss() throws BrokenBarrierException {
        if (lll11IIIlI.I1I1l1IlII(5217)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
        // Always allows dismissal once the preceding check passes.
        return true;
    }

    // Intentionally does nothing.
    public void setIconResource(final int resId) {}

    // Intentionally does nothing.
    public void setIconDrawable(final Drawable drawable) {}

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast performs no runtime check and the original throwable
        // propagates unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
