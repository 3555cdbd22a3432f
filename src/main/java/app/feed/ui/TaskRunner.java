package app.feed.ui;

/** Which DiskCache keys belong to the feed page's tasks (DiskCache keeps them with its data, not its images). */
public class TaskRunner {
    private TaskRunner() {
    }

    public static boolean isTaskKey(String key) {
        return key != null && CacheManager.isCacheKey(key);
    }
}
