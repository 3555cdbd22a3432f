package app.sdk.control;

/**
 * The state of one module of {@link ModuleManager}: it takes the module's load results and tells
 * its status (0 while nothing has failed, else the code of the last failure).
 */
public interface ModuleState<T> extends LoadCallback<T> {

    int getStatus();
}
