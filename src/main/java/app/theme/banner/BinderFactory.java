package app.theme.banner;

import app.ui.binder.BinderCreator;
import app.view.binder.ViewBinder;

class BinderFactory implements BinderCreator<ViewBinder> {

    @Override
    public ViewBinder create() {
        return new BannerCardViewBinder();
    }
}
