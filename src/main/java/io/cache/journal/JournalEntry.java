/*
 * Holds one cache key's state: a recorded length and a clean/dirty file pair for each of the
 * cache's valueCount values. The constructor fixes all file paths from the key. lengthsToString
 * and setLengths convert the lengths to and from space-separated decimals, and setLengths refuses
 * lines with a wrong count or a bad number.
 */
package io.cache.journal;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

final class JournalEntry {
    final String key;

    final long[] lengths;

    boolean readable;

    CacheEditor currentEditor;

    long sequenceNumber;

    File[] cleanFiles;
    File[] dirtyFiles;
    final DiskLruCache cache;

    JournalEntry(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[cache.valueCount];
        this.cleanFiles = new File[cache.valueCount];
        this.dirtyFiles = new File[cache.valueCount];
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        // truncateTo marks the end of "key." so each pass resets the builder to that prefix; for
        // key "abc" and two values the files are abc.0, abc.0.tmp, abc.1 and abc.1.tmp in
        // cache.directory.
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < cache.valueCount; i++) {
            fileBuilder.append(i);
            this.cleanFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            this.dirtyFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    /** Returns the lengths as space-prefixed decimal numbers. */
    public String lengthsToString() throws IOException {
        StringBuilder result = new StringBuilder();
        for (long size : lengths) {
            result.append(' ').append(size);
        }
        return result.toString();
    }

        /** Set lengths using decimal numbers like "10123". */
    private void setLengths(String[] strings) throws IOException {
        // The count must equal cache.valueCount exactly, so a line with too few or extra numbers
        // is refused before any length changes.
        if (strings.length != cache.valueCount) {
            throw unexpectedLineError(strings);
        }

        int ii = 0;
        try {
            for (; ii < strings.length; ii++) {
                // A value that fails to parse stops the loop, but lengths parsed before it keep
                // their new values.
                lengths[ii] = Long.parseLong(strings[ii]);
            }
        } catch (NumberFormatException e) {
            throw unexpectedLineError(strings);
        }
    }

    private IOException unexpectedLineError(String[] strings) throws IOException{
        throw new IOException("unexpected journal line: " + Arrays.toString(strings));
    }

    public File getCleanFile(int i) {
        return cleanFiles[i];
    }

    public File getDirtyFile(int i) {
        return dirtyFiles[i];
    }
}
