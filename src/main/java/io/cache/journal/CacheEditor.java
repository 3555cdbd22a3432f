package io.cache.journal;

/** The edit in progress of one entry's values (an entry being written has one: {@link JournalEntry#currentEditor}). */
final class CacheEditor {

    final JournalEntry entry;

    CacheEditor(JournalEntry entry) {
        this.entry = entry;
    }
}
