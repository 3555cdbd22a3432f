package app.storage.model;

/** Size of a storage volume, in bytes. */
public class StorageInfo {
    public long totalBytes;
    public long availableBytes;
}
