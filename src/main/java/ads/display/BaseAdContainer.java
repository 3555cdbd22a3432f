package ads.display;

import app.model.item.CategoryItem;

/** A loader whose ads are shown in a container (see {@link AdContainer}). */
public abstract class BaseAdContainer extends BaseAdLoader {
    protected BaseAdContainer(CategoryItem adInfo) {
        super(adInfo);
    }
}
