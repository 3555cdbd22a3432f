/*
 * Calls the owner panel's onShown for step 1 only; owner must be set beforehand.
 */
package app.ad.banner;

import app.ad.banner.StepListener;

/**
 * 展开卡片状态变化监听
 */
class StateChangeListener implements StepListener {
    ExpandingDetailPanel owner;

    @Override
    public void onStep(int step) {
        if (step == 1) owner.onShown();
    }
}
