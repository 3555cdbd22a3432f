package app.launcher.panel;

/**
 * A panel whose strip reports a pick as a page entry (ImagePreviewView) and whose content its loader brings in
 * (InitTask runs the loader).
 */
public class LocationHelper {
    LocationLoader loader;

    public LocationHelper(LocationLoader loader) {
        this.loader = loader;
    }
}
