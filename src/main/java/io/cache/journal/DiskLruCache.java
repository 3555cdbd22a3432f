package io.cache.journal;

import java.io.File;

/**
 * A cache of entries kept as files in one folder, each entry holding a fixed number of values
 * ({@link JournalEntry} names its clean and dirty files after the key and the value's index).
 */
final class DiskLruCache {

    /** The folder the entries' files are kept in. */
    final File directory;
    /** How many values each entry holds. */
    final int valueCount;

    DiskLruCache(File directory, int valueCount) {
        if (valueCount <= 0) {
            throw new IllegalArgumentException("valueCount <= 0");
        }
        this.directory = directory;
        this.valueCount = valueCount;
    }
}
