package app.lock.pattern;

import android.animation.ValueAnimator;

import androidx.collection.util.core.Il1llII1ll;

import util.strings.text.StringDecoder;

class PatternAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final DotState dotState;
    final float startX;
    final float endX;
    final float startY;
    final float endY;
    final PatternGridView host;

    PatternAnimationUpdateListener(PatternGridView patternHost, DotState dotState, float startX, float endX, float startY, float endY) {
        this.host = patternHost;
        this.dotState = dotState;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (Il1llII1ll.IlIIllIlIl(168901189L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        float t = ((Float) animation.getAnimatedValue()).floatValue();
        DotState dotState = this.dotState;
        float startX = this.startX;
        float inverse = 1.0f - t;
        float endX = this.endX;
        dotState.x = (startX * inverse) + (endX * t);
        this.dotState.y = (this.startY * inverse) + (t * this.endY);
        this.host.invalidate();
    }
}
