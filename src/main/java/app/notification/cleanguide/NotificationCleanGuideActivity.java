package app.notification.cleanguide;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

/**
 * The notification cleaner's guide: a panel slides up with a pulsing "clean" button. Tapping it asks for notification
 * access when the app lacks it (the system's listener settings) and, once granted, starts the cleaner
 * ({@link OverlayHelper#start(boolean)}) and finishes. The desktop's notification-clean item opens it
 * (Ads3Helper); {@link #setEnabled} turns it on or off.
 */
public class NotificationCleanGuideActivity extends Activity {
    View btnCleanMask;
    private View btnClean;
    private LinearLayout panel;
    private Animation maskAnimation;
    private boolean waitingForAccess;

    /** Turns the guide's component on or off. */
    public static void setEnabled(Context context, boolean enabled) {
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context, NotificationCleanGuideActivity.class),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    static Animation getMaskAnimation(NotificationCleanGuideActivity activity) {
        return activity.maskAnimation;
    }

    /** Ends the guide; with start, the cleaner starts. */
    static void finishCleanFlow(NotificationCleanGuideActivity activity, boolean start) {
        if (start) {
            OverlayHelper.start(true);
        }
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0x99000000);
        panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER_HORIZONTAL);
        panel.setBackgroundColor(Color.WHITE);
        int pad = dp(24);
        panel.setPadding(pad, pad, pad, pad);
        FrameLayout button = new FrameLayout(this);
        TextView clean = new TextView(this);
        clean.setGravity(Gravity.CENTER);
        clean.setBackgroundColor(0xFF40C4FF);
        clean.setTextColor(Color.WHITE);
        clean.setText("\u2713");
        btnClean = clean;
        btnCleanMask = new View(this);
        btnCleanMask.setBackgroundColor(0x66FFFFFF);
        button.addView(btnClean, new FrameLayout.LayoutParams(dp(200), dp(48)));
        button.addView(btnCleanMask, new FrameLayout.LayoutParams(dp(200), dp(48)));
        panel.addView(button);
        root.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);

        maskAnimation = new AlphaAnimation(1f, 0f);
        maskAnimation.setDuration(800L);
        maskAnimation.setRepeatCount(Animation.INFINITE);
        maskAnimation.setRepeatMode(Animation.REVERSE);
        btnClean.setOnClickListener(v -> onCleanClicked());
        root.setOnClickListener(v -> finishCleanFlow(this, false));

        ValueAnimator slideIn = ValueAnimator.ofFloat(dp(300), 0f);
        slideIn.addUpdateListener(a -> panel.setTranslationY((Float) a.getAnimatedValue()));
        slideIn.addListener(new PanelAnimationListener(this));
        slideIn.setDuration(300L);
        slideIn.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (waitingForAccess && hasNotificationAccess()) {
            waitingForAccess = false;
            btnClean.post(new StartupTask(this));
        }
    }

    private void onCleanClicked() {
        if (hasNotificationAccess()) {
            btnClean.post(new StartupTask(this));
            return;
        }
        waitingForAccess = true;
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (RuntimeException e) {
            waitingForAccess = false;
        }
    }

    private boolean hasNotificationAccess() {
        return NotificationManagerCompat.getEnabledListenerPackages(this).contains(getPackageName());
    }

    /** Stops the button's pulse before the guide goes. */
    void resetViews() {
        btnCleanMask.clearAnimation();
        btnCleanMask.setVisibility(View.GONE);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
