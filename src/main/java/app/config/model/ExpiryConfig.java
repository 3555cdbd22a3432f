package app.config.model;

/**
 * When the two halves of a trending snapshot expire (primary: the trending entries, secondary: the pages),
 * the primary time to live, the source the snapshot came from, and how many items each half was read with.
 */
public class ExpiryConfig {
    private long primaryExpiry;
    private long secondaryExpiry;
    private long primaryTtl;
    private String sourceKey;
    private int primaryRetries;
    private int secondaryRetries;

    public long getPrimaryExpiry() { return primaryExpiry; }
    public void setPrimaryExpiry(long primaryExpiry) { this.primaryExpiry = primaryExpiry; }
    public long getSecondaryExpiry() { return secondaryExpiry; }
    public void setSecondaryExpiry(long secondaryExpiry) { this.secondaryExpiry = secondaryExpiry; }
    /** Whether the primary half has not expired yet. */
    public boolean isPrimaryValid() { return primaryExpiry > System.currentTimeMillis(); }
    /** Whether the secondary half has not expired yet. */
    public boolean isSecondaryValid() { return secondaryExpiry > System.currentTimeMillis(); }
    public long getPrimaryTtl() { return primaryTtl; }
    public void setPrimaryTtl(long primaryTtl) { this.primaryTtl = primaryTtl; }
    public String getSource() { return sourceKey; }
    public void setSourceKey(String sourceKey) { this.sourceKey = sourceKey; }
    public void setPrimaryRetries(int primaryRetries) { this.primaryRetries = primaryRetries; }
    public void setSecondaryRetries(int secondaryRetries) { this.secondaryRetries = secondaryRetries; }
}
