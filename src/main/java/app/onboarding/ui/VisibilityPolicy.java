/*
 * VisibilityCheck whose answers are constants, always enabled and never hidden. Neither answer
 * depends on the stored host.
 */
package app.onboarding.ui;

import ads.timer.VisibilityCheck;

class VisibilityPolicy implements VisibilityCheck {

    final SelectionCallback host;

    VisibilityPolicy(SelectionCallback zHost) {
        this.host = zHost;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isHidden() {
        return false;
    }
}
