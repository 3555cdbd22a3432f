package app.theme.preview;

/** A favourites page's load callback ({@link TabTitleUpdater} reads the page's live holders). */
class FavoriteItemCallback {
    final FavoriteHost owner;

    FavoriteItemCallback(FavoriteHost owner) {
        this.owner = owner;
    }
}
