package textkit.collation.sort;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Turns an app label into the key app lists sort and group it by: Han characters are spelled in Latin letters
 * (pinyin), accents are dropped, and the result is upper-case, so the first letter of the key is the group letter.
 */
public final class SortKeyConverter {

    private static volatile SortKeyConverter instance;

    private final Object transliterator;

    private SortKeyConverter() {
        Object t = null;
        try {
            t = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII");
        } catch (Throwable e) {
            // no ICU data: Latin labels still sort by their letters
        }
        transliterator = t;
    }

    public static SortKeyConverter getInstance() {
        if (instance == null) {
            synchronized (SortKeyConverter.class) {
                if (instance == null) {
                    instance = new SortKeyConverter();
                }
            }
        }
        return instance;
    }

    /** The sort key of a label; empty for null. */
    public String toSortKey(String name) {
        if (name == null) {
            return "";
        }
        String s = name.trim();
        if (transliterator != null) {
            try {
                s = ((android.icu.text.Transliterator) transliterator).transliterate(s);
            } catch (Throwable e) {
                // keep the label as it is
            }
        }
        s = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
        return s.toUpperCase(Locale.ROOT);
    }
}
