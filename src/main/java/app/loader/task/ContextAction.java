/*
 * A one-method contract for work run against an Android Context that may throw two checked
 * exceptions.
 */
package app.loader.task;

import android.content.Context;

import java.io.StreamCorruptedException;
import java.security.KeyManagementException;

public interface ContextAction {
    public void execute(Context context) throws StreamCorruptedException, KeyManagementException;
}
