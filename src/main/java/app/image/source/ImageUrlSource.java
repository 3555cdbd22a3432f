package app.image.source;

/** A theme list page that can be asked to load its content again (pull to refresh, or its host asking). */
public interface ImageUrlSource {
    void onRefresh();
}
