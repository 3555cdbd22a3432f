package app.loader.task;

import java.io.StreamCorruptedException;
import java.security.KeyManagementException;

/** Receives the action a loader task resolved, to run it in the receiver's context. */
public interface ResultCallback2 {
    void onResult(ContextAction action) throws StreamCorruptedException, KeyManagementException;
}
