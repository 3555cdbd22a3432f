/*
 * Contract for receiving pool, keep-alive and queue sizing settings and for receiving task-result
 * events tagged with an event type.
 */
package app.async.task;

import java.net.UnknownHostException;

public interface ConnectionListener {
    void configure(int poolSize, int maxSize, long keepAlive, long queueSize) throws UnknownHostException;

    void dispatchEvent(int eventType, TaskResult taskResult);
}
