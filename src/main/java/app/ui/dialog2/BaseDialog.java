package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

/**
 * Base of the app's pop-up dialogs: a transparent full-window dialog that dims what is behind it
 * and holds its content in a frame, laid out by {@link #getContentLayoutParams()} (by default
 * {@link #widthRatio} of the screen's width, centred). Each dialog carries the id it is reported
 * under ({@link #getDialogId()}).
 *
 * <p>Subclasses tune it through the hooks below; some of them come under two or more names, and
 * each name reaches the same hook.
 */
public class BaseDialog extends Dialog {

    private static final int DEFAULT_THEME = android.R.style.Theme_Translucent_NoTitleBar;
    private static final float DEFAULT_DIM = 0.6f;
    private static final long ANIMATION_MILLIS = 200;

    /** Share of the screen's width the content takes by default. */
    protected float widthRatio = 0.85f;

    /** The same share, as some dialogs name it. */
    protected float w = 0.85f;

    private final int dialogId;
    private final FrameLayout rootView;
    private View contentView;
    private boolean cancelable = true;
    private boolean cancelOnTouchOutside = true;

    public BaseDialog(Context context) {
        this(context, DEFAULT_THEME, 0);
    }

    /**
     * A dialog with the given id; a theme resource given here instead of an id (resource ids
     * are far above the dialog ids) is used as the theme.
     */
    public BaseDialog(Context context, int dialogIdOrTheme) {
        this(context, isResourceId(dialogIdOrTheme) ? dialogIdOrTheme : DEFAULT_THEME,
                isResourceId(dialogIdOrTheme) ? 0 : dialogIdOrTheme);
    }

    public BaseDialog(Context context, int themeResId, int dialogId) {
        super(context, themeResId == 0 ? DEFAULT_THEME : themeResId);
        this.dialogId = dialogId;
        this.rootView = new FrameLayout(getContext());
        this.rootView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.rootView.setOnClickListener(new OutsideClickListener(this));
        super.setContentView(rootView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        cancelOnTouchOutside = cancel;
    }

    private static boolean isResourceId(int value) {
        return (value >>> 24) != 0;
    }

    public int getDialogId() {
        return dialogId;
    }

    // Content.

    @Override
    public void setContentView(int layoutResID) {
        setContentView(LayoutInflater.from(getContext()).inflate(layoutResID, rootView, false));
    }

    @Override
    public void setContentView(View view) {
        attachContent(view, true);
    }

    /** Puts the content in the dialog's frame, centred when asked. */
    public void attachContent(View content, Boolean center) {
        rootView.removeAllViews();
        contentView = content;
        if (content == null) {
            return;
        }
        FrameLayout.LayoutParams params = getContentLayoutParams();
        if (params == null) {
            params = defaultContentLayoutParams();
        }
        if (Boolean.TRUE.equals(center)) {
            params.gravity = Gravity.CENTER;
        }
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        content.setClickable(true);
        rootView.addView(content, params);
    }

    protected View getContentView() {
        return contentView;
    }

    public View getDialogView() {
        return getContentView();
    }

    /** The full-window frame the content sits in. */
    public View getContentRoot() {
        return rootView;
    }

    /** The content's height, measured against the screen when it is not laid out yet. */
    public int getContentHeight() {
        View content = getContentView();
        if (content == null) {
            return 0;
        }
        if (content.getHeight() > 0) {
            return content.getHeight();
        }
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        content.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
        return content.getMeasuredHeight();
    }

    // Layout of the content; the names reach one another, the last gives the default.

    public FrameLayout.LayoutParams getContentLayoutParams() {
        return createContentLayoutParams();
    }

    public FrameLayout.LayoutParams createContentLayoutParams() {
        return createLayoutParams();
    }

    public FrameLayout.LayoutParams createLayoutParams() {
        return getLayoutParams();
    }

    public FrameLayout.LayoutParams getLayoutParams() {
        return defaultContentLayoutParams();
    }

    private FrameLayout.LayoutParams defaultContentLayoutParams() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                Math.round(dm.widthPixels * widthRatio), ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        return params;
    }

    /**
     * Places a square frame of the given side (the longer side of the screen, so that it covers
     * the screen in both orientations) centred on the screen.
     */
    protected void adjustWindowParams(FrameLayout.LayoutParams params, int side, DisplayMetrics dm) {
        if (params == null || dm == null) {
            return;
        }
        params.setMargins(-(side - dm.widthPixels) / 2, -(side - dm.heightPixels) / 2, 0, 0);
    }

    // Window.

    /** Makes the window fill the screen, transparent and dimming what is behind it. */
    public void initWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = DEFAULT_DIM;
        applyWindowParams(params);
        window.setAttributes(params);
    }

    public void setupWindow() {
        initWindow();
    }

    public void applyWindowParams(WindowManager.LayoutParams params) {
        applyWindowAttributes(params);
    }

    public void applyWindowAttributes(WindowManager.LayoutParams params) {
    }

    // Showing and dismissing.

    /** Whether the dialog may show now. */
    protected boolean canShow() {
        return true;
    }

    /** Whether a show now is one to record: the dialog may show. */
    protected boolean shouldTrackShow() {
        return canShow();
    }

    /** Whether its content comes in and goes out animated. */
    protected boolean isAnimated() throws Exception {
        return false;
    }

    /** Whether the back key and a touch outside the content close it. */
    protected boolean canDismiss() throws Exception {
        return isDismissible();
    }

    protected boolean isDismissible() throws Exception {
        return isCancelable();
    }

    protected boolean isCancelable() throws Exception {
        return true;
    }

    private boolean test(int which) {
        try {
            return which == 0 ? isAnimated() : canDismiss();
        } catch (Exception e) {
            return false;
        }
    }

    /** Shows the dialog if it may show; tells whether it is showing. */
    public boolean showDialog() {
        if (!canShow()) {
            return false;
        }
        try {
            show();
        } catch (WindowManager.BadTokenException | IllegalStateException e) {
            return false;
        }
        return isShowing();
    }

    public boolean tryShow() {
        return showDialog();
    }

    @Override
    public void show() {
        super.show();
        View content = getContentView();
        if (content != null && test(0)) {
            AnimationSet enter = new AnimationSet(true);
            enter.addAnimation(new AlphaAnimation(0f, 1f));
            enter.addAnimation(new ScaleAnimation(0.9f, 1f, 0.9f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
            enter.setDuration(ANIMATION_MILLIS);
            content.startAnimation(enter);
        }
    }

    @Override
    public void onBackPressed() {
        if (test(1)) {
            super.onBackPressed();
        }
    }

    /** Closes the dialog on a touch outside its content, when it may be closed. */
    private static final class OutsideClickListener implements View.OnClickListener {
        private final BaseDialog dialog;

        OutsideClickListener(BaseDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            if (dialog.cancelable && dialog.cancelOnTouchOutside && dialog.test(1)) {
                dialog.cancel();
            }
        }
    }
}
