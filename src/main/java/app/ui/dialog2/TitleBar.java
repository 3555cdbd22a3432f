package app.ui.dialog2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.launcher.light.theme3d.R;

/**
 * The title bar of the settings-style pages: a back button, the page's title and an action
 * button that pages show when they have an action.
 */
public class TitleBar extends LinearLayout {

    private static final int TITLE_COLOR = 0xff333333;

    private final ImageView backButton;
    private final TextView titleView;
    private final ImageView actionButton;
    private ActionCallback backListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp(56));
        int size = dp(48);

        backButton = new ImageView(context);
        backButton.setImageResource(R.drawable.abc_ic_ab_back_material);
        backButton.setColorFilter(TITLE_COLOR);
        backButton.setScaleType(ImageView.ScaleType.CENTER);
        backButton.setOnClickListener(new BackClickListener(this));
        addView(backButton, new LayoutParams(size, size));

        titleView = new TextView(context);
        titleView.setTextColor(TITLE_COLOR);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        addView(titleView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        actionButton = new ImageView(context);
        actionButton.setScaleType(ImageView.ScaleType.CENTER);
        actionButton.setVisibility(View.GONE);
        addView(actionButton, new LayoutParams(size, size));

        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** Runs the callback when the back button is pressed. */
    public void setonBackListener(ActionCallback listener) {
        this.backListener = listener;
    }

    /** The button for the page's own action; hidden until the page shows it. */
    public View getActionButton() {
        return actionButton;
    }

    private static final class BackClickListener implements OnClickListener {
        private final TitleBar bar;

        BackClickListener(TitleBar bar) {
            this.bar = bar;
        }

        @Override
        public void onClick(View v) {
            if (bar.backListener != null) {
                bar.backListener.execute();
            }
        }
    }
}
