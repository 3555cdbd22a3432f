package provider.category.api;

/** A service that hands a page the ad request (app.model.item.CategoryItem) of its ad slot; reached through the Router. */
public interface CategoryProvider {
    Object getCategoryItem();
}
