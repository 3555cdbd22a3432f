package app.trending.loader;

import java.util.List;

import app.config.model.LabelItem;
import app.config.model.RuleEntry;

/**
 * Receives what a trending load ({@link TrendingLoader}, {@link RefreshTask}) produced: which of the two lists came
 * fresh from the server, when each expires, and the two lists (the trending words and the history pages).
 */
public interface TorchTask {
    void postDetailedResults(boolean trendingSuccess, boolean recentSuccess, long trendingExpiry, long historyExpiry,
                             List<RuleEntry> trending, List<LabelItem> history);
}
