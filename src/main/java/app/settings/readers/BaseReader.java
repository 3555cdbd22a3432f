package app.settings.readers;

/**
 * Common type of the settings readers that {@code PurchaseConfigManager} hands out by interface
 * (each reader reads its values for the current user type from the stored cloud settings).
 */
public interface BaseReader {
}
