package ads.display;

import android.content.Context;

import app.data.model.AdLoadListener;
import app.model.item.CategoryItem;

/** A loader whose ads are shown in a container; after a show it loads the next ad for its last listener. */
public abstract class BaseAdContainer extends BaseAdLoader {
    private AdLoadListener lastListener;

    protected BaseAdContainer(CategoryItem adInfo) {
        super(adInfo);
    }

    @Override
    public void load(Context context, AdLoadListener listener) {
        lastListener = listener;
        super.load(context, listener);
    }

    /** Loads the next ad, so one is ready for the next show. */
    protected void preload(Context context) {
        super.load(context, lastListener);
    }
}
