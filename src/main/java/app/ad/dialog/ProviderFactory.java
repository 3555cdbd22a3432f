/*
 * Builds a new BannerItemFactory for the same FeedbackPanel on every get() call, so callers never
 * share an instance.
 */
package app.ad.dialog;

import app.view.binder.Provider;
import app.view.binder.ViewBinder;

class ProviderFactory implements Provider<ViewBinder> {
    final FeedbackPanel parent;

    ProviderFactory(FeedbackPanel parent) {
        this.parent = parent;
    }

    @Override
    public ViewBinder get() {
        return new BannerItemFactory(this.parent);
    }
}
