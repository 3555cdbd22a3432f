package app.factory.lazy;

/**
 * The kind of user the app serves, as {@link PurchaseConfigManager} decides it: an organic
 * install, or a paid one (brought by a paid campaign, as the install's attribution says).
 * The paid kind is compared under several names across the code; they all name {@link #PAID}.
 */
public enum ConnectionType {
    ORGANIC,
    PAID;

    public static final ConnectionType PRIMARY = PAID;
    public static final ConnectionType PURCHASED = PAID;
    public static final ConnectionType VALID = PAID;
    public static final ConnectionType CONNECTED = PAID;
    public static final ConnectionType LIMITED = PAID;
    public static final ConnectionType RESTRICTED = PAID;
    public static final ConnectionType DELAYED = PAID;
}
