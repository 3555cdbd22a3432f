package com.king.launcher;

/**
 * Receives the outcome of something shown to the user (an ad, a dialog): {@code true} when it
 * completed, {@code false} when it failed or was dismissed.
 */
public interface ViewCallback<T> {
    void onResult(T result);
}
