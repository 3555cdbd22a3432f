package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An alert dialog (message, positive and negative buttons) that fades in when shown and fades out before it is
 * dismissed through one of its buttons.
 */
public class CustomAlertDialog extends Dialog {
    Animation enterAnimation;
    Animation exitAnimation;

    private LinearLayout content;
    private TextView messageView;
    private Button positiveButton;
    private Button negativeButton;

    public CustomAlertDialog(Context context) {
        super(context);
        build(context);
    }

    public CustomAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        build(context);
    }

    private void build(Context context) {
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        messageView = new TextView(context);
        messageView.setVisibility(View.GONE);
        content.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        negativeButton = new Button(context);
        negativeButton.setVisibility(View.GONE);
        positiveButton = new Button(context);
        positiveButton.setVisibility(View.GONE);
        buttons.addView(negativeButton);
        buttons.addView(positiveButton);
        content.addView(buttons);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void show() {
        super.show();
        enterAnimation = new AlphaAnimation(0f, 1f);
        enterAnimation.setDuration(200);
        enterAnimation.setAnimationListener(new ViewClearAnimationListener(this));
        content.startAnimation(enterAnimation);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        Button button = which == BUTTON_POSITIVE ? positiveButton : negativeButton;
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        if (which == BUTTON_POSITIVE) {
            button.setOnClickListener(new PositiveButtonClick(this, listener, which));
        } else {
            button.setOnClickListener(new ButtonClickWrapper(this, listener, which));
        }
    }

    public Button getButton(int which) {
        return which == BUTTON_POSITIVE ? positiveButton : negativeButton;
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(new DismissListenerWrapper(this, listener));
    }

    /** Fades the dialog out, then tells the listener and dismisses it. */
    void animateDismiss(DialogInterface.OnClickListener listener, int which) {
        if (exitAnimation != null) {
            return;
        }
        exitAnimation = new AlphaAnimation(1f, 0f);
        exitAnimation.setDuration(150);
        exitAnimation.setAnimationListener(new DialogButtonAnimationListener(this, listener, which));
        content.startAnimation(exitAnimation);
    }

    void finishDismiss(DialogInterface.OnClickListener listener, int which) {
        if (listener != null) {
            listener.onClick(this, which);
        }
        dismiss();
    }
}
