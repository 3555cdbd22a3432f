package app.database;

/** The accessor a query's result ({@link ResultCallback2#notifyResult}) came from. */
public interface TaskListener {
}
