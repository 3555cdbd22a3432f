package app.ad.dialog;

import app.view.binder.Provider;
import app.view.binder.ViewBinder;

class ProviderFactory implements Provider<ViewBinder> {
    final BinderOwner parent;

    ProviderFactory(BinderOwner parent) {
        this.parent = parent;
    }

    @Override
    public ViewBinder get() {
        return new OwnerViewBinder(this.parent);
    }
}
