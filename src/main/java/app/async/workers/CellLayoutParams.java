package app.async.workers;

/**
 * What a worker thread does with each item it takes from its queue (see WorkerThread and ProcessTask).
 */
public interface CellLayoutParams<T> {

    StateHolder processItem(T item);
}
