/*
 * Each create call returns a new BannerCardViewBinder, typed as the raw ViewBinder.
 */
package app.theme.banner;

import app.view.binder.ViewFactory;
import app.view.binder.ViewBinder;

class BinderFactory implements ViewFactory<ViewBinder> {

    @Override
    public ViewBinder create() {
        return new BannerCardViewBinder();
    }
}
