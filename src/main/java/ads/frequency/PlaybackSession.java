package ads.frequency;

import app.animation.ForecastResult;
import app.weather.location.ForecastItem;
import app.weather.location.LocationUpdater;

import com.sys.launcher.utils.TimeUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The day's entry list of {@link AdFrequencyManager}: requested through the scheduler, filled by
 * {@link AdFrequencyCallback} when the result arrives, and kept until the day changes.
 */
public class PlaybackSession {
    private final LocationUpdater scheduler;
    private PlaybackState state = PlaybackState.IDLE;
    private long lastUpdateMillis;
    private ForecastResult playlist;

    public PlaybackSession(LocationUpdater scheduler) {
        this.scheduler = scheduler;
    }

    public PlaybackState getState() {
        return state;
    }

    /** Start of the day the list was last filled, 0 if never. */
    public long getLastUpdateMillis() {
        return lastUpdateMillis;
    }

    public ForecastResult getPlaylist() {
        return playlist;
    }

    /** Ends the current list and asks the scheduler for a fresh one; the session is loading until it arrives. */
    public void stop() {
        state = PlaybackState.LOADING;
        scheduler.startUpdates(true);
    }

    /** Takes the loaded result as the day's list. */
    public void loadPlaylist(ForecastResult result) {
        if (result == null) {
            state = PlaybackState.IDLE;
            return;
        }
        playlist = result;
        lastUpdateMillis = TimeUtils2.startOfDay(System.currentTimeMillis());
        state = PlaybackState.READY;
    }

    /** The entries of the day's list, in order. */
    public List<ForecastItem> getQueue() {
        if (playlist == null) {
            return Collections.emptyList();
        }
        return new ArrayList<>(playlist.forecastItems);
    }

    /** The first entry of the day's list, or null when none is loaded. */
    public ForecastItem getCurrentItem() {
        List<ForecastItem> queue = getQueue();
        return queue.isEmpty() ? null : queue.get(0);
    }
}
