/*
 * Holds a snapshot of trending and suggested lists, two display flags and a start and end time.
 * When run, it hands them all unchanged to setTrendingSearchData on the host.
 */
package app.search.ui;

import androidx.constraintlayout.widget.ConstraintLayoutCheck;

import java.util.List;

import util.strings.text.StringDecoder;

class TrendingDataUpdateTask implements Runnable {
    final TrendingListener owner;
    /**
     * The lists are stored by reference, so changes made to them before run are what the host
     * receives.
     */
    final List trendingItems;
    final List suggestedItems;
    final boolean showTrending;
    final boolean showHistory;
    final long startTime;
    final long endTime;
    
    TrendingDataUpdateTask(TrendingListener owner, List trendingItems, List suggestedItems, boolean showTrending, boolean showHistory, long startTime, long endTime) {
        this.owner = owner;
        this.trendingItems = trendingItems;
        this.suggestedItems = suggestedItems;
        this.showTrending = showTrending;
        this.showHistory = showHistory;
        this.startTime = startTime;
        this.endTime = endTime;
    }
    
    @Override
    public void run() {
        // The host is reached through owner.owner, so TrendingListener must hold a non-null owner
        // with a host by the time this runs.
        owner.owner.host.setTrendingSearchData(trendingItems, suggestedItems, showTrending, showHistory, startTime, endTime);

        if (ConstraintLayoutCheck.isTagged(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
    }
}
