package app.config.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A trending-search snapshot (the pages provider's snapshot): the trending entries (primary half), the pages
 * (secondary half), when each half expires ({@link ExpiryConfig}), and the session and times it was saved under.
 */
public class ConfigManager extends ConfigLoader {
    private final ExpiryConfig expiry = new ExpiryConfig();
    private final List<RuleEntry> rules = new ArrayList<>();
    private final List<LabelItem> pages = new ArrayList<>();
    private long rulesTimestamp;
    private long pagesTimestamp;
    private String sessionId;
    private boolean valid;

    @Override
    public boolean isValid() { return valid; }

    public void setValid(boolean valid) { this.valid = valid; }

    /** Whether it holds data to show: it is valid and one of its halves has items. */
    public boolean isReady() { return valid && (!rules.isEmpty() || !pages.isEmpty()); }

    /** Still fresh when neither half has expired. */
    @Override
    public boolean isPersistent() { return isValidFor(true, true); }

    /** Whether the halves asked for (primary, secondary) have not expired yet. */
    public boolean isValidFor(boolean primary, boolean secondary) {
        long now = System.currentTimeMillis();
        return (!primary || expiry.getPrimaryExpiry() > now) && (!secondary || expiry.getSecondaryExpiry() > now);
    }

    public ExpiryConfig getExpiry() { return expiry; }
    public ExpiryConfig getConfig() { return expiry; }
    public ExpiryConfig getValue() { return expiry; }

    public long getPrimaryExpiry() { return expiry.getPrimaryExpiry(); }
    public long getSecondaryExpiry() { return expiry.getSecondaryExpiry(); }

    public List<RuleEntry> getRules() { return rules; }
    public List<RuleEntry> getPrimaryItems() { return rules; }
    public int getRuleCount() { return rules.size(); }
    public int getPrimaryCount() { return rules.size(); }

    public List<LabelItem> getPages() { return pages; }
    public List<LabelItem> getSecondaryItems() { return pages; }
    public int getPageCount() { return pages.size(); }
    public int getSecondaryCount() { return pages.size(); }

    public long getRulesTimestamp() { return rulesTimestamp; }
    public void setRulesTimestamp(long rulesTimestamp) { this.rulesTimestamp = rulesTimestamp; }
    public long getPagesTimestamp() { return pagesTimestamp; }
    public void setPagesTimestamp(long pagesTimestamp) { this.pagesTimestamp = pagesTimestamp; }
    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
}
