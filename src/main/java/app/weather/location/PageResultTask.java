package app.weather.location;

import com.belrofen.weather.request.model.ILocationData;

import java.util.List;

/** Hands the places a city search found (PageFetchTask) to the search cache, which tells its observers. */
class PageResultTask implements Runnable {
    final PageFetchTask task;
    final List<ILocationData> result;

    @SuppressWarnings("unchecked")
    PageResultTask(PageFetchTask task, List result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        task.owner.publishLocations(result);
    }
}
