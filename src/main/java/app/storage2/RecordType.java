package app.storage2;

/**
 * Kind of a {@link BaseRecord}; tells {@link StreamOpener} where its data lives.
 */
public enum RecordType {
    PROFILE
}
