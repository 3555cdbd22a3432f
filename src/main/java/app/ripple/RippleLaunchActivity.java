package app.ripple;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sys.gl.view.GLRootView;

import app.analytics.events.Analytics;
import util.strings.text.StringDecoder;

/**
 * A short full-screen launch hint: the app icon appears with its badge swelling, a ripple spreads from the
 * middle, and this repeats a few times (AnimEndListener counts down) before the screen closes by itself;
 * the close button ends it at once.
 */
public class RippleLaunchActivity extends Activity {

    View iconView;
    View badgeView;
    RippleView rippleView;
    final Handler handler3 = new Handler(Looper.getMainLooper());

    /** Starts the hint from the application (a new task), with extra intent flags. */
    public static void launch(Application application, int flags) {
        Intent intent = new Intent(application, RippleLaunchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | flags);
        application.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0x99000000);

        GLRootView glRoot = new GLRootView(this);
        rippleView = new RippleView(this, null);
        glRoot.setContentView(rippleView);
        root.addView(glRoot, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int iconSize = (int) (64 * getResources().getDisplayMetrics().density);
        ImageView icon = new ImageView(this);
        icon.setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
        icon.setVisibility(View.INVISIBLE);
        root.addView(icon, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));
        iconView = icon;

        View badge = new View(this);
        badge.setBackgroundColor(Color.RED);
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(iconSize / 4, iconSize / 4, Gravity.CENTER);
        badgeParams.leftMargin = iconSize / 2;
        badgeParams.bottomMargin = iconSize / 2;
        root.addView(badge, badgeParams);
        badgeView = badge;

        ImageView close = new ImageView(this);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(new CloseClickListener(this));
        root.addView(close, new FrameLayout.LayoutParams(iconSize / 2, iconSize / 2, Gravity.TOP | Gravity.END));

        setContentView(root);
        reportEvent(1);
        handler3.postDelayed(new DelayedDismissTask(this), 300L);
    }

    /** Plays the icon, badge and ripple once; {@code remaining} more rounds follow before the screen closes. */
    void animateOpen(int remaining) {
        if (isFinishing()) {
            return;
        }
        ValueAnimator iconAnim = ValueAnimator.ofFloat(0F, 1F);
        iconAnim.setDuration(400L);
        iconAnim.addUpdateListener(new AlphaUpdateListener2(this));
        iconAnim.addListener(new VisibilityAnimatorListener(this));
        ValueAnimator badgeAnim = ValueAnimator.ofFloat(0F, 1F);
        badgeAnim.setDuration(400L);
        badgeAnim.addUpdateListener(new ScaleAnimListener(this));
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(iconAnim, badgeAnim);
        set.addListener(new AnimEndListener(this, remaining));
        set.start();
    }

    void reportEvent(int action) {
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), String.valueOf(action));
    }

    @Override
    protected void onDestroy() {
        handler3.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
