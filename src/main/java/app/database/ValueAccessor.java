package app.database;

/** Reads the values a store keeps by key, and gives the database accessor behind it. */
public interface ValueAccessor extends TaskListener {

    DatabaseListener isOnMainThread();

    String getValue(String key);
}
