package app.search.ui;

/** Back on the main thread with the page a {@link QueryTask} resolved: the web container opens it. */
class QueryResultTask implements Runnable {
    final QueryTask task;
    final String url;

    QueryResultTask(QueryTask task, String url) {
        this.task = task;
        this.url = url;
    }

    @Override
    public void run() {
        task.repository.onUrlResolved(task.query, url);
    }
}
