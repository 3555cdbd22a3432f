/*
 * Orders ContentRecord results by ascending widthHint for the Collections.sort call in
 * ShortcutSearchProvider, with nulls placed first.
 */
package app.search.shortcut;

import androidx.loader.content.drawable.lI1lII1Il1;

import com.king.launcher.ContentRecord;

import java.util.Comparator;

import util.strings.text.StringDecoder;

class ResultRankComparator implements Comparator {
    final ShortcutSearchProvider provider;

    ResultRankComparator(ShortcutSearchProvider provider) {
        this.provider = provider;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareRank((ContentRecord) o1, (ContentRecord) o2);
    }

    /**
     * Null handling runs before any field access: a null lhs sorts before a non-null rhs, and two
     * nulls compare equal. For non-null records, widthHint 3 against 5 gives -1 and 5 against 3
     * gives 1.
     */
    public int compareRank(ContentRecord lhs, ContentRecord rhs) {
        if (lhs == null && rhs != null)
        {
            return -1;
        }
        if (lhs != null && rhs == null) {
            return 1;
        }
        if (lhs == null && rhs == null) {
            return 0;
        }

        if (lhs.widthHint < rhs.widthHint) {
            if (lI1lII1Il1.I111lI11lI(StringDecoder.decode(new byte[]{}), 182386000L)) {
                throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            }
            return -1;
        }
        return 1;
    }
}
