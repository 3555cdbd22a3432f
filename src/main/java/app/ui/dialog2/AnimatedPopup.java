package app.ui.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's confirm pop-up (built by {@link ConfirmDialogBuilder}): a card with an optional icon
 * and title, a message, optional custom views and up to two buttons. It comes in scaled up and
 * goes out faded; a button press runs the button's listener once the pop-up has gone.
 */
public class AnimatedPopup extends BaseDialog {

    private static final long ENTER_MILLIS = 200;
    private static final long EXIT_MILLIS = 150;
    private static final int TEXT_COLOR = 0xff333333;
    private static final int BUTTON_COLOR = 0xff1a73e8;

    /** The animation running on the card, if any. */
    Animation currentAnimator;
    /** Size of the view the pop-up was opened from, when it was opened from one. */
    Integer originWidth;
    Integer originHeight;
    /** Whether the pop-up is closing because one of its buttons was pressed. */
    boolean validButtonIds;

    private final LinearLayout card;
    private final LinearLayout titleRow;
    private final ImageView iconView;
    private final TextView titleView;
    private final FrameLayout customView;
    private final TextView messageView;
    private final FrameLayout customPanel;
    private final FrameLayout customContainer;
    private final LinearLayout buttonBar;
    private final TextView positiveButton;
    private final TextView negativeButton;

    private ListParams listParams;
    private String tag;
    private String action;
    private boolean autoDismiss;
    private boolean animationEnabled = true;

    public AnimatedPopup(Context context) {
        this(context, 0);
    }

    public AnimatedPopup(Context context, int themeResId) {
        this(context, themeResId, 0);
    }

    public AnimatedPopup(Context context, int themeResId, int dialogId) {
        super(context, themeResId, dialogId);
        Context c = getContext();
        int pad = dp(20);

        card = new LinearLayout(c);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        card.setBackground(background);
        card.setPadding(0, pad, 0, dp(8));

        titleRow = new LinearLayout(c);
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        titleRow.setPadding(pad, 0, pad, dp(12));
        titleRow.setVisibility(View.GONE);
        iconView = new ImageView(c);
        iconView.setVisibility(View.GONE);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp(24), dp(24));
        iconParams.setMarginEnd(dp(8));
        titleRow.addView(iconView, iconParams);
        titleView = new TextView(c);
        titleView.setTextColor(TEXT_COLOR);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleRow.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        card.addView(titleRow, matchWrap());

        customView = frame(c);
        card.addView(customView, matchWrap());

        messageView = new TextView(c);
        messageView.setTextColor(TEXT_COLOR);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setPadding(pad, 0, pad, dp(12));
        messageView.setVisibility(View.GONE);
        card.addView(messageView, matchWrap());

        customPanel = frame(c);
        card.addView(customPanel, matchWrap());

        customContainer = frame(c);
        card.addView(customContainer, matchWrap());

        buttonBar = new LinearLayout(c);
        buttonBar.setOrientation(LinearLayout.HORIZONTAL);
        buttonBar.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        buttonBar.setPadding(dp(8), 0, dp(8), 0);
        negativeButton = button(c);
        positiveButton = button(c);
        buttonBar.addView(negativeButton);
        buttonBar.addView(positiveButton);
        card.addView(buttonBar, matchWrap());

        attachContent(card, true);
    }

    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    private static LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static FrameLayout frame(Context c) {
        FrameLayout frame = new FrameLayout(c);
        frame.setVisibility(View.GONE);
        return frame;
    }

    private TextView button(Context c) {
        TextView button = new TextView(c);
        button.setTextColor(BUTTON_COLOR);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTypeface(Typeface.DEFAULT_BOLD);
        button.setGravity(Gravity.CENTER);
        button.setMinWidth(dp(64));
        button.setPadding(dp(12), dp(12), dp(12), dp(12));
        button.setVisibility(View.GONE);
        return button;
    }

    private static void put(FrameLayout frame, View view) {
        frame.removeAllViews();
        if (view == null) {
            frame.setVisibility(View.GONE);
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        frame.addView(view);
        frame.setVisibility(View.VISIBLE);
    }

    // Content.

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleRow.setVisibility(title == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getContext().getText(titleId));
    }

    public void setIconDrawable(Drawable icon) {
        iconView.setImageDrawable(icon);
        iconView.setVisibility(icon == null ? View.GONE : View.VISIBLE);
    }

    /** Shows the icon of the given resource; 0 shows none. */
    public void setIconResource(int resId) {
        if (resId == 0) {
            setIconDrawable(null);
            return;
        }
        iconView.setImageResource(resId);
        iconView.setVisibility(View.VISIBLE);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
        messageView.setVisibility(message == null ? View.GONE : View.VISIBLE);
    }

    /** A view shown in place of the title. */
    public void setCustomView(View view) {
        titleRow.setVisibility(View.GONE);
        put(customView, view);
    }

    /** A view shown below the message. */
    public void setCustomPanelView(View view) {
        put(customPanel, view);
    }

    /** A view shown above the buttons. */
    public void setCustomContainerView(View view) {
        put(customContainer, view);
    }

    public void setListParams(ListParams params) {
        this.listParams = params;
    }

    public ListParams getListParams() {
        return listParams;
    }

    /**
     * Shows a button: {@link DialogInterface#BUTTON_POSITIVE} or
     * {@link DialogInterface#BUTTON_NEGATIVE}; a text colour of 0 keeps the default.
     */
    public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener, int textColor) {
        TextView button = which == DialogInterface.BUTTON_NEGATIVE ? negativeButton : positiveButton;
        button.setText(text);
        if (textColor != 0) {
            button.setTextColor(textColor);
        }
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new PendingButtonClick(this, listener, which));
    }

    public void hideButton(int which) {
        TextView button = which == DialogInterface.BUTTON_NEGATIVE ? negativeButton : positiveButton;
        button.setVisibility(View.GONE);
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /** What the pop-up asks the user about, for whoever handles its buttons. */
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /** Whether the pop-up comes in and goes out animated. */
    public void setAnimationEnabled(boolean enabled) {
        this.animationEnabled = enabled;
    }

    /** Whether what is behind the pop-up is dimmed. */
    public void setDimEnabled(boolean enabled) {
        android.view.Window window = getWindow();
        if (window == null) {
            return;
        }
        if (enabled) {
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /** Whether the card takes the screen's full width. */
    public void setFullWidth(boolean fullWidth) {
        ViewGroup.LayoutParams params = card.getLayoutParams();
        if (params != null) {
            params.width = fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT
                    : Math.round(getContext().getResources().getDisplayMetrics().widthPixels * widthRatio);
            card.setLayoutParams(params);
        }
    }

    /** Whether the pop-up closes without its fade when a button is pressed. */
    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    // Showing and closing.

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(new DismissListenerWrapper2(this, listener));
    }

    @Override
    public void show() {
        show(true);
    }

    /** Shows the pop-up, its card scaled up into place when animated. */
    public void show(boolean animated) {
        validButtonIds = false;
        super.show();
        if (animated && animationEnabled) {
            AnimationSet enter = new AnimationSet(true);
            enter.addAnimation(new AlphaAnimation(0f, 1f));
            enter.addAnimation(new ScaleAnimation(0.9f, 1f, 0.9f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
            enter.setDuration(ENTER_MILLIS);
            enter.setAnimationListener(new ClearAnimationListener(this));
            currentAnimator = enter;
            card.startAnimation(enter);
        }
    }

    @Override
    public void dismiss() {
        dismissWithAnimation(null, 0);
    }

    /** Fades the card out, then closes and tells the listener which button closed it. */
    public void dismissWithAnimation(DialogInterface.OnClickListener listener, int which) {
        if (autoDismiss || !animationEnabled || !isShowing() || currentAnimator != null && !currentAnimator.hasEnded()) {
            dismissImmediately(listener, which);
            return;
        }
        AlphaAnimation exit = new AlphaAnimation(1f, 0f);
        exit.setDuration(EXIT_MILLIS);
        exit.setFillAfter(true);
        exit.setAnimationListener(new DialogAnimationListener(this, listener, which));
        currentAnimator = exit;
        card.startAnimation(exit);
    }

    /** Closes at once and tells the listener which button closed it. */
    public void dismissImmediately(DialogInterface.OnClickListener listener, int which) {
        currentAnimator = null;
        if (listener != null) {
            listener.onClick(this, which);
        }
        if (isShowing()) {
            super.dismiss();
            if (triggerListener != null) {
                triggerListener.onTrigger();
            }
        }
    }

    private TriggerListener triggerListener;

    /** Told when the pop-up closes. */
    public void setTriggerListener(TriggerListener listener) {
        triggerListener = listener;
    }

    /** True while the pop-up answers its buttons (false while the screen under it is not resumed). */
    private boolean active = true;

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
