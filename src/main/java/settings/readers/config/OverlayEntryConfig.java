package settings.readers.config;

import app.factory.lazy.ConnectionType;
import app.factory.lazy.PurchaseConfigManager;
import app.prefs3.Prefs;

/**
 * The news entry badge's switch, a stored remote setting of its own for paid and for organic users (as the other
 * settings readers that PurchaseConfigManager hands out); on unless the setting turns it off.
 */
public class OverlayEntryConfig implements ListHolder {
    private static final String KEY = "overlay_entry_enabled";
    private final PurchaseConfigManager owner;

    public OverlayEntryConfig(PurchaseConfigManager owner) {
        this.owner = owner;
    }

    @Override
    public boolean isEnabled() {
        boolean paid = owner.getUserType() == ConnectionType.PAID;
        return Prefs.getBoolean2(KEY + (paid ? "_paid" : "_organic"), true);
    }
}
