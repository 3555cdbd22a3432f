package com.sys.launcher.utils;

/** Holds one result handed over between threads; {@link #load} waits for it. */
public class ResultHolder<T> {
    private T data;
    private boolean hasResult;

    public synchronized void setData(T data) {
        this.data = data;
        this.hasResult = true;
        notifyAll();
    }

    public synchronized T get() {
        return data;
    }

    public synchronized T getValue() {
        return data;
    }

    /** Waits up to the timeout (0: until a result is set) and returns the result, or null. */
    public synchronized T load(long timeoutMillis) {
        long end = timeoutMillis > 0 ? System.currentTimeMillis() + timeoutMillis : 0L;
        while (!hasResult) {
            try {
                if (end == 0L) {
                    wait();
                } else {
                    long left = end - System.currentTimeMillis();
                    if (left <= 0) {
                        break;
                    }
                    wait(left);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return data;
    }

    public synchronized void clearResult() {
        data = null;
        hasResult = false;
    }
}
