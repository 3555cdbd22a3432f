package app.search.ui;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * 애니메이션 값 업데이트 리스너.
 */
class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final SearchView owner;

    FadeUpdateListener(SearchView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        // brand icon 은 scale 과 alpha 2번 작업이 있다.
        if (fraction > 0f && fraction < 0.05f) {
            // scale 작업에 해당하는 부분.
            // scale 은 0.8 / 1.0 으로 잡는다.
            owner.views.brandIcon.setScaleX(0.8f);
            owner.views.brandIcon.setScaleY(0.8f);
            // alpha 는 0% 가 그대로 유지되야 한다.
            owner.views.brandIcon.setAlpha(0f);
        } else if (fraction >= 0.05f && fraction <= 0.4f) {
            // alpha 작업을 포함한 부분.
            // 0.4 까지 2배속 이동한다.
            float scale = 0.8f + 0.2f * fraction * 2;
            ImageView brandIcon = owner.views.brandIcon;
            brandIcon.setScaleX(scale);
            owner.views.brandIcon.setScaleY(scale);

            float alpha = 2 * fraction * (owner.engineIconAlpha / 1.0f);
            owner.views.brandIcon.setAlpha(alpha);
        } else if (fraction > 0.4f && fraction <= 1.0f) {
            // scale 은 1.0f
            owner.views.brandIcon.setScaleX(1f);
            owner.views.brandIcon.setScaleY(1f);

            owner.views.brandIcon.setAlpha(owner.engineIconAlpha);
        }

        // title 은 0 ~ 0.4
        if (fraction <= 0.4f) {
            owner.views.titleText.setAlpha(fraction / 0.4f);
        } else {
            owner.views.titleText.setAlpha(1f);
        }

        // edit box 는 0.14 부터 0.54 까지
        if (fraction < 0.14f) {
            owner.views.searchEditText.setAlpha(0f);
            owner.views.hintView.setAlpha(0f);
        } else if (fraction <= 0.54f && fraction >= 0.14f) {
            float alpha = (fraction - 0.14f) / 0.4f;
            owner.views.searchEditText.setAlpha(alpha);
            owner.views.hintView.setAlpha(alpha);
        } else {
            owner.views.searchEditText.setAlpha(1.0f);
            owner.views.hintView.setAlpha(1.0f);
        }

        // suggestion 은 0.45 부터 1까지 보인다
        if (fraction >= 0.45f && fraction <= 1f) {
            owner.views.suggestionView.setAlpha((fraction - 0.45f) / 0.55f);
        } else {
            owner.views.suggestionView.setAlpha(0f);
        }
    }
}
