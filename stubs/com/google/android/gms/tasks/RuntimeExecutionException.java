// Stand-in for Google Play services' com.google.android.gms.tasks.RuntimeExecutionException (not served by the registry).
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
