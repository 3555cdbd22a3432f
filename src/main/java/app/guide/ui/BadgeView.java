/*
 * Shows a round counter badge inside the toolbar container taken from the hosting GuideActivity,
 * and positions it by translation so that its center sits on a given point. attachBadge must run
 * before moveBadge, because it records the reference point and badge size that moveBadge reuses.
 * detach removes the badge from whatever parent currently holds it.
 */
package app.guide.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.launcher.light.theme3d.R;

public class BadgeView extends TextView {

    private DockController container;
    private int badgeSize;
    private float centerX;
    private float centerY;

    public BadgeView(Context context) {
        super(context);
        // The context must be a GuideActivity, otherwise this cast throws ClassCastException.
        this.container = ((GuideActivity) context).getToolbar();
    }

    void attachBadge(float badgeX, float badgeY, float posX, float posY, int count) {
        centerX = posX;
        centerY = posY;
        badgeSize = getResources().getDimensionPixelSize(R.dimen.it);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(badgeSize, badgeSize);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.hd);
        setTextColor(0xffffffff);
        setText("" + count);
        container.addView(this, params);
        // Subtracting the reference point and half the badge size centers the badge on (badgeX,
        // badgeY). For example, a 40 px badge, badgeX 300 and posX 100 give a translation of 300 -
        // 100 - 20 = 180.
        setTranslationX(badgeX - posX - badgeSize / 2);
        setTranslationY(badgeY - posY - badgeSize / 2);
    }

    void moveBadge(float badgeX, float badgeY) {
        final float x = badgeX - centerX - badgeSize / 2;
        final float y = badgeY - centerY - badgeSize / 2;
        setTranslationX(x);
        setTranslationY(y);
    }

    void detach() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
